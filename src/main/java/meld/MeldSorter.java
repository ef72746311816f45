/*
 * Finds the split of a hand into melds that leaves the lowest deadwood total. Cards are added one
 * by one, and duplicates are rejected. findMelds then lists every candidate set and run and runs a
 * depth-first search over combinations of groups that share no card. getMelds and getDeadwood read
 * the best result, so they need findMelds to have run; before that, getDeadwood returns every
 * card.
 */
package meld;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashSet;

import app.promo.Tile;

// Finds the split of a hand into sets and runs that leaves the least deadwood.
public final class MeldSorter {
    // Scratch arrays the caller fills from getMelds/getDeadwood.
    public JSONArray melds = new JSONArray();
    public JSONArray runs = new JSONArray();
    public JSONArray deadwood = new JSONArray();

    private final ArrayList<CardItem> cards = new ArrayList<>();
    private ArrayList<CardGroup> best = new ArrayList<>();
    /**
     * Sum of the values of the cards left out of the best choice.
     */
    private int bestDeadwood;

    public static CardItem toCard(Tile tile) {
        // Tile numbers 1..13 map to ACE..KING; any other number throws an index exception.
        return new CardItem(CardItem.Rank.values()[tile.number - 1], tile.kind);
    }

    // Suit letter l/k/c/f of Tile.kind 0..3.
    public static String kindCode(CardItem card) {
        // Suits 0..3 give one letter each; any other suit throws.
        return "lkcf".substring(card.suit, card.suit + 1);
    }

    public void add(CardItem card) throws MeldException {
        // Equal rank and suit counts as a duplicate.
        if (card == null || cards.contains(card)) throw new MeldException("bad card " + card);
        cards.add(card);
    }

    public void findMelds() {
        ArrayList<CardGroup> all = new ArrayList<>();
        // sets of 3 and 4
        for (CardItem.Rank r : CardItem.Rank.values()) {
            ArrayList<CardItem> same = new ArrayList<>();
            for (CardItem c : cards) if (c.rank == r) same.add(c);
            if (same.size() >= 3) {
                all.add(new CardGroup(same));
                // Four of a kind also adds each of its four 3-card subsets, so one of the four can
                // go to a run instead, such as a 7 used in 7-8-9 of one suit.
                if (same.size() == 4) for (int skip = 0; skip < 4; skip++) {
                    ArrayList<CardItem> three = new ArrayList<>(same);
                    three.remove(skip);
                    all.add(new CardGroup(three));
                }
            }
        }
        // runs of 3 or more
        for (int s = 0; s < 4; s++) {
            // Starts stop at index 10, since J-Q-K is the last 3-card run; every prefix of length
            // 3 or more is added, so A-2-3-4 gives A-2-3 and A-2-3-4.
            for (int start = 0; start < 11; start++) {
                ArrayList<CardItem> run = new ArrayList<>();
                for (int r = start; r < 13; r++) {
                    CardItem c = new CardItem(CardItem.Rank.values()[r], s);
                    // A run ends at the first missing rank.
                    if (!cards.contains(c)) break;
                    run.add(c);
                    if (run.size() >= 3) all.add(new CardGroup(run));
                }
            }
        }
        // Reset so that repeated calls start fresh.
        bestDeadwood = Integer.MAX_VALUE;
        best = new ArrayList<>();
        search(all, 0, new ArrayList<CardGroup>(), new HashSet<CardItem>());
    }

    private void search(ArrayList<CardGroup> all, int from, ArrayList<CardGroup> chosen, HashSet<CardItem> used) {
        int dw = 0;
        // Each node is scored, the empty choice included, so a hand with no melds still records
        // its full deadwood.
        for (CardItem c : cards) if (!used.contains(c)) dw += c.value();
        // Strict less-than keeps the first combination found when totals tie.
        if (dw < bestDeadwood) {
            bestDeadwood = dw;
            best = new ArrayList<>(chosen);
        }
        // Starting at from and recursing with i + 1 visits each combination of groups only once.
        for (int i = from; i < all.size(); i++) {
            CardGroup g = all.get(i);
            boolean free = true;
            for (CardItem c : g) if (used.contains(c)) free = false;
            if (!free) continue;
            chosen.add(g);
            used.addAll(g.cards);
            search(all, i + 1, chosen, used);
            // Undone after the recursive call, so chosen and used are back as they were on entry.
            used.removeAll(g.cards);
            chosen.remove(chosen.size() - 1);
        }
    }

    public HashSet<CardGroup> getMelds() {
        return new HashSet<>(best);
    }

    public HashSet<CardItem> getDeadwood() {
        HashSet<CardItem> out = new HashSet<>(cards);
        for (CardGroup g : best) out.removeAll(g.cards);
        return out;
    }
}

package meld;

import java.util.ArrayList;
import java.util.Iterator;

// One meld: a set (3-4 of a rank) or a run (3+ in a row of one suit, ace low).
public final class CardGroup implements Iterable<CardItem> {
    public final ArrayList<CardItem> cards = new ArrayList<>();

    public CardGroup(ArrayList<CardItem> cards) {
        this.cards.addAll(cards);
    }

    public boolean isSet() {
        return cards.get(0).rank == cards.get(1).rank;
    }

    public boolean isRun() {
        return !isSet();
    }

    @Override
    public Iterator<CardItem> iterator() {
        return cards.iterator();
    }
}

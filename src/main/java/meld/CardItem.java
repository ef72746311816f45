package meld;

// One card for the meld finder: rank A..K (ordinal 0..12) and suit = Tile.kind.
public final class CardItem {
    public enum Rank { ACE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE, TEN, JACK, QUEEN, KING }

    public final Rank rank;
    public final int suit;

    public CardItem(Rank rank, int suit) {
        this.rank = rank;
        this.suit = suit;
    }

    // Deadwood value: A=1, 2-10 face, J/Q/K=10.
    public int value() {
        return rank.ordinal() < 10 ? rank.ordinal() + 1 : 10;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CardItem && ((CardItem) o).rank == rank && ((CardItem) o).suit == suit;
    }

    @Override
    public int hashCode() {
        return suit * 13 + rank.ordinal();
    }
}

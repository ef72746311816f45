/*
 * Maps an object, cast to Tile, to its number field as an int.
 */
package app.ui;

import java.util.function.ToIntFunction;

import app.promo.Tile;

public final class ChipCountExtractor implements ToIntFunction {
    @Override
    public final int applyAsInt(Object value) {
            Tile tile = (Tile) value;
            return tile.number;
    }
}

/*
 * Tile identified by kind and number: equals, hashCode and compareTo use only these two fields, so
 * visible, active, level, weight and label never affect equality or ordering. Sorting groups tiles
 * by kind and then by number. label is derived from kind each time getLabel or toString runs.
 */
package app.promo;

public final class Tile implements Comparable, Cloneable {
    public int number, weight;
    public boolean visible, active;
    public String label;
    public int kind, level;

    @Override
    public Tile clone() {
        try {
            return (Tile) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Kinds 0 to 3 map to l, k, c and f; any other kind leaves label as it was, which is null
     * unless it was set directly.
     */
    public String getLabel() {
        if (kind == 0) label = "l";
        else if (kind == 1) label = "k";
        else if (kind == 2) label = "c";
        else if (kind == 3) label = "f";
        return label;
    }

    public int getNumber() {
        return number;
    }


    @Override
    public int compareTo(Object object) {
        Tile obj = (Tile) object;
        int val = 0;
        try {
            val = Integer.compare(kind, obj.kind);
            // For example, kind 1 number 9 sorts before kind 2 number 1, because kind is compared
            // first.
            if (val == 0) val = Integer.compare(number, obj.number);
        } catch (Exception e) {
            e.printStackTrace();
            val = 0;
        }
        return val;
    }

    public int getLevel() {
        return level;
    }

    public int getWeight() {
        return weight;
    }

    @Override
    public boolean equals(Object object) {
        Tile t = (Tile) object;
        return t.kind == this.kind && t.number == this.number;
    }

    @Override
    public int hashCode() {
        // For example, kind 2 number 5 hashes to 67; equal tiles share kind and number, so they
        // always hash alike.
        return 31 * kind + number;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        if (kind == 0) label = "l";
        else if (kind == 1) label = "k";
        else if (kind == 2) label = "c";
        else if (kind == 3) label = "f";
        return label + "-" + number + " " + visible + " " + level + " "+ active;
    }
}

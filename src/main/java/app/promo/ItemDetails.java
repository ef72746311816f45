/*
 * Plain mutable holder for an item's flags and text fields, with no behaviour.
 */
package app.promo;

public final class ItemDetails {
    public boolean enabled, featured;
    public String code, imageUrl, name, category, description;
}

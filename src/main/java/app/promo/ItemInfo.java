/*
 * Plain holder for three text fields: title, subtitle and caption.
 */
package app.promo;

public final class ItemInfo {
    public String title;
    public String subtitle;
    public String caption;
}

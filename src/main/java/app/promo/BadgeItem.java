/*
 * Holds one store badge with its id, image, category and price, all as strings; StoreData groups
 * these into lists, one list per array in the badge payload.
 */
package app.promo;

public final class BadgeItem implements Cloneable {
    public String id, img, category, price;

    public BadgeItem(String _id, String img, String category, String price) {
        this.id = _id;
        this.img = img;
        this.category = category;
        this.price = price;
    }

    @Override
    public String toString() {
        return "Badge{" +
                "_id='" + id + '\'' +
                ", img='" + img + '\'' +
                ", category='" + category + '\'' +
                ", price='" + price + '\'' +
                '}';
    }

}

/*
 * Holds one store card with its id, image and integer price; StoreData fills price with 0 when the
 * payload lacks it.
 */
package app.promo;

public final class CardItem implements Cloneable {
    public String id, img;
    public Integer price;


    public CardItem(String _id, String img, Integer price) {
        this.id = _id;
        this.img = img;
        this.price = price;
    }

    @Override
    public String toString() {
        return "Card{" +
                "_id='" + id + '\'' +
                ", img='" + img + '\'' +
                ", price=" + price +
                '}';
    }

}

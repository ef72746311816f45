/*
 * Holds one store table with its id, image and integer price; it has the same shape as CardItem
 * and is built by StoreData from the table section.
 */
package app.promo;

public final class TableItem implements Cloneable {
    public String id, img;
    public Integer price;


    public TableItem(String _id, String img, Integer price) {
        this.id = _id;
        this.img = img;
        this.price = price;
    }

    @Override
    public String toString() {
        return "Table{" +
                "_id='" + id + '\'' +
                ", img='" + img + '\'' +
                ", price=" + price +
                '}';
    }
}

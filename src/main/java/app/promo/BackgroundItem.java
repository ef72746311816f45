/*
 * Holds one store background: its id, preview image, full image and price, which toString prints.
 */
package app.promo;

public final class BackgroundItem implements Cloneable {
    public Integer price;
    public String previewImg, img, id;

    /**
     * Price comes first here, unlike the other item types, and StoreData calls it as price, id,
     * previewImg, img.
     */
    public BackgroundItem(Integer price, String _id, String previewImg, String img) {
        this.id = _id;
        this.previewImg = previewImg;
        this.img = img;
        this.price = price;
    }

    @Override
    public String toString() {
        return "Background{" +
                "_id='" + id + '\'' +
                ", previewImg='" + previewImg + '\'' +
                ", img='" + img + '\'' +
                ", price=" + price +
                '}';
    }
}

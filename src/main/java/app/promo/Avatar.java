/*
 * Plain data holder for an avatar's id, image, price and gender, with a readable text form for
 * logging.
 */
package app.promo;

public final class Avatar implements Cloneable {

    public String id;

    public String img;
    public Integer price;
    public String gender;


    /**
     * Price comes first here, ahead of id, so the argument order differs from the field order.
     */
    public Avatar(Integer price, String id, String img, String gender) {
        this.id = id;
        this.img = img;
        this.price = price;
        this.gender = gender;
    }


    /**
     * Labels id as "_id" and quotes string fields, e.g. Avatar{_id='a1', img='p.png', price=5,
     * gender='m'}.
     */
    @Override
    public final String toString() {
        return "Avatar{" +
                "_id='" + id + '\'' +
                ", img='" + img + '\'' +
                ", price=" + price +
                ", gender='" + gender + '\'' +
                '}';
    }
}

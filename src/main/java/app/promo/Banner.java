package app.promo;

/** One promo entry of the server's promo config: its id, image path (under baseUrl) and link. */
public final class Banner {
    public final String id;
    public final String imagePath;
    public final String link;

    public Banner(String id, String imagePath, String link) {
        this.id = id;
        this.imagePath = imagePath;
        this.link = link;
    }
}

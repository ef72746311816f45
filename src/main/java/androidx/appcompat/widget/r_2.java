package androidx.appcompat.widget;

/**
 * A downloadable-font request: provider authority and package, and the font query.
 */
public final class r_2 {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;

    public r_2(String providerAuthority, String providerPackage, String query) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
    }
}

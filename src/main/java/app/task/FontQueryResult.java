package app.task;

/**
 * A font-provider answer: status 0 with the fonts found, else the failure status.
 */
public final class FontQueryResult {
    public final int status;
    public final Object fonts;

    public FontQueryResult(int status, Object fonts) {
        this.status = status;
        this.fonts = fonts;
    }
}

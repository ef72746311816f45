package app.work;

/**
 * Work-manager log tags.
 */
public final class Logger {
    // tags are cut to the 23 characters Log accepts
    public static String tag(String name) {
        String tag = "WM-" + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }
}

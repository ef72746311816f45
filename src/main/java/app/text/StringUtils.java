/*
 * Static string helpers: the four one-argument builder methods are identical StringBuilder
 * factories, build(String) returns its argument unchanged, and logException passes straight to
 * ErrorLogger.
 */
package app.text;

import app.log.ErrorLogger;

/**
 * Small shared string helpers: a builder started with a text, and concatenation.
 */
public final class StringUtils {

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder builder(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder begin(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder u(String s) {
        return new StringBuilder(s);
    }

    public static String build(String s) {
        return s;
    }

    /**
     * Appends to the caller's builder and returns the joined text; for example, a builder holding
     * "Round " with 3 and "!" gives "Round 3!", and the builder keeps that text afterwards.
     */
    public static String build(StringBuilder sb, long number, String s) {
        return sb.append(number).append(s).toString();
    }

    /**
     * Each part goes through StringBuilder.append(Object), so a null part adds "null" and no parts
     * gives an empty string.
     */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static void logException(Throwable e, StringBuilder prefix, String tag) {
        ErrorLogger.logError(e, prefix, tag);
    }
}

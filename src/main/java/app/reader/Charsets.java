package app.reader;

import java.nio.charset.Charset;

/**
 * The charset the line reader accepts.
 */
public final class Charsets {
    public static final Charset LINE_CHARSET = Charset.forName("US-ASCII");
}

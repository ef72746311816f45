package xa;

import java.nio.charset.Charset;

/**
 * The charset the line reader accepts in its second mode.
 */
public final class TextCharsets {
    public static final Charset LINE_CHARSET = Charset.forName("US-ASCII");
}

package app.key;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * An image-cache key: it writes its identity into the digest.
 */
public interface Key {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);
}

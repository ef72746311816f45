// Compile-only stand-in for firebase-encoders' JsonDataEncoderBuilder (not served).
package t8;

import java.util.HashMap;

import s8.EncoderBuilder;

public class EncoderRegistry implements EncoderBuilder {
    public final HashMap encoders = new HashMap();

    /**
     * Unlike the library, which keeps object and value encoders in separate maps, this stub puts
     * both in one.
     */
    public EncoderRegistry register(Class type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}

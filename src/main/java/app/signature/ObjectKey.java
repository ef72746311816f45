/*
 * Wraps any object as a Key. Its digest bytes are the object's toString() encoded with
 * Key.CHARSET, while equals and hashCode delegate to the wrapped object's own equals and hashCode.
 */
package app.signature;

import com.facebook.internal.n0_2;

import java.security.MessageDigest;

import app.text.StringUtils;
import app.key.Key;

public final class ObjectKey implements Key {

    public final Object object;

    public ObjectKey(Object obj) {
        n0_2.g(obj);
        this.object = obj;
    }

    @Override // app.key.Key
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and any other non-ObjectKey are unequal; otherwise the two wrapped objects are
        // compared.
        if (!(obj instanceof ObjectKey)) {
            return false;
        }
        return this.object.equals(((ObjectKey) obj).object);
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder newBuilder = StringUtils.newBuilder("ObjectKey{object=");
        newBuilder.append(this.object);
        newBuilder.append('}');
        return newBuilder.toString();
    }
}

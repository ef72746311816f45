/*
 * A stateless Key singleton whose digest update writes nothing, so it adds no bytes to any digest.
 */
package app.signature;

import java.security.MessageDigest;

import app.key.Key;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override // app.key.Key
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}

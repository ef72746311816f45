/*
 * Pairs an inner Key with an integer version, so one signature gives a different digest and
 * identity for each version. The digest is the inner key's bytes followed by the version's four
 * bytes. equals requires both fields to match, and hashCode passes both to HashUtils.combine.
 */
package app.signature;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import app.util.HashUtils;

import app.key.Key;

public final class VersionedSignature implements Key {
    public final Key signature;
    public final int version;

    public VersionedSignature(int version, Key signature) {
        this.version = version;
        this.signature = signature;
    }

    @Override // app.key.Key
    public final void updateDigest(MessageDigest messageDigest) {
        this.signature.updateDigest(messageDigest);
        // A fresh ByteBuffer is big-endian, so version 1 appends the bytes 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.version).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof VersionedSignature)) {
            return false;
        }
        VersionedSignature versionedSignature = (VersionedSignature) obj;
        if (this.version != versionedSignature.version || !this.signature.equals(versionedSignature.signature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return HashUtils.combine(this.version, this.signature);
    }
}

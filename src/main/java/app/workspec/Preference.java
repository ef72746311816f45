/*
 * Immutable pair of a key and a nullable long value, with equality, hashing and a readable form
 * such as Preference(key=a, value=5) all based on both fields.
 */
package app.workspec;

import kotlin.jvm.internal.Intrinsics;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preference)) {
            return false;
        }
        Preference preference = (Preference) obj;
        if (!Intrinsics.areEqual(this.key, preference.key)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, preference.value);
    }

    public final int hashCode() {
        // The key's hash is multiplied by 31 and the value's hash is added, with 0 for a null
        // value; the key must be non-null here, although equals accepts null keys.
        int hashCode = this.key.hashCode() * 31;
        Long value = this.value;
        return hashCode + (value == null ? 0 : value.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Preference(key=");
        sb.append(this.key);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}

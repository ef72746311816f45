// Compile-only stand-in for an R8-merged Facebook SDK callback (not served).
package com.facebook.appevents;

public final class m_2 {
    public m_2(int kind) {
    }

    public Object apply(Object value) {
        return null;
    }
}

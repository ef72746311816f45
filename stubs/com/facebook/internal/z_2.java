// Compile-only stand-in for a Facebook SDK internal (not served): a settings holder.
package com.facebook.internal;

public final class z_2 {
    public static z_2 a;
}

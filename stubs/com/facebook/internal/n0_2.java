// Compile-only stand-in for an R8 static-method host of the Facebook SDK (not served):
// g = a null check, K = a hex digest, J = a log tag.
package com.facebook.internal;

import java.security.MessageDigest;

public final class n0_2 {
    public static Object g(Object value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }

    public static String K(String algorithm, byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String J(String name) {
        return "TRuntime." + name;
    }
}

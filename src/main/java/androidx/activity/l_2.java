package androidx.activity;

/**
 * Holds one runnable until it has run once.
 */
public final class l_2 {
    public Runnable c;
}

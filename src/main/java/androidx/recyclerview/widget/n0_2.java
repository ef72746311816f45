package androidx.recyclerview.widget;

/**
 * Material's ViewUtils.RelativePadding under its shrunk name: a = start, c = end, d = bottom.
 */
public final class n0_2 {
    public int a;
    public int c;
    public int d;
}

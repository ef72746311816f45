// Compile-only stand-in for a Firebase Crashlytics internal (not served): the forced sender; h is its transport.
package l8;

public final class c_2 {
    public c6.r_2 h;
}

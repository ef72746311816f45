// Compile-only stand-in for a Firebase Messaging internal (not served): the token fetcher (a = fetch blocking).
package g9;

public abstract class s_2 {
    public abstract Object a() throws Exception;
}

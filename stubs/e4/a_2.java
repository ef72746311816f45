// Compile-only stand-in for a Facebook SDK internal (not served): an R8-merged holder; as AppEventCollection j finds a pair's events and i counts them, c is a held value.
package e4;

public abstract class a_2 {
    public Object c;

    public abstract com.facebook.appevents.u_2 j(com.facebook.appevents.b_2 accessTokenAppId);

    public abstract int i();
}

// Compile-only stand-in for an R8 companion object of the Facebook SDK (not served): t returns the AccessTokenManager, s the current AccessToken.
package y3;

public abstract class h_2 {
    public static o4.b_2 s() {
        return null;
    }

    public abstract o4.h_2 t();
}

// Compile-only stand-in for an R8 companion object of the Facebook SDK (not served): m builds a view-indexing request.
package y3;

public final class n_2 {
    public static Object m(String tree, o4.b_2 accessToken, String applicationId) {
        return null;
    }
}

// Compile-only stand-in for a Facebook SDK internal (not served): GraphResponse.
package o4;

public class j0_2 {
}

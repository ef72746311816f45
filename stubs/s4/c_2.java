// Compile-only stand-in for a Facebook SDK internal (not served): automatic analytics logger.
package s4;

public final class c_2 {
}

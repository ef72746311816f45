// Compile-only stand-in for a Firebase Performance internal (not served): TraceMetric.
package v9;

public class q0_2 {
}

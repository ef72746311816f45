// Compile-only stand-in for a Firebase Performance internal (not served): TraceMetric.Builder.
package v9;

public abstract class n0_2 {
    public abstract Object build();
}

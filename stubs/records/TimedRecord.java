// Compile-only stand-in for a Facebook SDK timestamped record (not served).
package records;

public class TimedRecord {
    public Long timestamp;
}

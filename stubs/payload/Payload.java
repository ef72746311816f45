// Compile-only stand-in for an unidentified outside library's payload type (not served).
package payload;

import java.io.Serializable;

public interface Payload extends Serializable {
}

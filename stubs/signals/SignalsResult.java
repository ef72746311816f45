// Compile-only stand-in for an ad SDK's signal-collection result (not served).
package signals;

import java.util.HashMap;

public class SignalsResult {
    public final HashMap values = new HashMap();
    public String error;
}

package futures;

import app.futures.CancelledState;

/**
 * The cancelled state under the name the constraint worker code uses.
 */
public class CancelledValue extends CancelledState {
}

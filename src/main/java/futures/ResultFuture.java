package futures;

import app.futures.SettableResult;

/**
 * The settable future under the name the worker code uses.
 */
public class ResultFuture extends SettableResult {
}

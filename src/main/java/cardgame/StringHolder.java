/*
 * Mutable box holding one public string that callers read and write.
 */
package cardgame;

public final class StringHolder {
    public String value;
}

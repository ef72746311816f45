// Compile-only stand-in for a Facebook SDK internal (not served): the conversions-API event type.
package z4;

public enum d_2 {
    CUSTOM_APP_EVENTS
}

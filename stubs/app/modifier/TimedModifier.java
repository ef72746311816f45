// Stands in for the Leonids particle library's ScaleModifier (scale from..to over a time).
package app.modifier;

public final class TimedModifier {
    public TimedModifier(float initialValue, float finalValue, long endMillis) {
    }
}

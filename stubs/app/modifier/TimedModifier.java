// Stands in for the Leonids particle library's ScaleModifier (scale from..to over a time).
package app.modifier;

public final class TimedModifier {
    public final float initialValue, finalValue;
    public final long endMillis;

    public TimedModifier(float initialValue, float finalValue, long endMillis) {
        this.initialValue = initialValue;
        this.finalValue = finalValue;
        this.endMillis = endMillis;
    }
}

// Stands in for the Leonids particle library's AccelerationInitializer.
package app.initializer;

public final class ParticleSizeInit {
    public final float minAcceleration, maxAcceleration;
    public final int minAngle, maxAngle;

    public ParticleSizeInit(float minAcceleration, float maxAcceleration, int minAngle, int maxAngle) {
        this.minAcceleration = minAcceleration;
        this.maxAcceleration = maxAcceleration;
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
    }
}

// Stands in for the Leonids particle library's AccelerationInitializer.
package app.initializer;

public final class ParticleSizeInit {
    public ParticleSizeInit(float minAcceleration, float maxAcceleration, int minAngle, int maxAngle) {
    }
}

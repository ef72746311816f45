// Stands in for the Leonids particle library's SpeedByComponentsInitializer.
package app.initializer;

public final class ParticleVelocityInit {
    public ParticleVelocityInit(float minSpeedX, float maxSpeedX, float minSpeedY, float maxSpeedY) {
    }
}

// Stands in for the Leonids particle library's SpeedByComponentsInitializer.
package app.initializer;

public final class ParticleVelocityInit {
    public final float minSpeedX, maxSpeedX, minSpeedY, maxSpeedY;

    public ParticleVelocityInit(float minSpeedX, float maxSpeedX, float minSpeedY, float maxSpeedY) {
        this.minSpeedX = minSpeedX;
        this.maxSpeedX = maxSpeedX;
        this.minSpeedY = minSpeedY;
        this.maxSpeedY = maxSpeedY;
    }
}

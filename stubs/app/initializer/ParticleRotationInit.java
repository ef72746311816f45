// Stands in for the Leonids particle library's RotationInitializer (its range fixed by the caller's build).
package app.initializer;

public final class ParticleRotationInit {
}

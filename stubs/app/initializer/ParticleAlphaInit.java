// Stands in for a Leonids particle library initializer with fixed arguments (alpha/rotation kind).
package app.initializer;

public final class ParticleAlphaInit {
}

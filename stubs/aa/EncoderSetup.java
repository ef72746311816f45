// Compile-only stand-in for firebase-encoders' Configurator (not served).
package aa;

public interface EncoderSetup {
}

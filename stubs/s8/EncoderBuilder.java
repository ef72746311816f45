// Compile-only stand-in for firebase-encoders' EncoderConfig (not served).
package s8;

public interface EncoderBuilder {
}

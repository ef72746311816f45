package androidx.lifecycle;

/**
 * The lifecycle events the process owner sends.
 */
public enum m_2 {
    ON_PAUSE,
    ON_STOP
}

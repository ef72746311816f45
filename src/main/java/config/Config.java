package config;

/**
 * Library configuration; only the default instance is read.
 */
public final class Config {
    public static final Config DEFAULT = new Config();
}

package resource;

/**
 * Glide Resource: get returns the held object.
 */
public interface ResourceHolder {
    Object get();
}

package collection;

import androidx.collection.SimpleArrayMap;

/**
 * A small array map with a default for missing keys.
 */
public class KeyedArrayMap extends SimpleArrayMap {
    public Object getOrDefault(Object key, Object defaultValue) {
        Object value = get(key);
        return value != null ? value : defaultValue;
    }
}

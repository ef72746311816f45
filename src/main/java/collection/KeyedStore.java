package collection;

import androidx.collection.ArrayMap;

/**
 * The array map Glide's ModelToResourceClassCache keeps its registered classes in.
 */
public class KeyedStore extends ArrayMap {
}

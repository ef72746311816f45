/*
 * Copies any collection into a new List through the Kotlin standard library's toList.
 */
package listutil;

import java.util.Collection;
import java.util.List;

/**
 * Kotlin's toList for a collection.
 */
public final class ListUtils {
    public static List toList(Collection collection) {
        return kotlin.collections.CollectionsKt.toList(collection);
    }
}

/*
 * Holds a name, a tag and a list of items, plus one static thread-safe set shared by every
 * instance. Both getters return null when h5.a_2.b reports true for their argument. They pass any
 * Throwable to h5.a_2.a and then also return null.
 */
package app.analytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerGroup {

    public final String name;
    public final String tag;
    public final List items;
    /**
     * Shared across all instances. Adding an element that is already present leaves the set
     * unchanged.
     */
    public static final CopyOnWriteArraySet registry = new CopyOnWriteArraySet<>();

    public ListenerGroup(String name, String tag, List items) {
        this.name = name;
        this.tag = tag;
        this.items = items;
    }

    public static final CopyOnWriteArraySet getRegistry() {
        if (h5.a_2.b(ListenerGroup.class)) {
            return null;
        }
        try {
            return registry;
        } catch (Throwable th) {
            h5.a_2.a(ListenerGroup.class, th);
            return null;
        }
    }

    public final String getName() {
        if (h5.a_2.b(this)) {
            return null;
        }
        try {
            return this.name;
        } catch (Throwable th) {
            h5.a_2.a(this, th);
            return null;
        }
    }
}

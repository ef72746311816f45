package androidx.lifecycle;

/**
 * The process lifecycle owner's counters: c resumed and b started activities, d pause sent,
 * f stop sent; h passes events to its registry.
 */
public final class k0_2 implements LifecycleOwner {
    public int b;
    public int c;
    public boolean d = true;
    public boolean f = true;
    public final Events h = new Events(this);

    @Override
    public Lifecycle getLifecycle() {
        return h.registry;
    }

    /**
     * Hands events to the owner's registry.
     */
    public static final class Events {
        public final LifecycleRegistry registry;

        public Events(LifecycleOwner owner) {
            this.registry = new LifecycleRegistry(owner);
        }

        public void e(m_2 event) {
            registry.handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
        }
    }
}

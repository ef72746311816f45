// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime): WeakListener,
// under the name m_2 and the member names its callers use.
package androidx.databinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class m_2 extends WeakReference<l_2> {
    public final e_2 observable;
    // localFieldId
    public final int b;
    // the observed object
    public Object c;

    public m_2(l_2 binding, int localFieldId, e_2 observable, ReferenceQueue referenceQueue) {
        super(binding, referenceQueue);
        this.b = localFieldId;
        this.observable = observable;
    }

    // setTarget
    public void e(Object target) {
        a();
        this.c = target;
        if (target != null) {
            observable.g(target);
        }
    }

    // unregister
    public boolean a() {
        boolean unregistered = false;
        if (c != null) {
            observable.f(c);
            unregistered = true;
        }
        c = null;
        return unregistered;
    }
}

// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime): WeakPropertyListener,
// which ties one variable of a binding to a BaseObservable.
package androidx.databinding;

public final class PropertyListener implements e_2 {
    public final m_2 listener;

    public PropertyListener(l_2 binding, int localFieldId) {
        listener = new m_2(binding, localFieldId, this, null);
    }

    @Override
    public void f(Object target) {
        ((BaseObservable) target).removeCallback(this);
    }

    @Override
    public void g(Object target) {
        ((BaseObservable) target).addCallback(this);
    }

    public void onPropertyChanged(BaseObservable sender, int fieldId) {
        l_2 binding = listener.get();
        if (binding == null) {
            listener.a();
            return;
        }
        if (listener.c != sender) {
            return;
        }
        if (binding.f(listener.b, fieldId, sender)) {
            binding.h();
        }
    }
}

// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime): BaseObservable.
package androidx.databinding;

import java.util.ArrayList;

public class BaseObservable {
    public transient ArrayList<PropertyListener> callbacks;

    public synchronized void addCallback(PropertyListener callback) {
        if (callbacks == null) {
            callbacks = new ArrayList<>();
        }
        // Duplicates are kept here, unlike the library's registry, which adds a callback only
        // once.
        callbacks.add(callback);
    }

    public synchronized void removeCallback(PropertyListener callback) {
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }

    // every property (BR._all = 0)
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        ArrayList<PropertyListener> current;
        synchronized (this) {
            if (callbacks == null) {
                return;
            }
            current = new ArrayList<>(callbacks);
        }
        for (PropertyListener callback : current) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}

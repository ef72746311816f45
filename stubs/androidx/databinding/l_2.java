// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime): ViewDataBinding,
// under the name l_2 and the member names the generated bindings call.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.welritia.ginrummyoffline.R;

public abstract class l_2 {
    // SDK_INT
    public static int j = Build.VERSION.SDK_INT;

    public static final String BINDING_TAG_PREFIX = "binding_";

    public static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    public final View root;
    // one listener per observed variable (localFieldId)
    public final PropertyListener[] localFieldObservers;
    public boolean pendingRebind;

    public final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (l_2.this) {
                pendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * The bindingComponent argument is dropped here, while the library's ViewDataBinding keeps it
     * for use by binding adapters.
     */
    public l_2(int localFieldCount, View root, Object bindingComponent) {
        this.root = root;
        this.localFieldObservers = new PropertyListener[localFieldCount];
    }

    // executeBindings
    public abstract void b();

    // hasPendingBindings
    public abstract boolean c();

    // onFieldChange: true when the change needs a rebind
    public abstract boolean f(int localFieldId, int fieldId, Object object);

    /**
     * Unlike the library's executePendingBindings, there is no guard against a nested call, so a
     * call made while b() runs starts b() again.
     */
    public void executePendingBindings() {
        if (c()) {
            b();
        }
    }

    // requestRebind: the bindings run on the next turn of the main looper
    public void h() {
        // Every rebind is posted to a main-looper Handler here, while the library posts a
        // Choreographer frame callback on newer Android versions and first skips the request when
        // a set lifecycle owner has not started.
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        UI_HANDLER.post(rebindRunnable);
    }

    // updateRegistration: observe a BaseObservable variable under its localFieldId
    public boolean updateRegistration(int localFieldId, Object observable) {
        PropertyListener listener = localFieldObservers[localFieldId];
        if (listener != null && listener.listener.c == observable) {
            return false;
        }
        if (listener != null) {
            listener.listener.a();
        }
        if (observable == null) {
            localFieldObservers[localFieldId] = null;
            return listener != null;
        }
        listener = new PropertyListener(this, localFieldId);
        localFieldObservers[localFieldId] = listener;
        listener.listener.e(observable);
        return true;
    }

    public static l_2 getBinding(View view) {
        return view == null ? null : (l_2) view.getTag(R.id.dataBinding);
    }

    // mapBindings: the views of a layout by slot, from root tag "layout/<name>_N", tags "binding_N"
    // and the ids in viewsWithIds
    public static Object[] e(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    public static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                int index = Integer.parseInt(tag.substring(underscoreIndex + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int tagIndex = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[tagIndex] == null) {
                bindings[tagIndex] = view;
            }
            isBound = true;
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                mapBindings(viewGroup.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    public static boolean isNumeric(String tag, int start) {
        if (start == tag.length()) {
            return false;
        }
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}

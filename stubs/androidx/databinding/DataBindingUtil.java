// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime): DataBindingUtil,
// which inflates a layout and builds its binding through the app's DataBinderMapperImpl.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    /**
     * The app's mapper is used directly here, and bind tries only its direct dependencies; the
     * library's merged mapper also walks dependencies of dependencies and passes a default binding
     * component.
     */
    public static final DataBinderMapper sMapper = new com.welritia.ginrummyoffline.DataBinderMapperImpl();

    public static <T extends l_2> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(contentView, 0, layoutId);
    }

    public static <T extends l_2> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(parent, startChildren, layoutId);
        }
        return bind(view, layoutId);
    }

    // inflate(inflater, layoutId, parent, false)
    public static <T extends l_2> T b(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return inflate(inflater, layoutId, parent, false);
    }

    public static <T extends l_2> T bindToAddedViews(ViewGroup parent, int startChildren, int layoutId) {
        int endChildren = parent.getChildCount();
        int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            return bind(parent.getChildAt(endChildren - 1), layoutId);
        }
        View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return bind(children, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends l_2> T bind(View root, int layoutId) {
        l_2 binding = sMapper.getDataBinder(root, layoutId);
        for (DataBinderMapper mapper : sMapper.collectDependencies()) {
            if (binding != null) {
                break;
            }
            binding = mapper.getDataBinder(root, layoutId);
        }
        return (T) binding;
    }

    @SuppressWarnings("unchecked")
    public static <T extends l_2> T bind(View[] roots, int layoutId) {
        l_2 binding = sMapper.getDataBinder(roots, layoutId);
        for (DataBinderMapper mapper : sMapper.collectDependencies()) {
            if (binding != null) {
                break;
            }
            binding = mapper.getDataBinder(roots, layoutId);
        }
        return (T) binding;
    }
}

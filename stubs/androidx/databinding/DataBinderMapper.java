// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime): DataBinderMapper.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the library's mapper, getDataBinder takes no DataBindingComponent here.
 */
public abstract class DataBinderMapper {
    public abstract l_2 getDataBinder(View view, int layoutId);

    public abstract l_2 getDataBinder(View[] views, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}

// Stands in for the data-binding adapters library (androidx.databinding:databinding-adapters): its
// generated mapper, which holds no layouts.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.l_2;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public l_2 getDataBinder(View view, int layoutId) {
        return null;
    }

    @Override
    public l_2 getDataBinder(View[] views, int layoutId) {
        return null;
    }
}

// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime is not served here):
// maps a layout (by id, or by the "layout/<name>_0" tag of its root view) to its binding.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract int getLayoutId(String tag);
}

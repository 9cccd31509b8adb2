// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime is not served here):
// a binding that holds its root view and lifecycle owner; no observable expressions.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private final View mRoot;
    private final DataBindingComponent mBindingComponent;
    private LifecycleOwner mLifecycleOwner;

    /**
     * localFieldCount is ignored here; the library sizes its per-field observer array from it.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent instanceof DataBindingComponent
                ? (DataBindingComponent) bindingComponent : null;
        mRoot = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    /** Sets a layout variable; false when the layout has no variable with that id. */
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    /**
     * Runs nothing here; the library's version calls the binding's executeBindings, so layout
     * expressions are never evaluated.
     */
    public void executePendingBindings() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public void invalidateAll() {
    }

    public void unbind() {
    }

    @Nullable
    protected DataBindingComponent getBindingComponent() {
        return mBindingComponent;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                bindingComponent instanceof DataBindingComponent ? (DataBindingComponent) bindingComponent : null);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(
                bindingComponent instanceof DataBindingComponent ? (DataBindingComponent) bindingComponent : null,
                view, layoutId);
    }
}

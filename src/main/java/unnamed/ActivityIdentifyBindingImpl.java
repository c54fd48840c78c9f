/*
 * Maps the layout's two views, the root LinearLayout at slot 0 and the WebView found by id at slot
 * 1, and passes them to ActivityIdentifyBinding. There are no variables, observed fields or
 * expressions, so rebinding only clears the dirty flag that invalidateAll sets.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityIdentifyBindingImpl extends ActivityIdentifyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indices
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297458, 1);
    }

    private long mDirtyFlags = -1L;

    public ActivityIdentifyBindingImpl(@android.support.annotation.Nullable
    android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull
    View root) {
        // Two slots: the root plus the single id in sViewsWithIds. There are no included layouts.
        this(bindingComponent, root, ViewDataBinding.<Object[]>mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityIdentifyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((android.widget.LinearLayout) bindings[0]), ((android.webkit.WebView) bindings[1]));
        // initialize fields
        container.setTag(null);
        // setRootTag records this binding on the root view so the data-binding library can find it
        // again from that view.
        this.setRootTag(root);
        // finished
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable
    Object variable) {
        // No variables exist for this layout, so every id is reported as set and nothing is
        // stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

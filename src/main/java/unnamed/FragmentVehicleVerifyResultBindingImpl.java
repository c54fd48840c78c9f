/*
 * Fills the verify-result binding. mapBindings puts the root at slot 0, the included title
 * layout's binding at slot 1 and the content text at slot 2, finding each by its tag because no
 * ids are mapped. The title binding is registered as a contained binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it, so the outer
 * binding counts as pending while the title bar still is.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * Binding for R.layout.fragment_vehicle_verify_result. Views are found by their binding_N tags; it holds no expressions.
 */
public class FragmentVehicleVerifyResultBindingImpl extends FragmentVehicleVerifyResultBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot 0, the root, includes one layout tagged layout_title, and that layout's binding
        // lands in slot 1. Three slots cover the root, the include and the content text.
        INCLUDES = new IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[] {"layout_title"}, new int[] {1},
                new int[] {com.velnovio.transport.R.layout.layout_title});
        VIEWS_WITH_IDS = null;
    }

    private long mDirtyFlags = -1L;

    public FragmentVehicleVerifyResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentVehicleVerifyResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1, but onFieldChange never reacts to a field.
        super(bindingComponent, root, 1, (TitleBarBinding) bindings[1], (TextView) bindings[2]);
        // Routes the title bar's rebind requests through this binding, so both rebind in the same
        // pass.
        setContainedBinding(this.titleBar);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true. The title bar is invalidated as
            // well, so both are redone together.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when either this binding or the title bar still has work.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Sets no views of its own; the pass only pushes pending work into the title bar.
        executeBindingsOn(titleBar);
    }
}

/*
 * Binds a RelativeLayout item that includes a title bar layout. The static tables tell mapBindings
 * where each view lands in a nine-slot array, and the constructor passes those views on to
 * ItemBlocksBinding. The title bar is a contained binding, so invalidation, pending checks,
 * lifecycle owner and execution are all passed on to it. mDirtyFlags records whether this binding
 * itself needs a rebind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class TitleIncludedBinding extends ItemBlocksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, whose included layout_title goes into slot 1; slots 2 to 8 hold the
        // views listed by id below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {2131493117});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297189, 2);
        sViewsWithIds.put(2131296687, 3);
        sViewsWithIds.put(2131296678, 4);
        sViewsWithIds.put(2131296695, 5);
        sViewsWithIds.put(2131296551, 6);
        sViewsWithIds.put(2131296567, 7);
        sViewsWithIds.put(2131297233, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public TitleIncludedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }
    private TitleIncludedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TitleBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Links the title bar binding to this one as its container.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title bar binding.
                return onChangeInclude((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(TitleBarBinding include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 sets bit 0x1 and reports a change; other field ids are
                        // ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before binding, then the title bar runs its own pending bindings;
            // this binding sets no values of its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}

/*
 * Data-binding class that combines an included title bar with eight plain views into a
 * VehicleItemBinding. The constructor maps a 10-slot array, registers the included TitleBarBinding
 * as contained and invalidates. From then on, rebinding, pending checks, invalidation and the
 * lifecycle owner are forwarded to that toolbar binding. A change reported by the include sets
 * dirty bit 0x1 and returns true, so a rebind follows.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TitleBarPageBinding extends VehicleItemBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Bit 0x1 marks a title-bar change and 0x2 a full invalidation. The initial -1 sets every bit,
     * so pending work is reported until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public TitleBarPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    /**
     * Only field id 0 counts; other ids return false and leave the flags alone.
     */
    private boolean onChangeInclude(TitleBarBinding IncludeLayoutToolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            default:
               return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // The flags are cleared before the toolbar runs, so a change reported during that run sets
        // a bit again instead of being lost.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title bar, the single field given by the count of 1 passed
        // to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    private TitleBarPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow VehicleItemBinding's order, not slot order: the include at slot 1 comes
        // first, then slots 7, 8, 4, 2, 9, 6, 5 and 3.
        super(bindingComponent, root, 1
            , (TitleBarBinding) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // invalidateAll runs last because it calls into the toolbar, which the superclass
        // constructor has just assigned.
        this.setContainedBinding(this.toolbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        includedLayouts = new IncludedLayouts(10);
        // The title include sits under the root (slot 0) at slot 1, with the same layout id that
        // ErrorPageBinding uses for its layout_title. Slots 2 to 9 come from viewIdMap.
        includedLayouts.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {2131493117});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297189, 2);
        viewIdMap.put(2131297381, 3);
        viewIdMap.put(2131296573, 4);
        viewIdMap.put(2131297379, 5);
        viewIdMap.put(2131297356, 6);
        viewIdMap.put(2131296551, 7);
        viewIdMap.put(2131296567, 8);
        viewIdMap.put(2131297233, 9);
    }
}

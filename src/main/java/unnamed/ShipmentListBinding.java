/*
 * Binds a layout with one included title bar, a RecyclerView and sixteen id-mapped views, held in
 * 19 slots. A whole-object change in the title bar sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings reads and clears the bits, installs a linear layout manager on the RecyclerView
 * only when bit 2 was set, and then runs the title bar's pending bindings.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ShipmentListBinding extends WayBillStopsBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        includes = new IncludedLayouts(19);
        // Slot 0 includes layout_title into slot 2. Slot 1, the RecyclerView, has no entry in
        // viewIdMap and is found by its tag, which the constructor later clears.
        includes.setIncludes(0, new String[]{"layout_title"}, new int[]{2}, new int[]{2131493117});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297051, 3);
        viewIdMap.put(2131297052, 4);
        viewIdMap.put(2131297212, 5);
        viewIdMap.put(2131297213, 6);
        viewIdMap.put(2131297346, 7);
        viewIdMap.put(2131297348, 8);
        viewIdMap.put(2131297390, 9);
        viewIdMap.put(2131297391, 10);
        viewIdMap.put(2131297376, 11);
        viewIdMap.put(2131297377, 12);
        viewIdMap.put(2131296679, 13);
        viewIdMap.put(2131297041, 14);
        viewIdMap.put(2131296669, 15);
        viewIdMap.put(2131296342, 16);
        viewIdMap.put(2131297160, 17);
        viewIdMap.put(2131297233, 18);
    }

    public ShipmentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewIdMap));
    }

    private ShipmentListBinding(DataBindingComponent bindingComponent, View root, Object[] data) {
        // The 1 is the single tracked field, the title bar include, which onFieldChange handles as
        // localFieldId 0.
        super(bindingComponent, root, 1, (CheckBox) data[16], (TitleBarBinding) data[2], (LinearLayout) data[15], (LinearLayout) data[13], (RecyclerView) data[1], (TextView) data[14], (TextView) data[3], (TextView) data[4], (TextView) data[17], (TextView) data[5], (TextView) data[6], (TextView) data[18], (TextView) data[7], (TextView) data[8], (TextView) data[11], (TextView) data[12], (TextView) data[9], (TextView) data[10]);
        this.mDirtyFlags = -1;
        this.setContainedBinding(this.titleBar);
        this.mboundView0 = (RelativeLayout) data[0];
        this.mboundView0.setTag((Object) null);
        this.vehicleRecyclerView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // When this binding has no dirty bits, pending state can come only from the title bar.
        return this.titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is set only here, so it marks a full invalidation, such as the first bind that
            // the constructor triggers.
            this.mDirtyFlags = 2L;
        }

        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeInclude((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInclude(TitleBarBinding Include, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 records a title bar change; it does not trigger the layout manager
                    // step.
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a change arriving while bindings run
        // sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // After a title bar change alone, dirtyFlags is 1, and 1 & 2 is 0, so the current layout
        // manager is kept. After invalidateAll it is 2, and a new linear layout manager is set.
        if ((dirtyFlags & 2L) != 0L) {
            BindingRecyclerViewAdapters.setLayoutManager(this.vehicleRecyclerView, LayoutManagers.linear());
        }

        executeBindingsOn(this.titleBar);
    }
}

/*
 * Data-binding class for a layout with no bound variables: the constructor finds the layout's
 * views once and hands them to GridCellBinding, and the rebind methods only track a dirty flag.
 * mapBindings fills a 15-slot array, putting the root at slot 0 and each view in viewIdMap at its
 * mapped slot; the private constructor then casts the slots in the superclass's argument order.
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

public class DetailItemBinding extends GridCellBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, with every bit set, so a new binding reports pending bindings until
     * executeBindings first clears it. After that, invalidateAll sets only bit 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public DetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every variable id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private DetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which matches onFieldChange always returning
        // false. Arguments follow the superclass order, not slot order: slot 11 comes fifth and
        // slot 3 eighth.
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
                , (View) bindings[8]
                , (TextView) bindings[11]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[3]
                , (ImageView) bindings[14]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[13]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        includedLayouts = null;
        // Keys are view ids and values are slot indexes 1 to 14, with slot 0 kept for the root.
        // The size 15 passed to mapBindings must stay above the highest index.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296580, 1);
        viewIdMap.put(2131296881, 2);
        viewIdMap.put(2131296555, 3);
        viewIdMap.put(2131297189, 4);
        viewIdMap.put(2131296306, 5);
        viewIdMap.put(2131296307, 6);
        viewIdMap.put(2131296308, 7);
        viewIdMap.put(2131296309, 8);
        viewIdMap.put(2131296514, 9);
        viewIdMap.put(2131296518, 10);
        viewIdMap.put(2131296338, 11);
        viewIdMap.put(2131297048, 12);
        viewIdMap.put(2131296770, 13);
        viewIdMap.put(2131296559, 14);
    }
}

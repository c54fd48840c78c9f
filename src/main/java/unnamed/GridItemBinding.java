/*
 * Binds a grid item layout whose fourteen views mapBindings locates: thirteen keyed entries fill
 * slots 1 to 13, and slot 0 is the root relative layout. The binding has no variables or
 * observables, so the dirty flag only records that a pass is pending. invalidateAll sets it to 1,
 * executeBindings clears it without writing to any view, and hasPendingBindings reports whether it
 * is non-zero.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class GridItemBinding extends GoodsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Holds the default 0 until the constructor sets it to -1, after which invalidateAll narrows
     * it to 1.
     */
    private long dirtyFlags;

    static {
        includes = null;
        // Each entry maps a key to an index in the fourteen-slot array that mapBindings fills;
        // index 0, the root, is not listed.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296533, 1);
        viewIdMap.put(2131297364, 2);
        viewIdMap.put(2131296529, 3);
        viewIdMap.put(2131296669, 4);
        viewIdMap.put(2131297361, 5);
        viewIdMap.put(2131297190, 6);
        viewIdMap.put(2131297363, 7);
        viewIdMap.put(2131297191, 8);
        viewIdMap.put(2131296676, 9);
        viewIdMap.put(2131297233, 10);
        viewIdMap.put(2131297071, 11);
        viewIdMap.put(2131296514, 12);
        viewIdMap.put(2131297189, 13);
    }

    public GridItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIdMap));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, because no view reads a variable; the method always
        // returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; nothing is written to the views, so a rebind leaves them as they
        // are.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private GridItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The slots are passed in the order in which the base constructor declares its views, not
        // in slot order; reordering them would hand a view to the wrong field or throw
        // ClassCastException at a cast.
        super(bindingComponent
                , root
                , 0
                , (ImageView) objects[12]
                , (ImageView) objects[3]
                , (ImageView) objects[1]
                , (LinearLayout) objects[4]
                , (LinearLayout) objects[9]
                , (RelativeLayout) objects[0]
                , (TextView) objects[11]
                , (TextView) objects[13]
                , (TextView) objects[6]
                , (TextView) objects[8]
                , (TextView) objects[10]
                , (TextView) objects[5]
                , (TextView) objects[7]
                , (TextView) objects[2]);
        this.dirtyFlags = -1;
        this.rightLayout.setTag(null);
        this.setRootTag(root);
        // Takes the flags from -1 to 1 and requests the first rebind.
        invalidateAll();
    }
}

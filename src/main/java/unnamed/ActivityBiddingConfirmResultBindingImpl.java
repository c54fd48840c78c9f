/*
 * Binds a layout made of a root LinearLayout and six views found by id, and hands those views to
 * the ItemDetailBinding fields. It has no variables and no expressions, so a rebind only clears
 * the dirty flag. The constructor maps the view tree once into a seven-slot array, passes the
 * views to the superclass and queues the first rebind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityBiddingConfirmResultBindingImpl extends ItemDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root, so
        // these ids fill slots 1 to 6.
        sViewsWithIds.put(2131297349, 1);
        sViewsWithIds.put(2131296536, 2);
        sViewsWithIds.put(2131297289, 3);
        sViewsWithIds.put(2131297270, 4);
        sViewsWithIds.put(2131297241, 5);
        sViewsWithIds.put(2131297396, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityBiddingConfirmResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: one per id entry above plus the root at slot 0. No layouts are
        // included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }
    private ActivityBiddingConfirmResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass parameters, not in slot order. For
        // example, slot 2 holds the only ImageView and goes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // mDirtyFlags starts at -1L, but invalidateAll sets it to 1 and asks for a rebind, so
        // executeBindings runs once after construction.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables exist for this layout, so every id is reported as set and nothing is
        // stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, since there is nothing to write to the views. After this,
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

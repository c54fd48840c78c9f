/*
 * Data-binding class for a summary item layout under a LinearLayout root: an image, a text and
 * five RelativeLayout rows, taken from an eight-slot array built by mapBindings. The constructor
 * passes those views to the superclass, tags the root and marks the binding dirty so a rebind is
 * requested. executeBindings writes nothing to the views and only clears the flag, so
 * hasPendingBindings is true just between invalidateAll and that pass.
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

public class ItemSummaryBinding extends BindingBaseSummary {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Seven ids map to slots 1 through 7; with the root in slot 0 that gives the count of 8
        // passed to mapBindings.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131296514, 1);
        VIEWS_WITH_IDS.put(2131297301, 2);
        VIEWS_WITH_IDS.put(2131296844, 3);
        VIEWS_WITH_IDS.put(2131296837, 4);
        VIEWS_WITH_IDS.put(2131296903, 5);
        VIEWS_WITH_IDS.put(2131296878, 6);
        VIEWS_WITH_IDS.put(2131296898, 7);
    }

    @NonNull
    private final LinearLayout rootView;
    private long mDirtyFlags = -1L;

    public ItemSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                        INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemSummaryBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Slot order differs from argument order: slot 1, the image, goes first and slot 2, the
        // text, goes last, to match the superclass constructor's parameter list.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[3], (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[7], (RelativeLayout) bindings[5],
                (TextView) bindings[2]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

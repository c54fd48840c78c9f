/*
 * Data-binding class for a receipt detail layout under a LinearLayout root, holding two images,
 * one RelativeLayout and six texts from a ten-slot array built by mapBindings. The constructor
 * passes those views to the superclass in its parameter order, tags the root and requests a first
 * rebind. Only the dirty flag carries state: invalidateAll sets it, executeBindings clears it
 * without touching any view, and hasPendingBindings reports whether it is still set.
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

public class ReceiptDetailBinding extends BindingBaseReceipt {


    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Nine ids fill slots 1 to 9; slot 0 holds the root, hence the count of 10.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131297349, 1);
        VIEWS_WITH_IDS.put(2131296536, 2);
        VIEWS_WITH_IDS.put(2131297289, 3);
        VIEWS_WITH_IDS.put(2131297270, 4);
        VIEWS_WITH_IDS.put(2131296886, 5);
        VIEWS_WITH_IDS.put(2131296557, 6);
        VIEWS_WITH_IDS.put(2131297284, 7);
        VIEWS_WITH_IDS.put(2131297241, 8);
        VIEWS_WITH_IDS.put(2131297396, 9);
    }

    @NonNull
    private final LinearLayout rootView;
    private long mDirtyFlags = -1L;

    public ReceiptDetailBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                        INCLUDES, VIEWS_WITH_IDS));
    }

    private ReceiptDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view found at that slot, or the constructor fails
        // with ClassCastException once the layout changes.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[6],
                (RelativeLayout) bindings[5], (TextView) bindings[8], (TextView) bindings[4],
                (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[9]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last, after the superclass and the tags are set, so the requested rebind sees a
        // fully built binding.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds dialog_upload_receipt_pics by mapping five views; the root LinearLayout stays in a private
 * field, and slots 1 to 4 go to DialogUploadReceiptPicsBindingBase, which stores none of them. The
 * rest is the dirty-flag cycle: the constructor's invalidateAll sets bit 0x1 and requests a
 * rebind, and executeBindings clears the flags without touching a view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding for R.layout.dialog_upload_receipt_pics; no variables, it only holds the views.
 */
public class DialogUploadReceiptPicsBinding extends DialogUploadReceiptPicsBindingBase {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogUploadReceiptPicsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 for the root and 1 to 4 for the views handed to the base, all filled
        // from binding tags since no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private DialogUploadReceiptPicsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order and casts must match the base parameters: two ImageViews, a RelativeLayout, then a
        // TextView.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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

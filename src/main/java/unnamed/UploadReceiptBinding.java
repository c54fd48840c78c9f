/*
 * Data-binding class for an upload-receipt layout under a LinearLayout root, exposing an image,
 * texts, a RelativeLayout, a LinearLayout and a RecyclerView from an eight-slot array. Besides
 * tagging the root and requesting a first rebind, it accepts one binding variable, an
 * UploadReceiptViewModel, through setVariable. setViewModel only stores it in the inherited
 * waybillDetailViewModel field. executeBindings reads nothing and just clears the dirty flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovio.transport.viewmodel.waybill.UploadReceiptViewModel;

public class UploadReceiptBinding extends BindingBaseUpload {


    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Seven ids fill slots 1 to 7; with the root in slot 0 that gives the count of 8.
        VIEWS_WITH_IDS.put(2131296514, 1);
        VIEWS_WITH_IDS.put(2131297301, 2);
        VIEWS_WITH_IDS.put(2131296644, 3);
        VIEWS_WITH_IDS.put(2131297398, 4);
        VIEWS_WITH_IDS.put(2131296318, 5);
        VIEWS_WITH_IDS.put(2131296823, 6);
        VIEWS_WITH_IDS.put(2131296679, 7);
    }

    @NonNull
    private final LinearLayout rootView;
    private long mDirtyFlags = -1L;

    public UploadReceiptBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                        INCLUDES, VIEWS_WITH_IDS));
    }

    private UploadReceiptBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5],
                (ImageView) bindings[1], (RelativeLayout) bindings[3],
                (LinearLayout) bindings[7], (RecyclerView) bindings[6],
                (TextView) bindings[2], (TextView) bindings[4]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero mask makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            mDirtyFlags = 0x2L;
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
        // 3 is the id of the "viewModel" binding variable
        if (3 == variableId) {
            // The cast throws ClassCastException if the value for this id is not an
            // UploadReceiptViewModel; null passes through and is stored.
            setViewModel((UploadReceiptViewModel) variable);
        } else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UploadReceiptViewModel viewModel) {
        // Stores the reference only; no flag is set and no rebind is requested here.
        this.waybillDetailViewModel = viewModel;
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

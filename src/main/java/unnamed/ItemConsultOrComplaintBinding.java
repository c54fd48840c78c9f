/*
 * Wraps an inflated consult-or-complaint item: it finds the root LinearLayout and thirteen child
 * views by resource id and passes the children to the WayBillDetailBinding superclass. No
 * variables are declared and no fields are observed, so the dirty flag only records whether the
 * one scheduled pass has run yet. The constructor finds the views, registers the binding on the
 * root, then calls invalidateAll; executeBindings later just clears the flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.item_consult_or_complaint.
 */
public class ItemConsultOrComplaintBinding extends WayBillDetailBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so
        // these slots run from 1 to 13 with none repeated.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.vDivider, 1);
        VIEWS_WITH_IDS.put(R.id.divider, 2);
        VIEWS_WITH_IDS.put(R.id.tenthText, 3);
        VIEWS_WITH_IDS.put(R.id.firstText, 4);
        VIEWS_WITH_IDS.put(R.id.secondText, 5);
        VIEWS_WITH_IDS.put(R.id.thirdText, 6);
        VIEWS_WITH_IDS.put(R.id.txt_submit_content, 7);
        VIEWS_WITH_IDS.put(R.id.extraText, 8);
        VIEWS_WITH_IDS.put(R.id.fifthText, 9);
        VIEWS_WITH_IDS.put(R.id.sixthText, 10);
        VIEWS_WITH_IDS.put(R.id.seventhText, 11);
        VIEWS_WITH_IDS.put(R.id.eighthText, 12);
        VIEWS_WITH_IDS.put(R.id.txt_feedback_content, 13);
    }

    @NonNull
    private final LinearLayout rootView;
    /**
     * Starts with every bit set, so a pass counts as pending even before the constructor's
     * invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemConsultOrComplaintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the root plus the thirteen id entries; a smaller size would leave no room
        // for slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemConsultOrComplaintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order. For
        // example, divider (slot 2) comes before vDivider (slot 1), and tenthText (slot 3) is
        // passed last.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[3]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // This is called last so the rebind is only scheduled once the views and rootView are
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes this flag write visible to whichever thread later runs executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a pass is still due; once
            // executeBindings stores 0, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable changes what this layout shows, so every id is accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // This only resets the flags under the lock; no view is written because the layout binds
        // no expressions.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

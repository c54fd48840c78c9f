/*
 * Binds R.layout.item_bankcard_detail, a bank card row, for BankCardViewHolder. mapBindings fills
 * six slots: the RelativeLayout root at 0, and the icon, name, number, default tag and check image
 * at 1 to 5. The constructor hands all six to the parent in slot order, so each cast type must
 * match the layout's view. There are no variables, so invalidateAll only schedules a bind and
 * executeBindings only clears the dirty flag.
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
import com.velnovio.transport.R;

/**
 * Binding for R.layout.item_bankcard_detail.
 */
public class ItemBankcardDetailBinding extends BankCardViewHolder {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // These slot numbers decide which bindings index the constructor reads each view from, so
        // changing one means changing both.
        VIEWS_WITH_IDS.put(R.id.bankIcon, 1);
        VIEWS_WITH_IDS.put(R.id.bankName, 2);
        VIEWS_WITH_IDS.put(R.id.bankNumber, 3);
        VIEWS_WITH_IDS.put(R.id.defaultTag, 4);
        VIEWS_WITH_IDS.put(R.id.iv_check, 5);
    }

    private long mDirtyFlags = -1L;

    public ItemBankcardDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemBankcardDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No root field is kept here, because the root RelativeLayout in slot 0 is passed to the
        // parent along with the other views.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the all-ones initial value to one bit; in both cases hasPendingBindings
            // stays true until executeBindings runs.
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
        // No variable changes what this layout shows, so every id is accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

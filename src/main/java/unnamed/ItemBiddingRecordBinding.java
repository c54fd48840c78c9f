/*
 * Binds R.layout.item_bidding_record, a bidding record row, to the view fields of
 * ItemBiddingRecordBindingBase. mapBindings collects the LinearLayout root into slot 0 and the
 * sixteen id-mapped views into slots 1 to 16. The constructor hands these to the base in the
 * base's parameter order, not slot order, and keeps the root itself. There are no variables:
 * invalidateAll marks one dirty bit and requests a rebind, and executeBindings only clears it.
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
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.item_bidding_record.
 */
public class ItemBiddingRecordBinding extends ItemBiddingRecordBindingBase {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Each id gets a fixed slot, and the constructor reads bindings by these numbers. A new
        // view therefore needs an entry here, a larger count in mapBindings and a matching
        // constructor argument.
        VIEWS_WITH_IDS.put(R.id.avatarImage, 1);
        VIEWS_WITH_IDS.put(R.id.typeText, 2);
        VIEWS_WITH_IDS.put(R.id.statusText, 3);
        VIEWS_WITH_IDS.put(R.id.orderImage, 4);
        VIEWS_WITH_IDS.put(R.id.fromText, 5);
        VIEWS_WITH_IDS.put(R.id.toText, 6);
        VIEWS_WITH_IDS.put(R.id.routeText, 7);
        VIEWS_WITH_IDS.put(R.id.divider, 8);
        VIEWS_WITH_IDS.put(R.id.priceText, 9);
        VIEWS_WITH_IDS.put(R.id.unitText, 10);
        VIEWS_WITH_IDS.put(R.id.plateNumberText, 11);
        VIEWS_WITH_IDS.put(R.id.feeEdit, 12);
        VIEWS_WITH_IDS.put(R.id.dateText, 13);
        VIEWS_WITH_IDS.put(R.id.statsTitle, 14);
        VIEWS_WITH_IDS.put(R.id.timeText, 15);
        VIEWS_WITH_IDS.put(R.id.remarkText, 16);
    }

    @NonNull
    private final LinearLayout rootView;
    private long mDirtyFlags = -1L;

    public ItemBiddingRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: index 0 is the root, and 1 to 16 are the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemBiddingRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameters: the avatar and order images from slots 1 and 4,
        // the divider from slot 8, then the texts from slots 2, 5, 6, 7 and 9 to 16, with
        // statusText from slot 3 last. Most are TextView, so putting two in the wrong order still
        // compiles and silently swaps them.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (View) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[3]);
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

/*
 * Holds the views of a goods-search screen: a record text, four filter texts, a refreshable
 * recycler view and an empty view, all under a root LinearLayout. The constructor maps nine slots
 * by view id and copies each into a public field. The field names differ from the ids, so the id
 * map is the key to which field holds which view. There are no variables, so a binding pass only
 * clears the dirty flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.fragment_find_goods: filters, the goods list and its empty view.
 */
public class FragmentFindGoodsBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // For example, pv_delivery_place is slot 2 and lands in deliveryView, while recordView is
        // slot 1.
        VIEWS_WITH_IDS.put(R.id.recordView, 1);
        VIEWS_WITH_IDS.put(R.id.pv_delivery_place, 2);
        VIEWS_WITH_IDS.put(R.id.pv_receiving_place, 3);
        VIEWS_WITH_IDS.put(R.id.pv_trading_time, 4);
        VIEWS_WITH_IDS.put(R.id.pv_screen, 5);
        VIEWS_WITH_IDS.put(R.id.refreshLayout, 6);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 7);
        VIEWS_WITH_IDS.put(R.id.emptyView, 8);
    }

    @NonNull
    public final TextView deliveryView;
    @NonNull
    public final TextView receivingView;
    @NonNull
    public final TextView tradeTimeView;
    @NonNull
    public final TextView screenView;
    @NonNull
    public final TextView recordView;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    private final LinearLayout rootView;
    /**
     * -1 keeps the binding pending from construction until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentFindGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentFindGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The fields are not assigned in slot order; each index must match the id map, so the
        // refresh layout is slot 6 and the list is slot 7.
        this.deliveryView = (TextView) bindings[2];
        this.receivingView = (TextView) bindings[3];
        this.tradeTimeView = (TextView) bindings[4];
        this.screenView = (TextView) bindings[5];
        this.recordView = (TextView) bindings[1];
        this.emptyView = (LinearLayout) bindings[8];
        this.recyclerView = (RecyclerView) bindings[7];
        this.refreshLayout = (SmartRefreshLayout) bindings[6];
        this.rootView = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the views found by id are left as they are.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single flag and schedules a pass that has nothing to bind.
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
        // No observed fields, so this never triggers a rebind.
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

/*
 * Binds the wallet detail layout. mapBindings fills six slots: the root FrameLayout at slot 0, and
 * the refresh layout, header, list, footer and content layout at slots 1 to 5. These go to the
 * superclass, and slot 5 is also kept as layoutEmpty. setVariable routes variable id 1 to the
 * adapter and id 3 to the view model. Both setters only store the value and mark nothing dirty, so
 * setting them changes no view, and executeBindings just clears the flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnovio.transport.R;
import com.velnovio.transport.viewmodel.wallet.WalletDetailViewModel;
import com.velnovio.transport.widget.MyRefreshHead;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Binding for R.layout.fragment_wallet_detail. The older wallet screen names this class and calls the empty view layoutEmpty.
 */
public class FragmentWalletDetailBinding extends WalletDetailBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Uses slots 1 to 5. The size 6 passed to mapBindings must stay one above the highest
        // slot.
        VIEWS_WITH_IDS.put(R.id.refreshLayout, 1);
        VIEWS_WITH_IDS.put(R.id.mjRefreshHeaderView, 2);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 3);
        VIEWS_WITH_IDS.put(R.id.mjRefreshFooterView, 4);
        VIEWS_WITH_IDS.put(R.id.contentLayout, 5);
    }

    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    private final FrameLayout rootView;
    private long mDirtyFlags = -1L;

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter adapter) {
        // Only stores the adapter. There is no dirty bit and no requestRebind, so the adapter
        // reaches no view through this binding.
        this.adapter = adapter;
    }

    @Override
    public void setViewModel(@Nullable WalletDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public FragmentWalletDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentWalletDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: content layout (5), list (3),
        // footer (4), header (2), refresh layout (1).
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[3]
                , (ClassicsFooter) bindings[4]
                , (MyRefreshHead) bindings[2]
                , (SmartRefreshLayout) bindings[1]);
        // This is the same view object as the superclass's content layout, reachable under a
        // second name.
        this.layoutEmpty = (LinearLayout) bindings[5];
        this.rootView = (FrameLayout) bindings[0];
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
        if (1 == variableId) {
            // There is no type check for id 1. Null is stored, and an object that is not a
            // BindingRecyclerViewAdapter throws ClassCastException.
            setAdapter((BindingRecyclerViewAdapter) variable);
            return true;
        }
        // A wrong type with id 3 falls through to return false instead of throwing. Null is
        // accepted and clears the view model.
        if (3 == variableId && (variable == null || variable instanceof WalletDetailViewModel)) {
            setViewModel((WalletDetailViewModel) variable);
            return true;
        }
        // False tells the caller that this layout declares no other variable id, for example 2.
        return false;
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

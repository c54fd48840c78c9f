/*
 * Binds the bank card screen: the constructor maps twelve view slots, embeds an included toolbar
 * binding and then invalidates everything. Dirty bits record what changed: 0x1 for a toolbar
 * field, 0x4 for a new view model and 0x8 for a full invalidation. executeBindings consumes those
 * bits. It passes the view model's toolbarViewModel to the toolbar when 0x4 or 0x8 is set, and
 * gives the RecyclerView a linear layout manager only on a full invalidation.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class BankCardBindingImpl extends BankCardDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the RecyclerView found by its tag, slot 2 is the binding
        // of the toolbar layout included in the root, and slots 3 to 11 are the views keyed by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {2131493118});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296596, 3);
        sViewsWithIds.put(2131297075, 4);
        sViewsWithIds.put(2131297300, 5);
        sViewsWithIds.put(2131296585, 6);
        sViewsWithIds.put(2131297040, 7);
        sViewsWithIds.put(2131296679, 8);
        sViewsWithIds.put(2131296825, 9);
        sViewsWithIds.put(2131296827, 10);
        sViewsWithIds.put(2131296826, 11);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    public BankCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the toolbar include, which
        // setContainedBinding below registers so its changes reach onFieldChange as localFieldId
        // 0.
        super(bindingComponent, root, 1
            , (ToolbarPageBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[11]
            , (com.velnovio.transport.widget.MyRefreshHead) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x8 alone passes both the 0xc and 0x8
                // tests in executeBindings, so every step is redone; the toolbar is invalidated
                // separately below.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable ids 1 and 3 are accepted; any other id returns false so the caller knows
        // this layout does not use it.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.velnovio.transport.viewmodel.wallet.BankCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the adapter: no dirty bit is set and no rebind is requested.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.velnovio.transport.viewmodel.wallet.BankCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as changed, so the next executeBindings pushes its
            // toolbar model to the included binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarPageBinding Include, int fieldId) {
        // Only field id 0 from the toolbar sets bit 0x1 and returns true, telling the framework a
        // rebind is needed; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear under the lock, so a setter running during binding sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnovio.transport.viewmodel.wallet.BankCardViewModel viewModel = mViewModel;
        com.velnovio.transport.ui.base.viewmodel.ToolbarViewModel viewModelToolbar = null;
        // Example: after setViewModel alone the flags are 0x4, so 0x4 & 0xc is nonzero and the
        // toolbar model is refreshed, while 0x4 & 0x8 is zero and the layout manager is left
        // alone. A null view model hands null to the toolbar.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelToolbar = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbarBinding.setToolbarViewModel(viewModelToolbar);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Runs the included toolbar binding's own pending work after its model has been set.
        executeBindingsOn(toolbarBinding);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

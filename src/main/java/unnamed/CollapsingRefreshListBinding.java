/*
 * Binds the deposit screen layout to ActivityDepositBinding's view fields. The layout is a
 * coordinator root, an app bar with a collapsing toolbar and three header texts, and a
 * SmartRefreshLayout holding a RecyclerView. mapBindings returns 13 tagged views; the constructor
 * hands them to the parent in the parent's argument order, clears every tag and ties the root to
 * this binding. The adapter and view-model variables are stored when set, but executeBindings only
 * clears the dirty flag, so this class pushes neither value into a view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.activity_deposit: the collapsing balance header over the refreshable deposit stream.
 */
public class CollapsingRefreshListBinding extends ActivityDepositBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    @NonNull
    private final android.support.design.widget.CoordinatorLayout rootView;
    private long mDirtyFlags = -1L;

    public CollapsingRefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, 0 to 12, found by tag since neither an id map nor includes are given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    private CollapsingRefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in index order: app bar 1, coordinator 0, LinearLayout 7,
        // RelativeLayout 12, RecyclerView 10, footer 11, header 9, refresh layout 8, toolbar 6,
        // collapsing toolbar 2, then texts 3 to 5. Slot 0 is passed here and also kept as
        // rootView.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1],
                (android.support.design.widget.CoordinatorLayout) bindings[0],
                (LinearLayout) bindings[7], (RelativeLayout) bindings[12],
                (RecyclerView) bindings[10],
                (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[11],
                (com.velnovio.transport.widget.MyRefreshHead) bindings[9],
                (SmartRefreshLayout) bindings[8], (Toolbar) bindings[6],
                (CollapsingToolbarLayout) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5]);
        this.rootView = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind once all views are stored.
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
        // Only ids 1 and 3 are matched, and any other id returns false to report it unknown. A
        // value of the wrong class throws ClassCastException at the cast.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
            return true;
        }
        if (3 == variableId) {
            setViewModel((com.lorvinix.lib.base.BaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter) {
        // Only stores the field: no dirty bit is set and no rebind is requested.
        this.adapter = adapter;
    }

    @Override
    public void setViewModel(@Nullable com.lorvinix.lib.base.BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

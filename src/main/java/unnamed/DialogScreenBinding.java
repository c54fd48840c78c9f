/*
 * Binds dialog_screen by mapping four views: the root LinearLayout, plus the RecyclerView and the
 * two text views found through their ids, which go to ScreenBinding. setVariable routes the
 * adapter and viewModel variables by BR id into fields inherited from ScreenBinding. Neither
 * setter marks the binding dirty, so after the constructor's invalidateAll the only thing
 * executeBindings ever does is clear mDirtyFlags.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velnovio.transport.BR;
import com.velnovio.transport.R;
import com.velnovio.transport.viewmodel.findgoods.ScreenViewModel;

/**
 * Binding for R.layout.dialog_screen. It takes the adapter and viewModel variables and only
 * stores them; nothing in the layout is bound to them.
 */
public class DialogScreenBinding extends ScreenBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Each id maps to the slot that mapBindings fills with that view; slot 1 is cast to
        // RecyclerView and slots 2 and 3 to TextView below, so the ids and slots must stay paired
        // this way.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.recyclerview, 1);
        VIEWS_WITH_IDS.put(R.id.tv_reset, 2);
        VIEWS_WITH_IDS.put(R.id.tv_ok, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private DialogScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.v7.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]);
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
        // A value of the wrong type throws ClassCastException in the cast; null passes through and
        // is stored.
        if (BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ScreenViewModel) variable);
        } else {
            // Returning false reports that this layout has no variable with that id.
            return false;
        }
        return true;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter) {
        // Stores only; with no flag change or requestRebind, nothing is redrawn.
        this.adapter = adapter;
    }

    @Override
    public void setViewModel(@Nullable ScreenViewModel viewModel) {
        this.viewModel = viewModel;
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

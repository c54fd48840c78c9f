/*
 * Concrete binding for the consult-or-complaint list screen: it maps five slots by view id, passes
 * four of them to FragmentConsultOrComplaintBinding and keeps only the root itself. No variables
 * or fields are observed, so invalidation just schedules a pass and the pass only clears the dirty
 * flag.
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
 * Binding for R.layout.fragment_consult_or_complaint.
 */
public class FragmentConsultOrComplaintBindingImpl extends FragmentConsultOrComplaintBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots follow this map: refreshLayout 1, recyclerView 2, emptyView 3, addButton 4, with
        // the root in slot 0.
        VIEWS_WITH_IDS.put(R.id.refreshLayout, 1);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 2);
        VIEWS_WITH_IDS.put(R.id.emptyView, 3);
        VIEWS_WITH_IDS.put(R.id.addButton, 4);
    }

    @NonNull
    private final LinearLayout rootView;
    /**
     * Starts with all bits set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentConsultOrComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentConsultOrComplaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in a different order from the slots: emptyView is slot 3
        // and refreshLayout is slot 1, so each index here must follow the id map above, not the
        // argument order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[1]
                , (TextView) bindings[4]);
        this.rootView = (LinearLayout) bindings[0];
        // Clears the root's mapping tag before it is tagged with this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only flag this class uses and then asks for a pass.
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
            // The flag is cleared but no view is updated, since nothing is bound.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the car-detail layout by finding eight views by id into slots 1 to 8 of a nine-slot array,
 * with the FrameLayout root in slot 0, and passing them to the base class. No variables or
 * observable fields are bound. The dirty flag therefore only records that a rebind was requested,
 * and executeBindings clears it without touching a view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnovio.transport.R;
import com.velnovio.transport.widget.MyRefreshHead;

/**
 * Binding for R.layout.fragment_my_car_detail.
 */
public class FragmentMyCarDetailBinding extends FragmentMyCarDetailBindingBase {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Each id maps to a slot in the array that mapBindings builds. The private constructor
        // reads the same indexes, so changing a number here needs the matching cast changed there.
        VIEWS_WITH_IDS.put(R.id.refreshLayout, 1);
        VIEWS_WITH_IDS.put(R.id.refreshHeader, 2);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 3);
        VIEWS_WITH_IDS.put(R.id.refreshFooter, 4);
        VIEWS_WITH_IDS.put(R.id.toolbarContainer, 5);
        VIEWS_WITH_IDS.put(R.id.headerImage, 6);
        VIEWS_WITH_IDS.put(R.id.headerSubtitle, 7);
        VIEWS_WITH_IDS.put(R.id.emptyText, 8);
    }

    @NonNull
    private final FrameLayout rootView;
    private long mDirtyFlags = -1L;

    public FragmentMyCarDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentMyCarDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so bindings[6],
        // the header image, comes first.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[3]
                , (ClassicsFooter) bindings[4]
                , (MyRefreshHead) bindings[2]
                , (SmartRefreshLayout) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[7]);
        this.rootView = (FrameLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root, and setRootTag then records this
        // binding on the root view.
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
            // Only resets the flag to zero so that hasPendingBindings reports false; there is no
            // view to update.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the tax guide screen that only locates views. It maps 11 views and passes
 * them to the MainPagerBinding constructor, with the RelativeLayout in slot 0 as the root. No
 * expression is evaluated, so invalidateAll and executeBindings only set and clear one dirty bit.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding for R.layout.activity_tax_guide. Views are found by their binding_N tags; it holds no expressions.
 */
public class OrderPagerBinding extends MainPagerBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    private long mDirtyFlags = -1L;

    public OrderPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private OrderPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is the sixth view argument; the other slots follow index order.
        super(bindingComponent, root, 0, (Button) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[5],
                (RelativeLayout) bindings[0], (RelativeLayout) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9], (ViewPager) bindings[10]);
        ((View) bindings[0]).setTag(null);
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
        setRootTag(root);
        // Queues one rebind. After executeBindings zeroes mDirtyFlags, hasPendingBindings reports
        // false until invalidateAll runs again.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

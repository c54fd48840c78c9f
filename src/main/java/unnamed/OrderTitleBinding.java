/*
 * Concrete binding for the driver-verify list layout, which includes the title-bar layout as a
 * nested binding. The static table registers that include in slot 1, so mapBindings, over ten
 * slots, returns a TitleBarBinding there instead of a view. Slots 2–9 are the four item and status
 * pairs, and slot 0 is the root LinearLayout. Each lifecycle call is passed on to the title bar:
 * invalidateAll invalidates it, hasPendingBindings also asks it, and executeBindings runs it after
 * clearing this binding's own flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.activity_driver_verify_list with the title bar included at slot 1.
 */
public class OrderTitleBinding extends OrderTitleBindingBase {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new IncludedLayouts(10);
        // Declares that the view at index 0 holds one include, layout_title, whose binding is
        // placed at index 1 of the bindings array.
        INCLUDES.setIncludes(0, new String[] {"layout_title"}, new int[] {1},
                new int[] {R.layout.layout_title});
        VIEWS_WITH_IDS = null;
    }

    @NonNull
    private final LinearLayout rootView;
    private long mDirtyFlags = -1L;

    public OrderTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private OrderTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TitleBarBinding) bindings[1],
                (RelativeLayout) bindings[2], (TextView) bindings[3], (RelativeLayout) bindings[4],
                (TextView) bindings[5], (RelativeLayout) bindings[6], (TextView) bindings[7],
                (RelativeLayout) bindings[8], (TextView) bindings[9]);
        // Links the title bar back to this binding, so its rebind requests are routed through this
        // parent rather than scheduled on their own.
        setContainedBinding(this.titleBar);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well means a full rebind also refreshes the title bar.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included title bar still has work.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so no variable is accepted here.
        return false;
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
        // Runs the title bar's pending bindings in the same pass, after this binding's own flag is
        // cleared.
        executeBindingsOn(titleBar);
    }
}

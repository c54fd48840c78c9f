/*
 * Binds a layout that has no variables. mapBindings fills 20 slots by tag: slots 1 to 19 become
 * the parent's text, image and layout fields, and the root in slot 0 is kept here. The only state
 * is one dirty bit, set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, which has no expressions to run.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding for R.layout.activity_wallet_parent. Views are found by their binding_N tags; it holds no expressions.
 */
public class ActivityWalletParentBinding extends ActivityWalletParentBindingBase {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // No included layouts and no id-mapped views; all slots come from binding tags.
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    @NonNull
    private final LinearLayout rootView;
    private long mDirtyFlags = -1L;

    public ActivityWalletParentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots, indices 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityWalletParentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. Slots 1 to 19 are cast in the parent constructor's parameter order;
        // the root is not passed up and is held in rootView instead.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5],
                (ImageView) bindings[6], (RelativeLayout) bindings[7], (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14],
                (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17],
                (TextView) bindings[18], (TextView) bindings[19]);
        this.rootView = (LinearLayout) bindings[0];
        // Clears the marker tags of the root and slots 1 to 19 after mapping.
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
        ((View) bindings[13]).setTag(null);
        ((View) bindings[14]).setTag(null);
        ((View) bindings[15]).setTag(null);
        ((View) bindings[16]).setTag(null);
        ((View) bindings[17]).setTag(null);
        ((View) bindings[18]).setTag(null);
        ((View) bindings[19]).setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Replaces the initial -1 with a single bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // Returns true for any id and ignores the value; nothing here reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field id, so no observed change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, executing only clears the flag.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds an identity form. mapBindings fills 12 slots by tag: slots 1 to 11 go to the parent's view
 * fields, and slot 0, the root, is kept here. setVariable routes the one known id to setViewModel,
 * which only stores the model. With no expressions, the dirty bit that invalidateAll sets is
 * simply cleared by executeBindings.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.velnovio.transport.viewmodel.wallet.VerifyIdentityModel;

/**
 * Binding for R.layout.activity_verify_identity. Views are found by their binding_N tags; it holds no expressions.
 */
public class ActivityVerifyIdentityBinding extends VerifyIdentityBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // No included layouts and no id-mapped views; every slot is found by its binding tag.
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    @NonNull
    private final LinearLayout rootView;
    private long mDirtyFlags = -1L;

    public ActivityVerifyIdentityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityVerifyIdentityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0; each slot is cast to the type at the same position in the parent
        // constructor, and a mismatch fails with ClassCastException.
        super(bindingComponent, root, 0, (EditText) bindings[1], (EditText) bindings[2],
                (ImageView) bindings[3], (RelativeLayout) bindings[4], (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11]);
        this.rootView = (LinearLayout) bindings[0];
        // Clears the marker tags of the root and slots 1 to 11 once mapping is done.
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
        setRootTag(root);
        // Replaces the initial -1 with a single bit and schedules the first pass.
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
        // 3 is BR.viewModel
        if (3 == variableId) {
            // Null passes; another type fails with ClassCastException.
            setViewModel((VerifyIdentityModel) variable);
            return true;
        }
        // False for every other id, telling the caller this layout lacks that variable.
        return false;
    }

    @Override
    public void setViewModel(@Nullable VerifyIdentityModel viewModel) {
        // Stores into the inherited field without marking anything dirty, since no expression here
        // reads it.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
}

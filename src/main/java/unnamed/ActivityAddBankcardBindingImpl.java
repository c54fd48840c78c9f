/*
 * Maps the activity_add_bankcard tree into two slots, the root LinearLayout at 0 and the container
 * view at 1, which the parent receives as a FrameLayout. With no variables or observed fields, the
 * dirty flag is the only state: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it and binds nothing.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.activity_add_bankcard: the frame that hosts the two add-card steps.
 */
public class ActivityAddBankcardBindingImpl extends FrameLayoutBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 0 is reserved for the root, so container takes slot 1.
        VIEWS_WITH_IDS.put(R.id.container, 1);
    }

    @NonNull
    private final LinearLayout rootView;
    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to the one bit used.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddBankcardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the count must exceed the highest slot index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityAddBankcardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        this.rootView = (LinearLayout) bindings[0];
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
            // Pending from invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused.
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
    }
}

/*
 * Wires the bank-number entry layout: mapBindings fills a four-slot array from the root, with the
 * included add-card layout's binding in slot 2, and the constructor hands the slots to the
 * superclass and to its own fields. The nested binding held in formLayout is registered as
 * contained, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass through to it. Nothing here is bound to data.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.fragment_input_banknum. The older add-card screen names this class and reaches the same views under its own names.
 */
public class FragmentInputBanknumBinding extends InputBankNumBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new IncludedLayouts(4);
        // The include sits under slot 0, the root, and its binding lands in slot 2, which the
        // private constructor casts to LayoutAddbankcardBinding.
        INCLUDES.setIncludes(0, new String[] {"layout_addbankcard"}, new int[] {2}, new int[] {R.layout.layout_addbankcard});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.backView, 1);
        VIEWS_WITH_IDS.put(R.id.submitButton, 3);
    }

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LayoutAddbankcardBinding include;
    @NonNull
    public final Button btnNext;
    @NonNull
    private final LinearLayout rootView;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentInputBanknumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentInputBanknumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LayoutAddbankcardBinding) bindings[2]
                , (Button) bindings[3]);
        this.ivBack = (ImageView) bindings[1];
        this.include = (LayoutAddbankcardBinding) bindings[2];
        this.btnNext = (Button) bindings[3];
        // Makes the nested binding a child of this one so that it follows this binding's rebinds.
        setContainedBinding(this.formLayout);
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
        formLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested layout counts as pending here even when this binding's own
        // flag is zero.
        if (formLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable changes what this layout shows, so every id is accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        formLayout.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // No view is set here. Clearing the flag turns hasPendingBindings false, and the nested
        // layout is then rebound.
        executeBindingsOn(formLayout);
    }
}

/*
 * Data-binding class for a layout with a tab strip and a FrameLayout under a LinearLayout root,
 * taken from a three-slot array built by mapBindings. It accepts one binding variable, a
 * BaseViewModel stored in the inherited mViewModel field. Otherwise it only tracks whether the
 * first requested rebind has run. executeBindings writes no view values and just resets the dirty
 * flag that invalidateAll raised.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lorvinix.lib.base.BaseViewModel;

public class ViewModelTabBinding extends BindingBaseTabMenu {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Two ids fill slots 1 and 2; slot 0 is the root, so mapBindings is told 3.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131296460, 1);
        VIEWS_WITH_IDS.put(2131296313, 2);
    }

    @NonNull
    private final LinearLayout rootView;
    private long mDirtyFlags = -1L;

    public ViewModelTabBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                        INCLUDES, VIEWS_WITH_IDS));
    }

    private ViewModelTabBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Slot 2 is passed before slot 1 to follow the superclass parameter order: the tab strip
        // first, then the frame.
        super(bindingComponent, root, 0, (TabLayout) bindings[2], (FrameLayout) bindings[1]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 3 is the id of the "viewModel" binding variable
        if (3 == variableId) {
            // Any object that is not a BaseViewModel makes the cast throw; null is stored as is.
            setViewModel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        // Only stores the reference; no rebind follows.
        this.mViewModel = ViewModel;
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

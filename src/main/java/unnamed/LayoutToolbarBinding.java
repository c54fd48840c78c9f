/*
 * Keeps a toolbar title in step with the titleText field of the toolbar view model.
 * setToolbarViewModel stores the model and marks it dirty, and onFieldChange marks the title dirty
 * when the observed field changes. executeBindings, run after a rebind request, takes and clears
 * the flags, re-registers titleText as local field 0 and copies its value into the title view. The
 * flags are read and written only under the binding's lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velnovio.transport.BR;
import com.velnovio.transport.ui.base.viewmodel.ToolbarViewModel;

/**
 * Binding for R.layout.layout_toolbar. The title text follows toolbarViewModel.titleText, which is
 * observed as local field 0.
 */
public class LayoutToolbarBinding extends ToolbarPageBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * 0x1: titleText changed, 0x2: toolbarViewModel set, 0x4: full rebind.
     */
    private long mDirtyFlags = -1L;

    public LayoutToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private LayoutToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the slot for titleText. The toolbar root is slot 0 and the title
        // slot 1, both found by binding tags since there is no id map.
        super(bindingComponent, root, 1
                , (android.support.v7.widget.Toolbar) bindings[0]
                , (android.widget.TextView) bindings[1]);
        this.toolbar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel) {
        this.mToolbarViewModel = toolbarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object notification on local field 0 counts; returning true lets the
        // library schedule a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModel = mToolbarViewModel;
        // 0x7 covers all three flags, so any cause updates the title. For example, a model swap
        // sets 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> titleText = viewModel != null ? viewModel.titleText : null;
            // Registering the current field drops the previous model's field, so an old model's
            // changes stop reaching this binding. With a null model nothing is observed and the
            // title is set to null.
            updateRegistration(0, titleText);
            this.tvTitle.setText(titleText != null ? titleText.get() : null);
        }
    }
}

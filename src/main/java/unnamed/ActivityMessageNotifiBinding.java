/*
 * Binds a screen whose only expression passes the view model's toolbarViewModel into the included
 * title bar. setViewModel and invalidateAll set dirty bits and request a rebind. executeBindings
 * then reads and clears those bits under the lock, pushes the toolbar model into titleBar and runs
 * titleBar's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also reach titleBar, so the two act as one unit.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.velnovio.transport.R;
import com.velnovio.transport.ui.base.viewmodel.ToolbarViewModel;
import com.velnovio.transport.viewmodel.home.MessageNotifiViewModel;

/**
 * Binding for R.layout.activity_message_notifi: the shared title bar (slot 1, following the view
 * model's toolbarViewModel), the tab strip (slot 2) and the pager (slot 3).
 */
public class ActivityMessageNotifiBinding extends MessageNotifyTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four slots; include group 0, inside the root in slot 0, puts layout_toolbar in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
    }

    @NonNull
    private final LinearLayout rootView;
    /**
     * 0x1: view model set, 0x2: full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityMessageNotifiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so every view in slots 0 to 3 is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private ActivityMessageNotifiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ToolbarPageBinding) bindings[1],
                (TabLayout) bindings[2],
                (ViewPager) bindings[3]);
        setContainedBinding(this.titleBar);
        this.rootView = (LinearLayout) bindings[0];
        // The binding tags are only needed to find the views, so they are cleared once the views
        // are mapped.
        this.rootView.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit, so the first executeBindings pushes
        // the toolbar model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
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
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 3 is handled; any other id returns false, so the caller knows it was
        // not set.
        if (3 == variableId) {
            setViewModel((MessageNotifiViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MessageNotifiViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is set before the notify and the rebind request, so the pass that follows
            // sees the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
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
        // Either bit triggers the push: after only setViewModel the flags are 0x1, and 0x1 & 0x3
        // is nonzero. A null view model sends null to titleBar.
        if ((dirtyFlags & 0x3L) != 0) {
            ToolbarViewModel toolbarViewModel = viewModel != null ? viewModel.toolbarViewModel : null;
            this.titleBar.setToolbarViewModel(toolbarViewModel);
        }
        executeBindingsOn(titleBar);
    }
}

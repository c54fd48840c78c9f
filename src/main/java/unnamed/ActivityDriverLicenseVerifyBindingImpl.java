/*
 * Binds a verify screen of photo and VerifyWidget views: a root RelativeLayout and a LinearLayout
 * each hold one included layout, a title bar and an error-hint bar, plus ten views found by id.
 * The two included bindings are this binding's observed fields 0 and 1 and are registered as
 * contained bindings. Invalidation, pending checks, rebinding and the lifecycle owner therefore
 * all pass from here down to them. A view model can be set, but no expression reads it; a rebind
 * only clears the flags and rebinds the two includes.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityDriverLicenseVerifyBindingImpl extends DriverLicenseVerifyBinding {
    /**
     * Fourteen slots: 0 and 1 for the two containers, 2 and 3 for the included bindings, and 4 to
     * 13 for the views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);

    private static final android.util.SparseIntArray sViewsWithIds;

    // included layouts and view ids mapped to their binding indices
    static {
        // The first argument names the parent slot. The layout_title include sits inside slot 0
        // and its binding lands in slot 2; the layout_error_hint include sits inside slot 1 and
        // lands in slot 3.
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{2}, new int[]{2131493117});
        sIncludes.setIncludes(1, new String[]{"layout_error_hint"}, new int[]{3}, new int[]{2131493116});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296929, 4);
        sViewsWithIds.put(2131297430, 5);
        sViewsWithIds.put(2131297431, 6);
        sViewsWithIds.put(2131296678, 7);
        sViewsWithIds.put(2131297444, 8);
        sViewsWithIds.put(2131297445, 9);
        sViewsWithIds.put(2131297442, 10);
        sViewsWithIds.put(2131297455, 11);
        sViewsWithIds.put(2131297452, 12);
        sViewsWithIds.put(2131297233, 13);
    }

    // views
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;

    private long mDirtyFlags = -1L;

    public ActivityDriverLicenseVerifyBindingImpl(@android.support.annotation.Nullable
    android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull
    View root) {
        this(bindingComponent, root, ViewDataBinding.<Object[]>mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityDriverLicenseVerifyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because the two include bindings are the only observed
        // fields. Arguments follow the superclass parameter order, so bindings[7] and bindings[4]
        // come before the photo views.
        super(bindingComponent, root, 2, ((LayoutTitleBinding) bindings[2]), ((LayoutErrorHintBinding) bindings[3]), ((android.widget.LinearLayout) bindings[7]), ((com.velnovio.transport.widget.MyScrollView) bindings[4]), ((android.widget.TextView) bindings[13]), ((com.velnovio.transport.widget.VerifyPhotoView) bindings[5]), ((com.velnovio.transport.widget.VerifyPhotoView) bindings[6]), ((com.velnovio.transport.widget.VerifyWidget) bindings[10]), ((com.velnovio.transport.widget.VerifyWidget) bindings[8]), ((com.velnovio.transport.widget.VerifyWidget) bindings[9]), ((com.velnovio.transport.widget.VerifyWidget) bindings[12]), ((com.velnovio.transport.widget.VerifyWidget) bindings[11]));
        // Registering the includes as contained bindings makes their rebinds run as part of this
        // binding rather than on their own schedule.
        this.setContainedBinding(this.titleBar);
        this.setContainedBinding(this.bottomBar);
        // initialize fields
        this.mboundView0 = ((android.widget.RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.LinearLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        // finished
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 marks a full rebind, while 0x1 and 0x2 record a change in the title or
            // error-hint include. The children are invalidated as well so their own views refresh.
            mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, because executeBindings rebinds
        // both.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable
    Object variable) {
        // expecting a viewModel
        if (3 == variableId) {
            // Id 3 must carry a DriverLicenseVerifyViewModel; any other type there throws
            // ClassCastException. Every other id returns false, telling the caller the variable
            // was not taken.
            setViewModel(((com.velnovio.transport.viewmodel.mine.DriverLicenseVerifyViewModel) variable));
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@android.support.annotation.Nullable
    com.velnovio.transport.viewmodel.mine.DriverLicenseVerifyViewModel ViewModel) {
        // Only stores the value. executeBindings reads no view model, so no dirty bit is set and
        // no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the includes' pending bindings in the same pass, so executing this binding also
        // updates the title and hint bars.
        executeBindingsOn(titleBar);
        executeBindingsOn(bottomBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the observed includes: 0 is titleBar and 1 is
        // bottomBar.
        switch (localFieldId) {
            case 0:
            {
                return onChangeTitleBar(((LayoutTitleBinding) object), fieldId);
            }
            case 1:
            {
                return onChangeBottomBar(((LayoutErrorHintBinding) object), fieldId);
            }
        }
        return false;
    }

    private boolean onChangeTitleBar(LayoutTitleBinding TitleBar, int fieldId) {
        // fieldId 0 means the whole include changed. Other field ids are not tracked and return
        // false, which leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomBar(LayoutErrorHintBinding BottomBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable
    android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that LiveData in the includes is observed with the same owner as this
        // binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }
}

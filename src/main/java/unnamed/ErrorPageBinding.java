/*
 * Data-binding class that joins two included layouts, a title bar and an error hint, with six
 * plain views into a VerifyInfoBinding. The constructor maps an 8-slot array, registers both
 * includes as contained bindings and invalidates. From then on, rebinding, pending checks,
 * invalidation and the lifecycle owner are forwarded to the toolbar and headerInfo bindings. A
 * change reported by either include sets a bit in mDirtyFlags, and returning true lets the library
 * schedule a rebind.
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

import com.velnovio.transport.widget.MyScrollView;
import com.velnovio.transport.widget.VerifyPhotoView;

public class ErrorPageBinding extends VerifyInfoBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Bit 0x1 marks an error-hint change, 0x2 a title-bar change and 0x4 a full invalidation. The
     * initial -1 sets all bits.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    public ErrorPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    /**
     * Only field id 0 sets the title-bar bit 0x2. Other ids return false and cause no rebind.
     */
    private boolean onChangeInclude(TitleBarBinding IncludeLayoutToolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLayoutError(ErrorHintBinding LayoutErrorHintBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Own flags are cleared first, then each include runs its own pending bindings, so a
        // change reported during that run sets a bit again.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.headerInfo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, even when this binding's own flags are clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.headerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
        this.headerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error hint and 1 the title bar, matching the count of 2 passed to
        // the superclass.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutError((ErrorHintBinding) object, fieldId);
            case 1:
                return onChangeInclude((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.headerInfo.setLifecycleOwner(lifecycleOwner);
    }

    private ErrorPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (TitleBarBinding) bindings[2]
                , (ErrorHintBinding) bindings[3]
                , (LinearLayout) bindings[5]
                , (MyScrollView) bindings[4]
                , (TextView) bindings[7]
                , (VerifyPhotoView) bindings[6]
        );
        // invalidateAll comes last because it calls into both includes, which the superclass
        // constructor has just assigned.
        this.setContainedBinding(this.toolbar);
        this.setContainedBinding(this.headerInfo);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        includedLayouts = new IncludedLayouts(8);
        // The title include sits under slot 0 (the root) at slot 2, and the error-hint include
        // under slot 1 (contentLayout) at slot 3. Each entry pairs the include's tag name with its
        // slot and layout id.
        includedLayouts.setIncludes(0,
                new String[]{"layout_title"},
                new int[]{2},
                new int[]{2131493117});
        includedLayouts.setIncludes(1,
                new String[]{"layout_error_hint"},
                new int[]{3},
                new int[]{2131493116});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296929, 4);
        viewIdMap.put(2131296694, 5);
        viewIdMap.put(2131297432, 6);
        viewIdMap.put(2131297233, 7);
    }
}

/*
 * Binds a LinearLayout root that includes layout_title and one mapped TextView, and hands both to
 * ActivityDriverVerifyResultBinding. mapBindings fills three slots: the root in slot 0, the
 * included title bar in slot 1 and the TextView in slot 2. The title bar is a child binding, so
 * invalidation, pending checks, the lifecycle owner and executeBindings are all passed on to it.
 * Its changes set bit 0x1 here.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

public class TitleContentBinding extends ActivityDriverVerifyResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include's host is slot 0, the root itself.
        sIncludes.setIncludes(0
            , new String[] {"layout_title"}
            , new int[] {1}
            , new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // The only key, placed in slot 2.
        sViewsWithIds.put(2131297241, 2);
    }

    public TitleContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the title bar as local field 0.
        super(bindingComponent, root, 1
            , (TitleBarBinding) bindings[1]
            , (TextView) bindings[2]
            );
        // Links titleBar to this binding as its container so that the two are rebound together.
        setContainedBinding(this.titleBar);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag left by inflation, now that mapBindings has read it.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any variable id without storing anything.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(TitleBarBinding object, int fieldId) {
        // A fieldId of 0 means the whole title bar changed, so this sets bit 0x1 and returns true
        // to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner so that its observers follow this layout's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock first, so a change made during the rebind marks
            // it dirty again.
            mDirtyFlags = 0;
        }
        // Runs the title bar's own pending bindings as part of this rebind.
        executeBindingsOn(titleBar);
    }
    // Bit 0x1: included title bar changed; 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

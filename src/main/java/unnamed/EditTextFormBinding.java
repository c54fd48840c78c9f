/*
 * Binds a layout whose root RelativeLayout holds a LinearLayout that includes layout_title, and
 * passes eleven mapped views up to ActivityInfoUploadBinding. The public constructor asks
 * mapBindings to fill an 11-slot array from sIncludes and sViewsWithIds. The private constructor
 * then casts each slot to the type the superclass expects. Dirty state lives in mDirtyFlags, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also forward to the
 * included titleBar, so the parent and the title bar are rebound together. No variables are bound,
 * so a rebind only clears the flags and runs the title bar's pending bindings.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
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

import com.velnovio.transport.widget.PxxEditText;
import com.velnovio.transport.R;

public class EditTextFormBinding extends ActivityInfoUploadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final LinearLayout mContentLayout;

    static {
        // The 11 slots are: slot 0 the root, slot 1 the LinearLayout hosting the include, slot 2
        // the included title bar, and slots 3 to 10 from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Registers layout_title as included inside slot 1 and puts its binding in slot 2.
        sIncludes.setIncludes(1
            , new String[] {"layout_title"}
            , new int[] {2}
            , new int[] {R.layout.layout_title});
        // mapBindings matches each key and stores that view in the slot given as the value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297221, 3);
        sViewsWithIds.put(2131297250, 4);
        sViewsWithIds.put(2131296839, 5);
        sViewsWithIds.put(2131297055, 6);
        sViewsWithIds.put(2131296660, 7);
        sViewsWithIds.put(2131296512, 8);
        sViewsWithIds.put(2131296416, 9);
        sViewsWithIds.put(2131297091, 10);
    }

    public EditTextFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EditTextFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and local field 0 is the title bar, which is why
        // onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (PxxEditText) bindings[9]
            , (TitleBarBinding) bindings[2]
            , (ImageView) bindings[8]
            , (View) bindings[7]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Links titleBar to this binding as its container so that the two are rebound together.
        setContainedBinding(this.titleBar);
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag left on the view by inflation, now that mapBindings has read it.
        this.mRootLayout.setTag(null);
        this.mContentLayout = (LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit 0x2 rather than ORing them.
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
        // to ask for a rebind; any other fieldId is ignored.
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
            // The flags are cleared under the lock before the work, so a change that arrives
            // during the rebind sets them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // Bit 0x1: included title bar changed; 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a RelativeLayout root that includes layout_title plus 21 other mapped views, and hands
 * them to PaymentDepositBinding in that constructor's order. mapBindings fills a 23-slot array:
 * slot 0 is the root, slot 1 is the included title bar, and slots 2 to 22 come from sViewsWithIds.
 * The view model can be set directly or through setVariable with id 3, but executeBindings writes
 * nothing from it. It only clears mDirtyFlags and runs the title bar's pending bindings.
 * Invalidation, pending checks and the lifecycle owner are also passed on to titleBar.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovio.transport.viewmodel.wallet.PaymentDepositModel;
import com.velnovio.transport.R;

public class PaymentDepositItemBinding extends PaymentDepositBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mRootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The include's host is slot 0, the root itself, and its binding goes to slot 1.
        sIncludes.setIncludes(0
            , new String[] {"layout_title"}
            , new int[] {1}
            , new int[] {2131493117});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297349, 2);
        sViewsWithIds.put(2131296612, 3);
        // R.id.icon lands in slot 4, which the constructor passes on as a TextView.
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(2131297223, 5);
        sViewsWithIds.put(2131296467, 6);
        sViewsWithIds.put(2131296618, 7);
        sViewsWithIds.put(2131296481, 8);
        sViewsWithIds.put(2131296712, 9);
        sViewsWithIds.put(2131297372, 10);
        sViewsWithIds.put(2131296343, 11);
        sViewsWithIds.put(2131296619, 12);
        sViewsWithIds.put(2131296482, 13);
        sViewsWithIds.put(2131296344, 14);
        sViewsWithIds.put(2131297086, 15);
        sViewsWithIds.put(2131296631, 16);
        sViewsWithIds.put(2131296983, 17);
        sViewsWithIds.put(2131297331, 18);
        sViewsWithIds.put(2131296632, 19);
        sViewsWithIds.put(2131296982, 20);
        sViewsWithIds.put(2131297328, 21);
        sViewsWithIds.put(2131297330, 22);
    }

    public PaymentDepositItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PaymentDepositItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow PaymentDepositBinding's parameter order, not slot order: the first
        // argument is slot 11 and the last is slot 10. A mismatched view type throws
        // ClassCastException here.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[11]
            , (CheckBox) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[13]
            , (TitleBarBinding) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[20]
            , (ImageView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            );
        // Links titleBar to this binding as its container so that the two are rebound together.
        setContainedBinding(this.titleBar);
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag left by inflation, now that mapBindings has read it.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit in this class.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so that a full rebind covers the title bar.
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
        boolean variableSet = true;
        // Variable id 3 goes to setViewModel; any other id returns false to tell the caller it was
        // not handled.
        switch (variableId) {
            case 3 :
            {
                setViewModel((PaymentDepositModel) variable);
                break;
            }
            default:
            {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentDepositModel ViewModel) {
        // Only stores the model; it sets no dirty bit and requests no rebind.
        this.viewModel = ViewModel;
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
    // Bit 0x1: included title bar changed; 0x4: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Wires one layout's views and two included layouts into the parent's fields. mapBindings fills 29
 * slots: slot 0 is the root, slots 1 and 2 hold the two included layouts' bindings, and the rest
 * are views found by tag. Invalidation, pending checks, the lifecycle owner and execution are all
 * passed on to the two included bindings, so the whole tree rebinds together. The view model is
 * only stored; nothing here evaluates an expression, so a rebind just clears the dirty bits and
 * runs the children.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.velnovio.transport.viewmodel.mine.VehicleVerifyViewModel;
import com.velnovio.transport.widget.MyScrollView;
import com.velnovio.transport.widget.PlateInputView;
import com.velnovio.transport.widget.VerifyPhotoView;
import com.velnovio.transport.widget.VerifyWidget;

/**
 * Binding for R.layout.activity_vehicle_license_verify. Views are found by their binding_N tags; it holds no expressions.
 */
public class ActivityVehicleLicenseVerifyBindingImpl extends ActivityVehicleLicenseVerifyBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new IncludedLayouts(29);
        // Index 0 is the root view that holds the includes. The arrays give each include its
        // layout name, its slot in the bindings array (1 and 2) and its layout resource, which is
        // why bindings[1] and bindings[2] arrive as binding objects rather than views.
        INCLUDES.setIncludes(0, new String[] {"layout_title", "layout_error_hint"}, new int[] {1, 2},
                new int[] {2131493117, 2131493116});
        // Null because every mapped view is located by tag, not by view id.
        VIEWS_WITH_IDS = null;
    }

    @NonNull
    private final LinearLayout rootView;
    private long mDirtyFlags = -1L;

    public ActivityVehicleLicenseVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count, indices 0 to 28; it must exceed the highest slot read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityVehicleLicenseVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count handed to the base class. Slots are cast in the exact order
        // of the parent constructor's parameters; a slot holding a different view type fails with
        // ClassCastException.
        super(bindingComponent, root, 2, (TitleLayoutBinding) bindings[1],
                (ActionBarBinding) bindings[2], (View) bindings[3], (LinearLayout) bindings[4],
                (LinearLayout) bindings[5], (PlateInputView) bindings[6], (RadioButton) bindings[7],
                (RadioButton) bindings[8], (RadioButton) bindings[9], (RadioGroup) bindings[10],
                (MyScrollView) bindings[11], (TextView) bindings[12], (TextView) bindings[13],
                (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16],
                (VerifyPhotoView) bindings[17], (VerifyPhotoView) bindings[18],
                (VerifyPhotoView) bindings[19], (VerifyWidget) bindings[20],
                (VerifyWidget) bindings[21], (VerifyWidget) bindings[22],
                (VerifyWidget) bindings[23], (VerifyWidget) bindings[24],
                (VerifyWidget) bindings[25], (VerifyWidget) bindings[26],
                (VerifyWidget) bindings[27], (VerifyWidget) bindings[28]);
        // Links each included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.actionBarLayout);
        this.rootView = (LinearLayout) bindings[0];
        // Clears the marker tags that mapBindings matched on. Slots 1 and 2 are skipped because
        // they hold bindings, not views.
        this.rootView.setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[14]).setTag(null);
        ((View) bindings[15]).setTag(null);
        ((View) bindings[16]).setTag(null);
        ((View) bindings[17]).setTag(null);
        ((View) bindings[18]).setTag(null);
        ((View) bindings[19]).setTag(null);
        ((View) bindings[20]).setTag(null);
        ((View) bindings[21]).setTag(null);
        ((View) bindings[22]).setTag(null);
        ((View) bindings[23]).setTag(null);
        ((View) bindings[24]).setTag(null);
        ((View) bindings[25]).setTag(null);
        ((View) bindings[26]).setTag(null);
        ((View) bindings[27]).setTag(null);
        ((View) bindings[28]).setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Marks everything dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 (value 4) is set; any nonzero value makes hasPendingBindings report true
            // until executeBindings clears it.
            mDirtyFlags = 0x4L;
        }
        // Invalidating the includes too means a full rebind also refreshes both included bindings.
        headerLayout.invalidateAll();
        actionBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending if either include still has work, even when its own flags
        // are clear.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (actionBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 3 is BR.viewModel
        if (3 == variableId) {
            // A null value is accepted; a value of another type fails the cast with
            // ClassCastException.
            setViewModel((VehicleVerifyViewModel) variable);
            return true;
        }
        // False tells the caller that this layout has no variable with that id.
        return false;
    }

    @Override
    public void setViewModel(@Nullable VehicleVerifyViewModel viewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, because
        // executeBindings reads no variable.
        this.viewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings observe the same lifecycle as this one.
        headerLayout.setLifecycleOwner(lifecycleOwner);
        actionBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field id, so no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared first, under the lock, so an invalidation that arrives during the
            // child passes sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings within this same pass.
        executeBindingsOn(headerLayout);
        executeBindingsOn(actionBarLayout);
    }
}

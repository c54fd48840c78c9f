/*
 * Concrete binding for the vehicle verify layout. mapBindings fills 16 slots: slot 0 is the root
 * RelativeLayout, slots 2 and 3 hold the two included layout bindings, and slots 4 to 15 come from
 * the id table. The includes act as child bindings, so invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to them, and their field changes set bits 0x1
 * and 0x2 in dirtyFlags. The view model is stored, but no view is written from it; executeBindings
 * only clears the flags and runs the children's pending bindings.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velnovio.transport.viewmodel.mine.VehicleVerifyViewModel;

/**
 * Same structure as ActivityQualificationVerifyBindingImpl, with 16 slots and a VehicleVerifyViewModel variable.
 */
public class ActivityTransportVerifyBindingImpl extends ActivityTransportVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    static {
        // The 16 sizes the table to the slot count. layout_title is included under the view in
        // slot 0 and lands in slot 2, and layout_error_hint is included under slot 1 and lands in
        // slot 3.
        includes = new ViewDataBinding.IncludedLayouts(16);
        includes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {2131493117});
        includes.setIncludes(1, 
            new String[] {"layout_error_hint"},
            new int[] {3},
            new int[] {2131493116});
    }
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Twelve view ids map to slots 4 through 15; a view absent from this table and from the
        // includes is not captured.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131296929,4);
        viewsWithIds.put(2131296711,5);
        viewsWithIds.put(2131297356,6);
        viewsWithIds.put(2131297358,7);
        viewsWithIds.put(2131297440,8);
        viewsWithIds.put(2131297439,9);
        viewsWithIds.put(2131296707,10);
        viewsWithIds.put(2131297357,11);
        viewsWithIds.put(2131297451,12);
        viewsWithIds.put(2131297441,13);
        viewsWithIds.put(2131297443,14);
        viewsWithIds.put(2131297233,15);
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * 16 must cover every index used below, 0 to 15, or the private constructor reads past the
     * array.
     */
    public ActivityTransportVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    private ActivityTransportVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The 2 is the count of observed local fields, one per include, matching the two cases in
        // onFieldChange. The slot order differs from the id table order; for example, slot 15
        // becomes plateText and slot 9 becomes drivingLicensePhoto.
        super(bindingComponent, root, 2
            , (LayoutTitleBinding) bindings[2]
            , (LayoutErrorHintBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.velnovio.transport.widget.MyScrollView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.velnovio.transport.widget.VerifyPhotoView) bindings[9]
            , (com.velnovio.transport.widget.VerifyPhotoView) bindings[8]
            , (com.velnovio.transport.widget.VerifyWidget) bindings[13]
            , (com.velnovio.transport.widget.VerifyWidget) bindings[14]
            , (com.velnovio.transport.widget.VerifyWidget) bindings[12]
            );
        // Registering each include as a contained binding ties the child's rebind requests to this
        // binding.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.bottomBar);
        ((View) bindings[1]).setTag(null);

        // Slot 0 is the root; its tag is cleared before setRootTag stores this binding on it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // This runs last because invalidateAll touches titleBar and bottomBar, which must already
        // be assigned and registered.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 3 :
                setViewModel((VehicleVerifyViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VehicleVerifyViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // In this class local field 0 is the title include (0x1) and field 1 is the error hint
        // (0x2), the reverse of ActivityQualificationVerifyBindingImpl.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((LayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeLayoutError((LayoutErrorHintBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1 and returns true so the change counts as handled; every other field
     * id returns false.
     */
    private boolean onChangeInclude(LayoutTitleBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Same as the title case but with bit 0x2; after one change from each include, dirtyFlags
     * holds 0x1 | 0x2 = 0x3.
     */
    private boolean onChangeLayoutError(LayoutErrorHintBinding BottomBar, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.bottomBar);
    }
}

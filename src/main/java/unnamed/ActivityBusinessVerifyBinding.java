/*
 * Maps a 12-slot view tree with two included layouts onto the fields of VehicleVerifyBinding and
 * tracks one dirty flag of its own. The constructor maps the views and registers both includes as
 * contained bindings. It then clears the binding tags and invalidates everything so the first pass
 * runs. invalidateAll, hasPendingBindings and executeBindings each handle this binding's flag
 * first and then forward to both includes, which keeps all three in step.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.activity_business_verify: the road transport business permit photo, its validity and the submit button.
 */
public class ActivityBusinessVerifyBinding extends VehicleVerifyBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new IncludedLayouts(12);
        // layout_title is included inside view 0 and its binding lands at index 1.
        // layout_error_hint is included inside view 3 and lands at index 4. These match the casts
        // of bindings[1] and bindings[4] in the private constructor.
        INCLUDES.setIncludes(0, new String[] {"layout_title"}, new int[] {1},
                new int[] {R.layout.layout_title});
        INCLUDES.setIncludes(3, new String[] {"layout_error_hint"}, new int[] {4},
                new int[] {R.layout.layout_error_hint});
        // Null, so no slot is filled by looking a view up by its id.
        VIEWS_WITH_IDS = null;
    }

    @NonNull
    private final LinearLayout rootView;
    /**
     * -1 sets every bit, so the binding counts as dirty until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityBusinessVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityBusinessVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go in the superclass constructor's parameter order, not slot order. Slots 1 and 4
        // are included bindings rather than views, slot 3 is the view that holds the error-hint
        // include, and slot 2 is the scroll view.
        super(bindingComponent, root, 0, (TitleLayoutBinding) bindings[1],
                (ActionBarBinding) bindings[4], (LinearLayout) bindings[3],
                (LinearLayout) bindings[9], (LinearLayout) bindings[10],
                (com.velnovio.transport.widget.MyScrollView) bindings[2], (TextView) bindings[11],
                (TextView) bindings[6], (TextView) bindings[5],
                (com.velnovio.transport.widget.VerifyPhotoView) bindings[7],
                (com.velnovio.transport.widget.VerifyWidget) bindings[8]);
        // Registering both includes as children lets their pending changes rebind with this one.
        setContainedBinding(this.includedTitle);
        setContainedBinding(this.includedFooter);
        this.rootView = (LinearLayout) bindings[0];
        // Tags are cleared only on real views: the root and slots 2, 3 and 5 to 11. Slots 1 and 4
        // hold bindings, so they are skipped.
        this.rootView.setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass covers all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, and it stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        includedTitle.invalidateAll();
        includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while either include has unbound work, even once this flag is clear.
        return includedTitle.hasPendingBindings() || includedFooter.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 3 is accepted. Any other id returns false.
        if (3 == variableId) {
            setViewModel((com.velnovio.transport.viewmodel.mine.VehicleVerifyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.velnovio.transport.viewmodel.mine.VehicleVerifyViewModel viewModel) {
        // Stores the reference only. No dirty bit is set, no rebind is requested, and
        // executeBindings reads no view model.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable is registered and there is
        // never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before forwarding to the includes, so a change that arrives
            // during the pass marks the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedTitle);
        executeBindingsOn(includedFooter);
    }
}

/*
 * Concrete subclass of ActivityIdVerifyBinding. It maps the layout's eleven binding slots, passes
 * the views and the two included bindings to the parent constructor, and keeps the root view
 * itself. It declares no variables of its own, so its dirty flag only tracks a pending rebind.
 * Invalidation, pending checks and execution are forwarded to the included title bar and audit
 * remark bindings, so they update together with the page.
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
import com.velnovio.transport.R;

/**
 * Binding for R.layout.activity_id_verify with the title bar at slot 1 and the audit remark at slot 4.
 */
public class VerifyPageBinding extends ActivityIdVerifyBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // There are eleven slots in all. Each setIncludes names a parent slot (0 and 3) whose
        // included layout fills a child slot (1 and 4).
        INCLUDES = new IncludedLayouts(11);
        INCLUDES.setIncludes(0, new String[] {"layout_title"}, new int[] {1},
                new int[] {R.layout.layout_title});
        INCLUDES.setIncludes(3, new String[] {"layout_error_hint"}, new int[] {4},
                new int[] {R.layout.layout_error_hint});
        VIEWS_WITH_IDS = null;
    }

    @NonNull
    private final RelativeLayout rootView;
    private long mDirtyFlags = -1L;

    public VerifyPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private VerifyPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must match the mapping above. Slots 0 and 3 go to no constructor
        // argument: slot 0 is kept as rootView below, and slot 3 only has its tag cleared.
        super(bindingComponent, root, 0, (TitleBarBinding) bindings[1],
                (com.velnovio.transport.widget.MyScrollView) bindings[2],
                (ErrorHintBinding) bindings[4],
                (com.velnovio.transport.widget.VerifyPhotoView) bindings[5],
                (com.velnovio.transport.widget.VerifyPhotoView) bindings[6],
                (LinearLayout) bindings[7],
                (com.velnovio.transport.widget.VerifyWidget) bindings[8],
                (com.velnovio.transport.widget.VerifyWidget) bindings[9],
                (TextView) bindings[10]);
        // Registers both included bindings as contained in this one, so they are handled as part
        // of this page binding.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.auditRemarkLayout);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The included bindings are invalidated too; otherwise their views would not be rebound
        // along with the page.
        titleBar.invalidateAll();
        auditRemarkLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page counts as pending if this binding or either included binding still has work.
        return titleBar.hasPendingBindings() || auditRemarkLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because this layout takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included bindings right after clearing this flag, so the title bar and the
        // remark update in the same pass.
        executeBindingsOn(titleBar);
        executeBindingsOn(auditRemarkLayout);
    }
}

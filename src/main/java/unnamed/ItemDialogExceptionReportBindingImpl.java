/*
 * Wraps an inflated exception-report dialog item: it finds an icon ImageView and a title TextView
 * by id and passes them to IconItemBinding, keeping the LinearLayout root itself. With no
 * variables, the binding's only state is the dirty flag. That flag is set by invalidateAll at
 * construction, read by hasPendingBindings, and cleared by executeBindings.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.item_dialog_exception_report.
 */
public class ItemDialogExceptionReportBindingImpl extends IconItemBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // The icon takes slot 1 and the title slot 2; the super call depends on those numbers.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iconImage, 1);
        VIEWS_WITH_IDS.put(R.id.titleText, 2);
    }

    @NonNull
    private final LinearLayout rootView;
    /**
     * The initial all-ones value marks the binding as pending before invalidateAll narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemDialogExceptionReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the root plus the two id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemDialogExceptionReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image is passed before the text, matching slot order 1 then 2.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]);
        this.rootView = (LinearLayout) bindings[0];
        // Clearing the root's tag after mapping leaves setRootTag as the binding's registration on
        // the root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the same lock that executeBindings uses to reset the flag.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable changes what this layout shows, so every id is accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flag is read and zeroed in one locked step, so a concurrent invalidateAll cannot
        // slip between them and be lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

/*
 * Holds a late-detail dialog's close image, content text and OK text under a LinearLayout root;
 * mapBindings gathers them and the private constructor stores them. The constructor ends with
 * invalidateAll, which sets the dirty flag and schedules a rebind. executeBindings only clears
 * that flag, so the binding itself sets no text.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for R.layout.dialog_late_detail: the close icon, the lateness text and the OK button; no variables.
 */
public class DialogLateDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView okText;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The flag is -1 at construction, 1 after invalidateAll and 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DialogLateDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then the close image, content text and OK text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private DialogLateDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each view's tag is cleared right after the view is cast from its slot.
        this.closeImage = (ImageView) bindings[1];
        this.closeImage.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.okText = (TextView) bindings[3];
        this.okText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

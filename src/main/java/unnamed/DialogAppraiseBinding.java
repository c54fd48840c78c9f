/*
 * Holds the views of an appraise dialog layout and keeps a one-bit dirty flag. The public
 * constructor gathers the views with mapBindings, and the private one stores them and calls
 * invalidateAll, which sets the flag and schedules a rebind. executeBindings only clears the flag,
 * and hasPendingBindings reads it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Binding for R.layout.dialog_appraise: the close icon, the three satisfaction levels, the tag list and the submit button; no variables.
 */
public class DialogAppraiseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final RadioGroup levelGroup;
    @NonNull
    public final RadioButton badButton;
    @NonNull
    public final RadioButton normalButton;
    @NonNull
    public final RadioButton goodButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView submitText;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 and becomes 1 once the constructor calls invalidateAll. hasPendingBindings
     * returns true until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogAppraiseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns eight views, one per array slot, and the private constructor reads
        // them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private DialogAppraiseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slots 1 to 7 feed the public fields and slot 0 the root, and each view's tag is cleared
        // once the view is taken.
        this.closeImage = (ImageView) bindings[1];
        this.closeImage.setTag(null);
        this.levelGroup = (RadioGroup) bindings[2];
        this.levelGroup.setTag(null);
        this.badButton = (RadioButton) bindings[3];
        this.badButton.setTag(null);
        this.normalButton = (RadioButton) bindings[4];
        this.normalButton.setTag(null);
        this.goodButton = (RadioButton) bindings[5];
        this.goodButton.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.submitText = (TextView) bindings[7];
        this.submitText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and schedules its first executeBindings.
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
        // No field is observed, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

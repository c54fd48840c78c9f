/*
 * Maps the views of activity_waybill_detail into fields and drives rebinding through the included
 * title layout. The constructor gets every view from one mapBindings pass, clears their lookup
 * tags and then invalidates. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding's own dirty flag and then pass the same call on to the
 * included binding a. mDirtyFlags is read and written only inside synchronized(this).
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for R.layout.activity_waybill_detail: the title bar (a), the card column (b), the
 * "view executing" link (c) and the bottom action button (d). It has no variables and no expressions.
 */
public class ActivityWaybillDetailBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;

    static {
        INCLUDES = new IncludedLayouts(5);
        // Slot 0, the root, holds one include named layout_title, which mapBindings places at
        // index 1 of the bindings array.
        INCLUDES.setIncludes(0, new String[] {"layout_title"}, new int[] {1},
                new int[] {com.velnovio.transport.R.layout.layout_title});
    }

    @NonNull
    public final TitleLayoutBinding a;
    @NonNull
    public final LinearLayout b;
    @NonNull
    public final TextView c;
    @NonNull
    public final TextView d;
    @NonNull
    private final LinearLayout rootView;
    private long mDirtyFlags = -1L;

    public ActivityWaybillDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: index 0 is the root, 1 the included title, and 2 to
        // 4 are b, c and d.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, null));
    }

    private ActivityWaybillDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.a = (TitleLayoutBinding) bindings[1];
        // Links a to this binding as its container, so a is rebound together with this binding.
        setContainedBinding(this.a);
        this.b = (LinearLayout) bindings[2];
        // Clears the binding tag that mapBindings used to find the view.
        this.b.setTag(null);
        this.c = (TextView) bindings[3];
        this.c.setTag(null);
        this.d = (TextView) bindings[4];
        this.d.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // it to 0.
            mDirtyFlags = 0x2L;
        }
        a.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With its own flags clean, this binding is still pending while the included title has
        // work left.
        return a.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is accepted as success and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        a.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flag is cleared first; the only binding work left is the included title's.
        executeBindingsOn(a);
    }
}

/*
 * Binds a layout whose only live content is an included title-bar binding, plus three text views
 * handed to the superclass. Construction maps the views into six slots, registers the included
 * binding as observed field 0 and forces a first rebind. Invalidation, pending checks, lifecycle
 * owner and execution are each passed on to the included binding. dirtyFlags records bit 0x1 for a
 * change reported by the include and bit 0x2 for a full invalidation.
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

public class FilterPanelBinding extends ReceiptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        // Six slots match the count passed to mapBindings; slot 1 holds an include tag named
        // layout_title, and its binding is placed in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(1, new String[]{"layout_title"}, new int[]{2}, new int[]{2131493117});
        viewIdMap = new SparseIntArray();
        // Ids in this map go to slots 3 to 5, which the private constructor passes up as text
        // views.
        viewIdMap.put(2131297284, 3);
        viewIdMap.put(2131297214, 4);
        viewIdMap.put(2131297045, 5);
    }

    public FilterPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private FilterPanelBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 1 reserves one observed field; setContainedBinding fills it with titleBar, so
        // changes in the include reach onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
                , (TitleBarBinding) objects[2]
                , (RelativeLayout) objects[0]
                , (TextView) objects[5]
                , (TextView) objects[4]
                , (TextView) objects[3]);
        this.dirtyFlags = -1;
        this.setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) objects[1];
        // These tags are only needed while mapBindings locates the views, so they are cleared once
        // the views are captured.
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops bit 0x1, because a full rebind already covers a
            // change from the include.
            this.dirtyFlags = 2;
        }
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts too, so a caller waiting on this method also
        // waits for the title bar.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private boolean onChangeInclude(TitleBarBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets a flag; any other id returns false, so no rebind is requested.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Nothing of its own is bound, so a rebind clears the flags and then runs the include's
        // pending bindings.
        executeBindingsOn(this.titleBar);
    }
}

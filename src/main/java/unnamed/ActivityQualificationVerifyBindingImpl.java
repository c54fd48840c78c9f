/*
 * Implements the qualification verification binding for a layout with two includes and eight
 * further views found by id, and no variables of its own. mapBindings fills a twelve-slot array
 * that the private constructor casts and passes to the superclass, and then it registers both
 * includes as child bindings. Three dirty bits coordinate the methods: 0x1 when the error hint
 * include reports a change, 0x2 when the title include does, and 0x4 for a full invalidation.
 * executeBindings clears all of them and only forwards the pass to both includes.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityQualificationVerifyBindingImpl extends ActivityQualificationVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    static {
        // Slot 0, the root, includes layout_title into slot 2. Slot 1, an inner LinearLayout,
        // includes layout_error_hint into slot 3.
        includes = new ViewDataBinding.IncludedLayouts(12);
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
        // Maps view resource ids to slots 4 through 11. Slots 0 to 3 are filled by mapBindings
        // without this table.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131296929,4);
        viewsWithIds.put(2131296694,5);
        viewsWithIds.put(2131297263,6);
        viewsWithIds.put(2131297438,7);
        viewsWithIds.put(2131296695,8);
        viewsWithIds.put(2131297264,9);
        viewsWithIds.put(2131297443,10);
        viewsWithIds.put(2131297233,11);
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout2;

    public ActivityQualificationVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private ActivityQualificationVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The local field count of 2 reserves ids 0 and 1, which onFieldChange maps to the error
        // hint and title includes. The superclass's contentLayout gets slot 8, a different view
        // from this class's contentLayout2 in slot 1.
        super(bindingComponent, root, 2
            , (LayoutTitleBinding) bindings[2]
            , (LayoutErrorHintBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.velnovio.transport.widget.MyScrollView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.velnovio.transport.widget.VerifyPhotoView) bindings[7]
            , (com.velnovio.transport.widget.VerifyWidget) bindings[10]
            );
        setContainedBinding(this.titleBar);
        setContainedBinding(this.bottomBar);

        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout2 = (android.widget.LinearLayout) bindings[1];
        this.contentLayout2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-invalidation bit rather than ORing it in; the
                // two includes are invalidated directly.
                dirtyFlags = 0x4L;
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
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: the title include reports field 0, so local id 1 leads to onChangeInclude,
        // which sets bit 0x2 and returns true, making the library schedule a rebind.
        // executeBindings then clears the flags and runs both includes.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((LayoutErrorHintBinding) object, fieldId);
            case 1 :
                return onChangeInclude((LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(LayoutErrorHintBinding BottomBar, int fieldId) {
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
    private boolean onChangeInclude(LayoutTitleBinding TitleBar, int fieldId) {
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
            // The flags are cleared without being read, since no bit selects any work here; both
            // includes are bound on every pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.bottomBar);
    }
}

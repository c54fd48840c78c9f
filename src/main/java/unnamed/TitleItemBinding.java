/*
 * Holds references to a small layout: the root plus one image view and two text views found
 * through three view ids, with no data variables. Each binding pass only clears the dirty flag and
 * writes nothing to the views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class TitleItemBinding extends MessageTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131296536,1);
        viewsWithIds.put(2131297289,2);
        viewsWithIds.put(2131297091,3);
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public TitleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root, and slots 1 to 3 come from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private TitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Slots 1 to 3 go to the superclass, and no observed fields are declared.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough for hasPendingBindings to report work until
                // executeBindings sets the flag back to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // The lock pairs with invalidateAll, so a flag set from another thread is not lost halfway
        // through.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Binds a layout that declares no variables. Seven views are located once: the root layout keeps
 * slot 0 and the other six are handed to the superclass. The single dirty bit only tracks whether
 * a rebind is still owed, and a rebind just clears it because nothing is bound from data.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovio.transport.R;
import com.velnovio.transport.widget.PasswordCode;

public class PasswordBinding extends PasswordInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        // No included layouts, so every slot comes from viewIdMap or the root.
        includes = null;
        viewIdMap = new SparseIntArray();
        // Slot numbers must match the indexes the private constructor reads; slot 1 is passed up
        // as a RelativeLayout and slot 2 as an ImageView.
        viewIdMap.put(R.id.layout_title, 1);
        viewIdMap.put(2131296514, 2);
        viewIdMap.put(2131297349, 3);
        viewIdMap.put(2131297281, 4);
        viewIdMap.put(2131296801, 5);
        viewIdMap.put(2131297146, 6);
    }

    public PasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the bit.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every variable id as accepted without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole rebind; it stays clear until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

    private PasswordBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent
                , root
                , 0
                , (ImageView) objects[2]
                , (RelativeLayout) objects[1]
                , (PasswordCode) objects[5]
                , (TextView) objects[6]
                , (TextView) objects[4]
                , (TextView) objects[3]);
        // All bits are set until invalidateAll replaces them with 1 and asks for the first rebind.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}

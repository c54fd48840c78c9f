/*
 * Binds a relative-layout row that has no variables. Fifteen slots are filled by mapBindings: slot
 * 0 stays here as the root and the other fourteen reach the superclass as views, image views,
 * relative layouts and text views. One dirty bit tracks whether a rebind is owed, and a rebind
 * only clears it because nothing is bound from data.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class RelativeItemBinding extends ShipmentInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Keys are view ids and values are slots 1 to 14 in the array mapBindings returns; the
        // private constructor reads each slot back by number.
        viewIdMap.put(2131296580, 1);
        viewIdMap.put(2131296306, 2);
        viewIdMap.put(2131296851, 3);
        viewIdMap.put(2131296523, 4);
        viewIdMap.put(2131297189, 5);
        viewIdMap.put(2131296307, 6);
        viewIdMap.put(2131296308, 7);
        viewIdMap.put(2131296309, 8);
        viewIdMap.put(2131296514, 9);
        viewIdMap.put(2131296518, 10);
        viewIdMap.put(2131296338, 11);
        viewIdMap.put(2131297048, 12);
        viewIdMap.put(2131296770, 13);
        viewIdMap.put(2131296559, 14);
    }

    public RelativeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIdMap));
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
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the count passed up is 0, so no change marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; hasPendingBindings then returns false until invalidateAll
            // runs.
            this.dirtyFlags = 0;
        }
    }

    private RelativeItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Arguments follow the superclass's parameter order, not slot order: for example, slot 2
        // comes first, slot 11 is the fifth argument after the count and slot 1 the tenth, so the
        // ids above must keep these slot numbers.
        super(bindingComponent
                , root
                , 0
                , (View) objects[2]
                , (View) objects[6]
                , (View) objects[7]
                , (View) objects[8]
                , (TextView) objects[11]
                , (ImageView) objects[9]
                , (ImageView) objects[10]
                , (ImageView) objects[4]
                , (ImageView) objects[14]
                , (RelativeLayout) objects[1]
                , (TextView) objects[13]
                , (RelativeLayout) objects[3]
                , (TextView) objects[12]
                , (TextView) objects[5]);
        // Start fully dirty; invalidateAll then narrows this to the single bit 1 and schedules the
        // first rebind.
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}

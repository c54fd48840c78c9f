/*
 * Binds a scrolling form layout that has no variables. Twenty-five slots are filled by
 * mapBindings: the ScrollView root stays in slot 0, and slots 1 to 24 go to the superclass as one
 * image view, three linear layouts, eight relative layouts and twelve text views. Its dirty flag
 * only records that a rebind is owed; the rebind clears it and binds nothing.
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
import android.widget.ScrollView;
import android.widget.TextView;

public class ScrollFormBinding extends ActivityExecutingResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ScrollView rootScrollView;
    private long dirtyFlags;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Each id maps to a slot from 1 to 24 that the private constructor reads back by number;
        // changing a slot here without changing the argument list hands the superclass a different
        // view.
        viewIdMap.put(2131296536, 1);
        viewIdMap.put(2131297289, 2);
        viewIdMap.put(2131296667, 3);
        viewIdMap.put(2131297067, 4);
        viewIdMap.put(2131296675, 5);
        viewIdMap.put(2131297095, 6);
        viewIdMap.put(2131296681, 7);
        viewIdMap.put(2131296877, 8);
        viewIdMap.put(2131296865, 9);
        viewIdMap.put(2131297192, 10);
        viewIdMap.put(2131296856, 11);
        viewIdMap.put(2131297137, 12);
        viewIdMap.put(2131296883, 13);
        viewIdMap.put(2131297265, 14);
        viewIdMap.put(2131296908, 15);
        viewIdMap.put(2131296914, 16);
        viewIdMap.put(2131297407, 17);
        viewIdMap.put(2131296901, 18);
        viewIdMap.put(2131297359, 19);
        viewIdMap.put(2131296842, 20);
        viewIdMap.put(2131297069, 21);
        viewIdMap.put(2131297270, 22);
        viewIdMap.put(2131297371, 23);
        viewIdMap.put(2131297241, 24);
    }

    public ScrollFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root slot plus the twenty-four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includes, viewIdMap));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is only one state to track: a rebind is owed.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or invalidateAll until executeBindings runs.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the count passed up is 0), so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag completes the rebind.
            this.dirtyFlags = 0;
        }
    }

    private ScrollFormBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The superclass takes the views grouped by type, so slots are read out of order: slot 1
        // is the image view, slots 3, 5 and 7 the linear layouts, slot 20 the first relative
        // layout and slot 4 the first text view.
        super(bindingComponent
                , root
                , 0
                , (ImageView) objects[1]
                , (LinearLayout) objects[3]
                , (LinearLayout) objects[5]
                , (LinearLayout) objects[7]
                , (RelativeLayout) objects[20]
                , (RelativeLayout) objects[11]
                , (RelativeLayout) objects[9]
                , (RelativeLayout) objects[8]
                , (RelativeLayout) objects[13]
                , (RelativeLayout) objects[18]
                , (RelativeLayout) objects[15]
                , (RelativeLayout) objects[16]
                , (TextView) objects[4]
                , (TextView) objects[21]
                , (TextView) objects[6]
                , (TextView) objects[12]
                , (TextView) objects[10]
                , (TextView) objects[24]
                , (TextView) objects[14]
                , (TextView) objects[22]
                , (TextView) objects[2]
                , (TextView) objects[19]
                , (TextView) objects[23]
                , (TextView) objects[17]);
        // -1 marks every bit dirty until invalidateAll sets the single bit 1 and requests the
        // first rebind.
        this.dirtyFlags = -1;
        this.rootScrollView = (ScrollView) objects[0];
        // The tag is only needed to find the root during mapping, so it is cleared afterwards.
        this.rootScrollView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}

/*
 * Data-binding class for a layout under a RelativeLayout root with a title layout, an image, a
 * text, a tab strip and a pager. The constructor maps the inflated view tree into a six-slot
 * array, hands the typed views to the superclass, tags the root and asks for a first rebind.
 * executeBindings writes no view values. The dirty flag only shows whether that pass has run:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovio.transport.R;

public class ActivityConsultOrComplaintBinding extends BindingBaseTabPager {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Maps view ids to slot indices in the array mapBindings fills; slot 0 is the root, so
        // indices start at 1 and the slot count of 6 is the highest index plus one.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layout_title, 1);
        VIEWS_WITH_IDS.put(2131296514, 2);
        VIEWS_WITH_IDS.put(2131297301, 3);
        VIEWS_WITH_IDS.put(2131296991, 4);
        VIEWS_WITH_IDS.put(2131297426, 5);
    }

    @NonNull
    private final RelativeLayout rootView;
    private long mDirtyFlags = -1L;

    public ActivityConsultOrComplaintBinding(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                        INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityConsultOrComplaintBinding(DataBindingComponent bindingComponent,
                                              View root, Object[] bindings) {
        // The casts pick slots by index, so they must match the table above; slot 2 comes first
        // only because the superclass constructor fixes the argument order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[1],
                (TabLayout) bindings[4], (TextView) bindings[3], (ViewPager) bindings[5]);
        this.rootView = (RelativeLayout) bindings[0];
        // Clears the tag left on the root view by inflation; setRootTag then tags the view passed
        // in with this binding.
        this.rootView.setTag(null);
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
            if (mDirtyFlags != 0) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a layout with the included title layout above a refresh layout holding a list, a header
 * and a footer, passing the views to ActivityRecruitHallBinding without adding expressions.
 * mapBindings fills seven slots: index 0 is the LinearLayout root and index 1 the included title
 * binding. The remaining slots are a LinearLayout, the RecyclerView, the ClassicsFooter, the
 * MyRefreshHead and the SmartRefreshLayout. headerLayout is registered as a child binding, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass on to it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnovio.transport.widget.MyRefreshHead;

/**
 * Binding for R.layout.activity_recruit_hall. Views are found by their binding_N tags; it holds no expressions.
 */
public class TitledRefreshListBinding extends ActivityRecruitHallBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Seven slots, matching the count mapBindings is given; the layout_title include under the
        // root goes to slot 1.
        INCLUDES = new IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[] {"layout_title"}, new int[] {1},
                new int[] {2131493117});
        VIEWS_WITH_IDS = null;
    }

    @NonNull
    private final LinearLayout rootView;
    private long mDirtyFlags = -1L;

    public TitledRefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private TitledRefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TitleLayoutBinding) bindings[1],
                (LinearLayout) bindings[2], (RecyclerView) bindings[3], (ClassicsFooter) bindings[4],
                (MyRefreshHead) bindings[5], (SmartRefreshLayout) bindings[6]);
        setContainedBinding(this.headerLayout);
        this.rootView = (LinearLayout) bindings[0];
        // Tags are cleared only on views, the root and slots 2 to 6, because slot 1 is a binding
        // object.
        this.rootView.setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in headerLayout counts too, so a caller waiting on hasPendingBindings also
        // waits for the title.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(headerLayout);
    }
}

/*
 * Holds the views of a screen made of an included title bar, an image, two text buttons and a
 * refreshable list with an empty layout, and has no variables of its own. The constructor maps the
 * root into an 8-slot array, casts each slot to its field and registers the title bar's binding as
 * contained. The binding work is only forwarded: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the toolbar binding, so every binding
 * pass of this screen reaches the title bar.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_meeting_place: title bar, venue banner, time/screen filters and the
 * refreshable bidding list. Views are found by their binding_N tags; it holds no expressions.
 */
public class FindGoodsBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot 0, the root, holds one include, layout_title, whose binding is stored in slot 1;
        // the 8 matches the slot count given to mapBindings.
        INCLUDES = new IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[] {"layout_title"}, new int[] {1}, new int[] {2131493117});
        VIEWS_WITH_IDS = null;
    }

    @NonNull
    public final TitleBarBinding toolbar;
    @NonNull
    public final ImageView venueImage;
    @NonNull
    public final TextView timeButton;
    @NonNull
    public final TextView screenButton;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    private final LinearLayout rootView;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public FindGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private FindGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.toolbar = (TitleBarBinding) bindings[1];
        // Registers the title bar as a child binding, so a rebind it requests is passed up to this
        // binding.
        setContainedBinding(this.toolbar);
        this.venueImage = (ImageView) bindings[2];
        // Clears the binding tag left from mapping; the same is done for each view below and for
        // the root.
        this.venueImage.setTag(null);
        this.timeButton = (TextView) bindings[3];
        this.timeButton.setTag(null);
        this.screenButton = (TextView) bindings[4];
        this.screenButton.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[5];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[7];
        this.emptyLayout.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which binds the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag this class sets; any nonzero value counts as pending.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, otherwise its views would not be rebound with
        // this screen.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are clean, so the answer depends on the title bar's pending work.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; any id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its observers follow this screen's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the child runs, so a request arriving during
            // the pass marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // This class binds nothing itself; the pass only runs the title bar's pending bindings.
        executeBindingsOn(toolbar);
    }
}

/*
 * Binds the home screen, whose root is a SmartRefreshLayout holding a refresh header, a top bar
 * with an avatar and points, a banner, two text entries and a list. The constructor maps twelve
 * slots by id and passes twelve views to the HomeBinding superclass, also keeping the root and the
 * avatar image privately. The one variable is the view model: setting it raises flag 0x1 and
 * schedules a pass, and that pass binds the view model's notify command as the avatar's click
 * handler.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnovio.transport.R;
import com.velnovio.transport.viewmodel.home.HomeViewModel;
import com.velnovio.transport.widget.MyRefreshHead;
import com.youth.banner.Banner;

/**
 * Binding for R.layout.fragment_home.
 */
public class FragmentHomeBinding extends HomeBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 0 is the root refresh layout, so the ids run from refreshHeader in slot 1 to
        // recyclerView in slot 11.
        VIEWS_WITH_IDS.put(R.id.refreshHeader, 1);
        VIEWS_WITH_IDS.put(R.id.topLayout, 2);
        VIEWS_WITH_IDS.put(R.id.avatarImage, 3);
        VIEWS_WITH_IDS.put(R.id.pointLabel, 4);
        VIEWS_WITH_IDS.put(R.id.pointText, 5);
        VIEWS_WITH_IDS.put(R.id.bannerView, 6);
        VIEWS_WITH_IDS.put(R.id.bannerImage, 7);
        VIEWS_WITH_IDS.put(R.id.driverText, 8);
        VIEWS_WITH_IDS.put(R.id.userText, 9);
        VIEWS_WITH_IDS.put(R.id.listContainer, 10);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 11);
    }

    @NonNull
    private final SmartRefreshLayout rootView;
    /**
     * Kept here because executeBindings attaches the click command to it; the same view also goes
     * to the superclass.
     */
    @NonNull
    private final ImageView avatarImage;
    /**
     * All bits are set, so the first pass binds the click handler even if no view model was set.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        // The viewModel field is inherited; it is stored before the flag is set, so the scheduled
        // pass reads the new value.
        this.viewModel = viewModel;
        synchronized (this) {
            // ORs in the bit rather than replacing the flags, so other pending bits survive.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; the root in slot 0
        // goes in sixth, as the SmartRefreshLayout.
        super(bindingComponent, root, 0
                , (Banner) bindings[6]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[10]
                , (RecyclerView) bindings[11]
                , (MyRefreshHead) bindings[1]
                , (SmartRefreshLayout) bindings[0]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (ImageView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]);
        this.rootView = (SmartRefreshLayout) bindings[0];
        this.avatarImage = (ImageView) bindings[3];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the same bit as the view model, so invalidating re-runs the avatar click
            // binding.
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
        // Only variable id 3 is accepted; the value is cast to HomeViewModel, so an object of
        // another type throws ClassCastException, while null is passed through.
        if (3 == variableId) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        // Any other id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when bit 0x1 is set, that is after setViewModel or invalidateAll; a null view
        // model binds a null command.
        if ((dirtyFlags & 0x1L) != 0) {
            // The bell opens the message centre.
            ClickBindingAdapter.onClickCommand(this.avatarImage, viewModel == null ? null : viewModel.notifyCommand, false);
        }
    }
}

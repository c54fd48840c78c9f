/*
 * Connects a settings layout of fourteen tagged views to a SettingViewModel. setVariable with id
 * 3, or setViewModel directly, stores the model, sets the 0x1 flag and requests a rebind.
 * executeBindings then takes and clears the flags under a lock. If the flag was set and a model is
 * present, it attaches seven of the model's commands to seven views as click handlers. No field is
 * observed, so later changes inside the model do not trigger a rebind.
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
import com.airbnb.lottie.LottieAnimationView;
import com.velnovio.transport.viewmodel.mine.SettingViewModel;

/**
 * Binding for R.layout.activity_setting. Views are found by their binding_N tags; it holds no expressions.
 */
public class ActivitySettingBinding extends SettingBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    @NonNull
    private final LinearLayout rootView;
    private long mDirtyFlags = -1L;

    public ActivitySettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root in slot 0 and the fourteen views passed to the superclass in
        // slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivitySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slot 1 is an ImageView and slot
        // 2 a LottieAnimationView, followed by eight RelativeLayouts and four TextViews in slot
        // order.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LottieAnimationView) bindings[2],
                (RelativeLayout) bindings[3], (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[5], (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[7], (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[9], (RelativeLayout) bindings[10], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[14]).setTag(null);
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
        // 3 is BR.viewModel
        if (3 == variableId) {
            setViewModel((SettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel viewModel) {
        // The field is written before the flag, and the lock covers only the flag. executeBindings
        // reads mViewModel only after it has taken the flags.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 3 on this binding, then requests a rebind. Setting the
        // same model twice still causes a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock means a flag set while binding runs is kept for
            // the next pass instead of being lost. Example: a fresh binding holds 0x1 from the
            // constructor, so the first call reads 0x1, binds and leaves 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel viewModel = mViewModel;
        // With a null model the block is skipped, and the views keep whatever click handlers they
        // already had.
        if ((dirtyFlags & 0x1L) != 0 && viewModel != null) {
            // Each row runs one of the view model's commands; version, service call and logout
            // are wired by the activity itself.
            ClickBindingAdapter.onClickCommand(this.avatar, viewModel.closeCommand, false);
            ClickBindingAdapter.onClickCommand(this.profileRow, viewModel.infoUploadCommand, false);
            ClickBindingAdapter.onClickCommand(this.passwordRow, viewModel.safetyCommand, false);
            ClickBindingAdapter.onClickCommand(this.cacheRow, viewModel.paymentManageCommand, false);
            ClickBindingAdapter.onClickCommand(this.aboutRow, viewModel.aboutCommand, false);
            ClickBindingAdapter.onClickCommand(this.logoutRow, viewModel.cancellationCommand, false);
            ClickBindingAdapter.onClickCommand(this.versionRow, viewModel.taxReportCommand, false);
        }
    }
}

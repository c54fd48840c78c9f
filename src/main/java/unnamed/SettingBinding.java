/*
 * Exposes a settings screen's avatar, several tappable rows, nickname and version text, plus a
 * bindable view model slot. An instance comes from binding an inflated view or from inflating one,
 * and every path uses the same int constant in its library call. Overloads without a component
 * take DataBindingUtil's default one. getViewModel reads the stored model, while storing it is
 * left to the abstract setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.velnovio.transport.viewmodel.mine.SettingViewModel;

public abstract class SettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    /**
     * Each row field is a RelativeLayout rather than a clickable widget type, so click handling
     * has to be attached to the layout itself.
     */
    @NonNull
    public final RelativeLayout profileRow;
    @NonNull
    public final RelativeLayout passwordRow;
    @NonNull
    public final RelativeLayout phoneRow;
    @NonNull
    public final RelativeLayout cacheRow;
    @NonNull
    public final RelativeLayout aboutRow;
    @NonNull
    public final RelativeLayout feedbackRow;
    @NonNull
    public final RelativeLayout logoutRow;
    @NonNull
    public final RelativeLayout versionRow;
    @NonNull
    public final TextView nicknameText;
    /**
     * Separate from versionRow: text goes here, while taps go to the row.
     */
    @NonNull
    public final TextView versionText;
    @Bindable
    protected SettingViewModel mViewModel;

    protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar, LottieAnimationView loading, RelativeLayout profileRow
        , RelativeLayout passwordRow, RelativeLayout phoneRow, RelativeLayout cacheRow
        , RelativeLayout aboutRow, RelativeLayout feedbackRow, RelativeLayout logoutRow
        , RelativeLayout versionRow, TextView nicknameText, TextView idText, TextView statusText
        , TextView versionText) {
        // The library constructor runs before the final fields are set. Of the constructor's view
        // arguments, only the eleven listed below are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.profileRow = profileRow;
        this.passwordRow = passwordRow;
        this.phoneRow = phoneRow;
        this.cacheRow = cacheRow;
        this.aboutRow = aboutRow;
        this.feedbackRow = feedbackRow;
        this.logoutRow = logoutRow;
        this.versionRow = versionRow;
        this.nicknameText = nicknameText;
        this.versionText = versionText;
    }

    /**
     * A subclass implements this, and whatever it stores is what getViewModel later returns.
     */
    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    @Nullable
    public SettingViewModel getViewModel() {
        // Returns null until a model has been stored.
        return mViewModel;
    }

    public static SettingBinding bind(@NonNull View view) {
        // Only the component is filled in, and the call then reaches the same cast-based bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from the layout this constant selects, and both
        // inflate paths repeat it.
        return (SettingBinding)bind(component, view, 2131492953);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passes root and attach through without change.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the settings view is added to root as it is
        // inflated.
        return (SettingBinding)ViewDataBinding.inflateInternal(inflater, 2131492953, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and no attach return a detached view whose XML root layout params are not
        // resolved.
        return (SettingBinding)ViewDataBinding.inflateInternal(inflater, 2131492953, null, false, component);
    }
}

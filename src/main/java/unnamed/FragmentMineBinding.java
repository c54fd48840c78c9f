/*
 * Declares the views of the mine-tab layout as public final fields and gives static entry points
 * that create a binding for it. The constructor sets up the base class with the component, root
 * and local field count, then only stores the views a subclass passes in. The bind overloads wrap
 * a view that is already inflated, while the inflate overloads inflate the layout and bind it in
 * one step, each using DataBindingUtil's default component.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.velnovio.transport.R;
import com.velnovio.transport.widget.UnitTextView;

/**
 * Binding for R.layout.fragment_mine: profile, counters, verification status and the entries of the mine tab.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once, in the constructor, from the argument of the same name.
     */
    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView registerDaysText;

    @NonNull
    public final ImageView recruitIcon;

    @NonNull
    public final TextView taskCountText;

    /**
     * This field is typed as UnitTextView rather than TextView, so changing this view's class in
     * the layout needs a matching change here and in the constructor.
     */
    @NonNull
    public final UnitTextView mileageView;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final LinearLayout driverVerifyLayout;

    @NonNull
    public final TextView driverTitleText;

    @NonNull
    public final TextView driverHintText;

    @NonNull
    public final TextView vehicleCountText;

    @NonNull
    public final TextView vehicleHintText;

    @NonNull
    public final LinearLayout walletLayout;

    @NonNull
    public final TextView monthText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final LinearLayout contractLayout;

    @NonNull
    public final TextView recruitCountText;

    @NonNull
    public final TextView contractStatusText;

    @NonNull
    public final TextView contractActionText;

    @NonNull
    public final LinearLayout taxEvidenceLayout;

    @NonNull
    public final LinearLayout consultLayout;

    @NonNull
    public final LinearLayout helpLayout;

    /**
     * Subclasses must pass views in this exact order. Many arguments share the TextView type, so a
     * swap still compiles but puts views in the wrong fields.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarView, TextView phoneText, TextView registerDaysText, ImageView recruitIcon, TextView taskCountText, UnitTextView mileageView, TextView feeText, LinearLayout driverVerifyLayout, TextView driverTitleText, TextView driverHintText, TextView vehicleCountText, TextView vehicleHintText, LinearLayout walletLayout, TextView monthText, TextView summaryText, LinearLayout contractLayout, TextView recruitCountText, TextView contractStatusText, TextView contractActionText, LinearLayout taxEvidenceLayout, LinearLayout consultLayout, LinearLayout helpLayout) {
        // The base constructor must run before any field is assigned, and _localFieldCount tells
        // it how many local fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.phoneText = phoneText;
        this.registerDaysText = registerDaysText;
        this.recruitIcon = recruitIcon;
        this.taskCountText = taskCountText;
        this.mileageView = mileageView;
        this.feeText = feeText;
        this.driverVerifyLayout = driverVerifyLayout;
        this.driverTitleText = driverTitleText;
        this.driverHintText = driverHintText;
        this.vehicleCountText = vehicleCountText;
        this.vehicleHintText = vehicleHintText;
        this.walletLayout = walletLayout;
        this.monthText = monthText;
        this.summaryText = summaryText;
        this.contractLayout = contractLayout;
        this.recruitCountText = recruitCountText;
        this.contractStatusText = contractStatusText;
        this.contractActionText = contractActionText;
        this.taxEvidenceLayout = taxEvidenceLayout;
        this.consultLayout = consultLayout;
        this.helpLayout = helpLayout;
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload with the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so this assumes the view was inflated from fragment_mine.
        return (FragmentMineBinding) bind(component, view, R.layout.fragment_mine);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only takes effect with a non-null root. When it is false, root supplies
        // just the layout params.
        return (FragmentMineBinding) inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must add the returned root to a view tree itself.
        return (FragmentMineBinding) inflateInternal(inflater, R.layout.fragment_mine, null, false, DataBindingUtil.getDefaultComponent());
    }
}

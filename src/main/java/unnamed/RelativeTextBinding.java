/*
 * Typed fields let code reach a card's row container, title and summary views without finding them
 * by id. Three fields name the same layout and two name the same text view, so code written
 * against any of these names works on the same widgets. The bind and inflate factories all pass
 * one shared int constant to the library, and the short overloads add DataBindingUtil's default
 * component before delegating.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding for R.layout.card_goods_info: its row container, title and summary text. There is no
 * view model.
 */
public abstract class RelativeTextBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView titleText;
    /**
     * Holds the same object as container and goodsDetailView. It is not a separate layout.
     */
    @NonNull
    public final RelativeLayout goodsDetail;
    @NonNull
    public final RelativeLayout goodsDetailView;
    /**
     * Holds the same TextView as goodsSummaryView, so text set through either name shows in one
     * place.
     */
    @NonNull
    public final TextView goodsSummary;
    @NonNull
    public final TextView goodsSummaryView;

    protected RelativeTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, RelativeLayout container, TextView valueText, TextView titleText) {
        // Runs before the final fields are assigned. Each must be set here, exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        // Chained assignment runs from right to left. goodsDetailView gets container first, and
        // then goodsDetail and container get that same reference, so all three fields point at one
        // RelativeLayout.
        this.container = this.goodsDetail = this.goodsDetailView = container;
        this.titleText = titleText;
        // valueText becomes goodsSummaryView and then goodsSummary. For example, calling
        // setText("5 kg") through either field changes the one view both hold.
        this.goodsSummary = this.goodsSummaryView = valueText;
    }

    public static RelativeTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RelativeTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout matches this constant, and both inflate paths below
        // repeat the same constant.
        return (RelativeTextBinding)bind(component, view, 2131492982);
    }

    @NonNull
    public static RelativeTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps root and attach as passed and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelativeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RelativeTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // When root is non-null and attachToRoot is true, LayoutInflater adds the card to root.
        return (RelativeTextBinding)ViewDataBinding.inflateInternal(inflater, 2131492982,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RelativeTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The card comes back without a parent, so the caller must add it to a list or container.
        return (RelativeTextBinding)ViewDataBinding.inflateInternal(inflater, 2131492982,
                null, false, component);
    }
}

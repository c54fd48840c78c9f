/*
 * Typed view binding for a layout made of a toolbar, six nested layout bindings, a button row
 * LinearLayout and a submit TextView. The constructor stores each argument in a public final
 * field, usually under a different name. The static bind and inflate overloads either supply
 * DataBindingUtil's default component or pass a given one to ViewDataBinding with one fixed layout
 * resource id, casting the result to this class.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class WayBillActionBinding extends ViewDataBinding {
    @NonNull

    public final TitleLayoutBinding toolbar;
    @NonNull

    public final ItemImageLinearBinding headerView;
    @NonNull

    public final ImageTextBinding bodyView;
    @NonNull

    public final RelativeTextBinding footerView;
    @NonNull

    public final ListRecyclerBinding sideView;
    @NonNull

    public final CardTransportRequireBinding bottomView;
    @NonNull

    public final TradeTypeBinding extraView;
    @NonNull

    public final android.widget.LinearLayout buttonLayout;
    @NonNull

    public final android.widget.TextView submitText;

    /**
     * Fields are filled by position. cost becomes headerView, deposit bodyView, goods footerView,
     * line sideView, requirement bottomView, tradeType extraView, llButtonLine buttonLayout and
     * tvSubmit submitText. Seven of the nine arguments are bindings of distinct types, so
     * reordering those is caught at compile time.
     */
    protected WayBillActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleLayoutBinding toolbar
        , ItemImageLinearBinding cost
        , ImageTextBinding deposit
        , RelativeTextBinding goods
        , ListRecyclerBinding line
        , CardTransportRequireBinding requirement
        , TradeTypeBinding tradeType
        , android.widget.LinearLayout llButtonLine
        , android.widget.TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.headerView = cost;
        this.bodyView = deposit;
        this.footerView = goods;
        this.sideView = line;
        this.bottomView = requirement;
        this.extraView = tradeType;
        this.buttonLayout = llButtonLine;
        this.submitText = tvSubmit;
    }

    public static WayBillActionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WayBillActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WayBillActionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding returned for this resource id being this class. The same
        // id is repeated in each inflate overload below.
        return (WayBillActionBinding) ViewDataBinding.bind(bindingComponent, view, 2131492919);
    }
    @Deprecated
    @NonNull
    public static WayBillActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated root is added to root; root alone only
        // supplies layout parameters.
        return (WayBillActionBinding) ViewDataBinding.inflateInternal(inflater, 2131492919, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WayBillActionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WayBillActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false attach flag return a detached root that the caller must place.
        return (WayBillActionBinding) ViewDataBinding.inflateInternal(inflater, 2131492919, null, false, bindingComponent);
    }
}

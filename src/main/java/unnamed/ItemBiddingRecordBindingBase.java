/*
 * Holds the views of one item layout, which is identified by the numeric layout id that every bind
 * and inflate overload passes on. The constructor stores views under field names that differ from
 * its parameter names, so which view a field holds follows from the assignments, not from the
 * names. The overloads that take no component fetch DataBindingUtil's default component and
 * delegate to deprecated overloads, which call bind or inflateInternal and cast the result to this
 * type.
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
import android.widget.TextView;

public abstract class ItemBiddingRecordBindingBase extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView idText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView birthText;
    @NonNull
    public final TextView nationalityText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView issueDateText;
    @NonNull
    public final TextView expiryText;
    @NonNull
    public final TextView statusText;

    /**
     * Subclasses pass arguments in this order. For example, nameText receives the typeText
     * argument, idText receives fromText, issueDateText receives statsTitle and expiryText
     * receives timeText, while divider and statusText keep their own names.
     */
    protected ItemBiddingRecordBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage, ImageView orderImage, View divider, TextView typeText
        , TextView fromText, TextView toText, TextView routeText, TextView priceText
        , TextView unitText, TextView plateNumberText, TextView feeEdit, TextView dateText
        , TextView statsTitle, TextView timeText, TextView remarkText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.nameText = typeText;
        this.idText = fromText;
        this.phoneText = toText;
        this.emailText = routeText;
        this.genderText = priceText;
        this.birthText = unitText;
        this.nationalityText = plateNumberText;
        this.addressText = feeEdit;
        this.issueDateText = statsTitle;
        this.expiryText = timeText;
        this.statusText = statusText;
    }

    /**
     * Uses the default component; the view must come from layout 2131493068, or the cast in the
     * overload it calls fails.
     */
    public static ItemBiddingRecordBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBiddingRecordBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if bind returns a binding of this type for layout 2131493068.
        return (ItemBiddingRecordBindingBase)bind(component, view, 2131493068);
    }

    @NonNull
    public static ItemBiddingRecordBindingBase inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBiddingRecordBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Fetches the default component and delegates to the overload that inflates without a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBiddingRecordBindingBase inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root before the binding is
        // returned.
        return (ItemBiddingRecordBindingBase)ViewDataBinding.inflateInternal(inflater, 2131493068,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemBiddingRecordBindingBase inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and does not attach, so the caller must place the returned root view
        // itself.
        return (ItemBiddingRecordBindingBase)ViewDataBinding.inflateInternal(inflater, 2131493068,
                null, false, component);
    }
}

/*
 * Holds the six views of item_bankcard_detail as fields set once in the constructor. bind(view)
 * passes the default component to the deprecated overload, while both inflate methods call
 * inflateInternal directly with that component. Each result is cast to this type, which holds only
 * for this layout.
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
import com.velnovio.transport.R;

/**
 * Binding for R.layout.item_bankcard_detail: one bank card row.
 */
public abstract class BankCardViewHolder extends ViewDataBinding {
    /**
     * The row's root container, behind the icon and texts.
     */
    @NonNull
    public final RelativeLayout bgLayout;

    @NonNull
    public final ImageView bankIcon;

    @NonNull
    public final TextView bankName;

    @NonNull
    public final TextView bankNumber;

    @NonNull
    public final TextView defaultTag;

    @NonNull
    public final ImageView checkView;

    /**
     * bankName, bankNumber and defaultTag are all TextViews, and bankIcon and checkView both
     * ImageViews, so swapping two of them would compile but bind the wrong views.
     */
    protected BankCardViewHolder(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bgLayout, ImageView bankIcon, TextView bankName, TextView bankNumber, TextView defaultTag, ImageView checkView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgLayout = bgLayout;
        this.bankIcon = bankIcon;
        this.bankName = bankName;
        this.bankNumber = bankNumber;
        this.defaultTag = defaultTag;
        this.checkView = checkView;
    }

    public static BankCardViewHolder bind(@NonNull View view) {
        // Uses the default component and passes on to the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BankCardViewHolder bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from item_bankcard_detail.
        return (BankCardViewHolder) bind(component, view, R.layout.item_bankcard_detail);
    }

    @NonNull
    public static BankCardViewHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives the new view its layout params even when attachToRoot is false.
        return (BankCardViewHolder) inflateInternal(inflater, R.layout.item_bankcard_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BankCardViewHolder inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add the returned root to a view
        // hierarchy.
        return (BankCardViewHolder) inflateInternal(inflater, R.layout.item_bankcard_detail, null, false, DataBindingUtil.getDefaultComponent());
    }
}

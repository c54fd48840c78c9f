/*
 * Holds typed references to the views of one layout and creates them through the data binding
 * library, either by inflating the layout or by binding a root view that is already inflated. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the overloads that take one. Only those overloads call ViewDataBinding with this class's
 * layout id and cast the result. Each view field is set once in the constructor, and payArrowView,
 * depositLayout, depositAmountView and depositStatusView point at the same objects as image,
 * container, title and subtitle.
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

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ImageView payArrowView;
    @NonNull
    public final RelativeLayout depositLayout;
    @NonNull
    public final TextView depositAmountView;
    @NonNull
    public final TextView depositStatusView;

    /**
     * Each of the four views goes into two fields, so a change made through depositAmountView, for
     * example, is also seen through title, because both hold the same TextView.
     */
    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image, RelativeLayout container, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = this.payArrowView = image;
        this.container = this.depositLayout = container;
        this.title = this.depositAmountView = title;
        this.subtitle = this.depositStatusView = subtitle;
    }

    /**
     * Binds a tree that is already inflated by passing it on with DataBindingUtil's default
     * component.
     */
    public static ImageTextBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup group, boolean attachToRoot) {
        return inflate(inflater, group, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextBinding bind(@NonNull View root,
                                        @Nullable Object bindingComponent) {
        // The same layout id is used here and in both inflateInternal calls below, and it must
        // stay the same in all three so that every path yields a binding for one layout.
        return ((ImageTextBinding)ViewDataBinding.bind(bindingComponent, root, 2131492981));
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup group, boolean attachToRoot,
                                           @Nullable Object bindingComponent) {
        // group and attachToRoot go to inflation unchanged. When attachToRoot is true, the new
        // root is added to group during inflation.
        return ((ImageTextBinding)ViewDataBinding.inflateInternal(inflater, 2131492981, group, attachToRoot,
        bindingComponent));
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy.
        return ((ImageTextBinding)ViewDataBinding.inflateInternal(inflater, 2131492981, null, false,
        bindingComponent));
    }
}

/*
 * Holds references to three icons, a caption, a description and a separator view from one layout.
 * It builds the binding by inflating the layout or by binding a root that is already inflated,
 * through ViewDataBinding. Each convenience overload supplies DataBindingUtil's default component
 * and forwards to the overload that takes one. That overload passes this class's layout id to the
 * library and casts the result.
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

public abstract class ThreeImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView centerIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView caption;
    @NonNull
    public final TextView description;
    /**
     * separator is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View separator;

    /**
     * The arguments are positional: description is the sixth view argument, after fixedPrice, and
     * each field takes the parameter of its own name.
     */
    protected ThreeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView leftIcon, ImageView centerIcon, ImageView rightIcon, TextView caption,
        TextView fixedPrice, TextView description, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.caption = caption;
        this.description = description;
        this.separator = separator;
    }

    public static ThreeImageBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThreeImageBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup group, boolean attachToRoot) {
        return inflate(inflater, group, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThreeImageBinding bind(@NonNull View root,
                                         @Nullable Object bindingComponent) {
        // This id matches the one in both inflateInternal calls below. Keep all three the same
        // when the layout changes.
        return ((ThreeImageBinding)ViewDataBinding.bind(bindingComponent, root, 2131493097));
    }

    @Deprecated
    @NonNull
    public static ThreeImageBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup group, boolean attachToRoot,
                                            @Nullable Object bindingComponent) {
        // group and attachToRoot are passed to inflation as given. With attachToRoot true, the new
        // root is added to group at once.
        return ((ThreeImageBinding)ViewDataBinding.inflateInternal(inflater, 2131493097, group, attachToRoot,
        bindingComponent));
    }

    @NonNull
    public static ThreeImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThreeImageBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object bindingComponent) {
        // A null parent and a false attach flag return a detached root that the caller must place
        // in a hierarchy.
        return ((ThreeImageBinding)ViewDataBinding.inflateInternal(inflater, 2131493097, null, false,
        bindingComponent));
    }
}

/*
 * Keeps references to an image, a container, a separator and a title view from one layout. It
 * produces the binding by inflation or by binding an existing root through ViewDataBinding. The
 * convenience overloads supply DataBindingUtil's default component and forward to the overloads
 * that take one. Those overloads pass this class's layout id to the library and cast what it
 * returns.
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

public abstract class ViewRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView title;

    /**
     * The base constructor runs first, as Java requires, and then each final field takes the
     * argument of the same name.
     */
    protected ViewRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image, RelativeLayout container, View separator, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
        this.separator = separator;
        this.title = title;
    }

    public static ViewRowBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRowBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup group, boolean attachToRoot) {
        return inflate(inflater, group, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRowBinding bind(@NonNull View root,
                                      @Nullable Object bindingComponent) {
        // This layout id is shared with both inflateInternal calls below, and all three must stay
        // equal.
        return ((ViewRowBinding)ViewDataBinding.bind(bindingComponent, root, 2131493067));
    }

    @Deprecated
    @NonNull
    public static ViewRowBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup group, boolean attachToRoot,
                                         @Nullable Object bindingComponent) {
        // group and attachToRoot are passed through. When attachToRoot is true, the root is added
        // to group during inflation.
        return ((ViewRowBinding)ViewDataBinding.inflateInternal(inflater, 2131493067, group, attachToRoot,
        bindingComponent));
    }

    @NonNull
    public static ViewRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRowBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root is detached until
        // the caller places it.
        return ((ViewRowBinding)ViewDataBinding.inflateInternal(inflater, 2131493067, null, false,
        bindingComponent));
    }
}

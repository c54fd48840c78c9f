/*
 * Declares the data-binding class for the activity_log layout and exposes the layout's iconView
 * and labelText as final fields set by the constructor. Each short bind or inflate overload fills
 * in DataBindingUtil.getDefaultComponent() and delegates to its full overload. The full overload
 * calls ViewDataBinding's bind or inflateInternal with R.layout.activity_log and casts the result
 * to this type. The class is abstract, so instances come only from these factory methods, or from
 * a subclass calling the protected constructor.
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
import com.velnovio.transport.R;

public abstract class ImageTextItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelText;

    /**
     * localFieldCount passes straight through to ViewDataBinding. The two views are stored without
     * checks, so the caller must pass the views belonging to the inflated root.
     */
    protected ImageTextItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView
        , TextView labelText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
    }

    public static ImageTextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImageTextItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view passed in must be the root of an
        // activity_log layout.
        return (ImageTextItemBinding)bind(bindingComponent, view, R.layout.activity_log);
    }

    @NonNull
    public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root is inflated detached, and the layout params from its XML are
        // not applied.
        return (ImageTextItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_log, null, false, bindingComponent);
    }

    @NonNull
    public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the root is added to parent as part of inflation.
        return (ImageTextItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_log, parent, attachToParent, bindingComponent);
    }
}

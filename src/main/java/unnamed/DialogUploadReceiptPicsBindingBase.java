/*
 * Provides the static entry points that bind or inflate the layout with id 2131493035 as this
 * binding type. Overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads. Those call ViewDataBinding.bind or inflateInternal and cast the
 * result.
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

public abstract class DialogUploadReceiptPicsBindingBase extends ViewDataBinding {
    protected DialogUploadReceiptPicsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView2, ImageView imageView3, RelativeLayout images, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DialogUploadReceiptPicsBindingBase bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * group may be null; then no layout parameters are taken from a parent, and attachToRoot has
     * nothing to attach to.
     */
    @NonNull
    public static DialogUploadReceiptPicsBindingBase inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup group, boolean attachToRoot) {
        return inflate(inflater, group, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUploadReceiptPicsBindingBase bind(@NonNull View root,
                                         @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from layout 2131493035, so that the binding
        // returned for it is of this type.
        return ((DialogUploadReceiptPicsBindingBase)ViewDataBinding.bind(bindingComponent, root, 2131493035));
    }

    @Deprecated
    @NonNull
    public static DialogUploadReceiptPicsBindingBase inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup group, boolean attachToRoot,
                                            @Nullable Object bindingComponent) {
        return ((DialogUploadReceiptPicsBindingBase)ViewDataBinding.inflateInternal(inflater, 2131493035, group, attachToRoot,
        bindingComponent));
    }

    @NonNull
    public static DialogUploadReceiptPicsBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the caller must add the returned root view
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUploadReceiptPicsBindingBase inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object bindingComponent) {
        return ((DialogUploadReceiptPicsBindingBase)ViewDataBinding.inflateInternal(inflater, 2131493035, null, false,
        bindingComponent));
    }
}

/*
 * Holds the icon and caption of the exception-report item layout. Its bind and inflate entry
 * points map an existing view or inflate the layout through the default binding component, and
 * return the resulting binding cast to this type.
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

/**
 * Binding for R.layout.item_dialog_exception_report: an icon over a caption.
 */
public abstract class IconItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    protected IconItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public static IconItemBinding bind(@NonNull View view) {
        // Delegates with the default component that DataBindingUtil currently holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding made for this view is an IconItemBinding.
        return (IconItemBinding) bind(component, view, R.layout.item_dialog_exception_report);
    }

    @NonNull
    public static IconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (IconItemBinding) inflateInternal(inflater, R.layout.item_dialog_exception_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IconItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the caller must add the returned root view to a parent
        // itself.
        return (IconItemBinding) inflateInternal(inflater, R.layout.item_dialog_exception_report, null, false, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Declares the data-binding class for the activity_car_prepare layout and exposes an included
 * title bar binding and five text views as final fields. Each short bind or inflate overload fills
 * in DataBindingUtil.getDefaultComponent() and delegates to its full overload. The full overload
 * resolves the view against R.layout.activity_car_prepare through ViewDataBinding and casts the
 * result to this type. Callers reach the text views directly and reach the title bar's own views
 * through the nested toolbar binding.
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

public abstract class VehicleItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * The title bar is an included layout, so its views are reached through this nested binding
     * rather than through fields of this class.
     */
    @NonNull
    public final TitleBarBinding toolbar;

    /**
     * The argument order differs from the field order: toolbar comes first, then the image views,
     * then firstText through fifthText in sequence.
     */
    protected VehicleItemBinding(Object bindingComponent, View root, int localFieldCount
        , TitleBarBinding toolbar
        , ImageView imageView
        , ImageView nextArrow
        , ImageView showImage
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , TextView fourthText
        , TextView fifthText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    public static VehicleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VehicleItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view passed in must be the root of an
        // activity_car_prepare layout.
        return (VehicleItemBinding)bind(bindingComponent, view, R.layout.activity_car_prepare);
    }

    @NonNull
    public static VehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VehicleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root is inflated detached and its XML layout params are not applied.
        // The three-argument overload takes a parent for sizing.
        return (VehicleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_prepare, null, false, bindingComponent);
    }

    @NonNull
    public static VehicleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VehicleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the root is added to parent as part of inflation.
        return (VehicleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_prepare, parent, attachToParent, bindingComponent);
    }
}

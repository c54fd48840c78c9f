/*
 * Holds the title bar's own binding and the three vehicle type cards, which a generated subclass
 * passes in. The binding is built either by inflating the layout or by binding an existing root.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding for R.layout.activity_select_vehicle_type: title bar and the three vehicle type cards.
 */
public abstract class SelectVehicleTypeBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarBinding toolbar;
    @NonNull
    public final LinearLayout vehicleType0Card;
    @NonNull
    public final LinearLayout vehicleType1Card;
    @NonNull
    public final LinearLayout vehicleType2Card;

    protected SelectVehicleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TitleBarBinding toolbar, LinearLayout vehicleType0Card, LinearLayout vehicleType1Card,
        LinearLayout vehicleType2Card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.vehicleType0Card = vehicleType0Card;
        this.vehicleType1Card = vehicleType1Card;
        this.vehicleType2Card = vehicleType2Card;
    }

    @NonNull
    public static SelectVehicleTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller places the returned root.
        return DataBindingUtil.inflate(inflater, 2131492952, null, false);
    }

    public static SelectVehicleTypeBinding bind(@NonNull View view) {
        // The target type comes from the return type, so a view from another layout fails at this
        // cast.
        return DataBindingUtil.bind(view);
    }
}

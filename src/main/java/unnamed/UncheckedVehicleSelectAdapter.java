package unnamed;

import android.content.Context;

import com.velnovio.transport.entity.ConfirmVehicleBean;

import java.util.List;

/**
 * The vehicle list of the grab confirmation: like VehicleSelectAdapter, but no row is checked
 * until the driver picks one, matching the screen's empty vehicle choice.
 */
public class UncheckedVehicleSelectAdapter extends VehicleSelectAdapter {

    public UncheckedVehicleSelectAdapter(Context context, List<ConfirmVehicleBean> list) {
        super(context, list);
        setDefaultPosition(-1);
    }
}

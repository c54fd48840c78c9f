package unnamed;

import android.content.Context;

import com.velnovio.transport.R;

/**
 * Picks a tractor head's type, length, energy type and axle number (dictionary keys, in that
 * order); a head has no tailboard and no fitting list.
 */
public class HeadInfoSelectDialog extends VehicleSelectDialog {

    public HeadInfoSelectDialog(Context context, String[] initValues) {
        super(context, null, initValues, new String[]{TYPE, LENGTH, ENERGY, AXIS},
                new int[]{R.string.verify_vehicle_type, R.string.verify_vehicle_length,
                        R.string.verify_vehicle_energy, R.string.verify_vehicle_axis});
    }
}

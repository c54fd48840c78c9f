/*
 * Builds a bottom-anchored, read-only sheet of vehicle properties. The constructor picks the
 * column keys and their labels by type and inflates one label/value row per column. setData later
 * fills each value. The column keys and the key-to-text lookup come from VehicleSelectDialog, so
 * both dialogs share one row layout and one mapping. Only the confirm button stays visible, and it
 * just dismisses.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnovio.transport.R;
import com.velnovio.transport.entity.InsertVehicleBean;

/**
 * Shows a vehicle's type, length, tailboard (not for a tractor head, type 1), energy type and
 * axle number read-only, for a record that can no longer be changed.
 */
public class VehicleInfoDialog extends Dialog {
    /**
     * mRows[i] shows the value for mColumns[i]; both arrays have the same length, fixed in the
     * constructor.
     */
    private final TextView[] mRows;
    private final String[] mColumns;

    public VehicleInfoDialog(Context context, int type) {
        super(context, R.style.base_dialog_style);
        setContentView(R.layout.dialog_vehicle_select);
        int[] labels;
        // Type 1 leaves out the tailboard column, giving four rows instead of five.
        if (type == 1) {
            mColumns = new String[]{VehicleSelectDialog.TYPE, VehicleSelectDialog.LENGTH,
                    VehicleSelectDialog.ENERGY, VehicleSelectDialog.AXIS};
            labels = new int[]{R.string.verify_vehicle_type, R.string.verify_vehicle_length,
                    R.string.verify_vehicle_energy, R.string.verify_vehicle_axis};
        } else {
            mColumns = new String[]{VehicleSelectDialog.TYPE, VehicleSelectDialog.LENGTH,
                    VehicleSelectDialog.TAILBOARD, VehicleSelectDialog.ENERGY, VehicleSelectDialog.AXIS};
            labels = new int[]{R.string.verify_vehicle_type, R.string.verify_vehicle_length,
                    R.string.verify_vehicle_tailboard, R.string.verify_vehicle_energy,
                    R.string.verify_vehicle_axis};
        }
        mRows = new TextView[mColumns.length];
        LinearLayout rowsLayout = findViewById(R.id.ll_rows);
        for (int i = 0; i < mColumns.length; i++) {
            View row = getLayoutInflater().inflate(R.layout.item_vehicle_select_row, rowsLayout, false);
            ((TextView) row.findViewById(R.id.tv_label)).setText(labels[i]);
            mRows[i] = row.findViewById(R.id.tv_value);
            rowsLayout.addView(row);
        }
        // Cancel is hidden because nothing here can be changed.
        findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * bean must not be null, since it is read for every column.
     */
    public void setData(InsertVehicleBean bean) {
        for (int i = 0; i < mColumns.length; i++) {
            String key;
            switch (mColumns[i]) {
                case VehicleSelectDialog.TYPE:
                    key = bean.getVehicleType();
                    break;
                case VehicleSelectDialog.LENGTH:
                    key = bean.getVehicleLength();
                    break;
                case VehicleSelectDialog.TAILBOARD:
                    key = bean.getTailboard();
                    break;
                case VehicleSelectDialog.ENERGY:
                    key = bean.getVehicleEnergyType();
                    break;
                // Any column not matched above reads the axle number; with the arrays built in the
                // constructor only AXIS reaches this branch.
                default:
                    key = bean.getVehicleAxisNumber();
                    break;
            }
            // valueOf gives the dictionary's display text, falls back to the key itself when no
            // entry matches, and gives an empty string for a null key.
            mRows[i].setText(VehicleSelectDialog.valueOf(mColumns[i], key));
        }
    }
}

/*
 * Shows a bottom sheet with one row per vehicle column. Each row holds a chosen dictionary key in
 * mValues and displays its text. Tapping a row calls pick, which asks options for the allowed
 * keys, offers them in an AlertDialog, and clears later fit-driven choices when the value changes;
 * refreshRows then redraws every row. Confirm hands a copy of mValues to the listener only when
 * every column has a value. setSelectColor filters the fitting combinations by plate colour and
 * clears fit-driven choices when the colour switches.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnovio.transport.R;
import com.velnovio.transport.app.AppApplication;
import com.velnovio.transport.entity.DictionaryTree;
import com.velnovio.transport.entity.VehiclePropFitBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a vehicle's type, length, tailboard, energy type and axle number (dictionary keys, in that
 * order). Type, length and axle number are offered from the fitting combinations for the plate
 * colour when the server sent any; the rest come from the dictionaries.
 */
public class VehicleSelectDialog extends Dialog {
    /**
     * These keys serve both as column identifiers and as lookup keys in
     * AppApplication.dictionaryCache; they are package-private so VehicleInfoDialog can reuse
     * them.
     */
    static final String TYPE = "resource.vehicle.vehicle_type_code";
    static final String LENGTH = "resource.vehicle.vehicle_length";
    static final String TAILBOARD = "resource.vehicle.vehicle_tailboard";
    static final String ENERGY = "resource.vehicle.vehicle_energy_type";
    static final String AXIS = "resource.vehicle.vehicle_axis_number";

    /**
     * When this list is null or empty, no column is fit-driven and every option list comes from
     * the dictionary.
     */
    private final List<VehiclePropFitBean> mFitBeans;
    private final String[] mColumns;
    /**
     * mValues[i] holds the chosen key for mColumns[i]; it is null or empty while nothing is
     * chosen.
     */
    private final String[] mValues;
    private final TextView[] mRows;
    /**
     * Null means no colour filter, so options accepts combinations of every plate colour.
     */
    private String mSelectColor;
    private OnOkClickListener mListener;

    public VehicleSelectDialog(Context context, List<VehiclePropFitBean> fitBeans, String[] initValues) {
        this(context, fitBeans, initValues, new String[]{TYPE, LENGTH, TAILBOARD, ENERGY, AXIS},
                new int[]{R.string.verify_vehicle_type, R.string.verify_vehicle_length,
                        R.string.verify_vehicle_tailboard, R.string.verify_vehicle_energy,
                        R.string.verify_vehicle_axis});
    }

    VehicleSelectDialog(Context context, List<VehiclePropFitBean> fitBeans, String[] initValues,
                        String[] columns, int[] labels) {
        super(context, R.style.base_dialog_style);
        mFitBeans = fitBeans;
        mColumns = columns;
        mValues = new String[columns.length];
        // Extra initial values are dropped and missing ones stay null. For example, initValues of
        // length 3 with the five default columns fills type, length and tailboard, while energy
        // and axle start empty.
        System.arraycopy(initValues, 0, mValues, 0, Math.min(initValues.length, columns.length));
        mRows = new TextView[columns.length];
        setContentView(R.layout.dialog_vehicle_select);
        LinearLayout rowsLayout = findViewById(R.id.ll_rows);
        for (int i = 0; i < columns.length; i++) {
            // This final copy gives each row's listener its own index.
            final int column = i;
            View row = getLayoutInflater().inflate(R.layout.item_vehicle_select_row, rowsLayout, false);
            ((TextView) row.findViewById(R.id.tv_label)).setText(labels[i]);
            mRows[i] = row.findViewById(R.id.tv_value);
            row.setOnClickListener(v -> pick(column));
            rowsLayout.addView(row);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> onConfirm(labels));
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        refreshRows();
    }

    public void setSelectColor(String selectColor) {
        // The fitting combinations depend on the colour, so a new colour drops the choices made
        // from them.
        if (!TextUtils.equals(mSelectColor, selectColor) && mSelectColor != null) {
            for (int i = 0; i < mColumns.length; i++) {
                if (isFitColumn(i)) {
                    mValues[i] = null;
                }
            }
        }
        mSelectColor = selectColor;
        refreshRows();
    }

    public void setOnOkClickListener(OnOkClickListener listener) {
        mListener = listener;
    }

    private void onConfirm(int[] labels) {
        for (int i = 0; i < mColumns.length; i++) {
            // The loop stops at the first empty column, so the toast names only that column's
            // label.
            if (TextUtils.isEmpty(mValues[i])) {
                ToastUtils.showShort(getContext().getString(R.string.verify_please_select) + getContext().getString(labels[i]));
                return;
            }
        }
        if (mListener != null) {
            // A clone is passed, so later picks in this dialog do not change the array the
            // listener received.
            mListener.onOkClick(mValues.clone());
        }
        dismiss();
    }

    private void pick(int column) {
        List<String> keys = options(column);
        // The list is empty when the dictionary has no entry for the column, or when no
        // combination fits the colour and the earlier choices.
        if (keys.isEmpty()) {
            ToastUtils.showShort(getContext().getString(R.string.verify_no_option));
            return;
        }
        String[] names = new String[keys.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = valueOf(mColumns[column], keys.get(i));
        }
        new AlertDialog.Builder(getContext())
                .setItems(names, (d, which) -> {
                    // Picking the same key again changes nothing, so later choices survive.
                    if (!TextUtils.equals(mValues[column], keys.get(which))) {
                        mValues[column] = keys.get(which);
                        // A later fitting column depends on this choice.
                        for (int i = column + 1; i < mColumns.length; i++) {
                            if (isFitColumn(i)) {
                                mValues[i] = null;
                            }
                        }
                    }
                    refreshRows();
                })
                .show();
    }

    /**
     * True only for type, length and axle, and only while fitting combinations exist.
     */
    private boolean isFitColumn(int column) {
        String c = mColumns[column];
        return mFitBeans != null && !mFitBeans.isEmpty() && (TYPE.equals(c) || LENGTH.equals(c) || AXIS.equals(c));
    }

    private List<String> options(int column) {
        List<String> keys = new ArrayList<>();
        if (isFitColumn(column)) {
            String type = valueFor(TYPE);
            String length = valueFor(LENGTH);
            for (VehiclePropFitBean bean : mFitBeans) {
                // Combinations are filtered first by colour, then by the earlier chosen values, so
                // each list narrows the next one.
                if (mSelectColor != null && !mSelectColor.equals(bean.getVehicle_plate_color_code())) {
                    continue;
                }
                String key;
                if (TYPE.equals(mColumns[column])) {
                    key = bean.getVehicle_type_code();
                } else if (LENGTH.equals(mColumns[column])) {
                    // Length options keep only combinations whose type matches the chosen type;
                    // when no type is chosen, every type counts.
                    if (type != null && !type.equals(bean.getVehicle_type_code())) continue;
                    key = bean.getVehicle_length();
                } else {
                    if (type != null && !type.equals(bean.getVehicle_type_code())) continue;
                    if (length != null && !length.equals(bean.getVehicle_length())) continue;
                    key = bean.getVehicle_axis_number();
                }
                // Empty keys are skipped and duplicates are kept once, in the order the
                // combinations arrive.
                if (!TextUtils.isEmpty(key) && !keys.contains(key)) {
                    keys.add(key);
                }
            }
        } else {
            // A non-fit column lists every dictionary key in cache order; a missing dictionary
            // entry gives no options.
            List<DictionaryTree> trees = AppApplication.dictionaryCache.get(mColumns[column]);
            if (trees != null) {
                for (DictionaryTree tree : trees) {
                    keys.add(tree.getKey());
                }
            }
        }
        return keys;
    }

    /**
     * Returns null when the column is absent, and options treats null as no constraint.
     */
    private String valueFor(String column) {
        for (int i = 0; i < mColumns.length; i++) {
            if (mColumns[i].equals(column)) {
                return mValues[i];
            }
        }
        return null;
    }

    /**
     * Looks up the key's display text in the column's dictionary. It falls back to the key itself
     * when nothing matches, and returns an empty string for a null key.
     */
    static String valueOf(String column, String key) {
        List<DictionaryTree> trees = AppApplication.dictionaryCache.get(column);
        if (trees != null && key != null) {
            for (DictionaryTree tree : trees) {
                if (key.equals(tree.getKey())) {
                    return tree.getValue();
                }
            }
        }
        return key == null ? "" : key;
    }

    /**
     * Called after every change so each row matches mValues.
     */
    private void refreshRows() {
        for (int i = 0; i < mColumns.length; i++) {
            mRows[i].setText(valueOf(mColumns[i], mValues[i]));
        }
    }

    public interface OnOkClickListener {
        void onOkClick(String[] values);
    }
}

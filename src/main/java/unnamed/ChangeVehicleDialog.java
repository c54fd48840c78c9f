/*
 * Shows a dialog that lists vehicle numbers in a RecyclerView and lets the user move the
 * selection. The constructor selects the row whose number matches the current vehicle. Taps on
 * rows overwrite selectedPosition and redraw the list so the highlight follows. On confirm, with
 * no row chosen, a toast appears and the dialog stays open. Otherwise the listener is called only
 * when the chosen number differs from the current one, and the dialog closes. A listener set after
 * confirm is tapped never receives that choice.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnovio.transport.R;
import com.velnovio.transport.entity.ConfirmVehicleBean;
import com.velnovio.transport.utils.DialogUtils;

import java.util.List;

/**
 * Lists the vehicles the waybill may be moved to, with the current one marked; confirming hands
 * the position of the chosen vehicle to the listener. Choosing the current vehicle changes nothing.
 */
public class ChangeVehicleDialog extends Dialog {

    public interface OnVehicleSelectListener {
        void onClick(int position);
    }

    private DialogChangeVehicleBinding binding;
    private final Context context;
    private final List<ConfirmVehicleBean> vehicleList;
    private final String currentVehicleNumber;
    /**
     * -1 means no row is chosen. It stays -1 if no number in the list matches the current one.
     */
    private int selectedPosition = -1;
    private OnVehicleSelectListener listener;

    public ChangeVehicleDialog(Context context, List<ConfirmVehicleBean> vehicleList, String currentVehicleNumber) {
        super(context, R.style.base_dialog_style);
        this.context = context;
        // The list is held by reference, and positions handed to the listener index into this same
        // list.
        this.vehicleList = vehicleList;
        this.currentVehicleNumber = currentVehicleNumber;
        // The loop does not stop at the first match, so with duplicates the last matching row
        // wins. For example, numbers [A, B, A] with current A gives 2. TextUtils.equals treats two
        // nulls as equal.
        for (int i = 0; i < vehicleList.size(); i++) {
            if (TextUtils.equals(vehicleList.get(i).getVehicleNumber(), currentVehicleNumber)) {
                selectedPosition = i;
            }
        }
    }

    public void setListener(OnVehicleSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and set as the content view before the recycler and buttons
        // are wired, since those views come from this binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_change_vehicle, null, false);
        setContentView(binding.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(new VehicleAdapter());
        binding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedPosition < 0) {
                    ToastUtils.showShort("请选择车辆");
                    return;
                }
                // Numbers are compared, not positions. Choosing a different row that holds the
                // current number therefore also counts as no change and skips the listener.
                if (listener != null && !TextUtils.equals(vehicleList.get(selectedPosition).getVehicleNumber(), currentVehicleNumber)) {
                    listener.onClick(selectedPosition);
                }
                // Reached both when the listener was called and when nothing changed.
                dismiss();
            }
        });
        DialogUtils.dialogSetting(this);
    }

    private class VehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(context);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dp2px(context, 48)));
            textView.setGravity(Gravity.CENTER);
            // The size is in scaled pixels, the default unit of setTextSize.
            textView.setTextSize(16);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(vehicleList.get(position).getVehicleNumber());
            // Each bind reapplies text and colours, so a recycled row never keeps an old
            // highlight.
            boolean selected = position == selectedPosition;
            textView.setTextColor(Color.parseColor(selected ? "#FF0256FF" : "#FF19264B"));
            textView.setBackgroundColor(Color.parseColor(selected ? "#FFEEF3FF" : "#FFFFFFFF"));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the holder at tap time rather than from the bound
                    // position, which can be stale. If the holder is no longer attached this
                    // yields -1, and confirm then treats it as no choice.
                    selectedPosition = holder.getAdapterPosition();
                    // Rebinds every row, so the old highlight is cleared and the new one drawn.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return vehicleList.size();
        }
    }
}

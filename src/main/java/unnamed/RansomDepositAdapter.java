/*
 * Shows a list of deposit rows with single selection and reports which row is chosen. bindItem,
 * overridden from BaseBindingAdapter, fills each row's texts and enables the check box only for
 * status 3. It also wires the check box to selectedItems. The shared selectedItems list holds at
 * most one row: checking a row replaces it, unchecking removes it, and each change is passed to
 * the DepositSelectListener.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import com.lorvinix.lib.base.BaseBindingAdapter;
import com.velnovio.transport.entity.GetRansomDepositListBean;
import com.velnovio.transport.utils.FormatValidateUtils;
import com.velnovio.transport.utils.PaymentTypeUtils;

import java.util.ArrayList;
import java.util.List;
import com.velnovio.transport.R;

public class RansomDepositAdapter extends BaseBindingAdapter<GetRansomDepositListBean.RowsBean, RansomDepositItemBinding> {

    /**
     * Shared by all rows; it holds zero or one row.
     */
    private List<GetRansomDepositListBean.RowsBean> selectedItems = new ArrayList<>();
    private DepositSelectListener listener;

    public RansomDepositAdapter(Context context, List data, DepositSelectListener listener) {
        super(context, data);
        this.listener = listener;
    }

    @Override
    protected void bindItem(BindingViewHolder holder, int position, GetRansomDepositListBean.RowsBean item, RansomDepositItemBinding binding) {
        // A null row returns early and leaves the view's previous contents in place.
        if (item == null) {
            return;
        }
        binding.descriptionText.setText(item.getDepositDescription());
        // getOperateTime must hold a long in text form, because Long.parseLong throws
        // NumberFormatException on anything else.
        binding.timeText.setText(TimeUtils.convertToTime(Long.parseLong(item.getOperateTime())));
        binding.statusText.setText(item.getStatusDescription());
        binding.amountText.setText(FormatValidateUtils.formattingMoney(item.getDepositAmount()));
        binding.paymentTypeText.setText(PaymentTypeUtils.getPaymentType(item.getPaymentType()));
        // Status 3 enables selection and gets the orange background; any other status disables it
        // and gets the blue one.
        if (item.getDepositStatus() == 3) {
            binding.checkBox.setEnabled(true);
            binding.statusText.setBackgroundResource(R.drawable.orange_fill_eight);
        } else {
            binding.checkBox.setEnabled(false);
            binding.statusText.setBackgroundResource(R.drawable.blue_fill_eight);
        }
        // The checked state comes from selectedItems, not from the view, so a recycled view shows
        // the state of its new row. The previous row's listener is removed first, so setting the
        // state does not report a change for that row.
        binding.checkBox.setOnCheckedChangeListener(null);
        // A row shows as checked only when its getId equals, by ==, the id of the single selected
        // row.
        if (selectedItems != null && selectedItems.size() > 0 && selectedItems.get(0).getId() == item.getId()) {
            binding.checkBox.setChecked(true);
        } else  {
            binding.checkBox.setChecked(false);
        }
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking clears the list first, so picking a second row drops the first; the
                // first row's box only updates when that row is bound again.
                if (isChecked) {
                    selectedItems.clear();
                    selectedItems.add(item);
                } else  {
                    selectedItems.remove(item);
                }
                if (listener != null) {
                    // The listener receives selectedItems itself, the same list later clicks
                    // change.
                    listener.selectChange(selectedItems);
                }
            }
        });
    }

    /**
     * Maps status codes 1 to 4 to display labels; any other code gives an empty string.
     */
    private String getStatusText(int status) {
        switch (status) {
            case 1:
                return "冻结";
            case 2:
                return "可赎回";
            case 3:
                return "已赎回";
            case 4:
                return "扣款";
        }
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_deposit_ransom_list;
    }

    public interface DepositSelectListener {

        void selectChange(List<GetRansomDepositListBean.RowsBean> items);

    }
}

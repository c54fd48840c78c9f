/*
 * Binds each deposit-flow record into a list row: the transaction category picks a label ("缴纳"
 * pay, "赎回" redeem, "扣除" deduct) and the sign, the remark is shown only for deductions, and the
 * time and the unsigned amount are formatted.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.lorvinix.lib.base.BaseBindingAdapter;
import com.velnovio.transport.entity.GetDepositStream;
import com.velnovio.transport.utils.FormatValidateUtils;

import java.util.List;

public class DepositStreamAdapter extends BaseBindingAdapter<GetDepositStream.RowsBean, DepositStreamItemBinding> {

    public DepositStreamAdapter(Context mContext, List<GetDepositStream.RowsBean> mList) {
        super(mContext, mList);
    }

    @Override
    protected int getLayoutId() {
        return 2131493073;
    }

    @Override
    protected void bindItem(BaseBindingAdapter<GetDepositStream.RowsBean, DepositStreamItemBinding>.BindingViewHolder holder, int position, GetDepositStream.RowsBean data, DepositStreamItemBinding binding) {
        // A null record leaves the row's views as they are.
        if (data == null) return;
        // The remark is hidden first so that a reused row that last showed a deduction does not
        // keep its remark; only category 3 shows it again.
        binding.remarkText.setVisibility(View.GONE);
        // Only category 1 gets "+ ". Redeem, deduct and any unknown category get "- ", so category
        // 2 with amount 50 shows "- " before the formatted 50.
        String text = data.getTranCategory() == 1 ? "+ " : "- ";
        if (data.getTranCategory() == 1) {
            binding.categoryText.setText("缴纳");
        } else if (data.getTranCategory() == 2) {
            binding.categoryText.setText("赎回");
        } else if (data.getTranCategory() == 3) {
            binding.categoryText.setText("扣除");
            binding.remarkText.setVisibility(View.VISIBLE);
            binding.remarkText.setText(data.getRemark());
        } else {
            binding.categoryText.setText("");
        }
        binding.timeText.setText(TimeUtils.convertToTime(Long.parseLong(data.getOperateTime())));
        // The sign comes from the category, so the absolute value keeps a stored negative amount
        // from showing a second minus.
        binding.amountText.setText(text + FormatValidateUtils.formattingMoney(Math.abs(data.getDepositAmount())));
    }
}

/*
 * Turns rows of two kinds of account records into list items. When streamType is "usable", every
 * item is cast to the available-balance row type; otherwise it is cast to the frozen-fund row
 * type, so the list passed in must hold only the type that matches the type string. bindItem fills
 * in the time, the signed amount, the label and, for some business types, a status badge. It then
 * attaches a click handler that hands the row to the StreamDetailNavigator. Amounts arrive in
 * cents and are shown divided by 100.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.lorvinix.lib.base.BaseBindingAdapter;
import com.velnovio.transport.entity.AcctBalanceAndStreamBean;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.FormatValidateUtils;

import java.util.List;

public class AccountStreamAdapter extends BaseBindingAdapter<Object, AccountStreamViewHolder> {
    /**
     * Fixed at construction. For binding, it only matters whether it equals "usable"; the click
     * handler acts only for "usable" or "freeze".
     */
    private String streamType;

    /**
     * Callbacks for each detail destination a row can open; the adapter only picks which one to
     * call and with what arguments.
     */
    public interface StreamDetailNavigator {

        void gotoDepositDetails(long tranId, long tranCategory, String status);

        void gotoWithdrawDetails(AcctBalanceAndStreamBean.BaseRowsBean row, String streamType);

        void gotoWayBill(long waybillId);
    }

    /**
     * May be null, in which case rows still display but clicks do nothing.
     */
    private StreamDetailNavigator listener;

    public AccountStreamAdapter(Context context, List dataList, String type, StreamDetailNavigator listener) {
        super(context, dataList);
        this.streamType = type;
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseBindingAdapter<Object, AccountStreamViewHolder>.BindingViewHolder holder, int position, Object item, AccountStreamViewHolder viewHolder) {
        // Returns before any view is touched or any click listener is set.
        if (item == null) return;

        String createTime;
        double price;
        String typeText;
        // Holds the sign prefix written before the amount, not a color; defaults to "- ".
        String priceColor = "- ";
        // Only the value 1 selects the first amount color below; 0 and any other value select the
        // second.
        long depositDirection = 0;

        if ("usable".equals(streamType)) {
            AcctBalanceAndStreamBean.AcctStreamBean.RowsBean usableData = (AcctBalanceAndStreamBean.AcctStreamBean.RowsBean) item;
            createTime = usableData.getTranTime();
            price = usableData.getTranAmtCent();
            depositDirection = usableData.getIncomeForIn();
            // Business type "4" takes its sign, time and amount from the deposit fields. A
            // tranCategory of 1 gives "- " and anything else gives "+ ", and operateTime and
            // depositAmount replace tranTime and tranAmtCent.
            if ("4".equals(usableData.getBusinessType())) {//判断是否是保证金

                typeText = usableData.getTranCategory() == 1 ? "缴纳保证金" : "赎回保证金";
                priceColor = usableData.getTranCategory() == 1 ? "- " : "+ ";
                createTime = usableData.getOperateTime();
                price = usableData.getDepositAmount();
            } else {
                typeText = getUsableTypeText(usableData.getBusinessType());
                // Example: incomeForIn 0 and tranAmtCent 12345 give the prefix "+ " and the amount
                // 123.45 before formatting.
                priceColor = usableData.getIncomeForIn() == 1 ? "- " : "+ ";
            }

            int status = usableData.getTranStatus();
            String businessType = usableData.getBusinessType();
            // Only types 6, 3, 7 and 8 can show a badge. Every branch sets the badge visibility,
            // so its state depends only on the current row.
            if ("6".equals(businessType) || "3".equals(businessType) || "7".equals(businessType) || "8".equals(businessType)) {
                initWithdrawStatus(status, viewHolder);
            } else {
                viewHolder.statusText.setVisibility(View.GONE);
            }
        } else {
            // Frozen-fund rows always get the prefix "+" and take their label from freezeType.
            AcctBalanceAndStreamBean.FreezeStreamBean.RowsBean freezeData = (AcctBalanceAndStreamBean.FreezeStreamBean.RowsBean) item;
            createTime = freezeData.getCreateTime();
            price = freezeData.getFundAmtCent();
            typeText = getFreezeTypeText(freezeData.getFreezeType());
            priceColor = "+";
            depositDirection = freezeData.getIncomeForIn();

        }

        // createTime must be a numeric string: Long.parseLong throws NumberFormatException on an
        // empty or non-numeric value. A null value leaves the time text unchanged.
        if (createTime != null) {
            viewHolder.timeText.setText(TimeUtils.convertToTime(Long.parseLong(createTime)));
        }
        // The color depends only on incomeForIn, separately from the sign prefix chosen above.
        if (depositDirection == 1) {
            viewHolder.amountText.setTextColor(Color.parseColor("#8C111840"));

        } else {
            viewHolder.amountText.setTextColor(Color.parseColor("#FF7800"));

        }
        // Math.abs means the sign comes only from the prefix. Example: a price of -5000 becomes
        // 5000, then 50.0 after dividing by 100, and is shown after the prefix.
        viewHolder.amountText.setText(priceColor + FormatValidateUtils.formatDouble(Math.abs(price) / 100D));
        viewHolder.typeText.setText(typeText);
        // Captured by the anonymous listener below.
        final Object finalItem = item;

        // A new listener replaces the old one on every bind, so a click always refers to the item
        // bound last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are dropped when there is no navigator or when isFastDoubleClick, called
                // with 500, reports a repeat.
                if (listener != null && !ClickUtils.isFastDoubleClick(500)) {
                    if ("usable".equals(streamType)) {
                        AcctBalanceAndStreamBean.AcctStreamBean.RowsBean rowsBean = (AcctBalanceAndStreamBean.AcctStreamBean.RowsBean) finalItem;
                        String businessType = rowsBean.getBusinessType();
                        // Usable routing: types 3, 7 and 8 open the waybill by businessId, and
                        // type 6 opens withdraw details. Type 4 opens deposit details with "-"
                        // when tranCategory is 1 and "+" otherwise. Any other type does nothing.
                        if ("3".equals(businessType) || "7".equals(businessType) || "8".equals(businessType)) {
                            listener.gotoWayBill(rowsBean.getBusinessId());
                        } else if ("6".equals(businessType)) {
                            listener.gotoWithdrawDetails(rowsBean, "usable");
                        } else if ("4".equals(rowsBean.getBusinessType())) {
                            listener.gotoDepositDetails(rowsBean.getTranId(), rowsBean.getTranCategory(), rowsBean.getTranCategory() == 1 ? "-" : "+");
                        }
                    } else if ("freeze".equals(streamType)) {
                        AcctBalanceAndStreamBean.FreezeStreamBean.RowsBean freezeBean = (AcctBalanceAndStreamBean.FreezeStreamBean.RowsBean) finalItem;
                        String freezeType = freezeBean.getFreezeType();
                        // Freeze types 5 and 6 open withdraw details and types 3 and 4 open the
                        // waybill. Types 1, 2 and unknown values do nothing.
                        if ("5".equals(freezeType) || "6".equals(freezeType)) {
                            listener.gotoWithdrawDetails(freezeBean, "freeze");
                        } else if ("3".equals(freezeType) || "4".equals(freezeType)) {
                            listener.gotoWayBill(freezeBean.getBusinessId());
                        }

                    }
                }
            }
        });
    }


    /**
     * Shows the status label: 1 is failed, 4 is processing, any other status hides it.
     */
    private void initWithdrawStatus(int status, AccountStreamViewHolder viewHolder) {
        // An empty tip after the switch tells the code below to hide the badge.
        String tip = "";
        String color = "";
        switch (status) {
            case 1:
                tip = "失败";
                color = "#FA5741";
                break;
            case 4:
                tip = "处理中";
                color = "#1E58F0";
                break;
            default:
                break;
        }

        // Only statuses 1 and 4 leave tip non-empty.
        if (!TextUtils.isEmpty(tip)) {
            viewHolder.statusText.setText(tip);
            viewHolder.statusText.setTextColor(Color.parseColor(color));
            viewHolder.statusText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.statusText.setVisibility(View.GONE);
        }


    }

    @Override
    protected int getLayoutId() {
        // The base adapter uses this constant for each item view.
        return 2131493108;
    }

    /**
     * Maps a usable business type code to its label; null and unknown codes give "".
     */
    private String getUsableTypeText(String type) {
        if (type == null) return "";
        switch (type) {
            case "5":
                return "充值";
            case "6":
                return "提现";
            case "4":
                return "缴纳保证金";
            case "3":
                return "运费";
            case "8":
                return "扣款";
            case "7":
                return "补款";
            default:
                return "";
        }
    }

    /**
     * Maps freeze type codes "1" to "6" to labels; null and unknown codes give "".
     */
    private String getFreezeTypeText(String type) {
        if (type == null) return "";
        switch (type) {
            case "1":
                return "冻结保证金";
            case "2":
                return "解冻保证金";
            case "3":
                return "冻结扣款";
            case "4":
                return "解冻扣款";
            case "5":
                return "冻结提现";
            case "6":
                return "解冻提现";
            default:
                return "";
        }
    }
}

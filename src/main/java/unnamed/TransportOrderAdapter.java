/*
 * Fills each transport order row from a RowsBean. Start and end places come from CityDataManager
 * lookups, arrival times and the promised duration are formatted, and the trade type, price and
 * stop count are shown as text. The shipment status chooses the status label, its color, the
 * status background and the action text. Clicks on the action text go through RxView.clicks to
 * onActionClicked, which passes the view and the row position to itemClickListener when one is
 * set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.velnovio.transport.entity.RowsBean;
import com.velnovio.transport.utils.CityDataManager;
import com.velnovio.transport.utils.TradeTypeUtils;

import java.util.List;

import static com.velnovio.transport.utils.MoneyUtils.changeF2Y;
import com.jakewharton.rxbinding2.view.RxView;

public class TransportOrderAdapter extends com.lorvinix.lib.base.BaseBindingAdapter<RowsBean, OrderViewHolder>{

    public TransportOrderAdapter(Context ctx, List<RowsBean> data) {
        super(ctx, data);
    }
    @Override
    protected int getLayoutId() {
        return 2131493109;
    }

    @Override
    protected void bindItem(com.lorvinix.lib.base.BaseBindingAdapter<RowsBean, OrderViewHolder>.BindingViewHolder holder, final int position, final RowsBean item, OrderViewHolder binding) {
        // Point codes are turned into strings for the lookup, and whatever the lookup returns is
        // set as the text.
        String start=CityDataManager.findProvinceForCity(String.valueOf(item.getFirstPointCode()));
        String end=CityDataManager.findProvinceForCity(String.valueOf(item.getLastPointCode()));
        binding.tvStartCity.setText(start);
        binding.tvEndCity.setText(end);
        binding.tvStartTime.setText(TimeFormatUtils.getTime5(item.getFirstPointArriveTime()));
        binding.tvEndTime.setText(TimeFormatUtils.getTime5(item.getLastPointArriveTime()));
        // A duration that is null or 0 hides the view. Above 60 minutes it is shown in hours, so
        // 90 becomes 90 / 60.0 = 1.5 passed to formatDouble. Exactly 60 stays in minutes and shows
        // as 60.
        if (item.getPromiseTransportDurationMinute()!=null&&item.getPromiseTransportDurationMinute()!=0){
            if (item.getPromiseTransportDurationMinute()>60){
                binding.tvDuration.setText("时效"+TimeFormatUtils.formatDouble((double) (item.getPromiseTransportDurationMinute()/60.0))+"小时");
            }else {
                binding.tvDuration.setText("时效"+item.getPromiseTransportDurationMinute()+"分钟");
            }
            binding.tvDuration.setVisibility(View.VISIBLE);
        }else {
            binding.tvDuration.setVisibility(View.GONE);
        }
        // Only receipt status 0 hides the receipt icon; any other value shows it.
        if (item.getReceiptStatus() == 0) {
            binding.ivReceipt.setVisibility(View.GONE);
        }else {
            binding.ivReceipt.setVisibility(View.VISIBLE);
        }
        //交易类型
        if (StringUtils.isEmpty(TradeTypeUtils.findTradeTypeValue(String.valueOf(item.getTradeType())))) {
            // Reached only when the lookup table has no text for this trade type. A code not
            // listed below shows empty text.
            if (item.getTradeType() == 0) {
                binding.tvTradeType.setText("派单");
            } else if (item.getTradeType() == 7) {
                binding.tvTradeType.setText("指派车队长");
            } else if (item.getTradeType() == 10) {
                binding.tvTradeType.setText("抢单");
            } else if (item.getTradeType() == 20) {
                binding.tvTradeType.setText("竞价");
            } else if (item.getTradeType() == 30) {
                binding.tvTradeType.setText("招投标");
            } else if (item.getTradeType() == 50) {
                binding.tvTradeType.setText("优选派单");
            } else {
                binding.tvTradeType.setText("");
            }
        } else {
            // Non-empty text from the lookup table wins over the fixed codes in the branch above.
            binding.tvTradeType.setText(TradeTypeUtils.findTradeTypeValue(String.valueOf(item.getTradeType())));
        }
        //金額
        if (!TextUtils.isEmpty(changeF2Y(item.getShipmentPriceCent()))) {
            // A result of exactly "0.00" is shown as a bare 0 after the currency sign; any other
            // non-empty result is shown as returned.
            if (changeF2Y(item.getShipmentPriceCent()).equals("0.00")) {
                binding.tvPrice.setText("¥ 0");
            }else{
                binding.tvPrice.setText("¥ "+changeF2Y(item.getShipmentPriceCent()));
            }
        } else {
            // An empty conversion result shows dashes instead of an amount.
            binding.tvPrice.setText("¥ --");
        }
        // The same stop count fills two views: one inside a sentence and one as a bare number.
        binding.tvStopCount.setText("共" + item.getStopPointCount() + "站");
        binding.tvStopNum.setText(String.valueOf(item.getStopPointCount()));
        //运单状态
        switch (item.getShipmentStatus()) {
            // Only statuses 0 and 10 set the status area visible, and only status 10 sets the
            // action text as selected.
            case 0:
                binding.tvStatus.setText("待执行");
                binding.tvStatus.setTextColor(Color.parseColor("#FF1E58F0"));
                binding.layoutStatus.setBackgroundResource(2131231249);
                binding.layoutStatus.setVisibility(View.VISIBLE);
                binding.tvAction.setText("开始执行");
                binding.tvAction.setSelected(false);
                break;
            case 10:
                binding.tvStatus.setText("执行中");
                binding.tvStatus.setTextColor(Color.parseColor("#FFFA5741"));
                binding.layoutStatus.setBackgroundResource(2131231306);
                binding.layoutStatus.setVisibility(View.VISIBLE);
                binding.tvAction.setText("查看执行情况");
                binding.tvAction.setSelected(true);
                break;
            case 20:
                binding.tvStatus.setText("待结算");
                binding.tvStatus.setTextColor(Color.parseColor("#FF31C158"));
                binding.layoutStatus.setBackgroundResource(2131231287);

                //上传回单状态
                if (item.getReceiptStatus() == 10|| item.getReceiptStatus() == 40) {
                    // Receipt status 10 or 40 offers the upload action. Any other receipt status
                    // offers the details action; statuses 20 and 30 share this rule.
                    binding.tvAction.setText("上传回单");
                } else {
                    binding.tvAction.setText("查看详情");
                }
                binding.tvAction.setSelected(false);
                break;
            case 30:
                binding.tvStatus.setText("已完成");
                binding.tvStatus.setTextColor(Color.parseColor("#FF31C158"));
                binding.layoutStatus.setBackgroundResource(2131231287);
                //上传回单状态
                if (item.getReceiptStatus() == 10|| item.getReceiptStatus() == 40) {
                    binding.tvAction.setText("上传回单");
                } else {
                    binding.tvAction.setText("查看详情");
                }
                binding.tvAction.setSelected(false);
                break;
            case 99:
                binding.tvStatus.setText("已关闭");
                // The color string is in #AARRGGBB form, so alpha 8c makes this label partly
                // transparent.
                binding.tvStatus.setTextColor(Color.parseColor("#8c111840"));
                binding.layoutStatus.setBackgroundResource(2131231277);
                binding.tvAction.setText("查看详情");
                binding.tvAction.setSelected(false);
                break;
        }
        // The position captured when the row is bound is the one passed to the listener.
        RxView.clicks(binding.tvAction)
                .subscribe(o ->onActionClicked(binding,position,o));
    }
    /**
     * Declared to throw Exception so it fits the lambda that subscribe takes.
     */
    private void onActionClicked(OrderViewHolder binding, int position,Object o) throws Exception {
        // With no listener set, a click does nothing.
        if (itemClickListener != null) {
            itemClickListener.clickView(binding.tvAction, position);
        }
    }
}

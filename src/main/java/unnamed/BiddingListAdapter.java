/*
 * Shows bidding rows in a RecyclerView, one data-bound row per SearchBiddingBean.RowsBean.
 * setNewData replaces the list and refreshes. onBindViewHolder fills the route, price, policy and
 * trade-type views from a row, sends button and row clicks to the ItemClickListener, and starts a
 * CountDownTimer for the holder from the row's remaining seconds. Each running timer is also
 * recorded in countDownTimers, keyed by the hash code of the holder's binding, so cancelAllTimers
 * can stop timers that are no longer tied to a visible row.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velnovio.transport.entity.SearchBiddingBean;
import com.velnovio.transport.utils.CityDataManager;
import com.velnovio.transport.utils.DictionaryLookupUtils;
import com.velnovio.transport.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import com.velnovio.transport.R;

public class BiddingListAdapter extends RecyclerView.Adapter<BiddingListAdapter.BiddingViewHolder> {

    protected Context context;
    protected LayoutInflater inflater;
    /**
     * Receives button, row and countdown-finish events. Every callback checks it for null, so it
     * may stay unset.
     */
    protected ItemClickListener itemClickListener;
    /**
     * Never null after construction or after setNewData, because a null argument is replaced by an
     * empty list.
     */
    private List<SearchBiddingBean.RowsBean> dataList;
    /**
     * Holds the timers started in onBindViewHolder, keyed by the hash code of the holder's
     * binding. A rebound holder puts its new timer under the same key, replacing the earlier
     * entry.
     */
    private SparseArray<CountDownTimer> countDownTimers;

    public BiddingListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        countDownTimers = new SparseArray<>();
        dataList = new ArrayList<>();
    }

    /**
     * 取消全部计时
     */
    public void cancelAllTimers() {
        if (countDownTimers == null) {
            return;
        }
        // Walks the map by position with keyAt, because the keys are hash codes and not 0 to
        // size-1. Timers are cancelled but left in the map.
        int size = countDownTimers.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countDownTimers.get(countDownTimers.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    @Override
    public int getItemCount() {
        if (dataList == null || dataList.isEmpty()) {
            return 0;
        } else {
            return dataList.size();
        }
    }

    /**
     * Keeps the caller's list itself, not a copy. Later changes to that list show only after
     * another notify call.
     */
    public void setNewData(List<SearchBiddingBean.RowsBean> dataList) {
        if (dataList != null) {
            this.dataList = dataList;
        }else{
            this.dataList=new ArrayList<>();
        }
        // Rebinds every visible row. Each rebind restarts that row's countdown from the row's
        // stored seconds.
        notifyDataSetChanged();
    }

    public void setOnItemClick(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final BiddingViewHolder holder, final int position) {
        final SearchBiddingBean.RowsBean rowsBean = dataList.get(position);
        final TextGridBinding binding = (TextGridBinding) holder.getBinding();
        // Route fields come only from the first shipment view. When the list is null or empty,
        // these views are cleared.
        if (rowsBean.getBiddingShipmentViewList() == null || rowsBean.getBiddingShipmentViewList().size() == 0) {
            binding.textB.setText("");
            binding.textE.setText("");
            binding.textC.setText("");
            binding.textF.setText("");
            binding.textA.setText("");
            binding.textJ.setText("");
        } else {
            // The start and end texts come from the first shipment's first and last point codes,
            // passed through CityDataManager.findProvinceForCity.
            String firstPointCode = CityDataManager.findProvinceForCity(rowsBean.getBiddingShipmentViewList().get(0).getFirstPointCode());
            String lastPointCode = CityDataManager.findProvinceForCity(rowsBean.getBiddingShipmentViewList().get(0).getLastPointCode());

            binding.textB.setText(firstPointCode);
            binding.textE.setText(lastPointCode);

            // Arrival times are formatted with TimeFormatUtils.getTime5. The stop count is shown
            // twice: wrapped in textA (3 gives "共3站") and as the bare number in textJ.
            binding.textC.setText(TimeFormatUtils.getTime5(rowsBean.getBiddingShipmentViewList().get(0).getFirstPointArriveTime()));
            binding.textF.setText(TimeFormatUtils.getTime5(rowsBean.getBiddingShipmentViewList().get(0).getLastPointArriveTime()));
            binding.textA.setText("共" + rowsBean.getBiddingShipmentViewList().get(0).getStopCount() + "站");
            binding.textJ.setText(String.valueOf(rowsBean.getBiddingShipmentViewList().get(0).getStopCount()));
        }
        // The getShipmentPriceCent value goes through MoneyUtils.changeF2Y once for the check and
        // again for the text. An empty result clears textH instead of showing a lone "¥ ".
        if (!TextUtils.isEmpty(MoneyUtils.changeF2Y(rowsBean.getShipmentPriceCent()))) {
            binding.textH.setText("¥ " + MoneyUtils.changeF2Y(rowsBean.getShipmentPriceCent()));
        } else {
            binding.textH.setText("");
        }

        binding.textG.setText(DictionaryLookupUtils.findPolicyValue(String.valueOf(rowsBean.getPolicy())));
        // An upload value of 0 hides textI; any other value shows it.
        if (rowsBean.getUpload() == 0) {
            binding.textI.setVisibility(View.GONE);
        } else {
            binding.textI.setVisibility(View.VISIBLE);
        }
        // Trade type 20 turns textD into "去报价" on bg_text_d and hides textH. Every other type
        // shows "抢单" on bg_text_d1 and shows textH. The price text set above stays in textH even
        // while it is hidden.
        if (rowsBean.getTradeType() == 20) {
            binding.textD.setBackground(context.getResources().getDrawable(R.drawable.bg_text_d));
            binding.textD.setText("去报价");
            binding.textH.setVisibility(View.GONE);

        } else {
            binding.textD.setBackground(context.getResources().getDrawable(R.drawable.bg_text_d1));
            binding.textD.setText("抢单");
            binding.textH.setVisibility(View.VISIBLE);

        }

        // The listener gets the position and row captured at this bind, together with the row's
        // trade type and getPlatformUndertakeDuty value.
        RxView.clicks(binding.textD).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (itemClickListener != null) {
                    itemClickListener.clickView(binding.textD, position, rowsBean.getTradeType(), rowsBean.getPlatformUndertakeDuty());
                }
            }
        });
        RxView.clicks(holder.itemView).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (itemClickListener != null) {
                    itemClickListener.clickItem(position, rowsBean.getTradeType(), rowsBean.getPlatformUndertakeDuty());
                }
            }
        });
        // Only rows with time left get a timer; other rows show no countdown. The holder's earlier
        // timer is cancelled first, so one holder never drives two countdowns.
        if (holder.timer != null) {
            holder.timer.cancel();
        }
        if (rowsBean.getBiddingFinishRestSecond() > 0) {

            // The duration is the rest seconds times 1000, ticking every second. For example, 90
            // seconds runs for 90000 ms. millisUntilFinished / 1000 truncates, so 89500 ms is
            // shown as 89 seconds.
            holder.timer = new CountDownTimer(rowsBean.getBiddingFinishRestSecond() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.textK.setText(SecondsFormatUtils.getTime(millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    // onFinish writes the all-zero text itself rather than relying on a last tick,
                    // then tells the listener the countdown ended.
                    binding.textK.setText("00时00分00秒");
                    if (itemClickListener != null) {
                        itemClickListener.countDownFinish();
                    }
                }


            }.start();
            // Recorded so that cancelAllTimers can still reach this timer after the holder is
            // recycled or rebound.
            countDownTimers.put(holder.binding.hashCode(), holder.timer);
        } else {
            // Clears any countdown text that a recycled holder still shows from its previous row.
            binding.textK.setText("");
        }

    }

    @Override
    public BiddingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated from item_find_goods_detail and cast to TextGridBinding in
        // onBindViewHolder.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_find_goods_detail, parent, false);
        BiddingViewHolder viewHolder = new BiddingViewHolder(binding);
        return viewHolder;
    }

    /**
     * activityType and platformDutyBear receive the row's trade type and getPlatformUndertakeDuty
     * value from onBindViewHolder.
     */
    public interface ItemClickListener {
        void clickView(View view, int position, int activityType, int platformDutyBear);

        void clickItem(int position, int activityType, int platformDutyBear);

        void countDownFinish();
    }

    /**
     * Keeps the binding and the holder's current timer, so a rebind can cancel that timer before
     * starting another.
     */
    class BiddingViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;
        private CountDownTimer timer;

        public BiddingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}

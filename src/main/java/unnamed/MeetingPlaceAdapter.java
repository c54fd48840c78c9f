/*
 * Binds recruitment bidding rows into cards for a RecyclerView, each showing route, fee, vehicle
 * details, apply status and a countdown. setNewData replaces the rows and redraws,
 * onCreateViewHolder inflates a data-binding layout, and onBindViewHolder fills it. Each row with
 * a positive end time starts a CountDownTimer kept on its holder and in a shared map, so
 * cancelAllTimers can stop them all. Row clicks and timer expiry go to the OnItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velnovio.transport.entity.SearchRecruitBiddingBean;
import com.velnovio.transport.utils.CityDataManager;
import com.velnovio.transport.utils.DictionaryLookupUtils;
import com.velnovio.transport.utils.FormatValidateUtils;

import java.util.ArrayList;
import java.util.List;
import com.jakewharton.rxbinding2.view.RxView;
import com.velnovio.transport.R;

public class MeetingPlaceAdapter extends RecyclerView.Adapter<MeetingPlaceAdapter.BiddingViewHolder> {

    private List<SearchRecruitBiddingBean.RowsBean> rows;
    protected OnItemClickListener listener;
    protected LayoutInflater mLayoutInflater;
    /**
     * Running timers keyed by the hash of their holder's binding; a reused holder overwrites its
     * own entry.
     */
    private SparseArray<CountDownTimer> countDownTimers;

    public MeetingPlaceAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        countDownTimers = new SparseArray<>();
        rows = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Rows start as an empty list and setNewData never stores null, so this is effectively
        // rows.size().
        return (rows != null && !rows.isEmpty()) ? rows.size() : 0;
    }

    public void setNewData(List<SearchRecruitBiddingBean.RowsBean> rows) {
        // A null argument becomes an empty list; otherwise the caller's list is stored as is, not
        // copied.
        this.rows = rows == null ? new ArrayList<>() : rows;
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BiddingViewHolder holder, int position) {
        SearchRecruitBiddingBean.RowsBean rowsBean = rows.get(position);
        // The cast relies on the layout inflated in onCreateViewHolder producing this binding
        // class.
        InfoCardBinding binding = (InfoCardBinding) holder.getBinding();
        List<SearchRecruitBiddingBean.RowsBean.FlowListBean> list = rowsBean.getFlowList();
        // Route, flow count and fee come from the first flow only; with no flows these views are
        // cleared.
        if (null != list && list.size() > 0) {
            SearchRecruitBiddingBean.RowsBean.FlowListBean bean = list.get(0);

            binding.phoneText.setText(CityDataManager.findProvinceForCity(bean.getStartPointCode()) + " — " + CityDataManager.findProvinceForCity(bean.getEndPointCode()));
            // The flow count is followed by a fixed suffix and is hidden again below when there is
            // only one flow.
            binding.priceText.setText(list.size() + "个流向");
            // Fee is divided by 100 before formatting, so 12550 is shown as the formatted value of
            // 125.5.
            binding.countText.setText("¥ " + FormatValidateUtils.formatDouble(bean.getFee() / 100.00));

            if (list.size() == 1) {
                binding.priceText.setVisibility(View.GONE);
                binding.iconImage.setVisibility(View.GONE);
            } else {
                binding.priceText.setVisibility(View.VISIBLE);
                binding.iconImage.setVisibility(View.VISIBLE);
            }
        } else {
            binding.phoneText.setText("");
            binding.priceText.setText("");
            binding.countText.setText("");
            binding.priceText.setVisibility(View.GONE);
            binding.iconImage.setVisibility(View.GONE);
        }

        // Rows already applied to show a fixed label with the button disabled; others re-enable
        // it, since holders are reused.
        if (rowsBean.isApplyResultStatus()) {
            binding.amountText.setEnabled(false);
            binding.amountText.setText("已报名");
        } else {
            binding.amountText.setText("我要报名");
            binding.amountText.setEnabled(true);
        }

        binding.addressText.setText(rowsBean.getCompanyName());
        binding.remarkText.setText(DictionaryLookupUtils.findServiceTypeValue(rowsBean.getServiceType()));
        binding.timeText.setText(TimeFormatUtils.getTimeOblique(rowsBean.getServiceStartTime()) + " — " + TimeFormatUtils.getTimeOblique(rowsBean.getServiceEndTime()));
        binding.totalText.setText(getVehicleType(rowsBean.getVehicleType()));
        binding.orderText.setText(DictionaryLookupUtils.findVehicleLengthValue(rowsBean.getVehicleLength()));
        binding.dateText.setText(DictionaryLookupUtils.findValuationUnitValue(rowsBean.getValuationUnit()));
        // The same valuation unit code is looked up a second time for the extra unit, prefixed
        // with a slash.
        binding.nameText.setText("/" + DictionaryLookupUtils.findAdditionalValuationUnitValue(rowsBean.getValuationUnit()));

        // A recycled holder may still run a timer from its previous row; cancel it before
        // binding this row.
        if (holder.countDownTimer != null)
            holder.countDownTimer.cancel();
        // End time is taken as seconds remaining; with none, the status text is cleared instead.
        if (rowsBean.getEndTime() > 0) {
            // Seconds become milliseconds with one-second ticks, e.g. an end time of 90 counts
            // down from 90000 ms.
            holder.countDownTimer = new CountDownTimer(rowsBean.getEndTime() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Remaining milliseconds are truncated to whole seconds, e.g. 89500 becomes
                    // 89.
                    binding.statusText.setText(SecondsFormatUtils.getTime(millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    binding.statusText.setText("00时00分00秒");
                    listener.countDownFinish();
                }
            }.start();
            // Registering the timer lets cancelAllTimers reach timers whose rows are off screen.
            countDownTimers.put(holder.binding.hashCode(), holder.countDownTimer);
        } else {
            binding.statusText.setText("");
        }

        // The position is captured at bind time and passed to handleItemClick on each click.
        RxView.clicks(holder.itemView)
                .subscribe(o -> handleItemClick(position, o));

    }

    @Override
    public BiddingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_meeting_place_detail, parent, false);
        return new BiddingViewHolder(binding);
    }

    private void handleItemClick(int position, Object o) throws Exception {
        if (listener != null) {
            listener.clickItem(position);
        }
    }

    private String getVehicleType(String vehicleType) {
        // Codes are comma-separated; each lookup is followed by a slash and the last slash is cut,
        // so codes "1,2" give the two looked-up values joined by one slash.
        String[] type = vehicleType.split(",");
        String vType = "";
        for (int i = 0; i < type.length; i++) {
            vType += DictionaryLookupUtils.findVehicleTypeValue(type[i]);
            vType += "/";
        }
        return vType.substring(0, vType.length() - 1);
    }


    /**
     * Cancels every stored timer but leaves the entries in the map.
     */
    public void cancelAllTimers() {
        if (countDownTimers == null) {
            return;
        }
        int size = countDownTimers.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = countDownTimers.get(countDownTimers.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Holds the row's binding and the timer currently updating its status text, so a rebind can
     * cancel that timer.
     */
    class BiddingViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        private CountDownTimer countDownTimer;

        public BiddingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }

    /**
     * Receives row clicks through clickItem and is told through countDownFinish whenever any row's
     * timer runs out.
     */
    public interface OnItemClickListener {
        void clickItem(int position);

        void clickView(View view, int position);

        void countDownFinish();
    }
}

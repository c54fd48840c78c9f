/*
 * Shows a list of bidding quote rows in a RecyclerView, one data-bound item view per row, filling
 * route, times, amount, policy and status text. While a quote or award window is still open it
 * also runs a per-row countdown. setNewData replaces the list and redraws it, and onBindViewHolder
 * fills each recycled holder and starts a CountDownTimer. That timer is kept both on the holder
 * and in a shared SparseArray, so cancelAllTimers can stop every running countdown. Row clicks and
 * countdown ends are both reported through the single ItemClickListener set by setOnItemClick.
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
import com.jakewharton.rxbinding2.view.RxView;

public class BiddingRecordAdapter extends RecyclerView.Adapter<BiddingRecordAdapter.BindingViewHolder> {
    protected Context context;
    protected LayoutInflater inflater;
    private List<SearchBiddingBean.RowsBean> items;
    protected ItemClickListener itemClickListener;
    /**
     * Running countdowns keyed by the hash code of each holder's binding; a rebound holder
     * overwrites its own entry, so there is at most one entry per binding.
     */
    private SparseArray<CountDownTimer> timers;

    public BiddingRecordAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        timers = new SparseArray<>();
        items = new ArrayList<>();
    }

    /**
     * Forwards a row click as the position plus the row's trade type; the click event object is
     * ignored, and nothing happens until a listener is set.
     */
    private void onItemClick(int position, SearchBiddingBean.RowsBean mData, Object o) throws Exception {
        if (itemClickListener != null) {
            itemClickListener.clickItem(position, mData.getTradeType());
        }
    }

    /**
     * Cancels each stored timer but leaves the entries in the array, so a second call just cancels
     * the same timers again.
     */
    public void cancelAllTimers() {
        if (timers == null) {
            return;
        }
        int size = timers.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = timers.get(timers.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero rows.
        return (items == null || items.isEmpty()) ? 0 : items.size();
    }

    public void setNewData(List<SearchBiddingBean.RowsBean> result) {
        // A null result becomes an empty list; otherwise the caller's list is kept by reference,
        // so later changes to it show after the next notify.
        this.items = (result == null) ? new ArrayList<>() : result;
        notifyDataSetChanged();
    }

    /**
     * The second argument of clickItem is the row's trade type; countDowFinish takes no arguments
     * and is called whenever any row's countdown reaches zero.
     */
    public interface ItemClickListener {
        void clickItem(int position, int num);

        void countDowFinish();
    }

    public void setOnItemClick(ItemClickListener itemClick) {
        this.itemClickListener = itemClick;
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, final int position) {
        SearchBiddingBean.RowsBean mData = items.get(position);
        // The cast relies on every holder having been created by onCreateViewHolder from the
        // single item layout.
        final ItemBiddingRecordBindingBase binding = (ItemBiddingRecordBindingBase) holder.getBinding();
        //省简称 始发
        if ((mData.getBiddingShipmentViewList() != null && mData.getBiddingShipmentViewList().size() != 0)) {
            // Only the first shipment in the list supplies the route, times and stop count. Rows
            // with no shipments have these views cleared.
            String firstProvince = CityDataManager.findProvinceForCity(mData.getBiddingShipmentViewList().get(0).getFirstPointCode());
            //省简称 目的
            String lastProvince = CityDataManager.findProvinceForCity(mData.getBiddingShipmentViewList().get(0).getLastPointCode());

            binding.emailText.setText(firstProvince);
            binding.birthText.setText(lastProvince);

            //始发时间
            binding.genderText.setText(TimeFormatUtils.getTime5(mData.getBiddingShipmentViewList().get(0).getFirstPointArriveTime()));
            //终点时间
            binding.nationalityText.setText(TimeFormatUtils.getTime5(mData.getBiddingShipmentViewList().get(0).getLastPointArriveTime()));
            // Shows the stop count inside "共…站", e.g. 3 stops gives "共3站", while expiryText below
            // shows the bare number.
            binding.nameText.setText("共" + mData.getBiddingShipmentViewList().get(0).getStopCount() + "站");
            //中间停靠点
            binding.expiryText.setText(String.valueOf(mData.getBiddingShipmentViewList().get(0).getStopCount()));
        } else {
            // Cleared explicitly because holders are reused and would otherwise keep the previous
            // row's route and times.
            binding.emailText.setText("");
            binding.birthText.setText("");
            binding.genderText.setText("");
            binding.nationalityText.setText("");
            binding.nameText.setText("");
            binding.expiryText.setText("");
        }
        // The amount is converted twice, once to test for empty text and once to display it; an
        // empty result leaves the field blank instead of showing a lone "¥".
        if (!TextUtils.isEmpty(MoneyUtils.changeF2Y(Long.valueOf(mData.getQuoteAmount())))) {
            binding.issueDateText.setText("¥ " + MoneyUtils.changeF2Y(Long.valueOf(mData.getQuoteAmount())));
        } else {
            binding.issueDateText.setText("");
        }
        // The numeric policy code is turned into a String and looked up in the dictionary for
        // display.
        binding.addressText.setText(DictionaryLookupUtils.findPolicyValue(String.valueOf(mData.getPolicy())));
        // Each known status (0, 10, 20, 30, 99) sets its label and a divider background, with 30
        // and 99 sharing one background; any other status leaves the label and background from the
        // holder's previous bind.
        if (mData.getQuoteStatus() == 0) {
            binding.statusText.setText("已报价");
            binding.divider.setBackground(context.getResources().getDrawable(2131231253));
        } else if (mData.getQuoteStatus() == 10) {
            binding.statusText.setText("待定标");
            binding.divider.setBackground(context.getResources().getDrawable(2131231296));
        } else if (mData.getQuoteStatus() == 20) {
            binding.statusText.setText("已中标");
            binding.divider.setBackground(context.getResources().getDrawable(2131231289));
        } else if (mData.getQuoteStatus() == 30) {
            binding.statusText.setText("未中标");
            binding.divider.setBackground(context.getResources().getDrawable(2131231284));
        } else if (mData.getQuoteStatus() == 99) {
            binding.statusText.setText("已失效");
            binding.divider.setBackground(context.getResources().getDrawable(2131231284));
        }
        // A click subscription is made on each bind and captures this row's position and data.
        RxView.clicks(holder.itemView).subscribe(o -> {
            onItemClick(position, mData, o);
        });

        // && binds tighter than ||, so the countdown views show for status 0 with bidding seconds
        // left or for status 10 with award seconds left; e.g. status 10 with a picketage time of 0
        // hides them.
        if (mData.getQuoteStatus() == 0 && mData.getBiddingFinishRestSecond() > 0 || mData.getQuoteStatus() == 10 && mData.getPicketageLastTime() > 0) {
            if (mData.getQuoteStatus() == 0) {
                binding.idText.setText("距报价结束");
            } else {
                binding.idText.setText("距定标结束");
            }
            binding.idText.setVisibility(View.VISIBLE);
            binding.phoneText.setVisibility(View.VISIBLE);
        } else {
            binding.idText.setVisibility(View.GONE);
            binding.phoneText.setVisibility(View.GONE);
        }
        // Stops the timer left from this holder's previous row so it cannot keep writing into
        // views that now show another row.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        if (mData.getQuoteStatus() == 0) {
            if (mData.getBiddingFinishRestSecond() > 0) {
                // Seconds become milliseconds with one tick per second, e.g. 90 remaining seconds
                // gives a 90000 ms timer.
                holder.countDownTimer = new CountDownTimer(mData.getBiddingFinishRestSecond() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division drops the fraction, so 89400 ms left shows as 89
                        // seconds.
                        long second = millisUntilFinished / 1000;
                        binding.phoneText.setText(SecondsFormatUtils.getTime(second));
                    }

                    @Override
                    public void onFinish() {
                        binding.phoneText.setVisibility(View.GONE);
                        binding.idText.setVisibility(View.GONE);
                        // Requires a listener to have been set, since it is called here without a
                        // null check.
                        itemClickListener.countDowFinish();
                    }
                }.start();
                // Recorded so cancelAllTimers can reach it.
                timers.put(holder.binding.hashCode(), holder.countDownTimer);
            }
        } else if (mData.getQuoteStatus() == 10 && mData.getPicketageLastTime() > 0) {
            // Same countdown as above but over the award window; the status 0 branch is tested
            // first, so this runs only for status 10.
            holder.countDownTimer = new CountDownTimer(mData.getPicketageLastTime() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long second = millisUntilFinished / 1000;
                    binding.phoneText.setText(SecondsFormatUtils.getTime(second));
                }

                @Override
                public void onFinish() {
                    binding.phoneText.setVisibility(View.GONE);
                    binding.idText.setVisibility(View.GONE);
                    itemClickListener.countDowFinish();
                }
            }.start();
            timers.put(holder.binding.hashCode(), holder.countDownTimer);
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the one item layout without attaching it, because RecyclerView adds the view
        // itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                2131493068, parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding);
        return holder;
    }

    /**
     * Holds the item binding and the timer currently running for the row it shows.
     */
    class BindingViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;
        private CountDownTimer countDownTimer;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}

/*
 * Drives a RecyclerView whose position 0 is a header and each later position p shows items.get(p -
 * 1) as a title with a flex row of tag TextViews. Tapping tags edits two shared key lists: the
 * first data row writes selectType, every other row writes selectLength, and each bound row's tag
 * views are kept in itemViews so later taps and reset can change their selected state. The header
 * opens a date picker that sets selectTime and a trade type dialog that sets tradeType and the
 * header text. Callers fill rows with setData, read choices through the getters and clear them
 * with reset, which needs the header to have been created first.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.velnovio.transport.entity.SukBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.velnovio.transport.R;

public class TradeChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row data in display order; setData stores the caller's list itself, so index i here is
     * adapter position i + 1.
     */
    private List<SukBean> items;
    /**
     * Created on first use in createTextView from the adapter's context.
     */
    private LayoutInflater inflater = null;
    /**
     * Assigned whenever a header holder is created; the trade type handlers and reset write into
     * its text views.
     */
    private TradeHeaderBinding headerBinding;
    /**
     * Replaced on every tap of the date selector; the picker's finish and cancel buttons act on
     * whichever picker is stored here when pressed.
     */
    private TimePickerView pickerPopup;

    /**
     * Keys of selected tags: selectType for data row 0, selectLength shared by all other rows, so
     * one list can hold keys from several rows.
     */
    private ArrayList<String> selectType = new ArrayList<>();
    private ArrayList<String> selectLength = new ArrayList<>();

    /**
     * 交易类型
     */
    private Long tradeType;
    /**
     * 选中的时间
     */
    private Long selectTime;

    private static final int HEADER = -3;
    private static final int BODY = -4;

    private Context context;
    private Dialog timeDialog;
    /**
     * itemViews[i] holds the tag views built for data row i, or an empty array until that row has
     * tags bound; setData resizes the outer array to the list size.
     */
    private TextView[][] itemViews;

    public TradeChoiceAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        itemViews = new TextView[0][0];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == HEADER) {
            headerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_screen_head, parent, false);
            return new HeaderViewHolder(headerBinding.getRoot());
        }

        ItemScreenBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()) , R.layout.item_screen, parent, false);
        return new ItemViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bindItem();
        } else {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            if (items != null && items.size() > 0) {
                // Subtracting one skips the header: adapter position 3 binds items.get(2).
                itemHolder.bindItem(position - 1);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty list still shows the header alone.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? HEADER : BODY;
    }

    private boolean isHeader(int position) {
        return position >= 0 && position < 1;
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TradeHeaderBinding binding;

        HeaderViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.getBinding(itemView);
            // Listeners are attached once per holder; each tap builds and shows a new date picker
            // that writes into the header's timeText.
            binding.timeSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TradeChoiceAdapter.this.initTimePicker(binding.timeText);
                }
            });

            binding.tradeTypeSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the dialog built in showTimeDialog, which offers the all, grab and bid
                    // entries.
                    TradeChoiceAdapter.this.showTimeDialog();
                }
            });
        }

        private void bindItem() {

        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemScreenBindingBase binding;

        ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.getBinding(itemView);
        }

        private void bindItem(int mPosition) {

            SukBean model = items.get(mPosition);
            // Flushes pending binding work before the views are changed by hand below.
            binding.executePendingBindings();
            binding.titleText.setText(model.getTitle());
            // A recycled holder still carries the previous row's tags, so they are removed before
            // new ones are added.
            binding.tagsLayout.removeAllViews();
            // When trees is null or empty no tags are added and itemViews[mPosition] keeps the
            // array it had, which is empty after setData.
            if (model.getTrees() != null && model.getTrees().size() != 0) {
                TextView[] views = new TextView[model.getTrees().size()];
                for (int i = 0; i < model.getTrees().size(); i++) {
                    TextView tv = createTextView(model, mPosition, binding.tagsLayout, i);
                    tv.setText(model.getTrees().get(i).getValue());
                    // Selection is restored from the key lists, not from the view, so a recycled
                    // or rebound row shows the same tags as selected.
                    tv.setSelected((mPosition == 0 ? selectType : selectLength).contains(model.getTrees().get(i).getKey()));
                    binding.tagsLayout.addView(tv);
                    views[i] = tv;
                }
                itemViews[mPosition] = views;
            }
        }
    }

    /**
     * Index 0 is skipped because onChoiceClicked sets that tag through its final toggle.
     */
    private void clearSelect(int position) {
        TextView[] tvs = itemViews[position];
        for (int i = 0; i < tvs.length; i++) {
            if (i != 0 ){
                tvs[i].setSelected(false);
            }
        }
    }

    private TextView createTextView(SukBean model, int mPosition, FlexboxLayout layout, int index) {
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }

        TextView textView ;
        // Values longer than 4 characters use the half-parent layout except in data row 1; e.g. a
        // 5-character value gets flex_tag_choice_half_parent in row 0 but flex_tag_choice in row
        // 1.
        if (model.getTrees().get(index).getValue().length() > 4 && mPosition != 1) {
            textView = (TextView) inflater.inflate(R.layout.flex_tag_choice_half_parent, layout, false);
        } else {
            textView = (TextView) inflater.inflate(R.layout.flex_tag_choice, layout, false);
        }

        final TextView mTextView = textView;
        textView.setOnClickListener(v -> {
            onChoiceClicked(index, mTextView, mPosition, model, v);
        });

        return textView;
    }

    /**
     * Tag 0 is exclusive within its row. Picking it deselects the other tags and leaves only its
     * key among the row's keys in the list; picking any other tag drops tag 0 and its key. Tapping a selected tag
     * removes its key. Example for row 0 with tags A (index 0), B and C: tap B gives [B], tap C
     * gives [B, C], and tap A gives [A] with B and C deselected.
     */
    private void onChoiceClicked(int index, TextView mTextView, int mPosition, SukBean model, View v) {
        if (index == 0) {
            // Every branch reads the state before the toggle at the end of the method, so
            // isSelected() here is the state before this tap.
            if (mTextView.isSelected()) {
                if (mPosition == 0) {
                    selectType.remove(model.getTrees().get(0).getKey());
                } else {
                    selectLength.remove(model.getTrees().get(0).getKey());
                }
            } else {
                clearSelect(mPosition);
                if (mPosition == 0) {
                    // Row 0 is the only writer of selectType, so the whole list can be cleared.
                    selectType.clear();
                    selectType.add(model.getTrees().get(0).getKey());
                } else {
                    // selectLength is shared by the other rows, so only this row's keys are
                    // removed; e.g. with keys from rows 1 and 2 stored, choosing tag 0 in row 2
                    // keeps row 1's keys.
                    for (int i = 0; i < model.getTrees().size(); i++) {
                        selectLength.remove(model.getTrees().get(i).getKey());
                    }
                    selectLength.add(model.getTrees().get(0).getKey());
                }
            }
        } else {
            if (mTextView.isSelected()) {
                if (mPosition == 0) {
                    selectType.remove(model.getTrees().get(index).getKey());
                } else {
                    selectLength.remove(model.getTrees().get(index).getKey());
                }
            } else {
                // index is at least 1 here, so the row has at least two tags and
                // itemViews[mPosition][0] was filled when the row was bound.
                itemViews[mPosition][0].setSelected(false);
                if (mPosition == 0) {
                    selectType.remove(model.getTrees().get(0).getKey());
                    selectType.add(model.getTrees().get(index).getKey());
                } else {
                    selectLength.remove(model.getTrees().get(0).getKey());
                    selectLength.add(model.getTrees().get(index).getKey());
                }
            }
        }
        mTextView.setSelected(!mTextView.isSelected());
    }

    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // SimpleDateFormat with only a pattern uses the default locale and time zone; the result
        // has day precision.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    private void onDateSelected(TextView view, Date date, View v) {
        view.setText(getTime(date));
        // The stamp is computed from the day string, so the time of day in date does not reach
        // selectTime; getTime runs, and logs, twice.
        selectTime = TimeFormatUtils.getStamp(getTime(date));
    }

    private void initTimePicker(TextView tv) {
         // A new picker is built per call showing only year, month and day wheels; its select
         // callback writes the chosen day into tv and selectTime.
         pickerPopup = new TimePickerBuilder(context, (date, v) -> {//选中事件回调
            onDateSelected(tv, date, v);
        })
                 .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                     @Override
                     public void onTimeSelectChanged(Date date) {
                         Log.i("pvTime", "onTimeSelectChanged");
                     }
                 })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(view -> onConfirmClick(view));
                        ivCancel.setOnClickListener(view -> onCancelClick(view));
                    }

                    private void onCancelClick(View view) {
                        pickerPopup.dismiss();
                    }

                    private void onConfirmClick(View view) {
                        // returnData hands the wheels' current date to the select callback, so the
                        // date is saved only when the finish button is pressed.
                        pickerPopup.returnData();
                        pickerPopup.dismiss();
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})//显示年月日
                .isDialog(true)//是否显示Dialog
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(3F)//设置选项字体的间隔倍数
                .isAlphaGradient(false)//关闭透明渐变效果
                .setTextColorCenter(Color.parseColor("#1E58F0"))
                .setDividerColor(Color.parseColor("#F5F6F9"))
                .setContentTextSize(16)
                .build();

        // The picker's dialog window, when present, is pinned to the bottom at full width with 0.3
        // dim and no decor padding.
        Dialog mDialog = pickerPopup.getDialog();
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.PickerViewAnimBottomInOut);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }

        pickerPopup.show();
    }

    /**
     * 交易类型选择弹窗
     */
    @SuppressLint("CheckResult")
    private void showTimeDialog() {
        // The dialog is built once and reused, so the selection icons are set again from tradeType
        // on each show.
        if (timeDialog == null) {
            timeDialog = new Dialog(context, R.style.HalfDialog);
            timeDialog.setContentView(R.layout.dialog_trade_select);
        }
        ImageView iconAll = timeDialog.findViewById(R.id.icon_all);
        ImageView iconGrab = timeDialog.findViewById(R.id.icon_grab);
        ImageView iconBid = timeDialog.findViewById(R.id.icon_bid);

        RelativeLayout rlAll = timeDialog.findViewById(R.id.rl_all);
        RelativeLayout rlGrab = timeDialog.findViewById(R.id.rl_grab);
        RelativeLayout rlBid = timeDialog.findViewById(R.id.rl_bid);

        // 10 marks the grab entry and 20 the bid entry, matching what the click handlers store;
        // null or any other value marks the all entry.
        if (tradeType != null && tradeType == 10L) {
            iconAll.setSelected(false);
            iconGrab.setSelected(true);
            iconBid.setSelected(false);
        } else if (tradeType != null && tradeType == 20L) {
            iconAll.setSelected(false);
            iconGrab.setSelected(false);
            iconBid.setSelected(true);
        } else {
            iconAll.setSelected(true);
            iconGrab.setSelected(false);
            iconBid.setSelected(false);
        }

        //全部
        RxView.clicks(rlAll).subscribe(o -> {
            // Each handler stores tradeType, sets the three icons, writes the header text and
            // closes the dialog.
            onAllTypeClicked(iconAll, iconGrab, iconBid, o);
        });

        //抢单
        RxView.clicks(rlGrab).subscribe(o -> {
            onGrabOrderClicked(iconAll, iconGrab, iconBid, o);
        });

        //竞价
        RxView.clicks(rlBid).subscribe(o -> {
            onBidClicked(iconAll, iconGrab, iconBid, o);
        });


        Dialog dialog = timeDialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.PickerViewAnimBottomInOut);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
        timeDialog.show();
    }

    /**
     * Declared to throw Exception because it runs in an RxJava consumer lambda; headerBinding is
     * set here, since the dialog is only opened from the header.
     */
    private void onBidClicked(ImageView iconAll, ImageView iconGrab, ImageView iconBid, Object o) throws Exception {
        tradeType = 20L;
        iconAll.setSelected(false);
        iconGrab.setSelected(false);
        iconBid.setSelected(true);
        headerBinding.tradeTypeText.setText("竞价");
        timeDialog.dismiss();
    }

    private void onGrabOrderClicked(ImageView iconAll, ImageView iconGrab, ImageView iconBid, Object o) throws Exception {
        tradeType = 10L;
        iconAll.setSelected(false);
        iconGrab.setSelected(true);
        iconBid.setSelected(false);
        headerBinding.tradeTypeText.setText("抢单");
        timeDialog.dismiss();
    }

    private void onAllTypeClicked(ImageView iconAll, ImageView iconGrab, ImageView iconBid, Object o) throws Exception {
        // null is the value showTimeDialog maps to the all entry, and getTradeType returns it as
        // is.
        tradeType = null;
        iconAll.setSelected(true);
        iconGrab.setSelected(false);
        iconBid.setSelected(false);
        headerBinding.tradeTypeText.setText("全部");
        timeDialog.dismiss();
    }


    public void setData(List<SukBean> bean) {
        // Stores the caller's list without copying and rebuilds itemViews with one empty array per
        // row; selection lists and header values are kept. A null list fails at bean.size().
        items = bean;
        itemViews = new TextView[bean.size()][0];
        notifyDataSetChanged();
    }

    public ArrayList<String> getSelectType() {
        // Returns the live list the adapter edits, so later taps change what the caller holds.
        return selectType;
    }

    public ArrayList<String> getSelectLength() {
        return selectLength;
    }

    public Long getTradeType() {
        return tradeType;
    }

    public Long getSelectTime() {
        return selectTime;
    }

    /**
     * 重置
     */
    public void reset() {
        // headerBinding is read below, so reset is only valid after the header row has been
        // created.
        selectLength.clear();
        selectType.clear();
        selectTime = null;
        tradeType = null;
        headerBinding.timeText.setText("");
        headerBinding.tradeTypeText.setText("");

        // After setData, itemViews has one entry per item, so this loop stays in range; rows never
        // bound hold empty arrays and are skipped.
        for (int i = 0; i < items.size(); i++) {
            TextView[] tvs = itemViews[i];
            for (int j = 0; j < tvs.length; j++) {
                tvs[j].setSelected(false);
            }
        }
    }

}

/*
 * Pager adapter that builds one page per transit point of a waybill. For each page,
 * instantiateItem inflates a layout and fills in the address. It then walks the point's operations
 * from last to first, setting each step's checkbox and label and choosing the action button text.
 * It records the index of the latest completed operation and shows that operation's time. Next it
 * counts child operations into a load/unload summary with the receipt hint, and wires clicks to
 * map navigation, a phone call and an optional listener. setNewData swaps the waybill and
 * recomputes the hint; getItemPosition then makes the pager rebuild every page. updateTimeMode
 * sends time display through updateTime instead.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnovio.transport.R;
import com.velnovio.transport.entity.TransitPointsBean;
import com.velnovio.transport.entity.WayBillDetailBean;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.MapUtils;
import com.jakewharton.rxbinding2.view.RxView;

public class TransitPointAdapter extends PagerAdapter {
    /**
     * May be null, in which case getCount reports zero pages. When it is non-null, every point is
     * read through getTaskRespBo().getTransitPoints().
     */
    private WayBillDetailBean waybill;
    private Context context;
    /**
     * Cached result of isNeedRepicet. It is recomputed in the constructor and in both setNewData
     * overloads, so it always matches the current waybill.
     */
    private String receiptHint="";
    /**
     * Starts at 0. While it stays 0, the late-arrival view can be shown; any other value hides it.
     */
    private int autoFence;
    /**
     * Changed only by the two-argument setNewData; the one-argument overload keeps the current
     * value.
     */
    private boolean updateTimeMode=false;

    public TransitPointAdapter(WayBillDetailBean waybill, Context context) {
        this.waybill = waybill;
        this.context = context;
        receiptHint=isNeedRepicet();
     }

    @Override
    public int getCount() {
        if (waybill != null)
            return waybill.getTaskRespBo().getTransitPoints().size();
        else
            return 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough here.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, final int position) {
        // The page is inflated without a parent and added to the collection only at the end of
        // this method.
        View layout = View.inflate(context, 2131493119, null);
        // position must be below getCount, which the pager guarantees.
        final TransitPointsBean point = waybill.getTaskRespBo().getTransitPoints().get(position);
        TextView stopsText = layout.findViewById(R.id.trans_text);
        stopsText.setText("站点" + (position + 1));
        ImageView callImage = layout.findViewById(R.id.call_image);
        ImageView navigationImage = layout.findViewById(R.id.navi_image);
        TextView addressText = layout.findViewById(R.id.address_text);
        TextView timeText = layout.findViewById(R.id.time_text);
        LinearLayout arriveLayout = layout.findViewById(R.id.arrive_layout);
        CheckBox arriveCheckBox = layout.findViewById(R.id.arrive_checkbox);
        TextView arriveText = layout.findViewById(R.id.arrive_text);
        LinearLayout unloadLayout = layout.findViewById(R.id.unload_layout);
        CheckBox unloadCheckBox = layout.findViewById(R.id.unload_checkbox);
        TextView unloadText = layout.findViewById(R.id.unload_text);
        LinearLayout loadLayout = layout.findViewById(R.id.load_layout);
        CheckBox loadCheckBox = layout.findViewById(R.id.load_checkbox);
        TextView loadText = layout.findViewById(R.id.load_text);
        LinearLayout departLayout = layout.findViewById(R.id.depart_layout);
        CheckBox departCheckBox = layout.findViewById(R.id.depart_checkbox);
        TextView departText = layout.findViewById(R.id.depart_text);
        TextView checkNumText = layout.findViewById(R.id.check_numbers_text);
        LinearLayout checkLayout = layout.findViewById(R.id.check_layout);
        TextView checkText = layout.findViewById(R.id.check_text);
        TextView foldFenceTextView=layout.findViewById(R.id.fold_fence_tv);

        addressText.setText(point.getAddress());
        // index of the latest completed operation, -1 if none
        int state=-1;
        if(point.getOperations() != null){
            int number = point.getOperations().size()-1;
            // Iterating downward matters for the action text. Every pending operation overwrites
            // checkText, so after the loop it shows the earliest pending operation in list order.
            // For example, with [10 done, 20 pending, 40 pending], index 2 sets the depart text,
            // then index 1 overwrites it with the load text. Index 0 only sets state to 0.
            for (int i = number; i >= 0; i--) {
                TransitPointsBean.OperationsBean bean = point.getOperations().get(i);

                if (bean.getOperationType() == 10) {
                    arriveLayout.setVisibility(View.VISIBLE);
                    // Status 2 marks the step as done: its checkbox is checked, its label
                    // selected, and its index is a candidate for state.
                    if (bean.getOperationStatus() == 2) {
                        // Because the loop runs downward, the first completed step found already
                        // has the highest index. The max keeps it when later, lower-index
                        // completions are seen.
                        state = state>i?state:i;
                        arriveCheckBox.setChecked(true);
                        arriveText.setSelected(true);
                        arriveText.setText("已到达");
                     } else {
                        arriveCheckBox.setChecked(false);
                        arriveText.setSelected(false);
                        checkText.setText("到达");
                    }
                }
                if (bean.getOperationType() == 20) {
                    loadLayout.setVisibility(View.VISIBLE);
                    if (bean.getOperationStatus() == 2) {
                        state = state>i?state:i;
                        loadCheckBox.setChecked(true);
                        loadText.setSelected(true);
                        loadText.setText("已装货");
                    } else {
                        loadCheckBox.setChecked(false);
                        loadText.setSelected(false);
                        checkText.setText("全部装货完成");
                    }
                }
                if (bean.getOperationType() == 30) {
                    unloadLayout.setVisibility(View.VISIBLE);
                    if (bean.getOperationStatus() == 2) {
                        state = state>i?state:i;
                        unloadCheckBox.setChecked(true);
                        unloadText.setSelected(true);
                        unloadText.setText("已卸货");
                    } else {
                        unloadCheckBox.setChecked(false);
                        unloadText.setSelected(false);
                        checkText.setText("全部卸货完成");
                    }
                }
                if (bean.getOperationType() == 40) {
                    departLayout.setVisibility(View.VISIBLE);
                    if (bean.getOperationStatus() == 2) {
                        departCheckBox.setChecked(true);
                        departText.setSelected(true);
                        departText.setText("已发车");
                        checkText.setText("已完成");
                        checkText.setEnabled(false);
                        // Unlike the other types, type 40 assigns its own index directly rather
                        // than taking the max.
                        state = i;
                    } else {
                        departCheckBox.setChecked(false);
                        departText.setSelected(false);
                        checkText.setText("发车");
                    }
                }
                // Applies to every type, not only 10 to 40. Any pending operation re-enables the
                // button, even if a completed type 40 disabled it earlier.
                if(bean.getOperationStatus() != 2){
                    checkText.setEnabled(true);
                    switch(bean.getOperationType()){
                        case 10:
                            checkText.setText("到达");
                            break;
                        case 20:
                            checkText.setText("全部装货完成");
                            break;
                        case 30:
                            checkText.setText("全部卸货完成");
                            break;
                        case 40:
                            checkText.setText("发车");
                            break;
                    }
                }
            }
            // state indexes the latest completed operation. Its type picks which actual-time label
            // is shown, unless updateTimeMode hands the text to updateTime.
            if (state >= 0) {
                TransitPointsBean.OperationsBean bean = point.getOperations().get(state);
                switch (bean.getOperationType()) {
                    case 10:
                        if(!updateTimeMode){
                            timeText.setText("实际到达时间：" +(bean.getOperationTime() != null?TimeFormatUtils.getTime(bean.getOperationTime()):"－"));
                        }else{
                            updateTime(point,timeText,state,foldFenceTextView,position);
                        }
                        break;
                    case 20:
                        if(!updateTimeMode){
                            timeText.setText("实际装货时间：" +(bean.getOperationTime() != null?TimeFormatUtils.getTime(bean.getOperationTime()):"－"));
                        }else{
                            updateTime(point,timeText,state,foldFenceTextView,position);
                        }
                        break;
                    case 30:
                        if(!updateTimeMode){
                            timeText.setText("实际卸货时间：" +(bean.getOperationTime() != null?TimeFormatUtils.getTime(bean.getOperationTime()):"－"));
                        }else{
                            updateTime(point,timeText,state,foldFenceTextView,position);
                        }
                        break;
                    case 40:
                        if(!updateTimeMode){
                            timeText.setText("实际发车时间：" +(bean.getOperationTime() != null?TimeFormatUtils.getTime(bean.getOperationTime()):"－"));
                        }else{
                            updateTime(point,timeText,state,foldFenceTextView,position);
                        }
                        break;
                }
                if(!updateTimeMode){
                    // Shows the late view only if all these hold: the estimate is nonzero,
                    // autoFence is 0, and the operation time is set and later than the estimate.
                    // For example, estimate 1000 and operation 1500 give 500 > 0, so it is
                    // visible. If the estimate is nonzero and autoFence is 0 but the operation is
                    // not late, the visibility is left as the layout sets it.
                    if(bean.getEstimateTime()!=0 &&(autoFence == 0)){
                        if(!(bean.getOperationTime() == null || bean.getOperationTime()-bean.getEstimateTime()<=0)){
                            foldFenceTextView.setVisibility(View.VISIBLE);
                            // The lambda captures this bean, so a click reports the estimate and
                            // operation time of the operation that state pointed to.
                            RxView.clicks(foldFenceTextView).subscribe(o -> {
                                if (childClickListener != null){
                                    childClickListener.onLaterClick(position, bean.getEstimateTime(), bean.getOperationTime());
                                }
                            });
                        }
                    }else{
                        foldFenceTextView.setVisibility(View.GONE);
                    }
                }
            } else {
                // With nothing completed, the point's estimated arrival time is shown instead. A
                // null operations list skips the time entirely.
                timeText.setText("到达时间：" +(point.getEstimateArriveTime() != null?TimeFormatUtils.getTime(point.getEstimateArriveTime()):"－"));
            }
        }

        // Child operations of type 1 count as loads and type 2 as unloads; other types are
        // ignored. For example, [1, 2, 1] gives 2 loads and 1 unload. getOperationChilds must not
        // be null.
        int load = 0, unload = 0;
        if (point.getOperationChilds().size() > 0) {
            for (int i = 0; i < point.getOperationChilds().size(); i++) {
                if (point.getOperationChilds().get(i).getOperationType() == 1) {
                    load++;
                }
                if (point.getOperationChilds().get(i).getOperationType() == 2) {
                    unload++;
                }
            }
        }
        checkNumText.setText(load + "装/" + unload + "卸"+receiptHint);

        // Runs after the operations loop, so status 99 disables the button whatever the loop left.
        if (waybill.getShipmentStatus() == 99) {
            checkText.setEnabled(false);
        }
        // Opens navigation to the point's coordinates and address through MapUtils.
        RxView.clicks(navigationImage).subscribe(o -> {
            MapUtils.goGaodeMap(context, point.getPointLat(), point.getPointLon(), point.getAddress());
        });
        // The call icon is hidden when there is no phone number, but the click subscription below
        // is still attached.
        if (!TextUtils.isEmpty(point.getContactsPhone())) {
            callImage.setVisibility(View.VISIBLE);
        } else {
            callImage.setVisibility(View.GONE);
        }
        RxView.clicks(callImage).subscribe(o -> {
            ClickUtils.callPhone(context, point.getContactsPhone());
        });
        RxView.clicks(checkLayout).subscribe(o -> {
            // The listener is read when the click happens, so it can be set after pages are built.
            if (childClickListener != null)
                childClickListener.onGoodsClick(position);
        });
        RxView.clicks(checkText).subscribe(o -> {
            if (childClickListener != null) {
                // The listener receives the button's current text, read when clicked, and must
                // tell the action apart by that text.
                childClickListener.onNextClick(position, checkText.getText().toString());
            }
        });
        collection.addView(layout);
        return layout;
    }
    /**
     * Returns the hint only when the first receipt in a non-empty list has uploadPhoto or mailBack
     * nonzero. A null waybill, null or empty list, or null first entry all yield the empty string.
     */
    public String isNeedRepicet(){
        String receiptHint="";
        if(waybill != null && waybill.getReceiptList() != null && waybill.getReceiptList().size() != 0){
            WayBillDetailBean.RequestReceiptBean receiptBean = waybill.getReceiptList().get(0);
            if(receiptBean != null){
                receiptBean.getReceiptAuditStatus();
                if(receiptBean.getUploadPhoto() != 0 || receiptBean.getMailBack() != 0){
                    receiptHint="(需回单)";
                }
            }
        }
        return receiptHint;
    }
    public void setAutoFence(int auto_fence){
        this.autoFence = auto_fence;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem added and returned as the key.
        container.removeView((View) object);
    }

    /**
     * Also recomputes receiptHint before notifying. Because getItemPosition returns POSITION_NONE,
     * every page is then rebuilt from the new data.
     */
    public void setNewData(WayBillDetailBean orderResponseModel) {
        waybill = orderResponseModel;
        receiptHint=isNeedRepicet();
        notifyDataSetChanged();
    }

    // forces every page to be rebuilt after notifyDataSetChanged
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Nullable. Every click handler checks it for null before calling it.
     */
    private OnChildClickListener childClickListener;

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.childClickListener = listener;
    }

    /**
     * Called only with state >= 0, from instantiateItem in updateTimeMode. If a later operation
     * exists, its estimated time is shown, labeled for types 20, 30 or 40; for type 10 the text is
     * left unchanged. For example, with 3 operations and state 1, index 2 is used. Otherwise, when
     * state is the last index, operation 0 supplies the arrival time. That is its operation time
     * if set, or else its fence time.
     */
    private void updateTime( TransitPointsBean point,TextView timeText,int state,TextView fold_fence_tv,int position) {
        if (state < point.getOperations().size() - 1 ) {
            TransitPointsBean.OperationsBean bean1 = point.getOperations().get(state + 1);
            if(bean1.getOperationType() == 20){
                timeText.setText("装货时间："+(bean1.getEstimateTime()!=0?TimeFormatUtils.getTime(bean1.getEstimateTime()):"－"));
            }else if(bean1.getOperationType() == 30){
                timeText.setText("卸货时间："+(bean1.getEstimateTime()!=0?TimeFormatUtils.getTime(bean1.getEstimateTime()):"－"));
            }else if(bean1.getOperationType() == 40){
                timeText.setText("发车时间："+(bean1.getEstimateTime()!=0?TimeFormatUtils.getTime(bean1.getEstimateTime()):"－"));
            }
        }else{
             TransitPointsBean.OperationsBean bean = point.getOperations().get(0);
            if(bean.getOperationTime()!=null){
                timeText.setText("实际到达时间：" +TimeFormatUtils.getTime(bean.getOperationTime()));
             }else{
                timeText.setText("实际到达时间：" + (bean.getFenceTime() != null ? TimeFormatUtils.getTime(bean.getFenceTime()) : "－"));
             }

            // Same late-arrival rule as in instantiateItem, here checked against operation 0's
            // estimate and operation time.
            if(bean.getEstimateTime()!=0 &&(autoFence == 0)){
                if(!(bean.getOperationTime() == null || bean.getOperationTime()-bean.getEstimateTime()<=0)){
                    fold_fence_tv.setVisibility(View.VISIBLE);
                    RxView.clicks(fold_fence_tv).subscribe(o -> {
                        if (childClickListener != null){
                            childClickListener.onLaterClick(position, bean.getEstimateTime(), bean.getOperationTime());
                        }
                    });
                }
            }else{
                fold_fence_tv.setVisibility(View.GONE);
            }
         }
    }
    public void setNewData(WayBillDetailBean orderResponseModel,boolean updateTimeMode) {
        waybill = orderResponseModel;
        receiptHint=isNeedRepicet();
        // Set before notifyDataSetChanged so the rebuilt pages already use the new mode.
        this.updateTimeMode = updateTimeMode;
         notifyDataSetChanged();
    }
    public interface OnChildClickListener {
        /**
         * state is the button label text at the moment of the click.
         */
        void onNextClick(int position, String state);

        void onGoodsClick(int position);

        /**
         * time is the operation's estimate and op_time its actual operation time. The view calling
         * this is shown only when op_time is later than time.
         */
        void onLaterClick(int position,Long time,Long op_time);
    }
}

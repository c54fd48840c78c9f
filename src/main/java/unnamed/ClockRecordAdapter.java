/*
 * Binds each stop of a clock record to one list row. It sets row-position markers, shows arrive
 * and leave times taken from the item's operations (type 10 and type 40), and shows extra views
 * only on the row whose point sort equals mCustomId. Clicks on binding.a and binding.b report
 * "arrive" or "leave", with the matching operation id and the point sort, to the listener given at
 * construction. setCustomId changes only the stored id, so it affects rows bound after the call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.lorvinix.lib.base.BaseBindingAdapter;
import com.velnovio.transport.entity.GetClockRecordBean;

import java.util.List;
import com.jakewharton.rxbinding2.view.RxView;
import com.velnovio.transport.R;

public class ClockRecordAdapter extends BaseBindingAdapter<GetClockRecordBean, ClockRecordItemBinding> {

    /**
     * Compared with String.valueOf(pointSort) in bindItem; the empty default matches no row, since
     * that string is never empty.
     */
    private String mCustomId = "";
    private OnClockRecordUpdateListener mListener;

    public interface OnClockRecordUpdateListener{
        /**
         * The shown callers pass "arrive" or "leave" as time; operationId is the parsed operation
         * id.
         */
        void onUpdateClockRecord(String time, long operationId, int sort);
    }

    public ClockRecordAdapter(Context mContext, List<GetClockRecordBean> mList, OnClockRecordUpdateListener listener) {
        super(mContext, mList);
        this.mListener = listener;
    }

    @Override
    protected void bindItem(BaseBindingAdapter<GetClockRecordBean, ClockRecordItemBinding>.BindingViewHolder holder, final int position, final GetClockRecordBean item, ClockRecordItemBinding binding) {
        if (item == null) {
            return;
        }


        // A one-item list takes the first branch only, so k stays hidden even though that row is
        // also the last.
        if (position == 0) {
            binding.m.setVisibility(View.VISIBLE);
            binding.k.setVisibility(View.GONE);
        }else if (position == (getItemCount() - 1)){
            binding.m.setVisibility(View.GONE);
            binding.k.setVisibility(View.VISIBLE);
        }else{
            binding.m.setVisibility(View.GONE);
            binding.k.setVisibility(View.GONE);
        }


        binding.f.setText(item.getPointAddress());

        final List<GetClockRecordBean.OperationsBean> mOperations = item.getOperations();
        // Both are reset to GONE first so a recycled row does not keep the visibility of the item
        // it showed before; each is shown again only when a matching operation exists.
        binding.c.setVisibility(View.GONE);
        binding.d.setVisibility(View.GONE);
        String operationArriveId = "";
        String operationLeaveId = "";
        if (mOperations != null){
            for (int i = 0; i < mOperations.size(); i++){
                GetClockRecordBean.OperationsBean mBean = mOperations.get(i);
                // Actual time takes precedence over fence time, and both are strings parsed as
                // epoch values, so a non-numeric time throws NumberFormatException. If several
                // operations share a type, the last one sets the id and the text.
                if (mBean.getOperationType() == 10){
                    binding.c.setVisibility(View.VISIBLE);
                    operationArriveId = mBean.getId();
                    if (mBean.getActualTime() != null){
                        //手动操作的
                        binding.g.setText(TimeUtils.convertToTime(Long.parseLong(mBean.getActualTime())) + "（手动操作）");
                        binding.g.setTextColor(Color.parseColor("#F2111840"));
                    }else if (mBean.getFenceTime() != null) {
                        binding.g.setText(TimeUtils.convertToTime(Long.parseLong(mBean.getFenceTime())) + "（围栏记录）");
                        binding.g.setTextColor(Color.parseColor("#F2111840"));
                    }else {
                        binding.g.setText("");
                    }

                }else if (mBean.getOperationType() == 40) {
                    binding.d.setVisibility(View.VISIBLE);
                    if (mBean.getActualTime() != null) {
                        //手动操作的
                        binding.i.setText(TimeUtils.convertToTime(Long.parseLong(mBean.getActualTime())) + "（手动操作）");
                        binding.i.setTextColor(Color.parseColor("#F2111840"));
                    } else if (mBean.getFenceTime() != null) {
                        binding.i.setText(TimeUtils.convertToTime(Long.parseLong(mBean.getFenceTime())) + "（围栏记录）");
                        binding.i.setTextColor(Color.parseColor("#F2111840"));
                    } else {
                        binding.i.setText("");
                    }

                    operationLeaveId = mBean.getId();
                }
            }
        }

        Log.d("quill", "adapter mCustomId:" + mCustomId);
        // The label is one-based: a point sort of 0 shows "站点1".
        binding.j.setText("站点"+ (item.getPointSort() + 1));
        // Only the row whose point sort equals mCustomId gets e, h and l; for example,
        // setCustomId("2") selects the row with point sort 2.
        if (mCustomId != null && mCustomId.equals(String.valueOf(item.getPointSort()))){
            binding.e.setVisibility(View.VISIBLE);
            // the last row has no leave button
            if (position == getItemCount() - 1){
                binding.b.setVisibility(View.GONE);
            }else {
                binding.b.setVisibility(View.VISIBLE);
            }

            binding.h.setVisibility(View.VISIBLE);
            binding.l.setVisibility(View.VISIBLE);
        }else{
            binding.e.setVisibility(View.GONE);
            binding.h.setVisibility(View.GONE);
            binding.l.setVisibility(View.GONE);
        }

        // Ids are copied into final locals for the lambdas. If no matching operation was found,
        // the id stays empty and the click is ignored.
        final String operationId = operationArriveId;
            RxView.clicks(binding.a)
                    .subscribe(onClick-> {
                        // The id is parsed only at click time, so a non-numeric id fails then and
                        // not during binding.
                        if (mListener != null && !TextUtils.isEmpty(operationId)) {
                            mListener.onUpdateClockRecord("arrive", Long.parseLong(operationId), item.getPointSort());
                        }
                    });

        final String leaveId = operationLeaveId;
        RxView.clicks(binding.b)
                    .subscribe(onClick-> {
                        if (mListener != null && !TextUtils.isEmpty(leaveId)) {
                            mListener.onUpdateClockRecord("leave", Long.parseLong(leaveId), item.getPointSort());
                        }
                    });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_operation_record;
    }

    public void setCustomId(String id){
        this.mCustomId = id;
    }
}

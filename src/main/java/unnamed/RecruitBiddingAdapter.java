/*
 * Fills the recruitment-record rows of a list adapter built on a shared base adapter, which
 * supplies the context and the click listener. For each row, bindItem looks up views by id on the
 * binding root instead of using generated fields. It builds a title from the first flow's
 * provinces or the company name, maps the result code to a status string and formats the service
 * period. Only the status view is clickable, and it reports the row position to the base class's
 * listener.
 */
package unnamed;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.lorvinix.lib.base.BaseBindingAdapter;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.SearchRecruitBiddingBean;
import com.velnovio.transport.utils.CityDataManager;

import java.util.List;

/**
 * 招募记录: one recruit the driver applied to per row, with its route, result and service period.
 * The result codes follow the record tabs: 1 selected, 2 not selected, 3 on the waiting list,
 * 4 cancelled; any other code means the result is still pending.
 */
public class RecruitBiddingAdapter extends BaseBindingAdapter<SearchRecruitBiddingBean.RowsBean, ViewDataBinding> {

    public RecruitBiddingAdapter(Context context, List<SearchRecruitBiddingBean.RowsBean> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_recruit_record_detail;
    }

    @Override
    protected void bindItem(BindingViewHolder holder, final int position, SearchRecruitBiddingBean.RowsBean item, ViewDataBinding binding) {
        View root = binding.getRoot();
        String title = item.getCompanyName();
        // When the flow list is null or empty, the company name stays as the title; only the first
        // flow is used.
        List<SearchRecruitBiddingBean.RowsBean.FlowListBean> flows = item.getFlowList();
        if (flows != null && flows.size() > 0) {
            // Both ends go through the city-to-province lookup and are joined with a spaced dash,
            // giving a start — end title.
            title = CityDataManager.findProvinceForCity(flows.get(0).getStartPointCode()) + " — "
                    + CityDataManager.findProvinceForCity(flows.get(0).getEndPointCode());
        }
        ((TextView) root.findViewById(R.id.tv_title)).setText(title);
        TextView status = root.findViewById(R.id.tv_status);
        // For example, code 3 shows the waiting-list text, while 0 or 7 falls through to the
        // default.
        switch (item.getResultStatus()) {
            case 1:
                status.setText(R.string.home_recruit_result_in);
                break;
            case 2:
                status.setText(R.string.home_recruit_result_out);
                break;
            case 3:
                status.setText(R.string.home_recruit_result_wait);
                break;
            case 4:
                status.setText(R.string.home_recruit_result_cancel);
                break;
            default:
                status.setText(R.string.home_recruit_result_pending);
                break;
        }
        ((TextView) root.findViewById(R.id.tv_create_time)).setText(mContext.getString(R.string.home_recruit_service_time,
                TimeFormatUtils.getTime(item.getServiceStartTime()), TimeFormatUtils.getTime(item.getServiceEndTime())));
        // A fresh listener is attached on every bind because rows are reused. The final position
        // captured here is the one the click reports.
        status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and clicks are ignored until one is set.
                if (itemClickListener != null) {
                    itemClickListener.clickView(v, position);
                }
            }
        });
    }
}

/*
 * Fills each recruit row by hand with findViewById instead of through binding variables. The title
 * shows the first flow's start and end provinces, or the company name when there is no flow. The
 * status text comes from resultStatus, and the service period is formatted into a string resource.
 */
package unnamed;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.lorvinix.lib.base.BaseBindingAdapter;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.MyRecruitBean;
import com.velnovio.transport.utils.CityDataManager;

import java.util.List;

/**
 * 我的签约: one signed recruit per row, with its route, sign status and service period. The
 * status codes follow the tabs: 1 and 10 not started, 20 in service, 30 ended, 40 terminated.
 */
public class MyRecruitAdapter extends BaseBindingAdapter<MyRecruitBean.RowsBean, ViewDataBinding> {

    public MyRecruitAdapter(Context context, List<MyRecruitBean.RowsBean> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_recruit_record_detail;
    }

    @Override
    protected void bindItem(BindingViewHolder holder, int position, MyRecruitBean.RowsBean item, ViewDataBinding binding) {
        View root = binding.getRoot();
        String title = item.getCompanyName();
        List<MyRecruitBean.RowsBean.FlowListBean> flows = item.getFlowList();
        // Only the first flow is used, however many there are; a null or empty list keeps the
        // company name.
        if (flows != null && flows.size() > 0) {
            title = CityDataManager.findProvinceForCity(flows.get(0).getStartPointCode()) + " — "
                    + CityDataManager.findProvinceForCity(flows.get(0).getEndPointCode());
        }
        ((TextView) root.findViewById(R.id.tv_title)).setText(title);
        TextView status = root.findViewById(R.id.tv_status);
        // resultStatus is cast to int before matching. Any unlisted code, such as 0 or 50, blanks
        // the text so a recycled row shows no stale status.
        int code = (int) item.getResultStatus();
        if (code == 1 || code == 10) {
            status.setText(R.string.home_sign_not_started);
        } else if (code == 20) {
            status.setText(R.string.home_sign_in_service);
        } else if (code == 30) {
            status.setText(R.string.home_sign_ended);
        } else if (code == 40) {
            status.setText(R.string.home_sign_terminated);
        } else {
            status.setText("");
        }
        ((TextView) root.findViewById(R.id.tv_create_time)).setText(mContext.getString(R.string.home_recruit_service_time,
                TimeFormatUtils.getTime(item.getServiceStartTime()), TimeFormatUtils.getTime(item.getServiceEndTime())));
    }
}

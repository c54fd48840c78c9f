/*
 * Binds each flow entry of a recruit detail into an item layout, showing its route as two province
 * names and its fee per valuation unit.
 */
package unnamed;

import android.content.Context;

import com.lorvinix.lib.base.BaseBindingAdapter;
import com.velnovio.transport.entity.GetRecruitDetailBean;
import com.velnovio.transport.utils.CityDataManager;
import com.velnovio.transport.utils.DictionaryLookupUtils;
import com.velnovio.transport.utils.FormatValidateUtils;

import java.util.List;

public class FlowListAdapter extends BaseBindingAdapter<GetRecruitDetailBean.FlowListBean, FlowItemBinding> {
    /**
     * Dictionary code for the unit shown after each fee; 11 is used until setValuationUnit changes
     * it, and a change only reaches rows bound afterwards.
     */
    private long valuationUnit = 11; //计价单位

    public FlowListAdapter(Context context, List<GetRecruitDetailBean.FlowListBean> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return 2131493096;
    }

    @Override
    protected void bindItem(BaseBindingAdapter<GetRecruitDetailBean.FlowListBean, FlowItemBinding>.BindingViewHolder helper, int position, GetRecruitDetailBean.FlowListBean item, FlowItemBinding binding) {
        if (item == null) {
            return;
        }
        //<-- 线路
        binding.routeText.setText(CityDataManager.findProvinceForArea(item.getStartPointCode())
                + " — " + CityDataManager.findProvinceForArea(item.getEndPointCode()));
        // The fee is divided by 100.0 before formatting, so 12345 becomes 123.45, then "元/" and
        // the unit's dictionary text are appended.
        binding.feeText.setText(FormatValidateUtils.formatDouble(item.getFee() / 100.0) + "元" + "/"
                + DictionaryLookupUtils.findAdditionalValuationUnitValue(String.valueOf(valuationUnit)));
    }

    public void setValuationUnit(long valuationUnit) {
        this.valuationUnit = valuationUnit;
    }
}

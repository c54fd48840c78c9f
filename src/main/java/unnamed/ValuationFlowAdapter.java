/*
 * Binds each flow entry of a recruit contract detail into a row showing its start and end
 * provinces and its fee per valuation unit.
 */
package unnamed;

import android.content.Context;

import com.lorvinix.lib.base.BaseBindingAdapter;
import com.velnovio.transport.entity.GetRecruitContractDetailBean;
import com.velnovio.transport.utils.CityDataManager;
import com.velnovio.transport.utils.DictionaryLookupUtils;
import com.velnovio.transport.utils.FormatValidateUtils;

import java.util.List;

public class ValuationFlowAdapter extends BaseBindingAdapter<GetRecruitContractDetailBean.FlowListBean, FlowItemBinding> {

    /**
     * Starts at 11 and is turned into a String each time a row is bound, to look up the unit
     * label.
     */
    private long valuationUnit = 11L;

    public ValuationFlowAdapter(Context context, List<GetRecruitContractDetailBean.FlowListBean> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return 2131493096;
    }

    @Override
    protected void bindItem(BaseBindingAdapter<GetRecruitContractDetailBean.FlowListBean, FlowItemBinding>.BindingViewHolder holder, int position, GetRecruitContractDetailBean.FlowListBean iData, FlowItemBinding iItem) {
        // A null entry leaves the row's views untouched.
        if (iData != null) {
            iItem.routeText.setText(CityDataManager.findProvinceForArea(iData.getStartPointCode()) + " — " +
                CityDataManager.findProvinceForArea(iData.getEndPointCode()));

            // The fee is divided by 100 first, so a fee of 12345 reaches formatDouble as 123.45.
            iItem.feeText.setText(FormatValidateUtils.formatDouble(iData.getFee() / 100d) + "元/" +
                DictionaryLookupUtils.findAdditionalValuationUnitValue(String.valueOf(valuationUnit)));
        }
    }

    /**
     * Does not refresh any rows; the new unit appears only on rows bound after the call.
     */
    public void setValuationUnit(long valuationUnit) {
        this.valuationUnit = valuationUnit;
    }
}

/*
 * Fills a two-label item view for each shipment goods entry. The second label gets the
 * description, and the first gets a summary of package count, weight and volume.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.lorvinix.lib.base.BaseBindingAdapter;
import com.velnovio.transport.entity.GetGoodsListBean;
import com.velnovio.transport.utils.FormatValidateUtils;

import java.util.List;

public class ShipmentGoodsListAdapter extends BaseBindingAdapter<GetGoodsListBean.ShipmentRequestGoodsListBean, ItemTwoLabelBinding> {

    public ShipmentGoodsListAdapter(Context context, List<GetGoodsListBean.ShipmentRequestGoodsListBean> list) {
        super(context, list);
    }

    @Override
    protected void bindItem(BaseBindingAdapter<GetGoodsListBean.ShipmentRequestGoodsListBean, ItemTwoLabelBinding>.BindingViewHolder holder, int position, GetGoodsListBean.ShipmentRequestGoodsListBean data, ItemTwoLabelBinding binding) {
        binding.secondLabel.setText(data.getDescriptionOfGoods());
        // weight is shown in kg (value / 1000), volume in m³ (value / 1,000,000)
        binding.firstLabel.setText(data.getTotalNumberOfPackages() + "件 /"
                + FormatValidateUtils.formatDouble(data.getGoodsItemGrossWeight() / 1000.0) + "kg /"
                + FormatValidateUtils.formatDouble(data.getGoodsItemCube() / 1000000.0) + "m³");
    }

    @Override
    protected int getLayoutId() {
        return 2131493084;
    }
}

/*
 * Fills each goods row of a waybill with its description, a goods-type label looked up from its
 * classification code, and its weight, cube and package count. A zero weight, cube or package
 * count shows "--". Weight is divided by 1000 and cube by 1000000 before being passed to
 * formatDouble.
 */
package unnamed;

import android.content.Context;

import com.lorvinix.lib.base.BaseBindingAdapter;
import com.velnovio.transport.entity.WayBillDetailBean;
import com.velnovio.transport.utils.DictionaryLookupUtils;
import com.velnovio.transport.utils.FormatValidateUtils;

import java.util.List;

/**
 * The list must hold ShipmentRequestGoodsListBean items; the base adapter passes each one to
 * bindItem.
 */
public class ShipmentGoodsAdapter extends BaseBindingAdapter<WayBillDetailBean.ShipmentRequestGoodsListBean, ShipmentGoodsViewHolder> {

    public ShipmentGoodsAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    protected int getLayoutId() {
        return 2131493082;
    }

    @Override
    protected void bindItem(BaseBindingAdapter<WayBillDetailBean.ShipmentRequestGoodsListBean, ShipmentGoodsViewHolder>.BindingViewHolder holder, int position, WayBillDetailBean.ShipmentRequestGoodsListBean data, ShipmentGoodsViewHolder viewHolder) {
        viewHolder.descriptionText.setText(data.getDescriptionOfGoods());
        // The label comes from DictionaryLookupUtils for the row's classification code.
        viewHolder.goodsTypeText.setText(DictionaryLookupUtils.findGoodsTypeValue(data.getCargoTypeClassificationCode()));


        // Example: a gross weight of 2500 becomes 2.5 before formatting, and 0 keeps "--".
        String weightWithUnit = "--";
        if (data.getGoodsItemGrossWeight() != 0)
            weightWithUnit = FormatValidateUtils.formatDouble(data.getGoodsItemGrossWeight() / 1000D);
        viewHolder.weightText.setText(weightWithUnit);

        // Example: a cube of 3500000 becomes 3.5 before formatting.
        String cubeWithUnit = "--";
        if (data.getGoodsItemCube() != 0)
            cubeWithUnit = FormatValidateUtils.formatDouble(data.getGoodsItemCube() / 1000000D);
        viewHolder.cubeText.setText(cubeWithUnit);

        // The package count is shown as a plain integer with no formatting.
        String packageCountWithUnit = data.getTotalNumberOfPackages() == 0 ? "--" : String.valueOf(data.getTotalNumberOfPackages());
        viewHolder.packageCountText.setText(packageCountWithUnit);
    }
}

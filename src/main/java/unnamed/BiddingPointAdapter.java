/*
 * Binds each bidding-point item into a list row: a numbered station label plus separate load and
 * unload sections. Each section is hidden when its goods list is null or empty. A non-empty list
 * is rendered by getSpannableStringBuilder as one colored string. Each goods name is followed by
 * its package count, weight and volume, and items are joined by "、".
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.lorvinix.lib.base.BaseBindingAdapter;
import com.velnovio.transport.entity.BiddingPointGoodsViewsBean;
import com.velnovio.transport.utils.FormatValidateUtils;

import java.util.List;

public class BiddingPointAdapter extends BaseBindingAdapter<BiddingPointGoodsViewsBean, ItemBiddingPointBinding> {

    public BiddingPointAdapter(Context context, List list) {
        super(context, list);
    }

    /**
     * Precondition: the list must be non-empty, which bindItem guarantees, so the final delete
     * always removes a separator rather than starting at -1.
     */
    private SpannableStringBuilder getSpannableStringBuilder(List<BiddingPointGoodsViewsBean.LoadGoodsDetailViewsBean> list) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (int i = 0; i < list.size(); i++) {
            BiddingPointGoodsViewsBean.LoadGoodsDetailViewsBean item = list.get(i);
            // A zero count, weight or cube is shown as "--" instead of a number.
            String goodsNumber = item.getNumberPackages() == 0 ? "--" : String.valueOf(item.getNumberPackages());
            // Raw weight is divided by 1000 before formatting, e.g. 2500 becomes formatDouble(2.5)
            // followed by "kg".
            String goodsWeight = item.getWeight() == 0 ? "--" : FormatValidateUtils.formatDouble(item.getWeight() / 1000.0);
            // Raw cube is divided by 1,000,000, e.g. 3,000,000 becomes formatDouble(3.0) followed
            // by "m³".
            String goodsCube = item.getCube() == 0 ? "--" : FormatValidateUtils.formatDouble(item.getCube() / 1000000.0);
            SpannableString goodsNameText = new SpannableString(item.getGoodsName());
            //设置样式
            goodsNameText.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#FF1A2B4E")),
                    0, goodsNameText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // Full-width parentheses wrap the details, so an item with 3 packages, weight 2500 and
            // cube 0 yields "（3件/" + formatDouble(2.5) + "kg/--m³）".
            SpannableString goodsDetailText = new SpannableString("（" + goodsNumber + "件/" + goodsWeight + "kg/" + goodsCube + "m³）");
            //设置样式
            goodsDetailText.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#991A2B4E")),
                    0, goodsDetailText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            SpannableString douhaoText = new SpannableString("、");
            //设置样式
            douhaoText.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#FF1A2B4E")),
                    0, douhaoText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableStringBuilder.append(goodsNameText);
            spannableStringBuilder.append(goodsDetailText);
            // Every item, the last included, gets a trailing "、"; the delete below strips the
            // final one.
            spannableStringBuilder.append(douhaoText);
        }
        // 去掉末尾多余的分隔符
        spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
        return spannableStringBuilder;
    }

    @Override
    protected int getLayoutId() {
        return 2131493083;
    }

    @Override
    protected void bindItem(BaseBindingAdapter<BiddingPointGoodsViewsBean, ItemBiddingPointBinding>.BindingViewHolder holder,
            int position, BiddingPointGoodsViewsBean bean, ItemBiddingPointBinding binding) {
        List<BiddingPointGoodsViewsBean.LoadGoodsDetailViewsBean> loadGoodsList = bean.getLoadGoodsDetailViews();
        List<BiddingPointGoodsViewsBean.LoadGoodsDetailViewsBean> unloadGoodsList = bean.getUnloadGoodsDetailViews();
        // Station numbers are 1-based, so position 0 shows "站点1：".
        binding.stationText.setText("站点" + (position + 1) + "：");
        if (loadGoodsList == null || loadGoodsList.size() == 0) {
            // Visibility is set in both branches so the row never keeps the state of a previous
            // bind.
            binding.loadLayout.setVisibility(View.GONE);
        } else {
            binding.loadLayout.setVisibility(View.VISIBLE);
            SpannableStringBuilder spannableStringBuilder = getSpannableStringBuilder(loadGoodsList);
            binding.loadGoodsText.setText(spannableStringBuilder);
        }
        if (unloadGoodsList == null || unloadGoodsList.size() == 0) {
            binding.unloadLayout.setVisibility(View.GONE);
        } else {
            binding.unloadLayout.setVisibility(View.VISIBLE);
            SpannableStringBuilder spannableStringBuilder = getSpannableStringBuilder(unloadGoodsList);
            binding.unloadGoodsText.setText(spannableStringBuilder);
        }
    }
}

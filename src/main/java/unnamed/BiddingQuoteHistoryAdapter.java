/*
 * Binds each entry of a bidding quote history into a list row. The row shows which quote it was,
 * as a Chinese ordinal built from the quote number, the quote time formatted by
 * TimeFormatUtils.getTime6, and the amount converted by MoneyUtils.changeF2Y behind a yen sign.
 */
package unnamed;

import android.content.Context;

import com.lorvinix.lib.base.BaseBindingAdapter;
import com.velnovio.transport.entity.BiddingDetailBean;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.MoneyUtils;

import java.util.List;

public class BiddingQuoteHistoryAdapter extends BaseBindingAdapter<BiddingDetailBean.BiddingQuoteEsBoBean.BiddingQuoteHistoryListBean, BiddingQuoteViewHolder> {
    public BiddingQuoteHistoryAdapter(Context context, List list) {
        super(context, list);
    }

    // item layout resource
    @Override
    protected int getLayoutId() {
        return 2131493078;
    }

    @Override
    protected void bindItem(BaseBindingAdapter<BiddingDetailBean.BiddingQuoteEsBoBean.BiddingQuoteHistoryListBean, BiddingQuoteViewHolder>.BindingViewHolder Holder, int position, BiddingDetailBean.BiddingQuoteEsBoBean.BiddingQuoteHistoryListBean bean, BiddingQuoteViewHolder holder) {
        // The quote number is turned into Chinese numerals and wrapped between 第 and 次.
        holder.quoteCountText.setText("第" + ClickUtils.int2chineseNum(bean.getQuoteNum()) + "次");
        holder.quoteTimeText.setText(TimeFormatUtils.getTime6(bean.getQuoteTime()));
        holder.quoteAmountText.setText("¥ " + MoneyUtils.changeF2Y(bean.getQuoteAmount()));
    }

}

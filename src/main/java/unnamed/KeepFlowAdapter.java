/*
 * RecyclerView adapter for a monthly income list in which one flat list holds both month header
 * rows and single payment rows. getItemViewType reads each bean's isTitle flag and picks view type
 * 1 for headers and -1 for payments. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it from the same bean. Data arrives only through setNewData. A tap on a
 * payment row goes to the DetailClickListener given at construction.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnovio.transport.entity.QuerySummaryDetailBean;
import com.velnovio.transport.utils.FormatValidateUtils;

import java.util.ArrayList;
import java.util.List;
import com.velnovio.transport.R;

public class KeepFlowAdapter
    extends RecyclerView.Adapter {

    private Context context;
    /**
     * Null until setNewData is first called; getItemCount reports 0 in that state, so no row is
     * bound before data arrives.
     */
    private List<QuerySummaryDetailBean.StatByMonthBean.KeepFlowListBean> items;

    public KeepFlowAdapter(Context context, DetailClickListener listener) {
        this.context = context;
        this.listener = listener;
    }


    private DetailClickListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final QuerySummaryDetailBean.StatByMonthBean.KeepFlowListBean item = items.get(position);
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder viewHolder = (TitleViewHolder) holder;
            // Amounts are held in hundredths: a total of 12345 becomes 123.45 before formatDouble
            // formats it.
            viewHolder.totalText.setText(FormatValidateUtils.formatDouble(item.getTotalAmount() / 100d));
            viewHolder.yearText.setText(String.valueOf(item.getYear()));
            viewHolder.monthText.setText(String.valueOf(item.getMonth()));
            viewHolder.countText.setText("共收入" + item.getCount() + "笔，合计");
        } else {
            FlowViewHolder viewHolder = (FlowViewHolder) holder;
            viewHolder.amountText.setText("+" + FormatValidateUtils.formatDouble(item.getAmount() / 100d));
            // Rows are recycled, so the card text is hidden first and shown again only for
            // bank-card payments.
            viewHolder.cardText.setVisibility(View.GONE);
            // Method 3 and method 2 each get a fixed label and keep the card text hidden; any
            // other value is shown as a bank card.
            if (item.getPaymentMethod() == 3) {
                viewHolder.methodText.setText("支付宝");
            } else if (item.getPaymentMethod() == 2) {
                viewHolder.methodText.setText("微信");
            } else {
                viewHolder.methodText.setText("银行卡");
                viewHolder.cardText.setVisibility(View.VISIBLE);
                String card = item.getBankCardNo();
                // Shows only the last four digits, e.g. "6222001234" gives "(****1234)"; the card
                // number must be non-null and at least four characters long, or substring throws.
                viewHolder.cardText.setText("(****" + card.substring(card.length() - 4) + ")");
            }

            // createTime must be a numeric string; anything else makes parseLong throw
            // NumberFormatException.
            viewHolder.timeText.setText(TimeUtils.convertToTime(
                Long.parseLong(item.getCreateTime())));

            // A new listener is set on every bind, so a click carries the bean now shown in this
            // row; the null check allows an adapter built without a listener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.goToDetailActivity(item);
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new TitleViewHolder(LayoutInflater.from(context).inflate(
                R.layout.item_month_income_title, parent, false));
        } else {
            return new FlowViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_month_income_flow, parent,
                    false));
        }
    }

    public void setNewData(List<QuerySummaryDetailBean.StatByMonthBean.KeepFlowListBean> list) {
        if (list == null) {
            this.items = new ArrayList<>();
        } else {
            // The caller's list is kept, not copied.
            this.items = list;
        }
        notifyDataSetChanged();
    }

    public static class FlowViewHolder extends RecyclerView.ViewHolder {
        TextView timeText;
        TextView methodText;
        TextView amountText;
        TextView cardText;

        public FlowViewHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tv_pay_time_text_month_income);
            methodText = itemView.findViewById(R.id.tv_pay_method_month_income);
            amountText = itemView.findViewById(R.id.tv_amount_month_income_flow);
            cardText = itemView.findViewById(R.id.tv_bankcard_text_month_income_flow);
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView totalText;
        TextView monthText;
        TextView yearText;
        TextView countText;

        public TitleViewHolder(View itemView) {
            super(itemView);
            totalText = itemView.findViewById(R.id.tv_total_amount_month_income);
            monthText = itemView.findViewById(R.id.tv_month_month_income);
            yearText = itemView.findViewById(R.id.tv_year_month_income);
            countText = itemView.findViewById(R.id.tv_count_month_income);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            // A bean that is not a title gets type -1, which onCreateViewHolder sends to the
            // payment-row branch along with every type other than 1.
            if (items.get(position).isTitle()) return 1;
            else return -1;
        } else return super.getItemViewType(position);
    }

    public interface DetailClickListener {
        void goToDetailActivity(QuerySummaryDetailBean.StatByMonthBean.KeepFlowListBean bean);
    }
}

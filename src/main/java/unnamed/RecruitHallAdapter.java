/*
 * Fills recruitment-hall rows for a list adapter built on the shared base adapter, looking views
 * up by id on each binding root. It sets the venue name and sign-up period and clears the price
 * text. It shows the first picture only when a cover URL exists and always hides the other two. It
 * hides the divider on the last row.
 */
package unnamed;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorvinix.lib.base.BaseBindingAdapter;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.SearchRecruitBean;

import java.util.List;

/**
 * 招募大厅: one recruiting venue per row, with its name, sign-up period and cover picture.
 */
public class RecruitHallAdapter extends BaseBindingAdapter<SearchRecruitBean.RowsBean, ViewDataBinding> {

    public RecruitHallAdapter(Context context, List<SearchRecruitBean.RowsBean> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_recruit_hall_detail;
    }

    @Override
    protected void bindItem(BindingViewHolder holder, int position, SearchRecruitBean.RowsBean item, ViewDataBinding binding) {
        View root = binding.getRoot();
        ((TextView) root.findViewById(R.id.tv_title)).setText(item.getVenueName());
        ((TextView) root.findViewById(R.id.tv_price)).setText("");
        ((TextView) root.findViewById(R.id.tv_desc)).setText(mContext.getString(R.string.home_recruit_venue_time,
                item.getRecruitVenueStartTime(), item.getRecruitVenueEndTime()));
        ImageView cover = root.findViewById(R.id.icon1);
        // A null or empty URL hides the picture. Otherwise it is made visible again, which a
        // reused row hidden earlier needs, and loaded by Glide.
        if (TextUtils.isEmpty(item.getRecruitVenueFileUrl())) {
            cover.setVisibility(View.GONE);
        } else {
            cover.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getRecruitVenueFileUrl()).into(cover);
        }
        root.findViewById(R.id.icon2).setVisibility(View.GONE);
        root.findViewById(R.id.icon3).setVisibility(View.GONE);
        // With three rows, only position 2 equals getItemCount() - 1, so only that row hides its
        // divider.
        root.findViewById(R.id.view_line).setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }
}

/*
 * A RecyclerView adapter for a route's transit points. It shows either every point or a collapsed
 * pair: the first point and the last point. The expanded flag decides which list getItemCount and
 * onBindViewHolder read. Tapping the toggle text on the first row flips the flag and redraws the
 * whole list. Each row shows an index label, load and unload tags, the address, the estimated
 * arrival time, and a "contact / phone" line whose phone part is a clickable span that dials. Row
 * taps reach an OnItemClickListener as an index into the full list. setNewData replaces the list
 * and rebuilds the collapsed pair.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velnovio.transport.entity.TransitPointsBean;
import com.velnovio.transport.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;
import com.jakewharton.rxbinding2.view.RxView;

public class TransitPointListAdapter extends RecyclerView.Adapter<TransitPointListAdapter.BindingViewHolder> {
    /**
     * Starts false, so the list first opens collapsed.
     */
    private boolean expanded = false;
    /**
     * Rebuilt from points in the constructor and in setNewData. With a single point it holds that
     * point twice.
     */
    private List<TransitPointsBean> visiblePoints = new ArrayList<>();
    protected LayoutInflater inflater;
    protected Context context;
    /**
     * The full point list. Expanded rows and click indexes refer to it.
     */
    private List<TransitPointsBean> points;

    public TransitPointListAdapter(Context context, List<TransitPointsBean> points) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.points = points;
        // collapsed list shows only the first and the last point
        visiblePoints.add(points.get(0));
        visiblePoints.add(points.get(points.size() - 1));
    }

    /**
     * While this is null, row taps are ignored.
     */
    protected OnItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        // The collapsed count is 2 whenever points is non-empty, whatever its size.
        return expanded ? points.size() : visiblePoints.size();
    }

    public void setNewData(List<TransitPointsBean> points) {
        // A null list becomes empty, so the later size calls and the empty check do not fail.
        this.points = points == null ? new ArrayList<>() : points;
        visiblePoints.clear();
        // For an empty list the collapsed pair stays empty and the adapter shows no rows.
        if (!this.points.isEmpty()) {
            visiblePoints.add(this.points.get(0));
            visiblePoints.add(this.points.get(this.points.size() - 1));
        }
        // Both the row count and the row contents can change, so the whole set is redrawn.
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same layout; onBindViewHolder casts its binding to
        // BaseProfileBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, 2131493099, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        BaseProfileBinding binding = (BaseProfileBinding) holder.getBinding();
        TransitPointsBean bean;
        if (expanded) {
            bean = points.get(position);
            // The toggle text offers the opposite action: "收起全部站点" to collapse when expanded,
            // "显示全部站点" to show all when collapsed.
            binding.toggleText.setText("收起全部站点");
            binding.indexText.setText("站点" + (position + 1));
        } else {
            bean = visiblePoints.get(position);
            binding.toggleText.setText("显示全部站点");
            binding.indexText.setText("站点" + (position + 1));
            // The collapsed second row shows the last point, so it takes the total as its number.
            // With 5 points the collapsed rows read 站点1 and 站点5.
            if (position == 1) {
                binding.indexText.setText("站点" + points.size());
            }
        }
        if (position == 0) {
            // With exactly 2 points both modes show the same rows, so the toggle is hidden and the
            // connector line is shown. Any other count shows the toggle and hides the line on the
            // first row.
            if (points.size() == 2) {
                binding.toggleLayout.setVisibility(View.GONE);
                binding.lineView.setVisibility(View.VISIBLE);
            } else {
                binding.toggleLayout.setVisibility(View.VISIBLE);
                binding.lineView.setVisibility(View.GONE);
            }
        } else {
            binding.toggleLayout.setVisibility(View.GONE);
            // Each row below the first hides its line only when it is the last row of the list
            // being shown: index size-1 when expanded, index 1 when collapsed.
            if (expanded) {
                if (position == points.size() - 1) binding.lineView.setVisibility(View.GONE);
                else binding.lineView.setVisibility(View.VISIBLE);
            } else {
                if (position == visiblePoints.size() - 1) binding.lineView.setVisibility(View.GONE);
                else binding.lineView.setVisibility(View.VISIBLE);
            }
        }

        // Any nonzero flag shows the tag. Only 0 hides it.
        if (bean.getIsLoad() == 0) {
            binding.loadTag.setVisibility(View.GONE);
        } else {
            binding.loadTag.setVisibility(View.VISIBLE);
        }

        if (bean.getIsUnLoad() == 0) {
            binding.unloadTag.setVisibility(View.GONE);
        } else {
            binding.unloadTag.setVisibility(View.VISIBLE);
        }
        binding.addressText.setText(bean.getAddress());
        // A missing arrival time shows the full-width dash placeholder instead of being formatted.
        if (bean.getEstimateArriveTime() != null) {
            binding.arriveTimeText.setText(TimeFormatUtils.getTime5(bean.getEstimateArriveTime()));
        } else {
            binding.arriveTimeText.setText("－");
        }


        // The four branches build "name / phone". A missing name becomes "－ / " and a missing
        // phone becomes "－". The phone part is a ClickGuardSpan in every case, and its click
        // checks the phone again, so tapping the dash placeholder dials nothing.
        String first;
        String last;
        if (TextUtils.isEmpty(bean.getContacts())) {
            first = "－ / ";
            if (!TextUtils.isEmpty(bean.getContactsPhone())) {
                last = bean.getContactsPhone();
                SpannableString second = new SpannableString(last);
                second.setSpan(new ClickGuardSpan(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(bean.getContactsPhone()))
                            ClickUtils.callPhone(context, bean.getContactsPhone());
                    }
                }), 0, second.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(first);
                builder.append(second);
                binding.contactsText.setText(builder);
                // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
                binding.contactsText.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                last = "－";
                SpannableString second = new SpannableString(last);
                second.setSpan(new ClickGuardSpan(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(bean.getContactsPhone()))
                            ClickUtils.callPhone(context, bean.getContactsPhone());
                    }
                }), 0, second.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(first);
                builder.append(second);
                binding.contactsText.setText(builder);
                binding.contactsText.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else {
            first = bean.getContacts() + " / ";
            if (!TextUtils.isEmpty(bean.getContactsPhone())) {
                last = bean.getContactsPhone();
                SpannableString second = new SpannableString(last);
                second.setSpan(new ClickGuardSpan(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(bean.getContactsPhone()))
                            ClickUtils.callPhone(context, bean.getContactsPhone());
                    }
                }), 0, second.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(first);
                builder.append(second);
                binding.contactsText.setText(builder);
                binding.contactsText.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                last = "－";
                SpannableString second = new SpannableString(last);
                second.setSpan(new ClickGuardSpan(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(bean.getContactsPhone()))
                            ClickUtils.callPhone(context, bean.getContactsPhone());
                    }
                }), 0, second.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(first);
                builder.append(second);
                binding.contactsText.setText(builder);
                binding.contactsText.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        // A tap on the toggle flips the mode for the whole list, not just this row.
        RxView.clicks(binding.toggleText).subscribe(o -> toggleExpanded(o));
        // The lambda captures the position given at bind time, and onItemClicked maps it to a
        // full-list index.
        RxView.clicks(holder.itemView).subscribe(o -> onItemClicked(position, o));
    }

    private void toggleExpanded(Object o) throws Exception {
        // Flipping the flag changes getItemCount between points.size() and the collapsed count, so
        // every row is rebound.
        expanded = !expanded;
        notifyDataSetChanged();
    }

    /**
     * Reports an index into points, not into the shown rows. With 5 points collapsed, tapping row
     * 1 reports 4, and tapping row 0 reports 0.
     */
    private void onItemClicked(int position, Object o) throws Exception {
        if (itemClickListener == null) return;
        // in the collapsed list the second row stands for the last point
        if (!expanded && position == 1) {
            itemClickListener.clickItem(points.size() - 1);
        } else {
            itemClickListener.clickItem(position);
        }
    }

    public void setShipmentStatus(int shipmentStatus) {

    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach the row's views through it.
     */
    class BindingViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Wraps a click listener in a span. A tap is dropped when ClickUtils.isFastDoubleClick(500)
     * returns true; otherwise it goes to the wrapped listener.
     */
    class ClickGuardSpan extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener listener;

        public ClickGuardSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            if (ClickUtils.isFastDoubleClick(500)) return;
            listener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the span in a fixed color and turns off the default link underline.
            ds.setColor(Color.parseColor("#FF3D6094"));
            ds.setUnderlineText(false);
        }
    }

    /**
     * clickItem receives an index into the full points list, whatever the current mode.
     */
    public interface OnItemClickListener {
        void clickItem(int position);
    }
}

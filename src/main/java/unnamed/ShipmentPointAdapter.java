/*
 * Lists shipment points in a RecyclerView that switches between a collapsed view and an expanded
 * view. The collapsed view shows only the first and last points, and the expanded view shows all
 * of them. items and collapsedItems are kept in step by the constructor and setNewData, and the
 * expanded flag picks which list getItemCount and onBindViewHolder read. A click on a row's date
 * text flips the flag through toggleExpanded, which redraws every row. onBindViewHolder also
 * decides by position which of the container, divider, code and note views show.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velnovio.transport.entity.ShipmentPointListBean;

import java.util.ArrayList;
import java.util.List;
import com.jakewharton.rxbinding2.view.RxView;
import com.velnovio.transport.R;

public class ShipmentPointAdapter extends RecyclerView.Adapter<ShipmentPointAdapter.ShipmentPointViewHolder> {

    protected LayoutInflater inflater;
    private List<ShipmentPointListBean> items;
    private boolean expanded = false;

    private List<ShipmentPointListBean> collapsedItems = new ArrayList<>();

    /**
     * items must be non-empty, since get(0) throws on an empty list; with one point, first and
     * last are the same, so the collapsed view shows it twice.
     */
    public ShipmentPointAdapter(Context context, List<ShipmentPointListBean> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        // collapsedItems is filled here and rebuilt by setNewData from the new list.
        collapsedItems.add(items.get(0));
        collapsedItems.add(items.get(items.size() - 1));
    }

    private void toggleExpanded(Object o) throws Exception {
        // Flips the mode and rebinds every row, since the item count switches between the two
        // lists.
        expanded = !expanded;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (expanded) {
            return items.size();
        } else {
            return collapsedItems.size();
        }
    }

    @Override
    @NonNull
    public ShipmentPointViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_route_info_hide, parent, false);
        ShipmentPointViewHolder holder = new ShipmentPointViewHolder(binding);
        return holder;
    }

    public void setNewData(List<ShipmentPointListBean> data) {
        // A null list becomes an empty one, and an empty list leaves collapsedItems empty, so the
        // count is 0.
        items = data == null ? new ArrayList<>() : data;
        collapsedItems.clear();
        if (!items.isEmpty()) {
            collapsedItems.add(items.get(0));
            collapsedItems.add(items.get(items.size() - 1));
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ShipmentPointViewHolder holder, int position) {
        // The cast assumes item_route_info_hide inflates to ItemDetailInfoBinding.
        ItemDetailInfoBinding binding = (ItemDetailInfoBinding) holder.getBinding();
        ShipmentPointListBean item = null;
        if (expanded) {
            item = items.get(position);
            binding.dateText.setText("收起全部站点");
            // Rows are labelled by position, starting at 1.
            binding.nameText.setText("站点" + (position + 1));
        } else {
            item = collapsedItems.get(position);
            binding.dateText.setText("显示全部站点");
            binding.nameText.setText("站点" + (position + 1));
            // In collapsed mode the second row is the last point, so its label uses the full
            // count: with 5 points the rows read 1 and 5.
            if (position == 1) {
                binding.nameText.setText("站点" + items.size());
            }
        }
        // The first row shows the container unless there are exactly two points, in which case it
        // shows a divider; the check reads items, so it applies in both modes.
        if (position == 0) {
            if (items.size() == 2) {
                binding.container.setVisibility(View.GONE);
                binding.divider.setVisibility(View.VISIBLE);
            } else {
                binding.container.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.GONE);
            }
        } else {
            binding.container.setVisibility(View.GONE);
            // The last row of whichever list is shown hides its divider, and earlier rows keep it.
            if (expanded) {
                if (position == items.size() - 1) {
                    binding.divider.setVisibility(View.GONE);
                } else {
                    binding.divider.setVisibility(View.VISIBLE);
                }
            } else {
                if (position == collapsedItems.size() - 1) {
                    binding.divider.setVisibility(View.GONE);
                } else {
                    binding.divider.setVisibility(View.VISIBLE);
                }
            }

        }

        // Operation type 1 shows the code, 2 shows the note, 3 shows both and any other value
        // shows neither.
        if (item.getOperationType() == 1) {
            binding.codeText.setVisibility(View.VISIBLE);
            binding.noteText.setVisibility(View.GONE);
        } else if (item.getOperationType() == 2) {
            binding.codeText.setVisibility(View.GONE);
            binding.noteText.setVisibility(View.VISIBLE);
        } else if (item.getOperationType() == 3) {
            binding.codeText.setVisibility(View.VISIBLE);
            binding.noteText.setVisibility(View.VISIBLE);
        } else {
            binding.codeText.setVisibility(View.GONE);
            binding.noteText.setVisibility(View.GONE);

        }
        binding.typeText.setText(item.getPointAddress());

        // A null arrive time shows a dash instead of a formatted time.
        if (item.getArriveTime() != null) {
            binding.amountText.setText(TimeFormatUtils.getTime5(Long.valueOf(item.getArriveTime())));
        } else {
            binding.amountText.setText("－");
        }
        // A click on the date text toggles between the collapsed and expanded views.
        RxView.clicks(binding.dateText).subscribe(o -> toggleExpanded(o));
    }

   class ShipmentPointViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept as the generic binding type; onBindViewHolder casts it to the concrete one.
         */
        private ViewDataBinding binding;

        public ShipmentPointViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}

/*
 * Shows a single-choice list built from three parallel arrays indexed by position: titles, icon
 * resources and values. selectedPosition holds the one chosen row, or -1. A tap toggles that row's
 * selection, reports it to the listener, and then rebinds every row so the selected state shown on
 * screen follows selectedPosition.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.functions.Consumer;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {
    /**
     * The row count comes from titles, so icons and values must have at least as many entries, or
     * binding and clicks go out of range.
     */
    private String[] titles;
    private TypedArray icons;
    private int[] values;
    private ItemClickListener listener;
    protected LayoutInflater inflater;

    /**
     * Only one position is held, so selecting a row implicitly deselects the previous one.
     */
    private int selectedPosition = -1;// 默认未选中任何项

    public interface ItemClickListener {
        void onItemClick(String title, int value);
        void onItemCancel();
    }

    public ItemListAdapter(Context context, ItemClickListener listener, String[] titles, TypedArray icons, int[] values) {
        this.inflater = LayoutInflater.from(context);
        this.titles = titles;
        this.icons = icons;
        this.values = values;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null titles array gives an empty list.
        return titles == null ? 0 : titles.length;
    }


    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        final IconItemBinding binding = (IconItemBinding) holder.getBinding();
        binding.titleText.setText(titles[position]);
        // getResourceId returns the default 0 when the array has no resource at that index.
        binding.iconImage.setImageResource(icons.getResourceId(position, 0));

        // The selected flag is derived again on every bind, because a recycled view may still
        // carry a previous row's state.
        if (position == selectedPosition) {
            holder.itemView.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
        }
        RxView.clicks(holder.itemView)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (listener == null) return;
                        // The decision uses the view's current selected flag. If row 2 is selected
                        // and row 4 is tapped, selectedPosition becomes 4, onItemClick gets
                        // titles[4] and values[4], and the rebind clears row 2.
                        if (!holder.itemView.isSelected()) {
                            selectedPosition = position;
                            listener.onItemClick(titles[position], values[position]);
                        } else {
                            selectedPosition = -1;
                            listener.onItemCancel();
                        }
                        // Rebinds every row so both the old and the new selection redraw.
                        notifyDataSetChanged();
                    }
                });

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, 2131493077, parent, false);
        return new ItemViewHolder(dataBinding);
    }

    /**
     * Keeps the binding that created the item view so onBindViewHolder can cast it to
     * IconItemBinding; this requires that the inflated layout produces that binding type.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return this.binding;
        }
    }
}

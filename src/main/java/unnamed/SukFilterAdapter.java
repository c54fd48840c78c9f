/*
 * Shows a list of filter rows, each a title over a wrapping set of clickable tags, and records
 * which tag keys the user picked. Keys from row 0 go to the type list, and keys from every other
 * row go to one shared length list. Binding a row builds its tag views and stores them per row, so
 * clicks and reset can change views other than the one touched. Rebinding restores each tag's
 * state by looking up its key in those lists.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.velnovio.transport.entity.DictionaryTree;
import com.velnovio.transport.entity.SukBean;

import java.util.ArrayList;
import java.util.List;

public class SukFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater = null;
    private Context context;
    private List<SukBean> items;
    /**
     * Holds one array of tag views per row; each row's array stays empty until bindItem fills it.
     */
    private TextView[][] views;
    private ArrayList<String> selectedLengths = new ArrayList<>();
    private ArrayList<String> selectedTypes = new ArrayList<>();

    public SukFilterAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        this.views = new TextView[0][0];
    }

    public void setData(List<SukBean> data) {
        this.items = data;
        // Replacing the data resets every row to an empty array, so views from the old rows can no
        // longer be reached.
        this.views = new TextView[data.size()][0];

        notifyDataSetChanged();
    }

    // The first tag of a row excludes the other tags of that row; row 0 holds types, the others lengths.
    private void onTagClick(int childPosition, TextView view, int position, SukBean item, View view1) {

        // For row 0 with keys A, B and C: clicking an unselected B deselects A's view, swaps A for
        // B in the type list and then selects B. Clicking an unselected A afterwards cuts the list
        // to [A] and deselects B and C.
        if (childPosition == 0) {
            if (view.isSelected()) {
                if (position == 0) {
                    selectedTypes.remove(item.getTrees().get(0).getKey());
                } else {
                    selectedLengths.remove(item.getTrees().get(0).getKey());
                }
            } else {
                clearSelect(position);
                if (position == 0) {
                    selectedTypes.clear();
                    selectedTypes.add(item.getTrees().get(0).getKey());
                } else {
                    selectedLengths.clear();
                    selectedLengths.add(item.getTrees().get(0).getKey());
                }
            }
        } else {
            if (view.isSelected()) {
                if (position == 0) {
                    selectedTypes.remove(item.getTrees().get(childPosition).getKey());
                } else {
                    selectedLengths.remove(item.getTrees().get(childPosition).getKey());
                }
            } else {
                views[position][0].setSelected(false);
                if (position == 0) {
                    selectedTypes.remove(item.getTrees().get(0).getKey());
                    selectedTypes.add(item.getTrees().get(childPosition).getKey());
                } else {
                    selectedLengths.remove(item.getTrees().get(0).getKey());
                    selectedLengths.add(item.getTrees().get(childPosition).getKey());
                }
            }
        }
        // The toggle runs last, so every branch above tests the state the view had before this
        // click.
        view.setSelected(!view.isSelected());
    }


    private void clearSelect(int position) {
        for (int i = 0; i < views[position].length; i++) {
            if (i == 0) continue;
            views[position][i].setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    /**
     * Returns the adapter's own list rather than a copy, so later clicks and reset change what the
     * caller holds.
     */
    public ArrayList<String> getSelectLength() {
        return selectedLengths;
    }

    public ArrayList<String> getSelectType() {
        return selectedTypes;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SukItemHolder sukHolder = (SukItemHolder) holder;
        if (items != null && items.size() > 0) {
            sukHolder.bindItem(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemScreenBindingBase dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131493101, parent, false);
        // Inflated through DataBindingUtil so that the holder's getBinding call finds the binding;
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new SukItemHolder(dataBinding.getRoot());
    }

    public void reset() {
        selectedLengths.clear();
        selectedTypes.clear();

        for (int i = 0; i < items.size(); i++) {
            for (int j = 0; j < views[i].length; j++) {
                views[i][j].setSelected(false);
            }
        }
    }

    private class SukItemHolder extends RecyclerView.ViewHolder {
        ItemScreenBindingBase binding;

        SukItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.getBinding(itemView);
        }

        private void bindItem(int position) {
            SukBean item = items.get(position);
            binding.executePendingBindings();
            binding.titleText.setText(item.getTitle());
            // A recycled holder still carries the previous row's tags, so they are removed before
            // the new ones are added.
            binding.tagsLayout.removeAllViews();
            if (item.getTrees() != null && item.getTrees().size() != 0) {
                final TextView[] views = new TextView[item.getTrees().size()];
                for (int i = 0; i < item.getTrees().size(); i++) {
                    TextView tagBinding = createTextView(item, position, binding.tagsLayout, i);
                    tagBinding.setText(item.getTrees().get(i).getValue());
                    // Selection is restored from the key lists, so a row scrolled away and back
                    // keeps what the user picked.
                    tagBinding.setSelected((position == 0 ? selectedTypes : selectedLengths).contains(item.getTrees().get(i).getKey()));

                    binding.tagsLayout.addView(tagBinding);

                    views[i] = tagBinding;
                }
                // The local array shadows the field, hence the qualified name; only from here on
                // can onTagClick, clearSelect and reset reach this row's views.
                SukFilterAdapter.this.views[position] = views;
            }
        }
    }

    private TextView createTextView(SukBean item, int position, FlexboxLayout layout, int childPosition) {
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }

        TextView textView;
        // Labels longer than four characters take the first inflate call, except in row 1, where
        // every label takes the second. A five-character label in row 0 takes the first call; the
        // same label in row 1 takes the second.
        if (item.getTrees().get(childPosition).getValue().length() > 4 && position!=1) {
            textView=(TextView) inflater.inflate(2131493112,layout,false);
        }else{
            textView = (TextView) inflater.inflate(2131493111,layout,false);
        }

        // The lambda captures this tag's row, index and item, so each click passes its own
        // position without a lookup.
        textView.setOnClickListener(v -> onTagClick(childPosition, textView, position, item, v));

        return textView;
    }
}

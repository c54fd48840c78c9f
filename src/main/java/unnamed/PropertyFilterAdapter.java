/*
 * Shows one row per VehicelInfoBean with its title and a wrapping set of text chips, and keeps one
 * selection per group. findKeyForValue ties groups 0 to 3 to four dictionary lookups, and a
 * selection is held twice: as chip text in selectedValues and as the looked-up key in
 * selectedKeys. bindItem creates the chips and stores them in textViews. A tap runs put, then
 * initStatus restyles every chip, then the listener receives selectedKeys. setDefaultSelect
 * instead parks keys in pendingKeys, and initStatus turns each into a selection once a chip whose
 * text maps to that key exists.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.util.SimpleArrayMap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.velnovio.transport.entity.VehicelInfoBean;
import com.velnovio.transport.utils.DictionaryLookupUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PropertyFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<VehicelInfoBean> vehicleInfos;
    private OnSelectListener selectListener;
    /**
     * Maps a group index to its selected chip text; a missing entry means nothing is selected in
     * that group.
     */
    private HashMap<Integer, String> selectedValues = new HashMap<>();
    private String[] selectedKeys = new String[4]; // 顺序是  车型 车长 能源类型  轴数
    /**
     * Keys from setDefaultSelect not yet matched to a chip; put clears a group's entry so a tap
     * wins over the default.
     */
    private String[] pendingKeys = new String[4];
    /**
     * One row of chips per group, filled by bindItem; a row stays an empty array until its group
     * is bound, so initStatus styles nothing there.
     */
    private TextView[][] textViews;


    public PropertyFilterAdapter(Context context) {
        new SimpleArrayMap<>();
        inflater = null;
        this.context = context;
        vehicleInfos = new ArrayList<>();
        // Zero rows make initStatus do nothing before setData.
        textViews = new TextView[0][0];
    }

    public void setSelectPropertyListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder recovers this binding from the root view, so the view has to be inflated
        // through DataBindingUtil.
        TreeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                2131493106, parent, false);
        return new TreeItemViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TreeItemViewHolder viewHolder = (TreeItemViewHolder)holder;
        if(vehicleInfos != null && vehicleInfos.size() > 0)
        viewHolder.bindItem(position);
        // Runs after each bind so chips just created pick up the current and pending selections.
        initStatus();
    }

    @Override
    public int getItemCount() {
        return vehicleInfos.size();
    }


    public void setData(List<VehicelInfoBean> vehicleInfos) {
        this.vehicleInfos = vehicleInfos;
        // Requires a non-null list; every row is reset to an empty array and refilled as groups
        // are bound.
        this.textViews = new TextView[vehicleInfos.size()][0];
        notifyDataSetChanged();
    }

    public void setDefaultSelect(String[] selectedKeys) {
        // Anything but a four-entry array is ignored. The array replaces selectedKeys before the
        // first-entry check, so with an empty first entry it is stored without pending keys or a
        // listener call.
        if(selectedKeys == null || selectedKeys.length != 4) return;
        this.selectedKeys = selectedKeys;
        if(!TextUtils.isEmpty(selectedKeys[0])) {
            for (int i = 0; i < selectedKeys.length; i++) {
                // Each entry is kept as a pending key for its group. initStatus selects the chip
                // whose text maps to it.
                pendingKeys[i] = selectedKeys[i];
                // The old chip text is dropped so the pending key, not an earlier tap, decides the
                // selection.
                selectedValues.remove(i);
            }
            if (selectListener != null) {
                selectListener.select(this.selectedKeys);
            }
        }
    }

    private class TreeItemViewHolder extends RecyclerView.ViewHolder {
        TreeItemBinding binding;
        TreeItemViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.getBinding(view);
        }

        private void bindItem(int gPos) {
            VehicelInfoBean vehicelInfoBean = vehicleInfos.get(gPos);
            binding.executePendingBindings();
            binding.titleText.setText(vehicelInfoBean.getTitle());
            // Chips are rebuilt on every bind, so a recycled holder never keeps another group's
            // chips.
            binding.treeLayout.removeAllViews();
            // With no children the row shows only the title, and textViews[gPos] is left
            // unchanged.
            if (vehicelInfoBean.getTrees() == null
                    || vehicelInfoBean.getTrees().size() == 0) return;

            TextView[] views = new TextView[vehicelInfoBean.getTrees().size()];
            for (int j = 0; j < vehicelInfoBean.getTrees().size(); j++) {
                TextView tv = createTextView(vehicelInfoBean, gPos,
                        binding.treeLayout, j);
                binding.treeLayout.addView(tv);
                views[j] = tv;
            }

            textViews[gPos] = views;
        }
    }


    private TextView createTextView(VehicelInfoBean bean, int gPos, FlexboxLayout layout, int childPos) {
        if(inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        String childText = (String)bean.getTrees().get(childPos);

        TextView childView = (TextView)inflater.inflate(2131493111, layout, false);
        childView.setText(childText);
        // The lambda captures the group and child indexes, which is how put learns which group and
        // text were tapped.
        childView.setOnClickListener(view -> onItemSelected(gPos, bean, childPos, view));
        return childView;
    }

    private void onItemSelected(int gPos, VehicelInfoBean bean, int childPos, View view) {
        // Order matters: put updates the maps, initStatus redraws from them, and only then does
        // the listener see the updated keys.
        put(gPos, (String)bean.getTrees().get(childPos));
        initStatus();
        if (selectListener != null) {
            selectListener.select(selectedKeys);
        }
    }

    private void initStatus() {
        for(int i = 0; i< textViews.length; i++) {
            // Example: pendingKeys[1] is "k" and the group's chips read "A" and "B"; if
            // findVehicleLengthKey("B") returns "k", selectedValues maps 1 to "B" and the pending
            // key is cleared. With no matching chip the key stays pending for a later call.
            if (i < pendingKeys.length && !TextUtils.isEmpty(pendingKeys[i])) {
                for (TextView view : textViews[i]) {
                    String viewText = view.getText().toString();
                    if (pendingKeys[i].equals(findKeyForValue(i, viewText))) {
                        selectedValues.put(i, viewText);
                        pendingKeys[i] = null;
                        break;
                    }
                }
            }
            String selectedValue = selectedValues.get(i);

            // 设置选中的状态
            TextView[] views = textViews[i];
            for(TextView view: views) {
                String viewText = view.getText().toString();
                // Only the chip whose text equals the group's selected text is marked selected;
                // all chips stay enabled.
                if(!TextUtils.isEmpty(selectedValue) && selectedValue.equals(viewText)) {
                    view.setEnabled(true);
                    view.setSelected(true);
                } else {
                    view.setSelected(false);
                    view.setEnabled(true);
                }
            }
        }
    }

    public String findKeyForValue(int position, String value) {
        // A position outside 0 to 3 returns this initial value unchanged.
        String key = "";
        switch (position) {
            case 0: // 车型
                key = DictionaryLookupUtils.findVehicleTypeKey(value);
                break;
            case 1: // 车长
                key = DictionaryLookupUtils.findVehicleLengthKey(value);
                break;
            case 2: // 能源类型
                key = DictionaryLookupUtils.findEnergyTypeKey(value);
                break;
            case 3: // 轴数
                key = DictionaryLookupUtils.findAxisNumKey(value);
                break;
        }

        return key;
    }

    public void put(int gPos, String value) {
        // gPos must be 0 to 3 to index the four-entry arrays.
        pendingKeys[gPos] = null;
        String selectedValue = selectedValues.get(gPos);
        // Tapping the selected chip again clears the group; tapping a different one replaces it.
        // Example: group 0 holds "A"; tapping "A" removes it and nulls selectedKeys[0], while
        // tapping "B" stores "B" and the key looked up for it.
        if(!TextUtils.isEmpty(selectedValue)) {
            if(selectedValue.equals(value)) {
                selectedValues.remove(gPos);
                selectedKeys[gPos] = null;
            } else {
                selectedValues.put(gPos, value);
                selectedKeys[gPos] = findKeyForValue(gPos, value);
            }
        } else {
            selectedValues.put(gPos, value);
            selectedKeys[gPos] = findKeyForValue(gPos, value);
        }

    }

    public interface OnSelectListener {
        void select(String[] selectKeys);
    }
}

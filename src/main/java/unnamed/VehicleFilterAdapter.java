/*
 * Shows vehicle properties as rows of selectable option tags and greys out options that no allowed
 * combination supports. setData supplies one VehicelInfoBean per row, and the row position doubles
 * as the property index: 0 type, 1 length, 2 tailboard, 3 energy, 4 axis. Each bound row builds
 * one TextView per tree value in a FlexboxLayout and stores them in itemViews. A click toggles the
 * value in selectedValues and selectedArray. addProperty then rebuilds optionsByIndex from the
 * propFitList combinations that match every selection and the plate color, and initStatus sets
 * each tag's selected and enabled state. The listener receives selectedArray afterwards.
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
import com.velnovio.transport.entity.VehiclePropFitBean;
import com.velnovio.transport.utils.DictionaryLookupUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import com.velnovio.transport.R;

/**
 * 由于筛选车型的结果同样是通过车型的树形结构对应的，
 * 所以要选择某个车型选项时，根据之前已有的选项，需要计算出当前的选项合法的路径，
 * 否则将无法查看数据。  这个功能是需要筛选视图在画面上，标记出无法查询的选项
 */
public class VehicleFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<VehicelInfoBean> vehicleInfos;//整车部分的树形选项结构
    private OnPropertySelectListener selectListener;

    /*
     保存所有已选择的车型的属性的值。
     key是属性的下标  value是对应的选项的value值
     */
    private HashMap<Integer, String> selectedValues = new HashMap<>();

    /**
     * 保存所有可以选择的选中的值
     */
    private SimpleArrayMap<Integer, List<String>> optionsByIndex = new SimpleArrayMap<>();

    /**
     * Shared counter used only inside the addProperty loop; it is reset to 0 after each
     * combination is checked.
     */
    private int matchCount = 0; // 已选属性中匹配的数量

    // 可选的全部车辆属性组合
    private List<VehiclePropFitBean> propFitList;
    /**
     * Mirror of selectedValues with five slots, holding null for unselected indices. It is the
     * array handed to the listener, and setDefaultSelect may replace it with the caller's own
     * array.
     */
    private String[] selectedArray = new String[5];
    /**
     * A combination counts as allowed only when its plate color equals this value. It starts
     * empty, so setSelectColor must set it before any combination can qualify.
     */
    private String plateColorCode = "";

    private LayoutInflater inflater = null;

    private Context context;

    //保存选项视图，方便根据状态进行切换显示
    private TextView[][] itemViews;

    /**
     * propFitList is kept as passed and must be non-null before addProperty runs, because that
     * method loops over it.
     */
    public VehicleFilterAdapter(Context context, List<VehiclePropFitBean> list) {
        this.context = context;
        vehicleInfos = new ArrayList<>();
        itemViews = new TextView[0][0];
        propFitList = list;
    }

    /**
     * 当选择属性后，根据之前已选择的属性计算可以继续选择的其他属性，
     * 然后根据不同情况设置视图变灰，不能选中
     */
    private void addProperty() {

        // 具体创建的 optionsByIndex 的属性有哪些由这里决定
        for (int i = 0; i < vehicleInfos.size(); i++) {
            // Each call puts a fresh empty list for every row, so the allowed options are rebuilt
            // from scratch rather than accumulated.
            List<String> canUseValues = new ArrayList<>();
            optionsByIndex.put(i, canUseValues);
        }

        // For each combination, every selected index is compared with the matching field. For
        // example, with type "A" and axis "3" selected, a combination qualifies only if its type
        // code is "A" and its axis number is "3", which makes matchCount 2 and equal to the
        // selection count.
        for (int i = 0; i < propFitList.size(); i++) {
            final VehiclePropFitBean permission = propFitList.get(i);
            // 判断这个提供的全部属性是否包含所有已选的属性，
            // 如果包含才可以添加到选择开始的列表中
            Set<Integer> set = selectedValues.keySet();
            for (Integer integer : set) {
                String value = selectedValues.get(integer);
                switch (integer) { // 当前5种车型属性
                    case 0: // 车型
                        if (value.equals(permission.getVehicle_type_code())) {
                            matchCount++;
                        }
                        break;

                    case 1: // 车长
                        if (value.equals(permission.getVehicle_length())) {
                            matchCount++;
                        }
                        break;
                    case 2: // 尾板
                        // Indices 2 and 3 count as matches for every combination, so a tailboard
                        // or energy selection never narrows the allowed set.
                        matchCount++;
                        break;
                    case 3: // 能源类型
                        matchCount++;
                        break;
                    case 4: // 车轴
                        if (value.equals(permission.getVehicle_axis_number())) {
                            matchCount++;
                        }
                        break;
                }
            }
            // 判断车辆提供的属性是否包含所有已选属性
            boolean can = false;
            // 同时车牌颜色需一致
            if (matchCount == set.size() && permission.getVehicle_plate_color_code().equals(plateColorCode)) {
                can = true;
            }
            matchCount = 0;
            if (can) {
                // 添加可选的车辆属性
                for (int j = 0; j < optionsByIndex.size(); j++) {
                    List<String> values = optionsByIndex.get(j);
                    switch (j) {
                        case 0:
                            if (!values.contains(permission.getVehicle_type_code())) {
                                values.add(permission.getVehicle_type_code());
                            }
                            break;
                        case 1:
                            if (!values.contains(permission.getVehicle_length())) {
                                values.add(permission.getVehicle_length());
                            }
                            break;
                        case 2: // 尾板   接口无关联，默认全部放行
                            break;
                        case 3: // 能源类型   接口无关联，默认全部放行
                            break;
                        case 4:
                            if (!values.contains(permission.getVehicle_axis_number())) {
                                values.add(permission.getVehicle_axis_number());
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * index is the row position used as the property index, and treeIndex picks the raw value from
     * that row's tree list. The raw value becomes display text through the DictionaryLookupUtils
     * lookup for that property.
     */
    private TextView createTextView(final VehicelInfoBean data, final int index, FlexboxLayout parent, final int treeIndex) {
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        // An index outside 0 to 4 leaves the text empty, which picks the short layout below.
        String source = "";
        switch (index) { // 车辆属性转为显示文字
            case 0: // 车型
                source = DictionaryLookupUtils.findVehicleTypeValue(data.getTrees().get(treeIndex));
                break;
            case 1: // 车长
                source = DictionaryLookupUtils.findVehicleLengthValue(data.getTrees().get(treeIndex));
                break;
            case 2: // 尾板
                source = DictionaryLookupUtils.findTailboardValue(data.getTrees().get(treeIndex));
                break;
            case 3: // 能源类型
                source = DictionaryLookupUtils.findEnergyTypeValue(data.getTrees().get(treeIndex));
                break;
            case 4: // 轴数
                source = DictionaryLookupUtils.findAxisNumValue(data.getTrees().get(treeIndex));
                break;
        }
        TextView textView;
        // Texts longer than five characters get the flex_view_7chars layout: a 6-character label
        // uses it, while a 5-character label gets flex_view_layout.
        if (source.length() >5){
           textView =(TextView) inflater.inflate(R.layout.flex_view_7chars, parent, false);
        }else{
            textView =(TextView) inflater.inflate(R.layout.flex_view_layout, parent, false);
        }
        textView.setText(source);
        // The handler captures the row, the data and treeIndex, so a click acts on the raw tree
        // value, not on the shown text.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPropertyClicked(index, data, treeIndex, v);
            }
        });
        return textView;
    }

    /**
     * @param index     属性的下标
     * @param treeIndex 节点的下标
     */
    private void onPropertyClicked(int index, VehicelInfoBean data, int treeIndex, View v) {
        // The order matters. put updates the selection, addProperty rebuilds the allowed options
        // from it, and initStatus then restyles every bound tag against both.
        put(index, data.getTrees().get(treeIndex));
        addProperty();
        initStatus();
        // The listener gets the live selectedArray, not a copy, so later clicks change the array
        // it holds.
        if (selectListener != null) {
            selectListener.select(selectedArray);

        }
    }


    /**
     * 设置每个能被选择和已选择状态
     */
    private void initStatus() {
        // Each tag's text is turned back into a raw value through the matching Key lookup. The
        // comparison relies on that lookup returning the value the text was built from.
        for (int i = 0; i < itemViews.length; i++) {
            TextView[] views = itemViews[i];
            //可选状态的集合
            List<String> values = optionsByIndex.get(i);
            //当前项的已选值
            String value = selectedValues.get(i);
            for (TextView textView : views) {
                String s = textView.getText().toString();
                String sourceValue = "";
                switch (i) { // 显示文字转回属性值
                    case 0: // 车型
                        sourceValue = DictionaryLookupUtils.findVehicleTypeKey(s);
                        break;
                    case 1: // 车长
                        sourceValue = DictionaryLookupUtils.findVehicleLengthKey(s);
                        break;
                    case 2: // 尾板
                        sourceValue = DictionaryLookupUtils.findTailboardKey(s);
                        break;
                    case 3: // 能源类型
                        sourceValue = DictionaryLookupUtils.findEnergyTypeKey(s);
                        break;
                    case 4: // 轴数
                        sourceValue = DictionaryLookupUtils.findAxisNumKey(s);
                        break;
                }
                if (i == 2 || i == 3) { // 尾板、能源类型  接口无关联，只需设置选中状态
                    if (!TextUtils.isEmpty(value) && value.equals(sourceValue)) {
                        textView.setSelected(true);
                    } else {
                        textView.setSelected(false);
                    }
                } else { // 其余属性，已选、可选、不可选三种状态
                    // Rows with a missing or empty option list keep their current state. This
                    // covers every row before addProperty has first run.
                    if (values == null || values.size() == 0) continue;
                    //已选状态
                    if (!TextUtils.isEmpty(value) && value.equals(sourceValue)) {
                        textView.setEnabled(true);
                        textView.setSelected(true);
                    } else {
                        if (values.contains(sourceValue)) { // 可选状态
                            textView.setEnabled(true);
                            textView.setSelected(false);
                        } else { // 不可选状态
                            textView.setSelected(false);
                            textView.setEnabled(false);
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return vehicleInfos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PropertyViewHolder vh = (PropertyViewHolder) holder;
        // initStatus runs on every bind and restyles all bound rows, so a newly created row
        // immediately shows the current selected and enabled states.
        if (vehicleInfos != null && vehicleInfos.size() > 0) {
            vh.bindItem(position);
        }
        initStatus();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // PropertyViewHolder gets this binding back through DataBindingUtil.getBinding on the root
        // view.
        TreeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_vehicle_info, parent, false);
        PropertyViewHolder vh = new PropertyViewHolder(binding.getRoot());
        return vh;
    }

    /**
     * Works as a toggle. Choosing the value already held for an index clears it, and any other
     * value replaces it. For example, clicking length "4.2" twice selects it and then deselects
     * it.
     */
    public void put(int index, String value) {
        String s = selectedValues.get(index);
        if (!TextUtils.isEmpty(s)) {
            if (s.equals(value)) {
                selectedValues.remove(index);
                selectedArray[index] = null;
            } else {
                selectedValues.put(index, value);
                selectedArray[index] = value;
            }
        }else{
            selectedValues.put(index, value);
            selectedArray[index] = value;
        }

    }

    /**
     * Resets itemViews to one empty array per row, which drops the old tags until each row is
     * bound again. The current selection is kept.
     */
    public void setData(List<VehicelInfoBean> data) {
        this.vehicleInfos = data;
        itemViews = new TextView[data.size()][0];
        notifyDataSetChanged();
    }

    /**
     * Needs exactly five entries; otherwise nothing changes. The caller's array becomes
     * selectedArray before the first-entry check, so an empty first entry replaces the array but
     * copies nothing and notifies no one. Tags are not restyled here; initStatus runs on the next
     * bind.
     */
    public void setDefaultSelect(String[] defaultSelect) {
        if (defaultSelect == null || defaultSelect.length != 5) return;
        selectedArray = defaultSelect;
        if (TextUtils.isEmpty(defaultSelect[0])) return;
        // Only non-empty entries are copied.
        for (int i = 0; i < defaultSelect.length; i++) {
            if (!TextUtils.isEmpty(defaultSelect[i])) {
                selectedValues.put(i, defaultSelect[i]);
            }
        }
        addProperty();
        if (selectListener != null) {

            selectListener.select(selectedArray);
        }
    }

    /**
     * A changed, non-empty color clears every selection and recomputes the options under the new
     * color. An empty color is stored, but selections and tag states stay as they are. The
     * listener is not called here.
     */
    public void setSelectColor(String colorCode) {
        if(plateColorCode.equals(colorCode)) return;
        plateColorCode = colorCode;
        if(TextUtils.isEmpty(colorCode)) return;
        selectedValues.clear();
        Arrays.fill(selectedArray, null);
        addProperty();
        initStatus();
    }

    private class PropertyViewHolder extends RecyclerView.ViewHolder {
        TreeItemBinding binding;

        PropertyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.getBinding(itemView);
        }

        /**
         * Tags are recreated on each bind after removeAllViews, and the new array replaces
         * itemViews[position], so initStatus styles the tags currently on screen. A row with no
         * tree values returns early and keeps its earlier itemViews entry.
         */
        private void bindItem(final int position) {
            VehicelInfoBean data = vehicleInfos.get(position);
            binding.executePendingBindings();
            binding.titleText.setText(data.getTitle());
            binding.treeLayout.removeAllViews();
            if (data.getTrees() == null || data.getTrees().size() == 0)
                return;
            TextView[] views = new TextView[data.getTrees().size()];
            for (int i = 0; i < data.getTrees().size(); i++) {
                TextView textView = createTextView(data, position, binding.treeLayout, i);
                binding.treeLayout.addView(textView);
                views[i] = textView;
            }

            itemViews[position] = views;
        }
    }

    public void setSelectPropertyListener(OnPropertySelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * select receives the five-slot array, indexed like the rows, with null or empty entries for
     * unselected slots.
     */
    public interface OnPropertySelectListener {
        void select(String[] selectedArray);
    }
}

/*
 * Loads CityDataManager.provinces on first use, lists the province names, and lays out the current
 * province's cities as toggle tags in a flexbox. The selected map and provinceIndex are fields of
 * the dialog, so when the same instance is shown again it keeps the last choice and province.
 * Reset clears the map and redraws, OK passes the cities to the listener, and show styles the
 * window as a full-width bottom sheet.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.ProvinceBean;
import com.velnovio.transport.utils.CityDataManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Bottom dialog choosing any number of cities, province by province: type 0 for the loading
 * area, 1 for the unloading area. The choice is kept between openings; OK hands the chosen
 * cities, in the order picked, to OkClickListener (an empty list clears the filter).
 */
public class AreaSelectDialog extends Dialog {

  private final int type;
  /**
   * Keyed by city code, so a city is held once; insertion order is the order returned on OK, and a
   * city picked again after removal moves to the end.
   */
  private final LinkedHashMap<String, ProvinceBean.CityListBean> selected = new LinkedHashMap<>();
  private OkClickListener okClickListener;
  private FlexboxLayout cityLayout;
  /**
   * Remembered province, which is shown again when the dialog reopens.
   */
  private int provinceIndex;

  public AreaSelectDialog(Context context, int type) {
    super(context, R.style.dialog);
    this.type = type;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_area_select);
    if (CityDataManager.provinces == null) {
      CityDataManager.init(getContext());
    }
    ((TextView) findViewById(R.id.tv_title))
        .setText(type == 0 ? R.string.goods_area_delivery : R.string.goods_area_receiving);
    cityLayout = findViewById(R.id.fl_city);
    ArrayList<String> names = new ArrayList<>();
    for (ProvinceBean province : CityDataManager.provinces) {
      names.add(province.getName());
    }
    ListView provinceList = findViewById(R.id.lv_province);
    provinceList.setAdapter(new ArrayAdapter<>(getContext(),
        android.R.layout.simple_list_item_activated_1, names));
    provinceList.setOnItemClickListener((parent, view, position, id) -> showCities(position));
    // Marks the remembered province as checked before its cities are drawn.
    provinceList.setItemChecked(provinceIndex, true);
    showCities(provinceIndex);

    findViewById(R.id.tv_reset).setOnClickListener(v -> {
      selected.clear();
      // Redraws the current province so that its tags lose their selected state.
      showCities(provinceIndex);
    });
    findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    findViewById(R.id.tv_ok).setOnClickListener(v -> {
      if (okClickListener != null) {
        // A new list is built, so later changes to the selection do not reach what the listener
        // received.
        okClickListener.click(new ArrayList<>(selected.values()));
      }
      dismiss();
    });
  }

  private void showCities(int index) {
    provinceIndex = index;
    cityLayout.removeAllViews();
    // An index past the list, or a province with no city list, leaves the tag area empty.
    if (index >= CityDataManager.provinces.size()
        || CityDataManager.provinces.get(index).getCityList() == null) {
      return;
    }
    LayoutInflater inflater = LayoutInflater.from(getContext());
    for (ProvinceBean.CityListBean city : CityDataManager.provinces.get(index).getCityList()) {
      TextView tag = (TextView) inflater.inflate(R.layout.flex_tag_choice, cityLayout, false);
      tag.setText(city.getName());
      // A tag starts selected if its code is already in the map, which keeps picks visible across
      // province switches.
      tag.setSelected(selected.containsKey(city.getCode()));
      tag.setOnClickListener(v -> {
        // The tag's selected state mirrors the map: tapping a selected tag removes its code, and
        // tapping any other adds it, before the state flips.
        if (v.isSelected()) {
          selected.remove(city.getCode());
        } else {
          selected.put(city.getCode(), city);
        }
        v.setSelected(!v.isSelected());
      });
      cityLayout.addView(tag);
    }
  }

  @Override
  public void show() {
    // The window is styled after super.show on every showing: it is anchored at the bottom,
    // slightly dimmed and animated.
    super.show();
    Window window = getWindow();
    if (window != null) {
      window.setWindowAnimations(R.style.view_dialog_anim);
      window.setGravity(Gravity.BOTTOM);
      window.setDimAmount(0.3f);
      // Clears the decor padding so that the MATCH_PARENT width reaches the screen edges.
      window.getDecorView().setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams params = window.getAttributes();
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      window.setAttributes(params);
    }
  }

  public void setOnClickOkListener(OkClickListener okClickListener) {
    this.okClickListener = okClickListener;
  }

  public interface OkClickListener {
    void click(ArrayList<ProvinceBean.CityListBean> citys);
  }
}

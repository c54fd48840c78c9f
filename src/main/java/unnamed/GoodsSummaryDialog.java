/*
 * Shows a bottom sheet with goods totals and a per-stop list. The constructor only stores the stop
 * list and the totals. onCreate formats the totals into one string and hands the list to
 * BiddingPointAdapter. show restyles the window after it is displayed. Either the close icon or
 * the OK text dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velnovio.transport.R;
import com.velnovio.transport.entity.BiddingPointGoodsViewsBean;
import com.velnovio.transport.utils.FormatValidateUtils;

import java.util.List;

/**
 * Bottom dialog with the goods of every stop (BiddingPointAdapter) under the totals. Weight is
 * sent in grams and volume in cm³, so they are shown divided by 1000 and 1,000,000; a zero total
 * shows "--".
 */
public class GoodsSummaryDialog extends Dialog {

  private final List<BiddingPointGoodsViewsBean> points;
  private final double totalWeight;
  private final double totalCube;
  private final long totalPackages;

  public GoodsSummaryDialog(Context context, List<BiddingPointGoodsViewsBean> points,
      double totalWeight, double totalCube, long totalPackages) {
    super(context, R.style.dialog);
    this.points = points;
    this.totalWeight = totalWeight;
    this.totalCube = totalCube;
    this.totalPackages = totalPackages;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_goods_info);
    // Example: 12500 becomes 12.5 before formatDouble. A total of 0 skips formatting and shows the
    // dash.
    String weight = totalWeight == 0 ? "--" : FormatValidateUtils.formatDouble(totalWeight / 1000);
    // Example: 2500000 becomes 2.5.
    String cube = totalCube == 0 ? "--" : FormatValidateUtils.formatDouble(totalCube / 1000000);
    // Packages are a plain count, so there is no unit conversion; any nonzero value, negative
    // included, is printed as is.
    String packages = totalPackages == 0 ? "--" : String.valueOf(totalPackages);
    ((TextView) findViewById(R.id.tv_total))
        .setText(getContext().getString(R.string.goods_summary_total, weight, cube, packages));
    RecyclerView recyclerView = findViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // The adapter receives the list given to the constructor.
    recyclerView.setAdapter(new BiddingPointAdapter(getContext(), points));
    findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    findViewById(R.id.tv_ok).setOnClickListener(v -> dismiss());
  }

  @Override
  public void show() {
    // The window changes come after super.show(), so they apply to the window once it is showing.
    super.show();
    Window window = getWindow();
    // Without a window, the dialog keeps its default placement and style.
    if (window != null) {
      window.setWindowAnimations(R.style.view_dialog_anim);
      window.setGravity(Gravity.BOTTOM);
      window.setDimAmount(0.3f);
      // Zero decor padding plus a MATCH_PARENT width lets the sheet span the full screen width at
      // the bottom.
      window.getDecorView().setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams params = window.getAttributes();
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      window.setAttributes(params);
    }
  }
}

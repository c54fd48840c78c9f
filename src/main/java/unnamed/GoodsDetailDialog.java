/*
 * Shows the shipment goods list in a full-width dialog anchored to the bottom of the window. The
 * constructor stores the list, and onCreate inflates R.layout.dialog_goods_info_hide into binding.
 * initView then wires a ShipmentGoodsAdapter, a row spacing rule and two click streams. show sizes
 * the window once it is displayed. goodsList and context are shared across construction, initView
 * and show.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.velnovio.transport.entity.WayBillDetailBean;

import java.util.ArrayList;
import java.util.List;
import com.jakewharton.rxbinding2.view.RxView;
import com.velnovio.transport.R;

/**
 * Bottom dialog that lists shipment goods using R.layout.dialog_goods_info_hide. Both the close
 * and confirm clicks just dismiss it.
 */
public class GoodsDetailDialog extends Dialog {
  private Context context;
  /**
   * Starts as an empty list so that a null argument still leaves a non-null list for the adapter
   * and for the size check in show.
   */
  private List<WayBillDetailBean.ShipmentRequestGoodsListBean> goodsList = new ArrayList<>();
  private IconRecyclerBinding binding;

  public GoodsDetailDialog(Context context, List<WayBillDetailBean.ShipmentRequestGoodsListBean> goodsList) {
    super(context, R.style.dialog);
    this.context = context;
    // A null list is ignored and the empty default is kept. A non-null list is kept by reference.
    if (goodsList != null) {
      this.goodsList = goodsList;
    }
  }

  private void onCloseClick(Object o) throws Exception {
    dismiss();
  }

  private void onConfirmClick(Object o) throws Exception {
    dismiss();
  }

  /**
   * Reads binding, so it must run after inflation; onCreate calls it right after setContentView.
   */
  @SuppressLint("CheckResult")
  private void initView() {
    ShipmentGoodsAdapter adapter = new ShipmentGoodsAdapter(context, null);
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setNestedScrollingEnabled(false);
    // Spacing applies only between rows. Position 0 returns with the offsets left by super, and
    // every later row gets DensityUtils.dp2px(getContext(), 8) on top and 0 on the other sides.
    binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) return;
        outRect.set(DensityUtils.dp2px(getContext(), 0), DensityUtils.dp2px(getContext(), 8),
                DensityUtils.dp2px(getContext(), 0), DensityUtils.dp2px(getContext(), 0));
      }
    });
    // The list reaches the adapter here, because the adapter was constructed with null.
    adapter.setNewData(goodsList);

    // icon acts as close and emptyText as confirm, and both only dismiss. The returned Disposables
    // are not kept, which the CheckResult suppression above allows.
    RxView.clicks(binding.icon).subscribe(this::onCloseClick);
    RxView.clicks(binding.emptyText).subscribe(this::onConfirmClick);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflated with no parent because setContentView on the next line attaches the root to the
    // dialog window.
    binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
            R.layout.dialog_goods_info_hide, null, false);
    setContentView(binding.getRoot());

    initView();
  }

  @Override
  public void show() {
    // Window changes come after super.show(). getWindow() can return null, so they are guarded.
    super.show();
    Window window = getWindow();
    if (null != window) {
      window.setWindowAnimations(R.style.view_dialog_anim);
      window.setGravity(Gravity.BOTTOM);
      window.setDimAmount(0.3f);
      window.getDecorView().setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      // Short lists get a fixed height: 0 or 1 item gives DensityUtils.dp2px(context, 300), while
      // 2 or more items wrap their content.
      if (goodsList != null && goodsList.size() < 2) {
        layoutParams.height = DensityUtils.dp2px(context, 300);
      } else {
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      }
      window.setAttributes(layoutParams);
    }
  }
}

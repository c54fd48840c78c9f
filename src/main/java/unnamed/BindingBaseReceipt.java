/*
 * Exposes the views of the grab order result screen: an icon, a title, a result line, a reason, a
 * reminder and two actions. The constructor takes views named after the layout and stores them
 * under different field names. The static methods inflate or bind using the
 * activity_grab_order_result layout and the default component.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.activity_grab_order_result: the grab result, its reason, the tax-app reminder and the two buttons.
 */
public abstract class BindingBaseReceipt extends ViewDataBinding {
  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final TextView closeView;

  @NonNull
  public final TextView msgView;

  @NonNull
  public final TextView remindView;

  @NonNull
  public final TextView resultView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView detailView;

  /**
   * Parameter names follow the layout, but field names do not. To match a field to its view, trace
   * it through the assignments below; for example, tvOk becomes closeView and tvViewOrder becomes
   * detailView.
   */
  protected BindingBaseReceipt(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivRemind, RelativeLayout rlRemind, TextView tvOk,
      TextView tvReason, TextView tvRemind, TextView tvResult, TextView tvTitle,
      TextView tvViewOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultIcon = ivIcon;
    this.closeView = tvOk;
    this.msgView = tvReason;
    this.remindView = tvRemind;
    this.resultView = tvResult;
    this.titleView = tvTitle;
    this.detailView = tvViewOrder;
  }

  @NonNull
  public static BindingBaseReceipt inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BindingBaseReceipt>inflateInternal(inflater, R.layout.activity_grab_order_result, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindingBaseReceipt inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  public static BindingBaseReceipt bind(@NonNull View view) {
    return (BindingBaseReceipt)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_grab_order_result);
  }
}

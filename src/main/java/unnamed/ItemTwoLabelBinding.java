/*
 * Exposes the two text views of item_goods_list_adapter as firstLabel and secondLabel, and builds
 * itself by binding an existing view or by inflating that layout. Every overload funnels into the
 * base class's bind or inflateInternal with that layout id. When the caller gives no component,
 * DataBindingUtil's default component is substituted.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.item_goods_list_adapter with two text views.
 */
public abstract class ItemTwoLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  /**
   * tvLabel is stored as firstLabel and tvContent as secondLabel. Swapping the arguments would
   * swap which view each field names.
   */
  protected ItemTwoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = tvLabel;
    this.secondLabel = tvContent;
  }

  public static ItemTwoLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTwoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it returns the same kind of binding as the
    // deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTwoLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_goods_list_adapter.
    return (ItemTwoLabelBinding)bind(component, view, R.layout.item_goods_list_adapter);
  }

  @Deprecated
  @NonNull
  public static ItemTwoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTwoLabelBinding)inflateInternal(inflater, R.layout.item_goods_list_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTwoLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTwoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and must be added by the caller.
    return (ItemTwoLabelBinding)inflateInternal(inflater, R.layout.item_goods_list_adapter, null, false, component);
  }
}

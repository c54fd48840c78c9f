/*
 * Holds the photo and three text views of R.layout.item_goods__shipment and exposes static bind
 * and inflate entry points. Each plain overload fills in DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated overload that takes the component. That overload calls
 * ViewDataBinding's bind or inflateInternal with the layout id and casts the result to
 * CargoItemBinding.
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

public abstract class CargoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView countText;

  /**
   * The superclass receives the component, root and local field count. photo, nameText, codeText
   * and countText are matched to parameters by position, so argument order matters.
   */
  protected CargoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photo, RelativeLayout photoLayout, TextView nameText, TextView codeText,
      TextView countText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.nameText = nameText;
    this.codeText = codeText;
    this.countText = countText;
  }

  public static CargoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static CargoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is passed through unchanged to ViewDataBinding.bind before the cast.
   */
  @Deprecated
  public static CargoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CargoItemBinding)bind(component, view, R.layout.item_goods__shipment);
  }

  @Deprecated
  @NonNull
  public static CargoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (CargoItemBinding)inflateInternal(inflater, R.layout.item_goods__shipment, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root is detached.
   */
  @NonNull
  public static CargoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CargoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CargoItemBinding)inflateInternal(inflater, R.layout.item_goods__shipment, null, false, component);
  }
}

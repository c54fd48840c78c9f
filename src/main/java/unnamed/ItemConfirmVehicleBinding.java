/*
 * Gives typed access to an icon and two texts in R.layout.item_confirm_vehicle. The protected
 * constructor stores the views a subclass passes in. The overloads that take no component fetch
 * DataBindingUtil's default component and delegate to deprecated overloads, which call bind or
 * inflateInternal with the layout id and cast the result to this type.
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
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.item_confirm_vehicle. The class name and layout name differ, so trace
 * usages by the layout.
 */
public abstract class ItemConfirmVehicleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Mind the order: the second argument, tvTitle, becomes title and the third, tvValue, becomes
   * description, although description is declared before title.
   */
  protected ItemConfirmVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconTitle, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = iconTitle;
    this.title = tvTitle;
    this.description = tvValue;
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ItemConfirmVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConfirmVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfirmVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if bind returns a binding of this type for
    // R.layout.item_confirm_vehicle.
    return (ItemConfirmVehicleBinding)bind(component, view, R.layout.item_confirm_vehicle);
  }

  @Deprecated
  @NonNull
  public static ItemConfirmVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; root may also be null.
    return (ItemConfirmVehicleBinding)inflateInternal(inflater, R.layout.item_confirm_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConfirmVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConfirmVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the root view
    // itself.
    return (ItemConfirmVehicleBinding)inflateInternal(inflater, R.layout.item_confirm_vehicle, null, false, component);
  }
}

/*
 * Wraps the activity_add_car_result layout, exposing an icon and a title TextView; both
 * constructor views are kept. Each bind or inflate overload ends in ViewDataBinding with that
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemImageTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  protected ItemImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  /**
   * The view must be the root of an activity_add_car_result layout.
   */
  public static ItemImageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemImageTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageTextBinding)bind(component, view, R.layout.activity_add_car_result);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only lends layout
    // parameters and the caller attaches the view.
    return (ItemImageTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_car_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest entry point: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root view carries no parent layout parameters until the
    // caller adds it somewhere.
    return (ItemImageTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_car_result, null, false, component);
  }
}

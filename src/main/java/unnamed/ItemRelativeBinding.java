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
 * Binding for the activity_safety layout. It keeps the icon, the two side panels and two text views.
 * The two other text views passed in are not stored.
 */
public abstract class ItemRelativeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Parameter order is fixed. spare1 sits between rightPanel and firstText, so moving TextView
   * arguments shifts which view each field refers to.
   */
  protected ItemRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RelativeLayout leftPanel, RelativeLayout rightPanel, TextView spare1,
      TextView firstText, TextView secondText, TextView spare2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * The view must be the root of an activity_safety layout, bound with the default component.
   */
  public static ItemRelativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params, and attachToRoot decides whether the view is added to
   * root.
   */
  @NonNull
  public static ItemRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemRelativeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRelativeBinding)bind(component, view, R.layout.activity_safety);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRelativeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_safety, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_* attributes are ignored at inflation.
   */
  @NonNull
  public static ItemRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRelativeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_safety, null, false, component);
  }
}

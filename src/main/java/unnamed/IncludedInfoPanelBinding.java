/*
 * Wraps the included_info_panel layout and exposes its nested title bar binding. Every bind and
 * inflate overload ends in ViewDataBinding.bind or inflateInternal with that layout id and casts
 * the result. The overloads without a component argument pass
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
import android.widget.TextView;
import com.velnovio.transport.R;

public abstract class IncludedInfoPanelBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Of the nine view arguments, only titleBar is kept; the eight TextViews are not stored in any
   * field.
   */
  protected IncludedInfoPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding titleBar, TextView spare1, TextView spare2, TextView spare3, TextView spare4,
      TextView spare5, TextView spare6, TextView spare7, TextView spare8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  /**
   * The view must be the root of an included_info_panel layout. The default component is null
   * unless one was set through DataBindingUtil.
   */
  public static IncludedInfoPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludedInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static IncludedInfoPanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludedInfoPanelBinding)bind(component, view, R.layout.included_info_panel);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static IncludedInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludedInfoPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.included_info_panel, root, attachToRoot, component);
  }

  @NonNull
  public static IncludedInfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static IncludedInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root view gets no parent layout
    // parameters and is not attached anywhere.
    return (IncludedInfoPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.included_info_panel, null, false, component);
  }
}

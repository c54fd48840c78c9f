/*
 * Declares a typed holder for an input form layout: a custom edit text, an included title bar
 * binding, a divider, a container and four labels. Every factory, whether it inflates or binds,
 * ends at the same numeric layout resource id. It gets there either through inflateInternal with
 * an explicit type argument or through bind followed by a cast, and each short overload fills in
 * DataBindingUtil's default component.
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

import com.velnovio.transport.widget.PxxEditText;

/**
 * Binding for an input form with a title bar, a PxxEditText, a divider, a container and four
 * labels.
 */
public abstract class ActivityInfoUploadBinding extends ViewDataBinding {
  @NonNull
  public final PxxEditText input;

  /**
   * titleBar is itself a binding for an included layout, so its views are reached through it
   * rather than as fields of this class.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  protected ActivityInfoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PxxEditText input, TitleBarBinding titleBar, ImageView progress, View divider,
      RelativeLayout container, TextView label1, TextView label2, TextView label3,
      TextView label4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.titleBar = titleBar;
    this.divider = divider;
    this.container = container;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
  }

  @NonNull
  public static ActivityInfoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoUploadBinding>inflateInternal(inflater, 2131492927, null, false, component);
  }

  public static ActivityInfoUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of the layout with this id.
    return (ActivityInfoUploadBinding)bind(component, view, 2131492927);
  }

  /**
   * attachToRoot true adds the new tree to root, while false uses root only for layout parameters.
   * A null root skips both.
   */
  @NonNull
  public static ActivityInfoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoUploadBinding>inflateInternal(inflater, 2131492927, root, attachToRoot, component);
  }
}

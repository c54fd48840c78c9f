/*
 * Declares a typed holder for a qualification verification screen. It has two included bindings
 * for a title bar and a bottom bar, a content layout, a hint text, an id photo view and a name
 * verify widget. Inflate and bind factories all resolve to the same numeric layout id, and each
 * overload without a component passes DataBindingUtil's default component to the deprecated one
 * that does the work.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnovio.transport.widget.MyScrollView;
import com.velnovio.transport.widget.VerifyPhotoView;
import com.velnovio.transport.widget.VerifyWidget;

public abstract class ActivityQualificationVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final ActionBarBinding bottomBar;

  /**
   * Receives the constructor's contentLayout argument, the second of its two LinearLayout
   * parameters, not layout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final VerifyPhotoView idPhotoView;

  @NonNull
  public final VerifyWidget nameVerify;

  /**
   * Arguments are matched by position. ActivityQualificationVerifyBindingImpl passes two
   * LinearLayouts here, so swapping them would give contentLayout the other view.
   */
  protected ActivityQualificationVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleBar, ActionBarBinding bottomBar, LinearLayout layout,
      LinearLayout contentLayout, MyScrollView scrollView, TextView hintText, TextView idStatusText,
      TextView nameTipText, VerifyPhotoView idPhotoView, VerifyWidget nameVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.bottomBar = bottomBar;
    this.contentLayout = contentLayout;
    this.hintText = hintText;
    this.idPhotoView = idPhotoView;
    this.nameVerify = nameVerify;
  }

  @NonNull
  public static ActivityQualificationVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQualificationVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualificationVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQualificationVerifyBinding>inflateInternal(inflater, 2131492947, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQualificationVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<ActivityQualificationVerifyBinding>inflateInternal(inflater, 2131492947, null, false, component);
  }

  public static ActivityQualificationVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualificationVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of the layout with this id.
    return (ActivityQualificationVerifyBinding)bind(component, view, 2131492947);
  }
}

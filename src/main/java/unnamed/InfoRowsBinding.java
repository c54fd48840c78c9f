/*
 * Gives typed access to two row containers and three text views from one layout. The inflate and
 * bind overloads without a component supply DataBindingUtil's default component. They delegate to
 * the deprecated variants, which call ViewDataBinding with one layout id and cast the result to
 * this class.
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
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class InfoRowsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftRow;

  @NonNull
  public final LinearLayout rightRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  protected InfoRowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView centerOutputImage, ImageView star, LinearLayout leftRow,
      LinearLayout rightRow, TextView titleText, TextView subtitleText, TextView desText) {
    // After the library constructor runs, the rows and texts are stored. valueText takes the
    // desText argument, so that field's name differs from the argument it holds.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftRow = leftRow;
    this.rightRow = rightRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = desText;
  }

  public static InfoRowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfoRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoRowsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to the inherited three-argument ViewDataBinding.bind; the cast throws
    // ClassCastException if the view is bound to a different binding class.
    return (InfoRowsBinding)bind(component, view, 2131492979);
  }

  @NonNull
  @Deprecated
  public static InfoRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the new view to root. With false, root only
    // provides layout parameters for the returned view.
    return (InfoRowsBinding)ViewDataBinding.inflateInternal(inflater, 2131492979, root, attachToRoot, component);
  }

  @NonNull
  public static InfoRowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (InfoRowsBinding)ViewDataBinding.inflateInternal(inflater, 2131492979, null, false, component);
  }
}

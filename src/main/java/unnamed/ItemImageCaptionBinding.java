/*
 * Wraps the item_image_caption layout and exposes its icon, title text and caption text. All of
 * the bind and inflate overloads resolve through ViewDataBinding with R.layout.item_image_caption.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class ItemImageCaptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView captionText;

  /**
   * The RelativeLayout container and the last TextView are accepted but not kept in fields, so
   * code using this binding can reach only icon, titleText and captionText.
   */
  protected ItemImageCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RelativeLayout container, TextView titleText, TextView captionText,
      TextView spare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.captionText = captionText;
  }

  /**
   * The view must be the root of an item_image_caption layout.
   */
  public static ItemImageCaptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemImageCaptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageCaptionBinding)bind(component, view, R.layout.item_image_caption);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemImageCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: true adds the new view to root, and false uses
    // root only for layout parameters.
    return (ItemImageCaptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_image_caption, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemImageCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned binding's root view itself.
    return (ItemImageCaptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_image_caption, null, false, component);
  }
}

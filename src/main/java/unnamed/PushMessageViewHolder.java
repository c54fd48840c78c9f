/*
 * Abstract binding for one push-message row. It holds the icon and three text views as public
 * final fields set once in the constructor. inflate and bind resolve the item_notifi_detail layout
 * through the library's default component, which creates the concrete subclass.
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
 * Binding for R.layout.item_notifi_detail.
 * One push message: icon, title, content and time.
 */
public abstract class PushMessageViewHolder extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  /**
   * The argument order must follow the concrete binding's casts; note that timeText comes before
   * contentText here.
   */
  protected PushMessageViewHolder(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView titleText,
      TextView timeText,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  @NonNull
  public static PushMessageViewHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the row takes the parent's layout parameters but is not added to
    // it; the caller adds it.
    return (PushMessageViewHolder)inflateInternal(inflater, R.layout.item_notifi_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static PushMessageViewHolder bind(@NonNull View view) {
    // The cast assumes the view came from item_notifi_detail, because the library chooses the
    // binding class by that layout id.
    return (PushMessageViewHolder)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_notifi_detail);
  }
}

/*
 * Holds the nine views of item_route_info, one route stop, as fields set once in the constructor.
 * inflate and bind resolve the layout with the default binding component and cast the result to
 * this type.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.item_route_info.
 * One stop of a waybill route: number, load/unload tags, address, time, contacts and the
 * show-all toggle.
 */
public abstract class BaseProfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout toggleLayout;

  @NonNull
  public final TextView toggleText;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView loadTag;

  @NonNull
  public final TextView unloadTag;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView arriveTimeText;

  @NonNull
  public final TextView contactsText;

  /**
   * A plain View, typed no further, unlike the text and layout fields.
   */
  @NonNull
  public final View lineView;

  /**
   * Seven arguments are TextViews; the concrete binding must pass them in this order, since any
   * swap would compile but bind the wrong views.
   */
  protected BaseProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout toggleLayout,
      TextView toggleText,
      TextView indexText,
      TextView loadTag,
      TextView unloadTag,
      TextView addressText,
      TextView arriveTimeText,
      TextView contactsText,
      View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleLayout = toggleLayout;
    this.toggleText = toggleText;
    this.indexText = indexText;
    this.loadTag = loadTag;
    this.unloadTag = unloadTag;
    this.addressText = addressText;
    this.arriveTimeText = arriveTimeText;
    this.contactsText = contactsText;
    this.lineView = lineView;
  }

  @NonNull
  public static BaseProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params; the view is attached to it only when attachToRoot is true.
    return (BaseProfileBinding)inflateInternal(inflater, R.layout.item_route_info, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static BaseProfileBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from item_route_info.
    return (BaseProfileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_route_info);
  }
}

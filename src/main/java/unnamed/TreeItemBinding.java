/*
 * Abstract binding for a layout that holds a title TextView and a FlexboxLayout. Its static
 * helpers either inflate that layout or bind an already inflated view, both through the default
 * binding component.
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
import com.google.android.flexbox.FlexboxLayout;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.item_vehicle_info.
 * A group of vehicle properties: its title and a flexbox of choices.
 */
public abstract class TreeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final FlexboxLayout treeLayout;

  protected TreeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      FlexboxLayout treeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.treeLayout = treeLayout;
  }

  @NonNull
  public static TreeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The cast relies on inflateInternal producing this binding class for item_vehicle_info;
    // attachToRoot has the usual LayoutInflater meaning.
    return (TreeItemBinding)inflateInternal(inflater, R.layout.item_vehicle_info, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static TreeItemBinding bind(@NonNull View view) {
    // Binds an existing hierarchy instead of inflating; the view must come from the same layout
    // for the cast to hold.
    return (TreeItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vehicle_info);
  }
}

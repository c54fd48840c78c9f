/*
 * Abstract binding for a flow row that holds a route text and a fee text; concrete subclasses pass
 * both views into the constructor. The static inflate and bind methods resolve the binding
 * registered for item_recruit_flow through the default binding component and cast the result to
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
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.item_recruit_flow.
 * One flow of a recruitment: its route and its fee.
 */
public abstract class FlowItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView routeText;

  @NonNull
  public final TextView feeText;

  protected FlowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView routeText,
      TextView feeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.routeText = routeText;
    this.feeText = feeText;
  }

  @NonNull
  public static FlowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The cast relies on the binding registered for the layout extending this class.
    return (FlowItemBinding)inflateInternal(inflater, R.layout.item_recruit_flow, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FlowItemBinding bind(@NonNull View view) {
    // Uses the default component, the same one inflate passes.
    return (FlowItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recruit_flow);
  }
}

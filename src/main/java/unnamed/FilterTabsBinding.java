package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Abstract binding for a layout holding a radio group, three radio buttons, a RecyclerView, an
 * image and two text views. Instances come only from the static bind and inflate methods.
 */
public abstract class FilterTabsBinding extends ViewDataBinding {
  /**
   * All public view fields are final and assigned once in the constructor.
   */
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RadioButton tabAllButton;

  @NonNull
  public final RadioButton tabDoneButton;

  @NonNull
  public final RadioButton tabPendingButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  protected FilterTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, RadioButton tabAllButton, RadioButton tabPendingButton,
      RadioButton tabDoneButton, RecyclerView listView, RadioGroup tabGroup, TextView titleText,
      TextView hintText) {
    // The base constructor runs first. Each final field is then set exactly once from the matching
    // argument.
    super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.tabAllButton = tabAllButton;
        this.tabPendingButton = tabPendingButton;
        this.tabDoneButton = tabDoneButton;
        this.listView = listView;
        this.tabGroup = tabGroup;
        this.titleText = titleText;
        this.hintText = hintText;
  }

  public static FilterTabsBinding bind(@NonNull View view) {
    // Delegates with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a new view and hierarchy binding with it.
   *
   * @param inflater The LayoutInflater used to inflate the binded layout
   * @param root Root view of the binded layout
   *
   * @return The new instance of the Binding class
   */
  @NonNull
  public static FilterTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view is returned unattached and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterTabsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // This constant must match the one in both inflateInternal calls, so bind and inflate agree on
    // the layout.
    return (FilterTabsBinding)ViewDataBinding.<FilterTabsBinding>bind(bindingComponent, view, 2131493005);
  }

  /**
  * Inflates a new view and hierarchy binding with it.
  *
  * @param inflater The LayoutInflater used to inflate the binded layout
  * @param root Root view of the binded layout
  *
  * @return The new instance of the Binding class
  */
  @Deprecated
  @NonNull
  public static FilterTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FilterTabsBinding)ViewDataBinding.<FilterTabsBinding>inflateInternal(inflater, 2131493005, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates a new view and hierarchy binding with it.
   *
   * @param inflater The LayoutInflater used to inflate the binded layout
   *
   * @return The new instance of the Binding class
   */
  @NonNull
  public static FilterTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
  * Inflates a new view and hierarchy binding with it.
  *
  * @param inflater The LayoutInflater used to inflate the binded layout
  *
  * @return The new instance of the Binding class
  */
  @Deprecated
  @NonNull
  public static FilterTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root and false: no parent layout parameters, and the view is not attached.
    return (FilterTabsBinding)ViewDataBinding.<FilterTabsBinding>inflateInternal(inflater, 2131493005, null, false, bindingComponent);
  }
}

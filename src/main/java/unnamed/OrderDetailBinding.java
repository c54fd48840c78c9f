/*
 * Typed holder for a layout of labelled rows: five row containers, labels, values, a header icon
 * and an action text, exposed as final fields. A generated subclass passes the views to the
 * protected constructor, and callers get an instance through bind or inflate. Each overload
 * without a component uses DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one. Every route ends in ViewDataBinding with the same layout id, so bind
 * and inflate always return holders for the same layout.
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

public abstract class OrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rowLayoutFive;

  @NonNull
  public final RelativeLayout rowLayoutFour;

  @NonNull
  public final RelativeLayout rowLayoutOne;

  @NonNull
  public final RelativeLayout rowLayoutThree;

  @NonNull
  public final RelativeLayout rowLayoutTwo;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView valueFour;

  @NonNull
  public final TextView actionTextOne;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueTwo;

  /**
   * The parameters are ordered by view kind (icons, then layouts, then texts), which differs from
   * the field order. Each field is assigned from the argument of the same name, so match them by
   * name when editing. Every final field must be assigned here exactly once.
   */
  protected OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOne, ImageView headerIcon, ImageView iconTwo, ImageView iconThree,
      RelativeLayout rowLayoutOne, RelativeLayout rowLayoutTwo, RelativeLayout rowLayoutThree,
      RelativeLayout rowLayoutFour, RelativeLayout rowLayoutFive, TextView titleText,
      TextView labelOne, TextView labelTwo, TextView actionTextOne, TextView actionTextTwo,
      TextView labelThree, TextView labelFour, TextView labelFive, TextView valueOne,
      TextView valueTwoShort, TextView valueTwo, TextView footerText, TextView valueThree,
      TextView valueFour) {
    // The super call must come first; it hands the root view and local field count to
    // ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIcon = headerIcon;
    this.rowLayoutOne = rowLayoutOne;
    this.rowLayoutTwo = rowLayoutTwo;
    this.rowLayoutThree = rowLayoutThree;
    this.rowLayoutFour = rowLayoutFour;
    this.rowLayoutFive = rowLayoutFive;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.actionTextOne = actionTextOne;
  }

  public static OrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is the inherited ViewDataBinding method, not a recursive call into
    // this overload.
    return (OrderDetailBinding)bind(component, view, 2131492987);
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) goes to inflate(inflater, component), which calls inflateInternal
    // with the layout id, a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so a caller passing true gets the view already
    // added to root.
    return (OrderDetailBinding)ViewDataBinding.inflateInternal(inflater, 2131492987, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OrderDetailBinding)ViewDataBinding.inflateInternal(inflater, 2131492987, null, false, component);
  }
}

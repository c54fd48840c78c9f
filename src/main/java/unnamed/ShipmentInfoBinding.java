/*
 * Typed holder for a shipment-info layout made of a title, four dividers, three icons, and section
 * and detail rows with a footer, exposed as final fields. A subclass passes the views to the
 * protected constructor, and callers get instances only through the static bind and inflate
 * methods. Overloads without a component argument use DataBindingUtil's default component and
 * forward to the deprecated ones, and every path uses the same layout id, so all entry points
 * describe the same layout.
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

public abstract class ShipmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout detailLayout;

  /**
   * The divider fields are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final RelativeLayout sectionLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sectionText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  /**
   * The parameter order follows the layout's view kinds and differs from the field order. Each
   * field is assigned from the argument of the same name, so match by name when changing it.
   */
  protected ShipmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, View divider3, View divider4, TextView titleText,
      ImageView iconFirst, ImageView iconSecond, ImageView arrowIcon, ImageView iconThird,
      RelativeLayout sectionLayout, TextView sectionText, RelativeLayout detailLayout,
      TextView detailText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.titleText = titleText;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.sectionLayout = sectionLayout;
    this.sectionText = sectionText;
    this.detailLayout = detailLayout;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  public static ShipmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShipmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind has three arguments and binds to ViewDataBinding's inherited method,
    // not back to this overload.
    return (ShipmentInfoBinding)bind(component, view, 2131492959);
  }

  @NonNull
  public static ShipmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShipmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShipmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged; the result is cast to this abstract
    // type, which works only for the layout id given here.
    return (ShipmentInfoBinding)ViewDataBinding.inflateInternal(inflater, 2131492959, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShipmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Trace: inflate(inflater) adds the default component and arrives here with a null root and
    // false.
    return (ShipmentInfoBinding)ViewDataBinding.inflateInternal(inflater, 2131492959, null, false, component);
  }
}

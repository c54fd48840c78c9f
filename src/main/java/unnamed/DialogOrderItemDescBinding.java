/*
 * Holds the typed views of an order description layout and builds instances by inflating or
 * binding it. The views are four Flexbox tag areas, icons, a header, and the order number, time,
 * pickup, delivery and price texts. Each overload without a component reaches a deprecated one
 * through DataBindingUtil.getDefaultComponent(). That one calls ViewDataBinding.inflateInternal or
 * bind with the fixed layout id 2131493006.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

public abstract class DialogOrderItemDescBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout goodsTagsLayout;

  @NonNull
  public final FlexboxLayout serviceTagsLayout;

  @NonNull
  public final FlexboxLayout cargoTagsLayout;

  @NonNull
  public final FlexboxLayout attachTagsLayout;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView pickupText;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final TextView priceText;

  /**
   * The subclass hands views in by position, and each field is assigned once here and annotated
   * non-null, so every one of these views has to be present in the layout.
   */
  protected DialogOrderItemDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout goodsTagsLayout, FlexboxLayout serviceTagsLayout,
      FlexboxLayout cargoTagsLayout, FlexboxLayout attachTagsLayout, ImageView iconImage,
      ImageView statusIcon, ImageView arrowIcon, LinearLayout infoLayout,
      RelativeLayout orderStateLayout, RelativeLayout headerLayout, TextView orderNoText,
      TextView createTimeText, TextView pickupText, TextView deliveryText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsTagsLayout = goodsTagsLayout;
    this.serviceTagsLayout = serviceTagsLayout;
    this.cargoTagsLayout = cargoTagsLayout;
    this.attachTagsLayout = attachTagsLayout;
    this.statusIcon = statusIcon;
    this.arrowIcon = arrowIcon;
    this.infoLayout = infoLayout;
    this.headerLayout = headerLayout;
    this.orderNoText = orderNoText;
    this.createTimeText = createTimeText;
    this.pickupText = pickupText;
    this.deliveryText = deliveryText;
    this.priceText = priceText;
  }

  @NonNull
  public static DialogOrderItemDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOrderItemDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderItemDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument stands in for a cast: inflateInternal returns the binding created
    // for layout 2131493006, typed as this class.
    return ViewDataBinding.<DialogOrderItemDescBinding>inflateInternal(inflater, 2131493006, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogOrderItemDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOrderItemDescBinding>inflateInternal(inflater, 2131493006, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout 2131493006 instead of inflating a new one.
   */
  public static DialogOrderItemDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderItemDescBinding bind(@NonNull View view, @Nullable Object component) {
    // This unqualified three-argument bind resolves to the inherited static
    // ViewDataBinding.bind(Object, View, int), because this class's own bind overloads take other
    // argument types.
    return (DialogOrderItemDescBinding)bind(component, view, 2131493006);
  }
}

/*
 * Typed holder for the views of one data-binding layout, so callers reach them as final fields
 * instead of looking them up. A subclass supplies the views through the protected constructor, and
 * the static bind and inflate methods are the entry points. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to the deprecated overload
 * that takes one. Every path ends in ViewDataBinding with the same layout id, which has to match
 * across bind and inflate for the cast to this type to hold.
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

public abstract class GoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final ImageView thirdIcon;

  /**
   * View arguments come in a different order from the field declarations, and each field is
   * assigned from the argument of the same name, so match them by name, not by position. Because
   * the fields are final, each one must be set here exactly once.
   */
  protected GoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, LinearLayout detailLayout,
      LinearLayout locationLayout, RelativeLayout rightLayout, TextView nameText,
      TextView addressText, TextView statusText, TextView actionText, TextView contactText,
      TextView phoneText, TextView countText, TextView weightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.detailLayout = detailLayout;
    this.rightLayout = rightLayout;
    this.nameText = nameText;
    this.addressText = addressText;
    this.contactText = contactText;
    this.statusText = statusText;
    this.phoneText = phoneText;
    this.countText = countText;
    this.weightText = weightText;
  }

  public static GoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This unqualified bind takes three arguments, so it resolves to the inherited
    // ViewDataBinding.bind and does not call back into this class's two-argument overload.
    return (GoodsItemBinding)bind(component, view, 2131492945);
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload at the end of the class, which inflates with a null
    // root and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (GoodsItemBinding)ViewDataBinding.inflateInternal(inflater, 2131492945, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree has no parent, so the caller must
    // add it to a view hierarchy.
    return (GoodsItemBinding)ViewDataBinding.inflateInternal(inflater, 2131492945, null, false, component);
  }
}

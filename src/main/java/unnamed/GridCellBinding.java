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

/**
 * Abstract binding whose public fields give direct access to views in one layout. Obtain instances
 * only from the static bind and inflate methods.
 */
public abstract class GridCellBinding extends ViewDataBinding {
  /**
   * Every public view field is final and assigned once in the constructor, so it refers to the
   * same view for the binding's whole lifetime.
   */
  @NonNull
  public final View background;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View selectedMark;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  protected GridCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerTop, View dividerBottom, View background, View selectedMark,
      TextView titleText, ImageView leftIcon, ImageView rightIcon, ImageView extraImage,
      ImageView arrowIcon, RelativeLayout contentLayout, TextView subtitleText,
      RelativeLayout actionLayout, TextView actionText, TextView extraText) {
    // The base constructor must run before any field is assigned. Because the fields are final,
    // this constructor is the only place they can be set.
    super(_bindingComponent, _root, _localFieldCount);
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.background = background;
        this.selectedMark = selectedMark;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.arrowIcon = arrowIcon;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
  }

  public static GridCellBinding bind(@NonNull View view) {
    // Delegates with the default component; the two-argument overload holds the real logic.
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
  public static GridCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the view is added to root, and root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The constant passed here must stay identical to the one in both inflateInternal calls, or a
   * bound view and an inflated view would not match.
   */
  @Deprecated
  public static GridCellBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (GridCellBinding)ViewDataBinding.<GridCellBinding>bind(bindingComponent, view, 2131492960);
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
  public static GridCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (GridCellBinding)ViewDataBinding.<GridCellBinding>inflateInternal(inflater, 2131492960, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates a new view and hierarchy binding with it.
   *
   * @param inflater The LayoutInflater used to inflate the binded layout
   *
   * @return The new instance of the Binding class
   */
  @NonNull
  public static GridCellBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static GridCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null root and false mean the view has no parent layout parameters until the caller adds it
    // somewhere.
    return (GridCellBinding)ViewDataBinding.<GridCellBinding>inflateInternal(inflater, 2131492960, null, false, bindingComponent);
  }
}

/*
 * Wraps R.layout.item_consult_or_complaint as public final view fields. Callers get an instance by
 * calling bind on an already inflated view or by calling inflate. The plain overloads add
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones. Those pass the layout id
 * to ViewDataBinding's bind or inflateInternal and cast the result.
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
 * Holds the views of R.layout.item_consult_or_complaint: one divider and ten text views exposed as
 * firstText through tenthText.
 */
public abstract class WayBillDetailBinding extends ViewDataBinding {
  /**
   * Typed as a plain View rather than a TextView, so only View methods such as setVisibility apply
   * to it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final TextView tenthText;

  /**
   * Each field is filled from the argument of the same name. Arguments are positional, so callers
   * must follow this parameter order exactly.
   */
  protected WayBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RelativeLayout vDivider, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TextView extraText, TextView fifthText,
      TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText,
      TextView tenthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
  }

  /**
   * Uses the default component. It expects a view already inflated from this layout.
   */
  public static WayBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params. attachToRoot true also adds the new view to root.
   */
  @NonNull
  public static WayBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WayBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_consult_or_complaint.
    return (WayBillDetailBinding)bind(component, view, R.layout.item_consult_or_complaint);
  }

  @Deprecated
  @NonNull
  public static WayBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id itself, so each call returns a new view tree.
    return (WayBillDetailBinding)inflateInternal(inflater, R.layout.item_consult_or_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static WayBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WayBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached until the caller adds it.
    return (WayBillDetailBinding)inflateInternal(inflater, R.layout.item_consult_or_complaint, null, false, component);
  }
}

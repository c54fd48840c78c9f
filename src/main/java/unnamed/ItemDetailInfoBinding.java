/*
 * Holds typed references to the views of the item_route_info_hide row and creates itself by
 * binding an existing view or by inflating that layout. The overloads that omit a component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those call the base class's
 * bind or inflateInternal and cast the result. No bindable properties are declared, so the binding
 * only exposes views.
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
 * Binding for R.layout.item_route_info_hide. divider is a plain View; the other fields are six
 * TextView fields and one RelativeLayout.
 */
public abstract class ItemDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView typeText;

  /**
   * Parameters are mapped to fields by name: content goes to container, and name, code, date,
   * amount, type and note go to the matching Text fields.
   */
  protected ItemDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout content, TextView name, TextView code, TextView date, TextView amount,
      TextView type, TextView note, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = content;
    this.nameText = name;
    this.codeText = code;
    this.dateText = date;
    this.amountText = amount;
    this.typeText = type;
    this.noteText = note;
    this.divider = divider;
  }

  /**
   * Uses the default component and returns whatever the deprecated overload returns after its
   * cast.
   */
  public static ItemDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes item_route_info_hide was the source layout.
    return (ItemDetailInfoBinding)bind(component, view, R.layout.item_route_info_hide);
  }

  @Deprecated
  @NonNull
  public static ItemDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through. Root is nullable, and with a null root there
    // is no parent to attach to.
    return (ItemDetailInfoBinding)inflateInternal(inflater, R.layout.item_route_info_hide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with root null and attachToRoot false, so the returned
    // root is left detached.
    return (ItemDetailInfoBinding)inflateInternal(inflater, R.layout.item_route_info_hide, null, false, component);
  }
}

/*
 * Wraps card_line_info_hide so callers reach its RecyclerView through a typed field. Binding an
 * existing view and inflating the layout both end in the base class with that layout id, and the
 * result is cast to this type. Overloads without a component use DataBindingUtil's default one.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.card_line_info_hide, holding only its RecyclerView.
 */
public abstract class ListRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view parameter becomes recyclerView, the only view this binding keeps besides the root
   * held by the base class.
   */
  protected ListRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = view;
  }

  public static ListRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from card_line_info_hide.
    return (ListRecyclerBinding)bind(component, view, R.layout.card_line_info_hide);
  }

  @Deprecated
  @NonNull
  public static ListRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListRecyclerBinding)inflateInternal(inflater, R.layout.card_line_info_hide, root, attachToRoot, component);
  }

  @NonNull
  public static ListRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the root unattached for the
    // caller to place.
    return (ListRecyclerBinding)inflateInternal(inflater, R.layout.card_line_info_hide, null, false, component);
  }
}

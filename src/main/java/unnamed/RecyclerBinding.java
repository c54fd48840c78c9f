/*
 * Wraps a layout whose one kept view is a RecyclerView, with static factories that bind an
 * existing view or inflate a new one. The short overloads add DataBindingUtil's default component
 * and forward to deprecated overloads. Those give this class's fixed integer to ViewDataBinding
 * and cast the result to this abstract type.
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

/**
 * UI列表
 */
public abstract class RecyclerBinding extends ViewDataBinding {
  
  @NonNull
  public final RecyclerView recyclerView;
  
  /**
   * The RecyclerView is stored in a final field, so it stays fixed for the life of this binding.
   */
  protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
  
  public static RecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static RecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The integer must match the one in both inflateInternal calls.
    return (RecyclerBinding)bind(component, view, 2131492983);
  }
  
  @Deprecated
  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerBinding)inflateInternal(inflater, 2131492983, root, attachToRoot, component);
  }
  
  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, like inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerBinding)inflateInternal(inflater, 2131492983, null, false, component);
  }
}

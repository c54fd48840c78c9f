/*
 * Binds one layout to two bindable variables, a BindingRecyclerViewAdapter and a ScreenViewModel,
 * and declares no view fields. Instances come from the inflate and bind overloads, which end in a
 * ViewDataBinding call with one layout id and a cast. Each variable has a concrete getter that
 * reads its protected field and an abstract setter. A subclass therefore decides how setting a
 * variable updates the layout.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnovio.transport.viewmodel.findgoods.ScreenViewModel;

public abstract class ScreenBinding extends ViewDataBinding {
  /**
   * Starts null. Because it is protected, it can be written only from a subclass or this package,
   * and getAdapter returns it as held.
   */
  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter;

  @Bindable
  protected ScreenViewModel viewModel;

  protected ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to the inherited three-argument ViewDataBinding.bind; a view bound to another
    // binding class makes the cast throw ClassCastException.
    return (ScreenBinding)bind(component, view, 2131493029);
  }

  @NonNull
  @Deprecated
  public static ScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ScreenBinding)ViewDataBinding.inflateInternal(inflater, 2131493029, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the returned root view detached, so the caller
    // must place it.
    return (ScreenBinding)ViewDataBinding.inflateInternal(inflater, 2131493029, null, false, component);
  }

  @Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

  /**
   * Returns the stored model, which is null until something has written the field.
   */
  @Nullable
  public ScreenViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable ScreenViewModel viewModel);
}

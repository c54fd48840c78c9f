/*
 * Holds a list screen's views and offers static factories to wrap or inflate them. The views are a
 * nested title-bar binding, a header layout, a content layout, a RecyclerView and an empty-state
 * text. Short overloads add DataBindingUtil's default component and forward to deprecated
 * overloads. Those pass this class's fixed integer to ViewDataBinding and cast the result back.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 列表页面
 */
public abstract class ListBinding extends ViewDataBinding {
  
  @NonNull
  public final TitleBarBinding toolbar;
  
  @NonNull
  public final RelativeLayout headerLayout;
  
  @NonNull
  public final LinearLayout contentLayout;
  
  @NonNull
  public final RecyclerView listView;
  
  @NonNull
  public final TextView emptyText;
  
  /**
   * Views are kept in final fields, so this binding stays tied to one view tree for its whole
   * life.
   */
  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding toolbar, ImageView iconView, RelativeLayout headerLayout,
      LinearLayout contentLayout, RecyclerView listView, TextView emptyText, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.emptyText = emptyText;
  }
  
  public static ListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ListBinding bind(@NonNull View view, @Nullable Object component) {
    // Deprecated, but every bind call in this class ends here; the integer must equal the one
    // passed to inflateInternal below.
    return (ListBinding)bind(component, view, 2131492941);
  }
  
  @Deprecated
  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListBinding)inflateInternal(inflater, 2131492941, root, attachToRoot, component);
  }
  
  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: nothing is attached and no container layout parameters are applied.
    return (ListBinding)inflateInternal(inflater, 2131492941, null, false, component);
  }
}

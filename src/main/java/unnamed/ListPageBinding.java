/*
 * Holds the views of a paged list screen and offers static factories to wrap or inflate them. The
 * views are a nested title-bar binding, empty, content and bottom containers, a RecyclerView, a
 * SmartRefreshLayout and two text views. The short overloads use DataBindingUtil's default
 * component and forward to deprecated overloads. Those pass this class's fixed integer to
 * ViewDataBinding's bind or inflateInternal and cast the result.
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

import com.velnovio.transport.widget.MyRefreshHead;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 列表页面
 */
public abstract class ListPageBinding extends ViewDataBinding {
  
  @NonNull
  public final TitleBarBinding toolbar;
  
  @NonNull
  public final RelativeLayout emptyView;
  
  @NonNull
  public final LinearLayout contentLayout;
  
  @NonNull
  public final LinearLayout bottomLayout;
  
  @NonNull
  public final RecyclerView listView;
  
  /**
   * Pull-to-refresh and load-more are controlled through this SmartRefreshLayout, for example
   * finishing a refresh once data arrives.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  
  @NonNull
  public final TextView titleView;
  
  @NonNull
  public final TextView countView;
  
  /**
   * Fields are final, so this binding stays tied to the views passed in here.
   */
  protected ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TitleBarBinding toolbar, RelativeLayout emptyView,
      LinearLayout contentLayout, LinearLayout bottomLayout, RecyclerView listView,
      ClassicsFooter footer, MyRefreshHead head, SmartRefreshLayout refreshLayout,
      TextView titleView, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.emptyView = emptyView;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.countView = countView;
  }
  
  public static ListPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout parameters and
    // leaves adding to the caller, as a fragment's onCreateView requires.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ListPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The integer must equal the one used by both inflateInternal calls.
    return (ListPageBinding)bind(component, view, 2131492925);
  }
  
  @Deprecated
  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListPageBinding)inflateInternal(inflater, 2131492925, root, attachToRoot, component);
  }
  
  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return (ListPageBinding)inflateInternal(inflater, 2131492925, null, false, component);
  }
}

/*
 * Gives typed access to the views of one layout: a header binding, an empty-state image, a list
 * container, two pick views, a list and a refresh layout. A caller gets an instance by inflating
 * the layout through an inflate overload or by wrapping an existing view with bind. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * ones, which make the actual ViewDataBinding call. Each of those calls casts the library's result
 * to this class, so the layout id passed must be the same in every method.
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
import android.widget.TextView;

import com.velnovio.transport.widget.FindGoodsPickView;
import com.velnovio.transport.widget.MyRefreshHead;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FindGoodsPickBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding headerLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final FindGoodsPickView startPickView;

  @NonNull
  public final FindGoodsPickView endPickView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The class is abstract, so only a subclass can call this. The library constructor runs first,
   * and then the views are stored once in the final fields.
   */
  protected FindGoodsPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding headerLayout, ImageView backImage, ImageView emptyImage,
      LinearLayout listContainer, FindGoodsPickView startPickView, FindGoodsPickView endPickView,
      RecyclerView recyclerView, ClassicsFooter refreshFooter, MyRefreshHead refreshHeader,
      SmartRefreshLayout refreshLayout, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.emptyImage = emptyImage;
    this.listContainer = listContainer;
    this.startPickView = startPickView;
    this.endPickView = endPickView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static FindGoodsPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindGoodsPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindGoodsPickBinding bind(@NonNull View view,
      @Nullable Object component) {
    // With three arguments this call resolves to the inherited ViewDataBinding.bind, not to the
    // overloads declared here. If the view already carries a binding of another class, the cast
    // throws ClassCastException.
    return (FindGoodsPickBinding)bind(component, view, 2131492937);
  }

  @NonNull
  @Deprecated
  public static FindGoodsPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FindGoodsPickBinding)ViewDataBinding.inflateInternal(inflater, 2131492937, root, attachToRoot, component);
  }

  @NonNull
  public static FindGoodsPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindGoodsPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root view stays detached and the caller must add
    // it to a hierarchy.
    return (FindGoodsPickBinding)ViewDataBinding.inflateInternal(inflater, 2131492937, null, false, component);
  }
}

/*
 * Abstract typed holder for the views of one layout: a header include, a list container, a
 * RecyclerView and a SmartRefreshLayout, each assigned once by a generated subclass through the
 * protected constructor. Every static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with the same layout id, 2131492950. The overloads without a component argument
 * supply DataBindingUtil's default component.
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
import android.widget.LinearLayout;

import com.velnovio.transport.widget.MyRefreshHead;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRecruitHallBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding headerLayout;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A generated subclass calls this after mapping the layout's views; super records the binding
   * component, the root view and how many local fields the subclass observes.
   */
  protected ActivityRecruitHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding headerLayout, LinearLayout listContainer, RecyclerView recyclerView,
      ClassicsFooter refreshFooter, MyRefreshHead refreshHeader, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Delegates to the deprecated two-argument form with the default component; the cast there only
   * succeeds for a view of this layout.
   */
  public static ActivityRecruitHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static ActivityRecruitHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecruitHallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRecruitHallBinding)bind(component, view, 2131492950);
  }

  @NonNull
  @Deprecated
  public static ActivityRecruitHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRecruitHallBinding)ViewDataBinding.inflateInternal(inflater, 2131492950, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the returned root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityRecruitHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecruitHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRecruitHallBinding)ViewDataBinding.inflateInternal(inflater, 2131492950, null, false, component);
  }
}

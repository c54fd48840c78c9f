package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velnovio.transport.viewmodel.home.MessageNotifiViewModel;
import com.velnovio.transport.R;

/**
 * Binding for the activity_message_notifi layout. It holds a title bar binding, a tab strip and a
 * pager, plus a bindable view model.
 */
public abstract class MessageNotifyTabsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarPageBinding titleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stays null until setViewModel is called. Expressions in the layout that read it must tolerate
   * null.
   */
  @Bindable
  protected MessageNotifiViewModel viewModel;

  protected MessageNotifyTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarPageBinding titleBar, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The view must be the root of an activity_message_notifi layout, bound with the default component.
   */
  public static MessageNotifyTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params, and attachToRoot decides whether the view is added to
   * it.
   */
  @NonNull
  public static MessageNotifyTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns null before any view model has been set.
   */
  @Nullable
  public MessageNotifiViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The subclass stores the value and schedules the layout's expressions to re-run. Passing null
   * is allowed.
   */
  public abstract void setViewModel(@Nullable MessageNotifiViewModel viewModel);

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MessageNotifyTabsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageNotifyTabsBinding)bind(component, view, R.layout.activity_message_notifi);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MessageNotifyTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MessageNotifyTabsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_notifi, root, attachToRoot, component);
  }

  /**
   * Inflated without a parent, so layout_* attributes on the root are ignored until it is
   * attached.
   */
  @NonNull
  public static MessageNotifyTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MessageNotifyTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MessageNotifyTabsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_notifi, null, false, component);
  }
}

/*
 * Binds a screen that has a back button, a TabLayout and a ViewPager. The constructor stores the
 * views under names that differ from its parameters: ivBack becomes backButton and viewpager
 * becomes viewPager. inflate and bind use the activity_consult_or_complain layout with the default
 * component.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.activity_consult_or_complain: a back button over a tab strip and its pager.
 */
public abstract class BindingBaseTabPager extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * This class does not link the tab strip to the pager; that takes a call such as
   * TabLayout.setupWithViewPager.
   */
  protected BindingBaseTabPager(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout layoutTitle, TabLayout tabLayout, TextView tvSetting,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = ivBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewpager;
  }

  @NonNull
  public static BindingBaseTabPager inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BindingBaseTabPager>inflateInternal(inflater, R.layout.activity_consult_or_complain, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindingBaseTabPager inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  public static BindingBaseTabPager bind(@NonNull View view) {
    return (BindingBaseTabPager)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_consult_or_complain);
  }
}

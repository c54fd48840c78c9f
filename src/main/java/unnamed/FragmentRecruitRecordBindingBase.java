/*
 * Gives typed access to a root linear layout, a tab layout and a view pager inflated from
 * R.layout.fragment_recruit_record. The bind and inflate overloads that take no component fetch
 * DataBindingUtil's default component and hand it to the deprecated overloads. Those call bind or
 * inflateInternal with the layout id and cast the result to this type. The cast succeeds only if
 * the binding created for that layout is a subclass of this class.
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
import android.widget.LinearLayout;
import com.velnovio.transport.R;

/**
 * Holds the root LinearLayout, the TabLayout and the ViewPager of R.layout.fragment_recruit_record.
 */
public abstract class FragmentRecruitRecordBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only subclasses call this; each view argument becomes the final field of the same name, and
   * the local field count goes to ViewDataBinding unchanged.
   */
  protected FragmentRecruitRecordBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentRecruitRecordBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static FragmentRecruitRecordBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecruitRecordBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_recruit_record.
    return (FragmentRecruitRecordBindingBase)bind(component, view, R.layout.fragment_recruit_record);
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; root may also be null, as the
   * two-argument overload below shows.
   */
  @Deprecated
  @NonNull
  public static FragmentRecruitRecordBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentRecruitRecordBindingBase)inflateInternal(inflater, R.layout.fragment_recruit_record, root, attachToRoot, component);
  }

  /**
   * Fetches the default component and delegates to the overload that inflates without a parent.
   */
  @NonNull
  public static FragmentRecruitRecordBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching, so the caller must add the returned root
   * view to a hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static FragmentRecruitRecordBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRecruitRecordBindingBase)inflateInternal(inflater, R.layout.fragment_recruit_record, null, false, component);
  }
}

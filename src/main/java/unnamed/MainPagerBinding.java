/*
 * Gives typed access to the pager, bottom bar, confirm button, three images and a container of
 * activity_tax_guide. It creates itself by binding an existing view or by inflating that layout.
 * Overloads without a component substitute DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those call the base class and cast the result to this type.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.activity_tax_guide. Seven views are held as non-null final fields for the
 * life of the binding.
 */
public abstract class MainPagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The three ImageView parameters go to firstImage, secondImage and thirdImage in that order. The
   * button goes to confirmButton, view goes to viewPager, and contentContainer receives the topBar
   * argument.
   */
  protected MainPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView buttonImageview, ImageView button2Imageview,
      ImageView button3Imageview, LinearLayout bottomBar, RelativeLayout content,
      RelativeLayout topBar, TextView textview, TextView textview2, TextView textview3,
      ViewPager view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = button;
    this.firstImage = buttonImageview;
    this.secondImage = button2Imageview;
    this.thirdImage = button3Imageview;
    this.bottomBar = bottomBar;
    this.contentContainer = topBar;
    this.viewPager = view;
  }

  /**
   * Binds with the default component by way of the deprecated two-argument overload.
   */
  public static MainPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainPagerBinding)bind(component, view, R.layout.activity_tax_guide);
  }

  @Deprecated
  @NonNull
  public static MainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_tax_guide through the base class. When attachToRoot is true and root is
    // non-null, the new hierarchy is added to root.
    return (MainPagerBinding)inflateInternal(inflater, R.layout.activity_tax_guide, root, attachToRoot, component);
  }

  @NonNull
  public static MainPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return (MainPagerBinding)inflateInternal(inflater, R.layout.activity_tax_guide, null, false, component);
  }
}

/*
 * Gives typed access to the views of the activity_executing layout: three icons, a divider, two
 * panels, a map container with its map view, five text views and a view pager. Static inflate and
 * bind factories fill in DataBindingUtil's default component where the caller gives none and
 * forward to deprecated overloads that pass the layout id to ViewDataBinding. All fields are final
 * and set once in the constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.velnovio.transport.R;

public abstract class MapPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final RelativeLayout mapContainer;

  /**
   * The binding only holds this reference; any lifecycle calls the map view needs have to come
   * from the code that hosts the layout.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ViewPager pager;

  /**
   * Records the root and field count in ViewDataBinding, then copies each retained view into its
   * final field.
   */
  protected MapPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
      LinearLayout indicatorLayout, View divider, LinearLayout leftPanel,
      LinearLayout rightPanel, RelativeLayout mapContainer, MapView mapView, TextView titleText,
      TextView subtitleText, TextView priceText, TextView countText, TextView statusText,
      ViewPager pager) {
    super( _bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.divider = divider;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
    this.statusText = statusText;
    this.pager = pager;
  }

  @NonNull
  public static MapPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and inflates activity_executing under root
    // through the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MapPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MapPagerBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MapPagerBinding>inflateInternal(inflater, R.layout.activity_executing, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MapPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MapPagerBinding>inflateInternal(inflater, R.layout.activity_executing, null, false, bindingComponent);
  }

  @Deprecated
  public static MapPagerBinding bind(@NonNull View v, @Nullable Object bindingComponent) {
    // Builds the activity_executing binding on the existing view v and casts the ViewDataBinding
    // result to this class.
    return (MapPagerBinding)bind(bindingComponent, v, R.layout.activity_executing);
  }
}

/*
 * Provides a typed holder for eight views of the income detail layout, plus static factories that
 * either inflate that layout or wrap a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * call ViewDataBinding's inflateInternal or bind with the layout id and cast the result to this
 * type, so the object returned is whatever subclass the binding library produces for that layout.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Typed view holder for R.layout.activity_income_detail. Every static bind and inflate method below
 * resolves to that one layout.
 */
public abstract class ActivityIncomeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  /**
   * Fields are filled by argument position, and the icon field takes the iconTitle argument. A
   * caller that reorders arguments of the same view type would silently swap which view each field
   * holds.
   */
  protected ActivityIncomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconTitle, LinearLayout llBottom, RelativeLayout llContent, TextView name,
      TextView nameLabel, TextView price, TextView priceLabel, TextView remarkLabel,
      TextView remark, TextView status, TextView statusLabel, TextView subtitle, TextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = iconTitle;
    this.name = name;
    this.price = price;
    this.remark = remark;
    this.status = status;
    this.subtitle = subtitle;
    this.time = time;
    this.title = title;
  }

  public static ActivityIncomeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With it false, root only supplies
   * layout parameters for the new root view.
   */
  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIncomeDetailBinding)bind(component, view, R.layout.activity_income_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityIncomeDetailBinding)inflateInternal(inflater, R.layout.activity_income_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityIncomeDetailBinding)inflateInternal(inflater, R.layout.activity_income_detail, null, false, component);
  }
}

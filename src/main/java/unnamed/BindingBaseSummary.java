/*
 * Exposes the back button and the five RelativeLayout rows of the about screen. The constructor
 * receives the views under their layout names and stores them under different field names. inflate
 * and bind use the activity_about layout with the default component from DataBindingUtil.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.activity_about: the back button and the five agreement rows of the about screen.
 */
public abstract class BindingBaseSummary extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final RelativeLayout loginAgreementItem;

  @NonNull
  public final RelativeLayout privacyPolicyItem;

  @NonNull
  public final RelativeLayout personalInfoItem;

  @NonNull
  public final RelativeLayout sdkListItem;

  @NonNull
  public final RelativeLayout transportAgreementItem;

  /**
   * Field names do not follow the parameter names: rlAbout becomes loginAgreementItem and
   * rlCancellation becomes privacyPolicyItem. Check the assignments below before wiring a row to
   * an action.
   */
  protected BindingBaseSummary(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlAbout, RelativeLayout rlCancellation,
      RelativeLayout rlPersonalInfo, RelativeLayout rlThirdSDkList,
      RelativeLayout rlTransportation, TextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = ivBack;
    this.loginAgreementItem = rlAbout;
    this.privacyPolicyItem = rlCancellation;
    this.personalInfoItem = rlPersonalInfo;
    this.sdkListItem = rlThirdSDkList;
    this.transportAgreementItem = rlTransportation;
  }

  @NonNull
  public static BindingBaseSummary inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BindingBaseSummary>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindingBaseSummary inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller attaches, for example as the activity content.
    return inflate(inflater, null, false);
  }

  public static BindingBaseSummary bind(@NonNull View view) {
    // The cast narrows the ViewDataBinding returned for the activity_about layout to this type.
    return (BindingBaseSummary)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_about);
  }
}

/*
 * Typed references to the login screen's views plus the bindable LoginViewModel. Instances come
 * only from inflate or bind, which hand R.layout.activity_login and the default component to the
 * data binding runtime. The runtime builds the concrete subclass, which passes the found views
 * into the protected constructor and implements setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.velnovio.transport.R;
import com.velnovio.transport.viewmodel.login.LoginViewModel;

/**
 * Binding for R.layout.activity_login: one-key, SMS-code and password login with the agreement check and the server switch.
 */
public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final CheckBox checkboxCommit;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView clearPhone;

  @NonNull
  public final ImageView passwordDeleteBtn;

  @NonNull
  public final ImageView clearPhoneButton;

  @NonNull
  public final ImageView clearPasswordButton;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout smsLoginLayout;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final LinearLayout passwordLoginLayout;

  @NonNull
  public final LinearLayout smsModeSwitch;

  @NonNull
  public final LinearLayout passwordModeSwitch;

  @NonNull
  public final LinearLayout oneKeyLayout;

  @NonNull
  public final com.velnovio.transport.widget.PasswordCode codeInput;

  @NonNull
  public final RadioButton awsRadio;

  @NonNull
  public final RadioButton devRadio;

  @NonNull
  public final RadioButton test1Radio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView oneKeyLoginView;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView protocolText2;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final TextView codeSentHint;

  @Bindable
  protected LoginViewModel viewModel;

  /**
   * Field names differ from parameter names, so match by parameter when tracing a view: ivClose is
   * kept as clearPhone, ivBack as passwordDeleteBtn, rgEnv as radioGroup and tvCodeSent as
   * codeSentHint.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxAgreement, CheckBox checkboxCommit, EditText etPhone, EditText etPassword,
      ImageView ivClose, ImageView ivBack, ImageView ivClearPhone, ImageView ivClearPassword,
      ImageView ivLogo, ImageView ivDecor, RelativeLayout layoutRoot, RelativeLayout layoutPhone,
      RelativeLayout layoutPassword, LinearLayout llSmsLogin, LinearLayout llCode,
      LinearLayout llPasswordLogin, LinearLayout llSmsSwitch, LinearLayout llPasswordSwitch,
      LinearLayout llOneKey, com.velnovio.transport.widget.PasswordCode passwordCode,
      RadioButton rbAws, RadioButton rbDev, RadioButton rbTest1, RadioGroup rgEnv,
      RelativeLayout rlOneKeyAgreement, TextView tvLogin, TextView tvOneKeyLogin,
      TextView tvProtocol, TextView tvProtocol2, TextView tvSendCode, TextView tvPhoneMask,
      TextView tvCodeSent, TextView tvCodeTitle) {
    // The base class keeps the component, the root and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheckBox = checkboxAgreement;
    this.checkboxCommit = checkboxCommit;
    this.phoneInput = etPhone;
    this.passwordInput = etPassword;
    this.clearPhone = ivClose;
    this.passwordDeleteBtn = ivBack;
    this.clearPhoneButton = ivClearPhone;
    this.clearPasswordButton = ivClearPassword;
    this.rootLayout = layoutRoot;
    this.smsLoginLayout = llSmsLogin;
    this.codeLayout = llCode;
    this.passwordLoginLayout = llPasswordLogin;
    this.smsModeSwitch = llSmsSwitch;
    this.passwordModeSwitch = llPasswordSwitch;
    this.oneKeyLayout = llOneKey;
    this.codeInput = passwordCode;
    this.awsRadio = rbAws;
    this.devRadio = rbDev;
    this.test1Radio = rbTest1;
    this.radioGroup = rgEnv;
    this.loginButton = tvLogin;
    this.oneKeyLoginView = tvOneKeyLogin;
    this.protocolText = tvProtocol;
    this.protocolText2 = tvProtocol2;
    this.sendCodeButton = tvSendCode;
    this.codeSentHint = tvCodeSent;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment, so the returned root has no parent until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  public static LoginBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from activity_login, the layout id passed
    // here. The result is not marked @NonNull.
    return (LoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}

/*
 * Exposes the views of the activity_id_verify layout as public final fields. The included title
 * bar and error hint layouts appear as their own bindings. A generated subclass, reached through
 * inflate or bind, passes the views into the protected constructor in declaration order. The data
 * binding runtime performs inflation and lookup with the default component. No variables are
 * declared, so callers read and drive the views directly.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.activity_id_verify: the two ID card photos, name and ID number, the audit remark and the submit button.
 */
public abstract class ActivityIdVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final com.velnovio.transport.widget.MyScrollView scrollView;

  @NonNull
  public final ErrorHintBinding auditRemarkLayout;

  @NonNull
  public final com.velnovio.transport.widget.VerifyPhotoView positivePhotoView;

  @NonNull
  public final com.velnovio.transport.widget.VerifyPhotoView backPhotoView;

  @NonNull
  public final LinearLayout licenseLayout;

  @NonNull
  public final com.velnovio.transport.widget.VerifyWidget nameInput;

  @NonNull
  public final com.velnovio.transport.widget.VerifyWidget idNumberInput;

  @NonNull
  public final TextView submitButton;

  /**
   * Each argument is stored in the field of the same name. The subclass must pass views in this
   * order, each with the matching type.
   */
  protected ActivityIdVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding titleBar, com.velnovio.transport.widget.MyScrollView scrollView,
      ErrorHintBinding auditRemarkLayout,
      com.velnovio.transport.widget.VerifyPhotoView positivePhotoView,
      com.velnovio.transport.widget.VerifyPhotoView backPhotoView, LinearLayout licenseLayout,
      com.velnovio.transport.widget.VerifyWidget nameInput,
      com.velnovio.transport.widget.VerifyWidget idNumberInput, TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.scrollView = scrollView;
    this.auditRemarkLayout = auditRemarkLayout;
    this.positivePhotoView = positivePhotoView;
    this.backPhotoView = backPhotoView;
    this.licenseLayout = licenseLayout;
    this.nameInput = nameInput;
    this.idNumberInput = idNumberInput;
    this.submitButton = submitButton;
  }

  @NonNull
  public static ActivityIdVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component. If root is null, attachToRoot is ignored.
    return ViewDataBinding.<ActivityIdVerifyBinding>inflateInternal(inflater, R.layout.activity_id_verify, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the returned root has no parent, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  public static ActivityIdVerifyBinding bind(@NonNull View view) {
    // Casting is valid only for a view inflated from activity_id_verify.
    return (ActivityIdVerifyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_id_verify);
  }
}

package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Binding for R.layout.layout_error_hint, the audit-remark box of the verify screens: a label and
 * two remark lines. The screens name the first remark line differently, so it is kept under each
 * of those names.
 */
public abstract class ErrorHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;
  @NonNull
  public final TextView remarkFirst;
  @NonNull
  public final TextView remarkView;
  @NonNull
  public final TextView remarkText;
  @NonNull
  public final TextView headerText;
  @NonNull
  public final TextView auditRemarkText;
  @NonNull
  public final TextView remarkSecond;

  protected ErrorHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, TextView remarkFirst, TextView remarkSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.remarkFirst = this.remarkView = this.remarkText = this.headerText = this.auditRemarkText = remarkFirst;
    this.remarkSecond = remarkSecond;
  }
}

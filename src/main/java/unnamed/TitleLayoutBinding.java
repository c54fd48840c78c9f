package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding for R.layout.layout_title, the shared title bar: a back icon, a centred title and a
 * right-hand text. The screens name the same three views differently, so each view is also kept
 * under every name they use.
 */
public abstract class TitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout titleBar;
  @NonNull
  public final RelativeLayout titleLayout;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView back;
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final ImageView backIcon;
  @NonNull
  public final ImageView backView;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView tvRightText;
  @NonNull
  public final TextView rightText;
  @NonNull
  public final TextView recordButton;
  @NonNull
  public final TextView ruleText;
  @NonNull
  public final ImageView a;
  @NonNull
  public final TextView c;
  @NonNull
  public final TextView d;

  protected TitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout titleBar, TextView tvRightText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = this.titleLayout = titleBar;
    this.ivBack = this.back = this.backButton = this.backIcon = this.backView = this.a = ivBack;
    this.tvTitle = this.title = this.titleText = this.titleView = this.d = tvTitle;
    this.tvRightText = this.rightText = this.recordButton = this.ruleText = this.c = tvRightText;
  }
}

/*
 * Binds the views of R.layout.activity_bank_card_info, a toolbar with two images and two texts,
 * plus a ToolbarViewModel variable. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those overloads
 * call ViewDataBinding's bind or inflateInternal with the layout id and cast the result.
 * Subclasses implement setToolbarViewModel, and the getter just returns the protected field.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovio.transport.ui.base.viewmodel.ToolbarViewModel;
import com.velnovio.transport.R;

public abstract class BankCardInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @Bindable
  protected ToolbarViewModel toolbarViewModel;

  /**
   * Views arrive by position and are kept as final fields. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected BankCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView shareImage, Toolbar toolbar, TextView leftText,
      TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.toolbar = toolbar;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  /**
   * Delegates with the default component. The cast in the two-argument bind throws
   * ClassCastException when the view carries a different binding type.
   */
  public static BankCardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Left to subclasses, which decide how the value reaches the bound views.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return toolbarViewModel;
  }

  @Deprecated
  public static BankCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (BankCardInfoBinding)bind(component, view, R.layout.activity_bank_card_info);
  }

  @Deprecated
  @NonNull
  public static BankCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BankCardInfoBinding)inflateInternal(inflater, R.layout.activity_bank_card_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static BankCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BankCardInfoBinding)inflateInternal(inflater, R.layout.activity_bank_card_info, null, false, component);
  }
}

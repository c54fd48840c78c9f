/*
 * Abstract data-binding holder for a toolbar layout. It keeps the Toolbar and its title TextView
 * as final view references, and leaves how a bound ToolbarViewModel reaches those views to a
 * concrete subclass.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.velnovio.transport.ui.base.viewmodel.ToolbarViewModel;

/**
 * Binding for R.layout.layout_toolbar: a Toolbar whose centred title follows the screen's
 * toolbarViewModel.
 */
public abstract class ToolbarPageBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  protected ToolbarPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is accepted, as the annotation states; the concrete subclass decides what happens to the
   * model.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);
}

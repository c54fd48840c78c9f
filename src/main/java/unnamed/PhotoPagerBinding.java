package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnovio.transport.widget.PhotoViewPager;

/**
 * Abstract binding for one layout. Callers get instances only through the static bind and inflate
 * methods, which return the concrete subclass cast to this type.
 */
public abstract class PhotoPagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView indexText;
  @NonNull
  public final PhotoViewPager viewPager;

  protected PhotoPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView indexText, PhotoViewPager viewPager) {
    // _localFieldCount is passed to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.indexText = indexText;
    this.viewPager = viewPager;
  }

  public static PhotoPagerBinding bind(@NonNull View view) {
    // Uses the default component, so it behaves exactly like calling the two-argument bind with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a new view and hierarchy binding with it.
   *
   * @param inflater The LayoutInflater used to inflate the binded layout
   * @param root Root view of the binded layout
   *
   * @return The new instance of the Binding class
   */
  @NonNull
  public static PhotoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This layout constant must equal the one in both inflateInternal calls below. Otherwise bind
   * and inflate would map different layouts to this type.
   */
  @Deprecated
  public static PhotoPagerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PhotoPagerBinding)ViewDataBinding.<PhotoPagerBinding>bind(bindingComponent, view, 2131492946);
  }

  /**
  * Inflates a new view and hierarchy binding with it.
  *
  * @param inflater The LayoutInflater used to inflate the binded layout
  * @param root Root view of the binded layout
  *
  * @return The new instance of the Binding class
  */
  @Deprecated
  @NonNull
  public static PhotoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PhotoPagerBinding)ViewDataBinding.<PhotoPagerBinding>inflateInternal(inflater, 2131492946, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates a new view and hierarchy binding with it.
   *
   * @param inflater The LayoutInflater used to inflate the binded layout
   *
   * @return The new instance of the Binding class
   */
  @NonNull
  public static PhotoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
  * Inflates a new view and hierarchy binding with it.
  *
  * @param inflater The LayoutInflater used to inflate the binded layout
  *
  * @return The new instance of the Binding class
  */
  @Deprecated
  @NonNull
  public static PhotoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the view gets no parent layout parameters and is not
    // attached anywhere.
    return (PhotoPagerBinding)ViewDataBinding.<PhotoPagerBinding>inflateInternal(inflater, 2131492946, null, false, bindingComponent);
  }
}

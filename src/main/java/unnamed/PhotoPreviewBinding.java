/*
 * Binding for R.layout.activity_purview_pictures that offers bind and inflate entry points but
 * declares no view fields of its own. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated component overloads. Those pass
 * the layout id to ViewDataBinding's bind or inflateInternal and cast the result to
 * PhotoPreviewBinding.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bm.library.PhotoView;
import com.velnovio.transport.R;

public abstract class PhotoPreviewBinding extends ViewDataBinding {
  protected PhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView ablum, TextView indexText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static PhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root. False uses root only for layout params.
   */
  @NonNull
  public static PhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for R.layout.activity_purview_pictures. The cast
   * fails if the view holds another binding type.
   */
  @Deprecated
  public static PhotoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoPreviewBinding)bind(component, view, R.layout.activity_purview_pictures);
  }

  @Deprecated
  @NonNull
  public static PhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PhotoPreviewBinding)inflateInternal(inflater, R.layout.activity_purview_pictures, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static PhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PhotoPreviewBinding)inflateInternal(inflater, R.layout.activity_purview_pictures, null, false, component);
  }
}

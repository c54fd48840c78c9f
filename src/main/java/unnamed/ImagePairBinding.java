/*
 * Keeps two ImageView references from one layout so callers can set images without id lookups. The
 * overloads without a component take DataBindingUtil's default component and forward to the
 * deprecated ones. Those call ViewDataBinding with this class's layout id and cast the result.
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

public abstract class ImagePairBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  protected ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage) {
    // The library constructor runs first, and then the two images are stored once in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  public static ImagePairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImagePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePairBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to the inherited three-argument ViewDataBinding.bind; the cast throws
    // ClassCastException if the view is bound to another binding class.
    return (ImagePairBinding)bind(component, view, 2131493079);
  }

  @NonNull
  @Deprecated
  public static ImagePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ImagePairBinding)ViewDataBinding.inflateInternal(inflater, 2131493079, root, attachToRoot, component);
  }

  @NonNull
  public static ImagePairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and a false attach flag, so the caller gets a detached root view and
    // must add it to a hierarchy itself.
    return (ImagePairBinding)ViewDataBinding.inflateInternal(inflater, 2131493079, null, false, component);
  }
}

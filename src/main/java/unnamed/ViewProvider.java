/*
 * Supplies one non-null View; its package-private constructor limits subclasses to this package.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class ViewProvider {
  ViewProvider(){}

  @NonNull
  public abstract View view();
}

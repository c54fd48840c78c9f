/*
 * Reports, for a given content view, whether loading more or refreshing is allowed.
 */
package unnamed;

import android.view.View;

public interface LoadRefreshChecker {
  boolean canLoadMore(View content);
  boolean canRefresh(View content);

}

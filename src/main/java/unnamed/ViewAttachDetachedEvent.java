/*
 * Immutable event wrapping one non-null view, with equality, hash and text form all derived from
 * that view alone.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

final class ViewAttachDetachedEvent extends ViewDetachedEvent {
  private final View view;

  ViewAttachDetachedEvent(View view) {
    // Rejects null at construction, so view(), equals and hashCode never see a null view.
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    this.view = view;
  }

  @NonNull
  @Override
  public View view() {
    return view;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewDetachedEvent) {
      ViewAttachEvent that = (ViewDetachedEvent) o;
      // Matches any ViewDetachedEvent that holds an equal view.
      return view.equals(that.view());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= view.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ViewAttachDetachedEvent{"
        + "view=" + view
        + "}";
  }

}

/*
 * Emits an item each time a view attaches to its window, or each time it detaches, depending on
 * attachEvents. Subscribing off the main thread registers nothing. Otherwise one listener per
 * subscription is handed to the observer as its disposable and then added to the view, and
 * disposing it removes it from the view.
 */
package unnamed;

import android.view.View;
import android.view.View.OnAttachStateChangeListener;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewAttachObservable extends Observable<Object> {
  private final View view;
  private final boolean attachEvents;

  ViewAttachObservable(View view, boolean attachEvents) {
    this.view = view;
    this.attachEvents = attachEvents;
  }

  @Override
  protected void subscribeActual(Observer<? super Object> observer) {
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    AttachListener listener =
        new AttachListener(view, attachEvents, observer);
    // The observer receives the disposable before the listener is added, so it can dispose it
    // before any event arrives.
    observer.onSubscribe(listener);
    view.addOnAttachStateChangeListener(listener);
  }

  static final class AttachListener extends MainThreadDisposable implements OnAttachStateChangeListener {
    private final View view;
    private final boolean attachEvents;
    private final Observer<? super Object> observer;

    AttachListener(View view, boolean attachEvents, Observer<? super Object> observer) {
      this.view = view;
      this.attachEvents = attachEvents;
      this.observer = observer;
    }

    /**
     * MainThreadDisposable calls this on the main thread, where listener changes on the view
     * belong.
     */
    @Override protected void onDispose() {
      view.removeOnAttachStateChangeListener(this);
    }

    @Override public void onViewAttachedToWindow(View v) {
      // The isDisposed check drops events that arrive after disposal but before the listener is
      // removed.
      if (attachEvents && !isDisposed()) {
        observer.onNext(Notification.INSTANCE);
      }
    }

    @Override public void onViewDetachedFromWindow(View v) {
      if (!attachEvents && !isDisposed()) {
        observer.onNext(Notification.INSTANCE);
      }
    }
  }
}

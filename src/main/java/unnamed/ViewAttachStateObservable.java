/*
 * An RxJava Observable that emits an event each time the view is attached to or detached from a
 * window. Each subscription creates one AttachStateListener that is both the view callback and the
 * observer's disposable, and disposing it removes it from the view.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import com.jakewharton.rxbinding2.view.ViewAttachAttachedEvent;
import com.jakewharton.rxbinding2.view.ViewAttachDetachedEvent;
import com.jakewharton.rxbinding2.view.ViewAttachEvent;
import io.reactivex.android.MainThreadDisposable;

final class ViewAttachStateObservable extends Observable<ViewAttachEvent> {
   private final View view;

   ViewAttachStateObservable(View view) {
      this.view = view;
   }

   protected void subscribeActual(Observer<? super ViewAttachEvent> observer) {
      // Subscription goes ahead only on the main thread; otherwise no listener is registered and
      // nothing is emitted.
      if(Preconditions.checkMainThread(observer)) {
         ViewAttachStateObservable.AttachStateListener listener = new ViewAttachStateObservable.AttachStateListener(this.view, observer);
         // The disposable is handed over before the listener is registered, so the observer can
         // dispose before any event arrives.
         observer.onSubscribe(listener);
         this.view.addOnAttachStateChangeListener(listener);
      }

   }

   static final class AttachStateListener extends MainThreadDisposable implements View.OnAttachStateChangeListener {
      private final View view;
      private final Observer<? super ViewAttachEvent> observer;


      AttachStateListener(View view, Observer<? super ViewAttachEvent> observer) {
         this.view = view;
         this.observer = observer;
      }

      /**
       * MainThreadDisposable runs this on the main thread, where view listener changes must
       * happen.
       */
      protected void onDispose() {
         this.view.removeOnAttachStateChangeListener(this);
      }

      public void onViewAttachedToWindow(View attachedView) {
         // Callbacks that arrive after disposal are dropped; events always carry the subscribed
         // view rather than the callback argument.
         if(!this.isDisposed()) {
            this.observer.onNext(ViewAttachAttachedEvent.create(this.view));
         }

      }

      public void onViewDetachedFromWindow(View detachedView) {
         if(!this.isDisposed()) {
            this.observer.onNext(ViewAttachDetachedEvent.create(this.view));
         }

      }
   }
}

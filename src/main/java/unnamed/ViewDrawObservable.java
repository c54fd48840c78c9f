/*
 * Observable that emits Notification.INSTANCE each time the view's tree is about to draw, until
 * disposed. Subscribing registers an OnDrawListener, and disposing removes it on the main thread.
 */
package unnamed;

import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewTreeObserver;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

@RequiresApi(16)
final class ViewDrawObservable extends Observable<Object> {
    private final View view;

    ViewDrawObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // Off the main thread this check fails and no listener is registered.
        if (Preconditions.checkMainThread(observer)) {
            ViewDrawObservable.ViewDrawDisposable listener = new ViewDrawDisposable(this.view, observer);
            // onSubscribe comes before registration so the observer can dispose before any draw
            // reaches it.
            observer.onSubscribe(listener);
            this.view.getViewTreeObserver().addOnDrawListener(listener);
        }
    }

    static final class ViewDrawDisposable extends MainThreadDisposable implements ViewTreeObserver.OnDrawListener {
        private final View view;
        private final Observer<? super Object> observer;

        ViewDrawDisposable(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            this.view.getViewTreeObserver().removeOnDrawListener(this);
        }

        @Override
        public void onDraw() {
            // Skips draws that arrive after disposal but before the listener removal runs.
            if (!this.isDisposed()) {
                this.observer.onNext(Notification.INSTANCE);
            }

        }
    }
}

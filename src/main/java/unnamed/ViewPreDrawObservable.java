/*
 * Emits an item on every pre-draw pass of a view and lets a callable decide whether that pass goes
 * ahead. Subscribing on the main thread registers a PreDrawListener on the view's
 * ViewTreeObserver. The listener also serves as the observer's disposable, and disposing it
 * unregisters it.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.concurrent.Callable;
import io.reactivex.android.MainThreadDisposable;

final class ViewPreDrawObservable extends Observable<Object> {
    private final View view;
    private final Callable<Boolean> proceedDrawingPass;

    ViewPreDrawObservable(View view, Callable<Boolean> proceedDrawingPass) {
        this.view = view;
        this.proceedDrawingPass = proceedDrawingPass;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // When the main-thread check fails, no listener is added.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        } else {
            ViewPreDrawObservable.PreDrawListener listener = new ViewPreDrawObservable.PreDrawListener(this.view, this.proceedDrawingPass, observer);
            // onSubscribe comes before registration, so the observer holds the disposable before
            // any pre-draw callback can arrive.
            observer.onSubscribe(listener);
            this.view.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    static final class PreDrawListener extends MainThreadDisposable implements ViewTreeObserver.OnPreDrawListener {
        private final View view;
        private final Callable<Boolean> proceedDrawingPass;
        private final Observer<? super Object> observer;

        PreDrawListener(View view, Callable<Boolean> proceedDrawingPass, Observer<? super Object> observer) {
            this.view = view;
            this.proceedDrawingPass = proceedDrawingPass;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        @Override
        public boolean onPreDraw() {
            if (!this.isDisposed()) {
                // The item is emitted before the callable runs. The callable's result becomes
                // onPreDraw's result, and false cancels the current drawing pass.
                this.observer.onNext(Notification.INSTANCE);

                try {
                    return this.proceedDrawingPass.call().booleanValue();
                } catch (Exception e) {
                    this.observer.onError(e);
                    // After an error the listener is removed and true is returned, so that drawing
                    // pass still proceeds. A disposed listener likewise returns true without
                    // emitting.
                    this.dispose();
                }
            }

            return true;
        }
    }
}

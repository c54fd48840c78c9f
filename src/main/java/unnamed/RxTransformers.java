/*
 * Supplies Rx transformers for requests. One ends a stream when its lifecycle owner reaches the
 * matching end event, one moves work to an IO thread and delivers on the main thread, and one logs
 * errors and passes them on. The lifecycle transformer builds a signal stream that registers an
 * EndObserver on the main thread and removes it when the signal is disposed. takeUntil stops the
 * source at the signal's first item.
 */
package unnamed;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * The transformers every request is composed with.
 */
public class RxTransformers {

    /**
     * Ends the stream with the screen: subscribed while created it stops on destroy, while started
     * on stop, while resumed on pause. A null owner leaves the stream as it is. The lifecycle is
     * watched from the main thread.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(final LifecycleOwner owner) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                if (owner == null) {
                    return upstream;
                }
                // takeUntil completes the stream on the first signal and then disposes the signal,
                // which removes the observer.
                return upstream.takeUntil(endEvent(owner));
            }
        };
    }

    private static Observable<Lifecycle.Event> endEvent(final LifecycleOwner owner) {
        return Observable.create(new ObservableOnSubscribe<Lifecycle.Event>() {
            @Override
            public void subscribe(final ObservableEmitter<Lifecycle.Event> emitter) {
                final Lifecycle lifecycle = owner.getLifecycle();
                Lifecycle.State state = lifecycle.getCurrentState();
                // An owner that is already destroyed emits at once, so the stream ends right after
                // subscribing and no observer is added.
                if (state == Lifecycle.State.DESTROYED) {
                    emitter.onNext(Lifecycle.Event.ON_DESTROY);
                    return;
                }
                // For example, a STARTED owner gets ON_STOP, while a CREATED or INITIALIZED owner
                // falls through to ON_DESTROY.
                final Lifecycle.Event end = state == Lifecycle.State.RESUMED ? Lifecycle.Event.ON_PAUSE
                        : state == Lifecycle.State.STARTED ? Lifecycle.Event.ON_STOP
                        : Lifecycle.Event.ON_DESTROY;
                final EndObserver observer = new EndObserver(end, emitter);
                lifecycle.addObserver(observer);
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        // Disposal can come from any thread, so removal is posted to the main
                        // thread, where the observer was added.
                        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                            @Override
                            public void run() {
                                lifecycle.removeObserver(observer);
                            }
                        });
                    }
                });
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes on the first of these lifecycle events: the end event or a later one that implies it.
     */
    static class EndObserver implements LifecycleObserver {
        private final Lifecycle.Event end;
        private final ObservableEmitter<Lifecycle.Event> emitter;

        EndObserver(Lifecycle.Event end, ObservableEmitter<Lifecycle.Event> emitter) {
            this.end = end;
            this.emitter = emitter;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        void onEvent(LifecycleOwner owner, Lifecycle.Event event) {
            // Adding the observer replays the catch-up events up to the current state, such as
            // ON_CREATE and ON_START, and their lower ordinals keep them out. With end set to
            // ON_PAUSE, the events ON_PAUSE, ON_STOP and ON_DESTROY pass. ON_ANY is excluded even
            // though its ordinal is the highest.
            if (event.ordinal() >= end.ordinal() && event != Lifecycle.Event.ON_ANY && !emitter.isDisposed()) {
                emitter.onNext(event);
            }
        }
    }

    /**
     * Works on an IO thread and delivers on the main thread.
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Logs a failed request before the error reaches the subscriber.
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(Throwable throwable) {
                        LogUtils.e("RxTransformers", "request failed", throwable);
                        // Returning the same throwable as an error keeps the failure for the
                        // subscriber, so logging is the only effect.
                        return Observable.error(throwable);
                    }
                });
            }
        };
    }
}

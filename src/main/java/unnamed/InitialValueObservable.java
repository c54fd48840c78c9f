/*
 * Base observable that, for each subscriber, first calls subscribeUpstream and then emits
 * initialValue(), both supplied by subclasses. skipInitialValue's inner observable reuses
 * subscribeUpstream alone, and each call creates a new instance.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class InitialValueObservable<T> extends Observable<T> {
    // Same source, but without emitting the current value on subscribe.
    public final Observable<T> skipInitialValue() {
        return new InitialValueObservable.SkipInitialValueObservable();
    }

    @Override
    protected final void subscribeActual(Observer<? super T> observer) {
        this.subscribeUpstream(observer);
        // Emitted only after subscribeUpstream returns, so any onSubscribe call made there comes
        // first.
        observer.onNext(this.initialValue());
    }

    protected abstract void subscribeUpstream(Observer<? super T> observer);

    protected abstract T initialValue();

    private final class SkipInitialValueObservable extends Observable<T> {
        SkipInitialValueObservable() {
        }

        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            InitialValueObservable.this.subscribeUpstream(observer);
        }
    }
}

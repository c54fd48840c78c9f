package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps RxBus subscriptions so they can be ended later; remove disposes one.
 */
public class RxSubscriptions {
    private static final CompositeDisposable subscriptions = new CompositeDisposable();

    public static void add(Disposable disposable) {
        if (disposable != null) {
            subscriptions.add(disposable);
        }
    }

    public static void remove(Disposable disposable) {
        if (disposable != null) {
            subscriptions.remove(disposable);
        }
    }
}

package unnamed;

/**
 * Can be used by clients to detect whether the intended operation has been
 * canceled.
 */
public abstract class CancellationToken {

    /**
     * Polled by clients to decide whether to stop the operation early.
     */
    public abstract boolean isCancellationRequested();

    public abstract CancellationToken register(Runnable action);
}

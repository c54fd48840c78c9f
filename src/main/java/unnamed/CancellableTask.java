/*
 * Callback contract for a task that delivers a TaskResult and can be cancelled.
 */
package unnamed;

public interface CancellableTask<TResult> {

    void onComplete(TaskResult<TResult> result);

    void cancel();

}

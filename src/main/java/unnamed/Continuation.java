/*
 * A step that turns one result into a further TaskResult, and it may throw.
 */
package unnamed;

public interface Continuation<TResult, TContinuationResult> {
    TaskResult<TContinuationResult> then(TResult response) throws Exception;

}

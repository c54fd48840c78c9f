/*
 * Single-method callback that produces and returns a value of type T.
 */
package unnamed;

public interface ResultProvider<T> {
    T call();
}

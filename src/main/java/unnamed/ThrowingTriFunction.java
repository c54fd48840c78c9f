/*
 * Three-argument function whose apply may throw any checked exception.
 */
package unnamed;

public interface ThrowingTriFunction<T1, T2, T3, R> {

    R apply(T1 first, T2 second, T3 third) throws Exception;

}

/*
 * Declares an empty generic interface c with type parameter R.
 */
package kotlin

public interface c<R>

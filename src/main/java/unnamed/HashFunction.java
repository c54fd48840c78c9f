package unnamed;

/**
 * Computes a 32-bit hash of a value.
 */
@FunctionalInterface
public interface HashFunction<T> {
    /**
     * The result is a full int and may be negative.
     */
    public int hash32(T input);
}

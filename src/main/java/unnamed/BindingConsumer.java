package unnamed;

/**
 * An action taking one value, run by an ActionCommand.
 */
public interface BindingConsumer<T> {
    void call(T t);
}

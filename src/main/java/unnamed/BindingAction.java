package unnamed;

/**
 * An action without arguments, run by an ActionCommand.
 */
public interface BindingAction {
    void call();
}

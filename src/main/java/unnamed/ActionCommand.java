package unnamed;

/**
 * A view model command that a layout binds to a view event: execute() runs the action, and
 * execute(value) runs the consumer with the event's value.
 */
public class ActionCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public ActionCommand(BindingAction execute) {
        this.execute = execute;
    }

    public ActionCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}

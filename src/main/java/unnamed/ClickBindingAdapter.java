/*
 * Binding adapter for onClickCommand with optional isThrottleFirst. It turns a view's clicks into
 * an RxView stream whose items run an ActionCommand.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

/**
 * Binds a view's clicks to a command.
 */
public class ClickBindingAdapter {
    private static final int CLICK_INTERVAL_SECONDS = 1;

    /**
     * With isThrottleFirst set, only the first click in each second runs the command.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final ActionCommand clickCommand, boolean isThrottleFirst) {
        // A null command clears the view's click listener and subscribes nothing.
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        Consumer<Object> run = new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                clickCommand.execute();
            }
        };
        if (isThrottleFirst) {
            // For example, clicks at 0 ms, 400 ms and 1200 ms run the command at 0 and 1200. The
            // 400 ms click falls inside the first one-second window.
            RxView.clicks(view).throttleFirst(CLICK_INTERVAL_SECONDS, TimeUnit.SECONDS).subscribe(run);
        } else {
            // Each call subscribes anew. The click listener RxView sets on the view replaces any
            // earlier one.
            RxView.clicks(view).subscribe(run);
        }
    }
}

/*
 * Data-binding adapter for the onCheckedChangedCommand attribute. It forwards each checked-state
 * change of a CheckBox to an ActionCommand as a Boolean.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * Binds a check box's changes to a command that receives the new state.
 */
public class CheckedBindingAdapter {

    @BindingAdapter(value = {"onCheckedChangedCommand"}, requireAll = false)
    public static void setCheckedChanged(CheckBox checkBox, final ActionCommand<Boolean> command) {
        // A null command removes any earlier listener, so a rebind without a command stops the old
        // callbacks.
        if (command == null) {
            checkBox.setOnCheckedChangeListener(null);
            return;
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Runs on programmatic setChecked changes as well as on user taps.
                command.execute(isChecked);
            }
        });
    }
}

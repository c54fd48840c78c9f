package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Another name the verify screens use for the R.layout.layout_error_hint binding; the views are
 * in ErrorHintBinding.
 */
public abstract class ActionBarBinding extends ErrorHintBinding {
  protected ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, TextView remarkFirst, TextView remarkSecond) {
    super(_bindingComponent, _root, _localFieldCount, labelText, remarkFirst, remarkSecond);
  }
}

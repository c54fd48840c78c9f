package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Another name the screens use for the R.layout.layout_title binding; the views are in TitleLayoutBinding.
 */
public abstract class TitleBarBinding extends TitleLayoutBinding {
  protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout titleBar, TextView tvRightText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount, ivBack, titleBar, tvRightText, tvTitle);
  }
}

package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Another name the screens use for the R.layout.layout_title binding; the views are in TitleBarBinding.
 */
public abstract class LayoutTitleBinding extends TitleBarBinding {
  protected LayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout titleBar, TextView tvRightText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount, ivBack, titleBar, tvRightText, tvTitle);
  }
}

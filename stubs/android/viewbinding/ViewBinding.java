// Stand-in for android.viewbinding.ViewBinding (not served by any registry): the one-method interface
// that the data binding runtime 9.5.0's ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

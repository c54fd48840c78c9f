// Stand-in for the one androidx.core member that flexbox 3.0.0's FlexboxLayout calls; the app is on the
// support library, so AndroidX itself is not on the class path.
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}

// Stand-in for XXPermissions' OnPermissionCallback (not served by any registry here): the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** The permissions that were granted; all is true when every requested one was. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions that were refused; never is true when one was refused for good. */
    void onDenied(List<String> permissions, boolean never);
}

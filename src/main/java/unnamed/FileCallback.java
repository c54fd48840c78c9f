/*
 * Receives the start, the resulting File on success, or a Throwable on failure of an operation.
 */
package unnamed;

import java.io.File;

public interface FileCallback {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}

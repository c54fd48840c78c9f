/*
 * Package-private helpers: one forwards a message to java.util.logging with the tag as the logger
 * name, the other appends text to a file under the app's external files directory.
 */
package com.velnovio.transport.utils.http.logging;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.logging.Logger;

import unnamed.AppUtils;

class LogUtil {

    static void logMessage(int priority, String tag, String msg) {
        Logger logger = Logger.getLogger(tag);
        // Only INFO priority is logged as info, everything else as warning
        if (priority != Log.INFO) {
            logger.log(java.util.logging.Level.WARNING, msg);
        } else {
            logger.log(java.util.logging.Level.INFO, msg);
        }
    }

    public static void writeLog(String fileName, String info) {
        try {
            // Files land in a Log subfolder, and mkdirs also creates any missing parent folders.
            File destDir = new File(AppUtils.getContext().getExternalFilesDir(null) + "/Log/");
            if (!destDir.exists()) {
                destDir.mkdirs();
            }

            File file = new File(destDir, fileName);
            // Append mode: each call adds to the end of the file instead of overwriting it.
            FileWriter writer = new FileWriter(file, true);
            try {
                writer.write(info);
                writer.flush();
            } finally {
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Static helpers for small files on external storage. Most of them work in a json folder under the
 * app's external files directory: they append to, read back and delete the file named by
 * locationFileName, and append to two more files. The rest empty a folder, take a name from a
 * path, read a shared log file, and turn media content URIs into file paths through the content
 * resolver. Failures are logged or printed rather than thrown, so callers see empty strings, false
 * or null.
 */
package com.velnovio.transport.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.lorvinix.lib.base.AppManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

    /**
     * Folder holding the shared log file that the no-argument readTextFile reads.
     */
    public static final String logDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/log";

    /**
     * Public and mutable, so changing it redirects the append, read and both delete helpers that
     * build their path from it.
     */
    public static String locationFileName = "location.json";

    /**
     * Removes only the files directly inside the folder. Subfolders, their contents and the folder
     * itself stay in place, and a missing path does nothing.
     */
    public static void clearFileByFolder(String folderPath) {
        File file = new File(folderPath);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File file1 : files) {
                    if (file1.isFile()) {
                        file1.delete();
                    }
                }
            }
        }
    }


    /**
     * Gives the same result as deleteSingleFile, except that a missing file is also logged. Both
     * return false when the file is absent.
     */
    public static boolean deleteFile(Context context) {
        File file = new File(context.getExternalFilesDir(null) + "/json/");
        File getfile = new File(file, locationFileName);
        if (!getfile.exists()) {
            Log.e("FileUtils", "删除文件失败:" + locationFileName + "不存在！");
            return false;
        } else {
            return deleteSingleFile(context);
        }

    }


    /**
     * 删除单个文件
     *
     * @return 单个文件删除成功返回true，否则返回false
     */
    public static boolean deleteSingleFile(Context context) {
        File file = new File(context.getExternalFilesDir(null) + "/json/");
        File getfile = new File(file, locationFileName);
        // A directory that has the location file's name counts as failure and is not removed.
        if (getfile.exists() && getfile.isFile()) {
            if (getfile.delete()) {
                Log.e("FileUtils", "删除文件成功");
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 路径得到文件名
     */
    public static String getFileName(String path) {
        // Returns everything after the last slash: "/a/b.txt" gives "b.txt", a path with no slash
        // comes back whole, and one ending in a slash gives an empty string.
        if (TextUtils.isEmpty(path)) {
            return "";
        } else {
            return path.substring(path.lastIndexOf("/") + 1);
        }
    }


    /**
     * Reads the data column of the first row the content resolver returns. It gives null when
     * there is no cursor or no row, and the finally block closes the cursor on every path. A
     * provider without that column makes getColumnIndexOrThrow throw.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor == null) {
                return null;
            }
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            if (!cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    /**
     * Lines are joined without separators. A missing file or a read error yields whatever was read
     * before it, often an empty string.
     */
    public static String readTextFile(Context context) {
        File file = new File(context.getExternalFilesDir(null) + "/json/");
        String result = "";
        StringBuilder resultBuilder = new StringBuilder();

        try {
            File getfile = new File(file, locationFileName);
            FileInputStream fis = new FileInputStream(getfile);
            try {
                //  输入读取流
                InputStreamReader inputStreamReader = new InputStreamReader(fis, "utf-8");
                BufferedReader br = new BufferedReader(inputStreamReader);

                String line;

                while ((line = br.readLine()) != null) {
                    resultBuilder.append(line);

                }
            } finally {
                // Closing the underlying stream is enough to release the file, because the readers
                // only wrap it.
                fis.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        result = resultBuilder.toString();
        return result;
    }


    public static void saveToSDCard(Context context, String content) {
        File file = new File(context.getExternalFilesDir(null) + "/json/");
        try {
            // Creates the json folder on first use. The mkdirs result is not checked, so a failure
            // shows up when the file is opened.
            if (!file.exists()) {
                file.mkdirs();
            }

            File getfile = new File(file, locationFileName);

            // 以追加方式写入文件
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(getfile, true), "utf-8"));

            try {
                bufferedWriter.write(content);
            } finally {
                bufferedWriter.close();//关闭文件流
            }

            Log.e("FileUtils", "保存成功");

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("FileUtils", "保存失败");
        }
    }


    public static void saveToSDCard2(Context context, String content) {
        File file = new File(context.getExternalFilesDir(null) + "/json/");
        try {
            if (!file.exists()) {
                file.mkdirs();
            }

            // Appends to a separate file and uses the platform default charset, not the explicit
            // UTF-8 of saveToSDCard.
            File getfile = new File(file, "all_location.json");

            // 以追加方式写入文件
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(getfile, true)));

            try {
                bufferedWriter.write(content);
            } finally {
                bufferedWriter.close();//关闭文件流
            }

            Log.e("FileUtils", "保存成功");

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("FileUtils", "保存失败");
        }
    }


    public static void saveToSDCard3(Context context, String content) {
        // Builds the folder from whatever AppManager reports as the current activity and does not
        // use the passed context.
        File file = new File(AppManager.getAppManager().currentActivity().getExternalFilesDir(null) + "/json/");

        try {
            if (!file.exists()) {
                file.mkdirs();
            }

            File getfile = new File(file, "all_log.json");

            // 以追加方式写入文件
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(getfile, true)));

            try {
                bufferedWriter.write(content);
            } finally {
                bufferedWriter.close();//关闭文件流
            }

            Log.e("FileUtils", "保存成功");

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("FileUtils", "保存失败");
        }
    }


    /**
     * Returns one entry per URI in input order. An entry is null wherever getRealPathFromUri found
     * no row.
     */
    public static List<String> uriToString(Context context, List<Uri> uriList) {
        final List<String> resultPathList = new ArrayList<>();

        for (int i = 0; i < uriList.size(); i++) {
            resultPathList.add(getRealPathFromUri(context, uriList.get(i)));
        }

        return resultPathList;
    }


    /**
     * Unlike the overload taking a Context, this one keeps line breaks by appending a newline
     * after every line, including the last.
     */
    public static String readTextFile() {
        File file = new File(logDir);
        String result = "";
        StringBuilder resultBuilder = new StringBuilder();

        try {
            File getfile = new File(file, "logfile");
            FileInputStream fis = new FileInputStream(getfile);
            try {
                //  输入读取流
                InputStreamReader inputStreamReader = new InputStreamReader(fis, "utf-8");
                BufferedReader br = new BufferedReader(inputStreamReader);

                String line;

                while ((line = br.readLine()) != null) {
                    resultBuilder.append(line).append("\n");

                }
            } finally {
                fis.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        result = resultBuilder.toString();
        return result;
    }


}

/*
 * Opens a remote file in an in-app viewer and downloads it first when needed. openFile looks the
 * URL up in an in-memory map of copies already downloaded. On a miss it asks for storage
 * permission, and only when every permission is granted does downloadFile fetch the URL into the
 * target folder, record the local path in the map and show the file. The map and the default
 * folder are shared through a lazily created singleton, and clearFilePathMap empties both
 * together.
 */
package com.velnovio.transport.utils;

import android.Manifest;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.hanlyjiang.library.fileviewer.FileViewer;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.DownloadManager;
import com.lorvinix.lib.http.download.DownloadCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import unnamed.MessageDialog;
import unnamed.ToastUtils;

public class FileManager {

    public static final String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    private static FileManager instance;

    /**
     * Default download folder, used by the two-argument openFile and emptied by clearFilePathMap.
     */
    public static final String fileDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/pxx/file";
    public static final String evidenceDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/pxx/evidence";


    /**
     * Maps a source URL to the absolute path of its downloaded copy. It is filled only after a
     * successful download and exists only in memory.
     */
    private HashMap<String, String> filePathMap = new HashMap<String, String>();

    private FileManager() {

    }

    /**
     * Creates the single instance lazily and checks again inside the lock, so two racing callers
     * do not both construct one.
     */
    public static FileManager getInstance() {
        if (instance == null) {
            synchronized (FileManager.class) {
                if (instance == null) {
                    instance = new FileManager();
                }
            }
        }
        return instance;
    }

    public void checkPermissions(BaseActivity activity, String dirPath, String url, String title) {
        XXPermissions.with(activity)
                .permission(storagePermissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant does nothing: the download runs only when every
                        // requested permission was granted.
                        if (all) {
                            downloadFile(activity, dirPath, url, title);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial shows the dialog, and its button opens the
                        // system settings page for the denied permissions. An ordinary denial is
                        // silent.
                        if (never) {
                            MessageDialog dialog = new MessageDialog(activity);
                            StringBuffer stringBuffer = new StringBuffer();
                            stringBuffer.append("未开启");
                            if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                stringBuffer.append("存储、");
                            }
                            // Drops the last character, which is the separator when the storage
                            // entry was appended above.
                            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                            stringBuffer.append("权限，请点击授权进行操作");
                            dialog.setContent(stringBuffer)
                                    .setRightListener("去授权", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            XXPermissions.startPermissionActivity(activity, permissions);
                                            dialog.dismiss();
                                        }
                                    });

                        }
                    }
                });
    }

    public void clearFilePathMap() {
        filePathMap.clear();
        // Deletes only the plain files directly inside the default folder. Downloads saved to
        // other folders stay on disk even though their map entries are gone.
        FileUtils.clearFileByFolder(fileDir);
    }


    private void downloadFile(BaseActivity activity, String filePath, String url, String title) {
        activity.showDialog("");
        // The file name is the clock in milliseconds plus the URL's extension: report.pdf fetched
        // when the clock reads 123456 is saved as 123456.pdf. The same two values rebuild the path
        // in onSuccess.
        String time = String.valueOf(System.currentTimeMillis());
        final String ext = getExtension(url);
        DownloadManager.getInstance().load(url, new DownloadCallback(filePath, time + ext) {
            @Override
            public void onSuccess(Object result) {
                activity.dismissDialog();
                File file = new File(filePath, time + ext);
                // The path is cached only on success, so a failed download is fetched again in
                // full the next time the URL is opened.
                filePathMap.put(url, file.getAbsolutePath());
                FileViewer.viewFile(activity, file.getAbsolutePath(), title);
            }

            @Override
            public void onError(Throwable e) {
                activity.dismissDialog();
                ToastUtils.showShort("打开文件失败");
            }

            @Override
            public void progress(long progress, long total) {

            }
        });
    }


    /**
     * Returns the extension, dot included, from the last path segment, so a query string is
     * ignored. A path ending in /a/b.docx with query x=1 gives ".docx", and a.tar.gz gives ".gz".
     * A segment with no dot, or a URL with no path, gives an empty string.
     */
    private static String getExtension(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot) : "";
    }

    public void openFile(BaseActivity activity, String url, String title) {
        openFile(activity, fileDir, url, title);
    }

    public void openFile(BaseActivity activity, String filePath, String url, String title) {

        // On a cache hit the stored path opens directly, with no permission request and no
        // download.
        String fileUrl = filePathMap.get(url);
        if (fileUrl != null) {
            //打开文件
            FileViewer.viewFile(activity, fileUrl, title);
        } else {
            // A null or empty URL stops here without any message.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            checkPermissions(activity, filePath, url, title);
        }
    }
}

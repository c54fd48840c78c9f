// Stand-in for the file viewer library (com.hanlyjiang.library.fileviewer, not served by any registry here): opens a file or link with the system's viewer.
package com.hanlyjiang.library.fileviewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

public final class FileViewer {

    private FileViewer() {
    }

    /**
     * A local file is shared through the app's FileProvider ("package.fileprovider"), a link is
     * opened as it is. The title heads the chooser.
     */
    public static void viewFile(Context context, String pathOrUrl, String title) {
        Uri uri;
        String name = pathOrUrl;
        if (pathOrUrl.startsWith("http://") || pathOrUrl.startsWith("https://")) {
            uri = Uri.parse(pathOrUrl);
            name = uri.getPath() == null ? "" : uri.getPath();
        } else {
            File file = new File(pathOrUrl);
            try {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            } catch (RuntimeException e) {
                uri = Uri.fromFile(file);
            }
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(name.replace(' ', '_'));
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, title);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}

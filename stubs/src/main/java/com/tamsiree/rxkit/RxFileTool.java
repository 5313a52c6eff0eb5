// Stand-in for RxTool's RxFileTool (com.tamsiree.rxkit, not served here): the app's cache folder.
package com.tamsiree.rxkit;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class RxFileTool {
    /** The external cache folder when external storage is mounted, else the internal one. */
    public static String getDiskCacheDir(Context context) {
        File external = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? context.getExternalCacheDir() : null;
        return (external != null ? external : context.getCacheDir()).getPath();
    }
}

/*
 * Resolves app-private, external and public storage directories to absolute paths, calling mkdirs
 * when a directory is missing. Most path builders join a base directory, File.separator and a
 * subdirectory name. The external variants fall back to internal storage when Android reports no
 * external directory. getFileName and deleteRecursive work on plain paths and Files.
 */
package com.evlaza.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class StorageUtils {
    private static final String EMPTY_PREFIX = "";
    public static final String EMPTY_SUBDIR = "";
    public static final String POWERINFO_DIR = "powerinfo/";

    public static final String LOG_FILE_NAME = "system_log_file.log";

    private StorageUtils() {
    }

    /**
     * Uses the external cache, or the internal cache when getExternalCacheDir returns null, then
     * appends subdir. java.io.File drops a trailing separator, so EMPTY_SUBDIR yields the base
     * directory itself.
     */
    public static String getExternalCachePath(Context context, String subdir) {
        File cacheDir = context.getExternalCacheDir();
        String cachePath = cacheDir == null ? context.getCacheDir().getAbsolutePath() : cacheDir.getAbsolutePath();
        File file = new File(cachePath + File.separator + subdir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * Same resolution as getExternalCachePath, but on getExternalFilesDir(null), falling back to
     * getFilesDir.
     */
    public static String getExternalFilesPath(Context context, String subdir) {
        File filesDir = context.getExternalFilesDir(null);
        String filesPath = filesDir == null ? context.getFilesDir().getAbsolutePath() :
                filesDir.getAbsolutePath();
        File file = new File(filesPath + File.separator + subdir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static String getFilesPath(Context context, String subdir) {
        String filesPath = context.getFilesDir().getAbsolutePath();
        File file = new File(filesPath + File.separator + subdir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static String getCachePath(Context context, String subdir) {
        String cachePath = context.getCacheDir().getAbsolutePath();
        File file = new File(cachePath + File.separator + subdir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * Returns the joined string rather than the File path, so the trailing separator stays: a base
     * of /a/b gives /a/b/.
     */
    public static String getExternalStoragePath() {
        String sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(sdcardPath + File.separator + EMPTY_SUBDIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        return sdcardPath + File.separator + EMPTY_SUBDIR;
    }

    public static String getDownloadsPath(){
        File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!root.exists()){
            root.mkdirs();
        }
        return root.getAbsolutePath();
    }

    /**
     * Only '/' is searched: /x/y.txt gives y.txt, while a path ending in '/' or a bare name
     * without '/' gives an empty string.
     */
    public static String getFileName(String filePath){
        int lastIndex = filePath.lastIndexOf('/');
        if (lastIndex == -1){
            return "";
        }
        return filePath.substring(lastIndex+1);
    }
    /**
     * Deletes children depth-first before the directory itself, and returns false at the first
     * child that cannot be deleted, leaving the rest.
     */
    private static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (String child : fileOrDirectory.list()) {
                if (!deleteRecursive(new File(fileOrDirectory, child))) {
                    return false;
                }
            }
        return fileOrDirectory.delete();
    }
}

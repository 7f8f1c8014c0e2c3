/*
 * Reads bundled assets, checks package archives and downloads files; the asset readers need init
 * to have set the context.
 */
package com.evlaza.common.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.io.IOUtils;

public final class ApkUtils {
    private static Context sContext;

    private ApkUtils() {}

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * A bundled asset file as UTF-8 text.
     */
    public static String readAssetString(String fileName) throws IOException {
        // The stream closes even when reading throws; a missing asset raises IOException to the
        // caller.
        try (InputStream in = sContext.getAssets().open(fileName)) {
            return IOUtils.toString(in, StandardCharsets.UTF_8);
        }
    }

    public static String readFileAsString(String fileName) throws IOException {
        // Same as readAssetString: it reads assets, not paths on disk.
        return readAssetString(fileName);
    }

    /**
     * True when the file at path is a package archive the installer can read.
     */
    public static boolean canInstall(Context context, String path) {
        // Null from the parser means the file is missing or is not a readable archive.
        return context.getPackageManager().getPackageArchiveInfo(path, 0) != null;
    }

    /**
     * Downloads url into path; null when the request fails.
     */
    public static File downloadFile(OkHttpClient client, String url, String path) {
        File file = new File(path);
        // execute blocks, so this must run off the main thread; the response is closed when the
        // block ends.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                // A non-success response returns before the file is opened, so an existing file at
                // path is left untouched.
                return null;
            }
            // Opening the output stream truncates any existing file at path.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                IOUtils.copy(in, out);
            }
            return file;
        } catch (IOException e) {
            // A failed copy leaves a partial file, so the file is removed.
            file.delete();
            return null;
        }
    }
}

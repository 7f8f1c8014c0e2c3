// Stand-in for Luban (top.zibin:Luban, not served on Maven Central): compresses the images that are
// larger than the ignore size into JPEG files in the app's cache folder; smaller ones are returned
// as they are.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Context context;
    private final List<String> paths;
    private final int ignoreSizeKb;

    private Luban(Builder builder) {
        context = builder.context;
        paths = builder.paths;
        ignoreSizeKb = builder.ignoreSizeKb;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    private List<File> get() throws IOException {
        List<File> results = new ArrayList<>(paths.size());
        for (String path : paths) {
            results.add(compress(new File(path)));
        }
        return results;
    }

    private File compress(File source) throws IOException {
        if (source.length() <= ignoreSizeKb * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        if (longSide <= 0) {
            throw new IOException("Not an image: " + source);
        }
        // Doubles the sample size while halving still leaves the long side at least 1280: a
        // 5000-pixel side goes to 2 (5000/4 = 1250 stops it), so it decodes at about 2500. Luban's
        // own size rule differs, and Luban also rotates JPEGs by their EXIF orientation, which
        // this stub never does.
        int sampleSize = 1;
        while (longSide / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + source);
        }
        File folder = new File(context.getCacheDir(), "luban_disk_cache");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        File target = File.createTempFile("luban_", ".jpg", folder);
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreSizeKb = 100;

        Builder(Context context) {
            this.context = context;
        }

        /** Images of at most this many KB are not compressed. */
        public Builder ignoreBy(int sizeKb) {
            ignoreSizeKb = sizeKb;
            return this;
        }

        public Builder load(List<String> list) {
            paths.addAll(list);
            return this;
        }

        /** Compresses on the calling thread and returns one file per path, in order. */
        public List<File> get() throws IOException {
            return new Luban(this).get();
        }
    }
}

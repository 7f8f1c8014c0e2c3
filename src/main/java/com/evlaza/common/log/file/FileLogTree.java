/*
 * Mirrors Timber logging into a file under the app's external files directory while still printing
 * through the debug tree. log only pushes a LogEntry into a serialized subject. The single
 * pipeline set up in the constructor moves each entry to an I/O thread, formats it into a
 * timestamped line and appends it. A new file starts with a device info line, and a file about to
 * pass 10 MB is cut to its first line plus its second half before the append.
 */
package com.evlaza.common.log.file;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import io.reactivex.BackpressureStrategy;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import timber.log.Timber;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.io.IOUtils;

/**
 * FileLogTree description: write logs to disk.
 */
public final class FileLogTree extends Timber.DebugTree {
    /** Channel on which to post an event when a log message is logged. */
    private Subject<LogEntry> logSubject;
    private final Context context;
    private final String packageName;
    /**
     * This limit is compared with the file length in bytes plus the message length in chars. For
     * example, a 10,485,000-byte file and a 1,000-char message give 10,486,000, which is over
     * 10,485,760 and triggers a trim.
     */
    private static final long MAX_FILE_SIZE = 10 * 1024 * 1024;
    /** One per tree: each tree formats on its own I/O thread, and SimpleDateFormat is not thread-safe. */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final String VERBOSE_PREFIX = "V/";
    private static final String DEBUG_PREFIX = "D/";
    private static final String INFO_PREFIX = "I/";
    private static final String WARN_PREFIX = "W/";
    private static final String ERROR_PREFIX = "E/";

    public FileLogTree(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
        // Serialized: Timber calls log() from any thread.
        logSubject = PublishSubject.<LogEntry>create().toSerialized();
        setupPipeline();
    }


    @SuppressLint("CheckResult")
    private void setupPipeline() {
        // observeOn keeps arrival order, so lines are written in the order entries reached the
        // subject. The empty handlers keep errors from reaching the app. The Disposable is not
        // kept, so nothing ever stops this subscription.
        logSubject.ofType(LogEntry.class)
                .observeOn(Schedulers.io())
                .toFlowable(BackpressureStrategy.BUFFER)
                .map(this::formatEntry)
                .doOnNext(this::writeToFile)
                .onErrorReturn(error -> null)
                .subscribe(o -> { }, e -> { });
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // super prints to logcat right away. The file line is formatted later on the I/O thread,
        // so its timestamp is taken at formatting time, not at the log call.
        super.log(priority, tag, message, t);

        logSubject.onNext(new LogEntry(priority, tag, message));
    }

    /**
     * The layout is timestamp, process id/package, level prefix, tag and message, for example
     * "<time> 4321/pkg I/Net: done".
     */
    private String formatEntry(LogEntry entry) {
        return new StringBuilder(dateFormat.format(new Date()))
                .append(' ')
                .append(android.os.Process.myPid())
                .append('/')
                .append(packageName)
                .append(' ')
                .append(priorityPrefix(entry.getPriority()))
                .append(entry.getTag())
                .append(": ")
                .append(entry.getMessage())
                .toString();
    }

    private void writeToFile(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        String fileName;
        // The app's own package writes to app_log_file.log, and any other package writes to
        // "<packageName>.log", so trees for different packages do not share a file.
        if (TextUtils.equals(packageName, context.getPackageName())) {
            fileName = "app_log_file.log";
        } else {
            fileName = packageName + ".log";
        }

        File logDir = context.getExternalFilesDir("EvlaZa");
        // No external storage gives no path, and the message is dropped.
        String filePath = logDir == null ? null : logDir + File.separator + fileName;

        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file;
        BufferedWriter bufferedWriter = null;

        try {
            file = new File(filePath);
            // A new file gets the device info line before any message. If createNewFile fails, the
            // message is dropped.
            if (!file.exists()) {
                if (file.createNewFile()) {
                    writeDeviceInfo(file);
                } else {
                    return;
                }
            }
            // Trimming happens before the append stream opens, so the new message lands after the
            // kept content.
            trimFile(file, message.length());
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true),
                    "UTF-8"));
            bufferedWriter.append(message);
            bufferedWriter.newLine();
            bufferedWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(bufferedWriter);
        }
    }

    private void writeDeviceInfo(File file) {
        BufferedWriter bufferedWriter = null;
        try {
            String deviceInfo = "DeviceInfo : " + Build.BRAND + "; " + Build.MODEL
                    + "; android " + Build.VERSION.RELEASE + "; \n";
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true),
                    "UTF-8"));
            bufferedWriter.append(deviceInfo);
            bufferedWriter.newLine();
            bufferedWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(bufferedWriter);
        }
    }

    /**
     * This runs before every write but only rewrites the file once the sum passes the limit. What
     * it keeps is the first line, normally the device header, followed by every line read from the
     * halfway byte to the end. For a file just over 10 MB, this leaves about 5 MB.
     */
    private void trimFile(File file, long appendContentLength) {
        if (file.length() + appendContentLength > MAX_FILE_SIZE) {
            RandomAccessFile randomAccessFile = null;
            BufferedWriter bufferedWriter = null;
            try {
                randomAccessFile = new RandomAccessFile(file, "rw");
                // Keep the first line. readLine gives one char per byte, so each line is turned back
                // into its bytes and decoded as the UTF-8 it was written in.
                String firstLine = randomAccessFile.readLine();

                // Go to the middle of the file
                randomAccessFile.seek(file.length() / 2);

                List<String> lines = new ArrayList<>();

                lines.add(new String(firstLine.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));

                // Read lines until EOF
                String line;
                while ((line = randomAccessFile.readLine()) != null) {
                    lines.add(new String(line.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }

                // Write file again without deleted contents
                bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, false),
                        "UTF-8"));

                // A null separator makes IOUtils use the platform line separator after every line,
                // the last one included.
                IOUtils.writeLines(lines, null, bufferedWriter);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                IOUtils.closeQuietly(bufferedWriter);
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Any level other than debug, info, warn or error, ASSERT included, gets the V/ prefix.
     */
    private String priorityPrefix(int priority) {
        switch (priority) {
            case Log.DEBUG:
                return DEBUG_PREFIX;
            case Log.INFO:
                return INFO_PREFIX;
            case Log.WARN:
                return WARN_PREFIX;
            case Log.ERROR:
                return ERROR_PREFIX;
            default:
                return VERBOSE_PREFIX;
        }
    }
}

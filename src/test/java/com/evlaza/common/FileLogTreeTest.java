/*
 * Plants FileLogTree in Timber and checks the log file in the app's external EvlaZa directory. A
 * new file starts with a DeviceInfo header, and each entry carries a timestamp, a number and the
 * package, then level, tag and message. Two tests pre-fill the file past 10 MB and log one line
 * through a new tree. That trims the file to its header plus its newer half, and multi-byte UTF-8
 * lines must survive the trim. After each test every tree is uprooted.
 */
package com.evlaza.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evlaza.cocos.BaseAppTest;
import com.evlaza.common.log.file.FileLogTree;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import timber.log.Timber;

/** FileLogTree writes Timber's lines to the app log file and cuts the file back at 10 MB. */
public class FileLogTreeTest extends BaseAppTest {

    @After
    public void uproot() {
        // Timber's planted trees are static. Without this, trees from one test would keep writing
        // the file during later ones.
        Timber.uprootAll();
    }

    private File logFile() {
        return new File(app().getExternalFilesDir("EvlaZa"), "app_log_file.log");
    }

    private static List<String> lines(File file) {
        // A file that does not exist yet reads as no lines, so the polling in endsWith just keeps
        // waiting instead of failing.
        try {
            return Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return java.util.Collections.emptyList();
        }
    }

    private static boolean endsWith(File file, String text) {
        List<String> lines = lines(file);
        return !lines.isEmpty() && lines.get(lines.size() - 1).endsWith(text);
    }

    @Test
    public void writesLinesUnderADeviceHeader() {
        File file = logFile();
        file.delete();
        Timber.plant(new FileLogTree(app(), app().getPackageName()));

        Timber.tag("Net").w("timeout %d", 3);
        waitFor(() -> endsWith(file, "timeout 3"));

        List<String> lines = lines(file);
        assertTrue(lines.get(0), lines.get(0).startsWith("DeviceInfo : "));
        String last = lines.get(lines.size() - 1);
        // The level letter W comes from w(), Net is the tag, and %d formats to 3. Dots in the
        // package name are escaped so they match only themselves.
        assertTrue(last, last.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d \\d+/"
                + app().getPackageName().replace(".", "\\.") + " W/Net: timeout 3"));
    }

    @Test
    public void aFullFileKeepsItsHeaderAndItsNewerHalf() throws Exception {
        // Each line is 18 bytes: 9 of text, 8 digits and a newline. 600,000 lines come to
        // 10,800,000 bytes, over the 10,485,760 of 10 MB.
        File file = writeLog("old line %08d\n", 600_000);
        long before = file.length();
        assertTrue(before > 10 * 1024 * 1024);
        logAndWaitForTrim(file);

        List<String> lines = lines(file);
        assertEquals("DeviceInfo : header", lines.get(0));
        // The kept part must be under half the old size, with 1 KB of room for the header and the
        // new line.
        assertTrue(file.length() < before / 2 + 1024);
        assertFalse(lines.contains("old line 00000001"));
        assertTrue(lines.contains("old line 00599999"));
    }

    @Test
    public void aTrimKeepsTextThatIsNotAscii() throws Exception {
        // Each line is 16 bytes: two three-byte characters, a space, 8 digits and a newline.
        // 700,000 lines come to 11,200,000 bytes, over 10 MB.
        File file = writeLog("日志 %08d\n", 700_000);
        assertTrue(file.length() > 10 * 1024 * 1024);
        logAndWaitForTrim(file);

        List<String> lines = lines(file);
        // The last two lines come back whole and decode as UTF-8, so the kept half starts and ends
        // on character boundaries.
        assertTrue(lines.contains("日志 00699998"));
        assertTrue(lines.contains("日志 00699999"));
    }

    /** The log file with a header line and count lines made from lineFormat, as UTF-8. */
    private File writeLog(String lineFormat, int count) throws Exception {
        File file = logFile();
        file.getParentFile().mkdirs();
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file, false), StandardCharsets.UTF_8)) {
            out.write("DeviceInfo : header\n");
            for (int i = 0; i < count; i++) {
                out.write(String.format(lineFormat, i));
            }
        }
        return file;
    }

    /** Logs one line through a new tree, which trims the full file first. */
    private static void logAndWaitForTrim(File file) throws Exception {
        Timber.plant(new FileLogTree(app(), app().getPackageName()));
        Timber.tag("Tag").e("after trim");
        // The trim reads the file's second half line by line, unbuffered: give it time.
        long end = System.currentTimeMillis() + 120_000;
        while (!endsWith(file, "after trim") && System.currentTimeMillis() < end) {
            Thread.sleep(200);
        }
    }
}

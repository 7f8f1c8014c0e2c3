/*
 * Tests ZipUtils on archives written into a JUnit temporary folder. extractArchive must unpack
 * files and directories into a target that need not exist yet, and for an entry that climbs out
 * with ../ must return false and write nothing outside the target. unzip, unzipMatching and
 * listZipEntries must give the expected files, matches and entry order, and leave the archive
 * closed afterwards, which isOpen checks through the process's open descriptors.
 */
package com.evlaza.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evlaza.common.utils.ZipUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** ZipUtils.extractArchive, which unpacks a downloaded game, and the ZipFile-based unzip and listing. */
public class ZipUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Writes a zip of (name, content) pairs; a null content makes a directory entry. */
    private File zip(String... entries) throws Exception {
        File file = tmp.newFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            // Steps by two: even indexes are entry names, odd ones their contents.
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new ZipEntry(entries[i]));
                if (entries[i + 1] != null) {
                    out.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
                }
                out.closeEntry();
            }
        }
        return file;
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void extractsTheGameAndRefusesEntriesOutsideTheTarget() throws Exception {
        // games/1 does not exist yet; extractArchive has to create it.
        File target = new File(tmp.getRoot(), "games/1");
        assertTrue(ZipUtils.extractArchive(
                zip("main.js", "start()", "res/", null, "res/conf.json", "{\"a\":1}"), target));
        assertEquals("start()", read(new File(target, "main.js")));
        assertEquals("{\"a\":1}", read(new File(target, "res/conf.json")));

        File outside = new File(tmp.getRoot(), "games/evil.js");
        // ok.js comes before the escaping entry, yet the whole call returns false.
        assertFalse(ZipUtils.extractArchive(zip("ok.js", "x", "../evil.js", "bad()"), target));
        // ../evil.js resolves to games/evil.js, beside the target, which must stay unwritten.
        assertFalse(outside.exists());
    }

    /** Whether this process holds the file open (Linux's /proc/self/fd). */
    private static boolean isOpen(File file) throws Exception {
        // Each entry under /proc/self/fd is a symbolic link to something this process holds open.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                // Compared with the real path, since the descriptor links point at resolved paths.
                if (Files.readSymbolicLink(fd.toPath()).equals(file.toPath().toRealPath())) {
                    return true;
                }
            } catch (Exception gone) {
                // The descriptor closed while the list was read.
            }
        }
        return false;
    }

    @Test
    public void unzipMakesTheArchivesDirectoriesAndLeavesItClosed() throws Exception {
        File archive = zip("res/", null, "res/conf.json", "{\"a\":1}", "main.js", "start()");
        File target = new File(tmp.getRoot(), "out");
        ZipUtils.unzip(archive, target.getPath());
        assertEquals("{\"a\":1}", read(new File(target, "res/conf.json")));
        assertEquals("start()", read(new File(target, "main.js")));

        File matched = new File(tmp.getRoot(), "res");
        // Only the file under res is returned, not the res/ directory entry.
        assertEquals(Arrays.asList(new File(matched, "res/conf.json")),
                ZipUtils.unzipMatching(archive, matched.getPath(), "res"));
        // Entries are listed in archive order, the directory entry included.
        assertEquals(Arrays.asList("res/", "res/conf.json", "main.js"), ZipUtils.listZipEntries(archive));
        // Checked after all three calls, so any of them leaving the archive open fails this.
        assertFalse(isOpen(archive));
    }
}

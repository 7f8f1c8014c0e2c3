package com.evlaza.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evlaza.common.utils.ZipUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** ZipUtils.extractArchive, which unpacks a downloaded game. */
public class ZipUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Writes a zip of (name, content) pairs; a null content makes a directory entry. */
    private File zip(String... entries) throws Exception {
        File file = tmp.newFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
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
        File target = new File(tmp.getRoot(), "games/1");
        assertTrue(ZipUtils.extractArchive(
                zip("main.js", "start()", "res/", null, "res/conf.json", "{\"a\":1}"), target));
        assertEquals("start()", read(new File(target, "main.js")));
        assertEquals("{\"a\":1}", read(new File(target, "res/conf.json")));

        File outside = new File(tmp.getRoot(), "games/evil.js");
        assertFalse(ZipUtils.extractArchive(zip("ok.js", "x", "../evil.js", "bad()"), target));
        assertFalse(outside.exists());
    }
}

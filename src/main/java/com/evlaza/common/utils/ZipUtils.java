/*
 * Writes and reads zip archives on the file system. zipFiles and zipFilesWithComment open one
 * ZipOutputStream and hand each top-level File to addToZip, which recurses into directories and
 * builds entry names from the parent name. unzip, unzipMatching, extractArchive and unzipStream
 * each map an entry name onto a target directory and pass it through requireInside, which throws
 * if the canonical result leaves that directory. listZipEntries reads names from getZipEntries,
 * whose archive is already closed, and isZipFile inspects only the first four bytes.
 */
package com.evlaza.common.utils;

import android.text.TextUtils;

import timber.log.Timber;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveInputStream;
import org.apache.commons.compress.utils.IOUtils;

public final class ZipUtils {
    private static final String EMPTY_NAME = "";
    private static final String EMPTY_COMMENT = "";
    /** Names, paths and comments are encoded and decoded with this one charset, so they stay as they are. */
    private static final String NAME_CHARSET = "UTF-8";
    /**
     * Chunk size, in bytes, for every copy loop and buffered stream here.
     */
    private static final int BUFFER_SIZE = 1024;

    private ZipUtils() {

    }

    /**
     * Each File becomes a root-level entry under its own name, or the root of a subtree if it is a
     * directory. An existing zipOutput is truncated, and closing the stream writes the central
     * directory.
     */
    public static void zipFiles(Collection<File> fileList, File zipOutput) throws IOException {
        try (ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(
                new FileOutputStream(zipOutput)))) {
            for (File file : fileList) {
                addToZip(file, zipOutputStream, EMPTY_NAME);
            }
        }
    }

    /**
     * Entries come from an already closed archive, so only their metadata, such as names, is used
     * here.
     */
    public static ArrayList<String> listZipEntries(File zipFile) throws IOException {
        ArrayList<String> entryList = new ArrayList<>();
        Enumeration<?> entries = getZipEntries(zipFile);
        while (entries.hasMoreElements()) {
            ZipEntry entry = (ZipEntry) entries.nextElement();
            entryList.add(new String(getEntryName(entry).getBytes(NAME_CHARSET), NAME_CHARSET));

        }
        return entryList;
    }

    public static boolean isZipFile(File file) throws IOException {
        boolean isZipFile = false;
        // Directories are rejected before opening, because FileInputStream cannot read a
        // directory.
        if (file.isDirectory()) {
            return false;
        }
        byte[] buffer = new byte[4];
        int readLen;
        try (FileInputStream inputStream = new FileInputStream(file)) {
            readLen = inputStream.read(buffer);
        }
        // A file shorter than four bytes cannot carry the signature.
        if (readLen != buffer.length) {
            return false;
        }
        // little-endian local file header signature, summed from signed bytes
        int header = buffer[0] + (buffer[1] << 8) + (buffer[2] << 16) + (buffer[3] << 24);
        // The bytes 50 4B 03 04 give 0x50 + 0x4B00 + 0x30000 + 0x4000000 = 0x04034B50. All four
        // are below 0x80, so signed addition changes nothing for a real header.
        if (0x04034b50 == header) {
            isZipFile = true;
        }
        return isZipFile;
    }

    public static void zipFilesWithComment(Collection<File> fileList, File zipOutput, String comment)
            throws IOException {
        try (ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(
                new FileOutputStream(zipOutput)))) {
            for (File file : fileList) {
                addToZip(file, zipOutputStream, EMPTY_NAME);
            }
            // The comment is stored in the end-of-archive record, which is written when the stream
            // closes, so setting it after the entries still takes effect.
            zipOutputStream.setComment(comment);
        }
    }

    public static String getEntryName(ZipEntry entry) throws UnsupportedEncodingException {
        return new String(entry.getName().getBytes(NAME_CHARSET), NAME_CHARSET);
    }

    /**
     * Unzips a zip file into the given directory.
     */
    public static void unzip(File zipFile, String dirPath) throws IOException {
        File fileDir = new File(dirPath);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        ZipFile zip = new ZipFile(zipFile);
        for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements(); ) {
            ZipEntry entry = entries.nextElement();
            InputStream in = zip.getInputStream(entry);
            // Entry names are joined as given, so a name such as ../x would point above dirPath
            // until requireInside checks it.
            String filePath = dirPath + File.separator + entry.getName();
            String codedFilePath = new String(filePath.getBytes(NAME_CHARSET), NAME_CHARSET);
            File file = requireInside(new File(dirPath + File.separator), new File(codedFilePath));
            // A directory entry becomes a directory, with nothing to write.
            if (entry.isDirectory()) {
                file.mkdirs();
                continue;
            }
            // An existing file is overwritten, since FileOutputStream truncates it.
            if (!file.exists()) {
                File parentFile = file.getParentFile();
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }
                file.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(file);
            int len = 0;
            byte[] buf = new byte[BUFFER_SIZE];
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            in.close();
            out.close();
        }
        zip.close();
    }

    /**
     * Canonical paths resolve .. and symbolic links before comparing. The prefix ends with a
     * separator, so a base of /data/out does not accept /data/outside/f, while the base itself is
     * allowed. An entry ../evil under /data/out resolves to /data/evil and throws.
     */
    private static File requireInside(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!filePath.equals(basePath) && !filePath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target directory: " + file.getPath());
        }
        return file;
    }

    /**
     * Unzips zip items whose names contain the given string,
     * and returns the unzipped files in an ArrayList
     */
    public static ArrayList<File> unzipMatching(File zipFile, String dirPath, String
            canContainStr) throws IOException {
        ArrayList<File> fileList = new ArrayList<File>();
        File fileDir = new File(dirPath);
        if (!fileDir.exists()) {
            fileDir.mkdir();
        }
        ZipFile zip = new ZipFile(zipFile);
        for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements(); ) {
            ZipEntry entry = entries.nextElement();
            // A case-sensitive substring test on the raw entry name, anywhere in its path; an
            // empty canContainStr matches every entry.
            if (entry.getName().contains(canContainStr)) {
                InputStream in = zip.getInputStream(entry);
                String filePath = dirPath + File.separator + entry.getName();
                String codedFilePath = new String(filePath.getBytes(NAME_CHARSET), NAME_CHARSET);
                File file = requireInside(new File(dirPath + File.separator), new File(codedFilePath));
                // A directory entry becomes a directory, and only files are returned.
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                if (!file.exists()) {
                    File parentFile = file.getParentFile();
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    file.createNewFile();
                }
                FileOutputStream out = new FileOutputStream(file);
                int len = 0;
                byte[] buf = new byte[BUFFER_SIZE];
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
                in.close();
                out.close();
                // Only written files are collected, in archive order; matched directory entries
                // are created but not added.
                fileList.add(file);
            }
        }
        zip.close();
        return fileList;
    }

    /**
     * The entries are copied out, so the zip file is closed before they are returned.
     */
    public static Enumeration<?> getZipEntries(File file) throws IOException {
        try (ZipFile zipFile = new ZipFile(file)) {
            return Collections.enumeration(Collections.list(zipFile.entries()));
        }
    }

    /**
     * ZipEntry.getComment returns null for an entry without a comment, and that makes this throw
     * NullPointerException.
     */
    public static String getEntryComment(ZipEntry entry) throws UnsupportedEncodingException {
        return new String(entry.getComment().getBytes(NAME_CHARSET), NAME_CHARSET);
    }

    /**
     * Recursively adds files & dirs into zip outputStream
     */
    private static void addToZip(File file, ZipOutputStream zipOutputStream, String parentName)
            throws IOException {
        // An empty or blank parentName gives a root entry with the bare file name; otherwise the
        // name is prefixed, so folder logs holding a.txt yields logs/a.txt.
        String zipEntryName = parentName + (TextUtils.isEmpty(parentName.trim()) ? "" : File
                .separator) + file.getName();
        String codedZipEntryName = new String(zipEntryName.getBytes(NAME_CHARSET), NAME_CHARSET);
        if (!file.isDirectory()) {
            int bytesRead;
            byte[] buffer = new byte[BUFFER_SIZE];
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new
                    FileInputStream(file));
            // Entries are opened only for files, so a directory gets no entry of its own and an
            // empty directory leaves nothing in the archive.
            zipOutputStream.putNextEntry(new ZipEntry(codedZipEntryName));
            while (true) {
                bytesRead = bufferedInputStream.read(buffer);
                if (bytesRead == -1) {
                    break;
                }
                zipOutputStream.write(buffer, 0, bytesRead);
            }
            bufferedInputStream.close();
            zipOutputStream.flush();
            zipOutputStream.closeEntry();
        } else {
            File[] fileList = file.listFiles();
            for (File nestedFile : fileList) {
                // The child receives this directory's coded name as its parent, building the path
                // one level per call.
                addToZip(nestedFile, zipOutputStream, codedZipEntryName);
            }
        }
    }

    /**
     * uses Archive lib
     */
    public static boolean extractArchive(File packedObb, File unpackedObbDir) {
        // Stays false unless every entry is extracted. Any exception is logged with Timber and
        // swallowed, leaving entries already written in place.
        boolean result = false;
        ZipArchiveInputStream zipArchiveInputStream = null;
        // create target directory if it does not exist
        try {
            if (!unpackedObbDir.exists()) {
                unpackedObbDir.mkdirs();
            }
            // create new archive input stream
            zipArchiveInputStream = new ZipArchiveInputStream(new BufferedInputStream(new FileInputStream
                    (packedObb), BUFFER_SIZE));
            ZipArchiveEntry zipEntry = null;
            // extract entries
            while ((zipEntry = zipArchiveInputStream.getNextZipEntry()) != null) {
                // Names resolve against unpackedObbDir, and requireInside throws for any name that
                // escapes it, which ends the loop through the catch below.
                File entryFile = requireInside(new File(unpackedObbDir, ""),
                        new File(unpackedObbDir, zipEntry.getName()));
                if (zipEntry.isDirectory()) {
                    // create a directory
                    entryFile.mkdirs();
                } else {
                    // create a file and fill it with content
                    // from archive input stream
                    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new
                            FileOutputStream(entryFile),
                            BUFFER_SIZE);
                    try {
                        // ZipArchiveInputStream signals end of stream at the end of the current
                        // entry, so copy writes just this entry.
                        IOUtils.copy(zipArchiveInputStream, bufferedOutputStream);
                    } finally {
                        IOUtils.closeQuietly(bufferedOutputStream);
                    }
                }

            }
            result = true;
        } catch (Exception e) {
            Timber.d(e, "");
        } finally {
            // Runs on success and failure; closeQuietly ignores a null stream left by a failed
            // open.
            IOUtils.closeQuietly(zipArchiveInputStream);
        }
        return result;
    }

    /**
     * Uses standard ZipInputStream
     */
    public static void unzipStream(InputStream inputStream, File outputDir)
            throws IOException {
        // Closing zis at the end also closes the caller's inputStream.
        ZipInputStream zis = new ZipInputStream(inputStream);
        ZipEntry ze;
        int count;
        byte[] buffer = new byte[BUFFER_SIZE];
        while ((ze = zis.getNextEntry()) != null) {
            File file = requireInside(new File(outputDir, ""), new File(outputDir, ze.getName()));
            if (!ze.isDirectory()) {
                // Parent directories are created for each file, so archives without explicit
                // directory entries still extract.
                File dir = file.getParentFile();
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                FileOutputStream fout = new FileOutputStream(file);
                while ((count = zis.read(buffer)) != -1) {
                    fout.write(buffer, 0, count);
                }
                fout.close();
            } else {
                file.mkdirs();
            }
            // closeEntry skips any unread rest of the entry, so getNextEntry starts at the next
            // header.
            zis.closeEntry();
        }
        zis.close();
    }

}

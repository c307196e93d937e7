/*
 * Keeps a body's bytes in a temporary file inside a folder shared by the whole process. A caller
 * sets that folder once, creates the body, fills the file through getOutputStream, and later reads
 * it with getInputStream or copies it with writeTo. The encoding is only recorded: no method here
 * encodes or decodes the bytes.
 */
package com.melletix.k9.mail.internet;

import com.melletix.k9.mail.Body;
import com.melletix.k9.mail.MessagingException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A body whose bytes are kept in a temporary file in the temp folder (the application sets it to
 * its cache folder at start). The bytes are kept as they are, in the given transfer encoding.
 */
public class BinaryTempFileBody implements RawDataBody, SizeAware {
    /**
     * Static, so every instance created after setTempDirectory uses the same folder.
     */
    private static File tempDirectory;

    public static void setTempDirectory(File directory) {
        tempDirectory = directory;
    }

    public static File getTempDirectory() {
        return tempDirectory;
    }

    public final File file;
    private String encoding;

    public BinaryTempFileBody(String encoding) throws IOException {
        // Creating a body before setTempDirectory fails here, before any file is made.
        if (tempDirectory == null) {
            throw new IllegalStateException("No temp directory set");
        }
        this.encoding = encoding;
        // Creates an empty file whose name starts with "body" and ends in the default ".tmp"
        // suffix, so the file exists before anything is written.
        file = File.createTempFile("body", null, tempDirectory);
    }

    public File getFile() {
        return file;
    }

    public OutputStream getOutputStream() throws IOException {
        // A new FileOutputStream truncates the file, so each call starts the content over.
        return new FileOutputStream(file);
    }

    @Override
    public String getEncoding() {
        return encoding;
    }

    @Override
    public void setEncoding(String encoding) throws MessagingException {
        this.encoding = encoding;
    }

    @Override
    public InputStream getInputStream() throws MessagingException {
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            throw new MessagingException("Unable to open body", e);
        }
    }

    @Override
    public void writeTo(OutputStream out) throws IOException, MessagingException {
        // Copies in 8192-byte chunks, and try-with-resources closes the file stream even when a
        // write fails.
        try (InputStream in = getInputStream()) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
    }

    @Override
    public long getSize() {
        // File.length gives 0 for a file that does not exist.
        return file.length();
    }
}

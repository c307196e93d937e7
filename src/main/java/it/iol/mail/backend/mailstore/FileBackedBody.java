/*
 * Serves a body whose bytes are stored in a file. getInputStream opens a new stream on each call,
 * getSize reports the file's current length, and writeTo copies the file unchanged to the output.
 * The encoding is fixed when the body is built, and setEncoding always throws.
 */
package it.iol.mail.backend.mailstore;

import com.melletix.k9.mail.Body;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.internet.RawDataBody;
import com.melletix.k9.mail.internet.SizeAware;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;

/**
 * Body read from a file, also carrying the transfer encoding of its bytes, which getEncoding() returns.
 */
public class FileBackedBody implements Body, SizeAware, RawDataBody {
  public final File file;
  public final String rawData;

  public FileBackedBody(File file, String rawData) {
    this.file = file;
    this.rawData = rawData;
  }

  @Override
  public String getEncoding() {
    return rawData;
  }

  @Override
  public InputStream getInputStream() throws MessagingException {
    try {
      return new FileInputStream(file);
    } catch (FileNotFoundException e) {
      // A missing file is reported as a MessagingException rather than an IOException.
      throw new MessagingException("File not found", e);
    }
  }

  @Override
  public long getSize() {
    // File.length returns 0 for a missing file.
    return file.length();
  }

  @Override
  public void setEncoding(String encoding) throws MessagingException {
    throw new RuntimeException("not supported");
  }

  @Override
  public void writeTo(OutputStream out) throws IOException, MessagingException {
    final InputStream in = getInputStream();
    try {
      IOUtils.copy(in, out);
    } finally {
      // Only the stream opened here is closed; the output stays open for the caller.
      in.close();
    }
  }
}

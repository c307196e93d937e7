package it.iol.mail.backend.mailstore;

import com.melletix.k9.mail.internet.SizeAware;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * An attachment body backed by a file; reads as empty if the file is missing.
 */

public class TempFileBody extends BinaryAttachmentBody implements SizeAware {
  public final File file;

  /**
   * The file need not exist when this object is constructed.
   */
  public TempFileBody(String filename) {
    file = new File(filename);
  }

  @Override
  public InputStream getInputStream() {
    try {
      return new FileInputStream(file);
    } catch (FileNotFoundException fnfe) {
      return new ByteArrayInputStream(new byte[0]);
    }
  }

  @Override
  public long getSize() {
    // Gives 0 when the file does not exist, consistent with the empty read.
    return file.length();
  }
}

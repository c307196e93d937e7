/*
 * Moves a file. Any existing destination is removed first, then a rename is tried, and if the
 * rename fails the bytes are copied and the source is deleted.
 */
package alarm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.commons.io.IOUtils;
import logging.Logger2;

public final class FileUtils {

  public static void moveFile(File src, File dest) throws IOException {
    // If an existing destination cannot be deleted, the method throws before the source is
    // touched, so no data moves.
    if (dest.exists() && !dest.delete()) {
      throw new IOException("Unable to delete file: " + dest.getAbsolutePath());
    }

    // Fall back to copy-and-delete when a plain rename is not possible
    if (!src.renameTo(dest)) {
      FileInputStream fis = new FileInputStream(src);
      FileOutputStream fos = null;

      try {
        fos = new FileOutputStream(dest);
        byte[] buf = new byte[1024];

        int i;
        while ((i = fis.read(buf)) > 0) {
          fos.write(buf, 0, i);
        }

        // Closing here, inside try, lets a close or flush failure surface as an IOException. The
        // quiet close in finally then has nothing left to do for this stream.
        fos.close();
      } finally {
        IOUtils.closeQuietly(fis);
        IOUtils.closeQuietly(fos);
      }

      // A failed source delete is only logged, so the method returns normally with the data
      // present at both paths.
      if (!src.delete()) {
        Logger2.warn("Unable to delete source file after copying to destination!");
      }
    }
  }
}

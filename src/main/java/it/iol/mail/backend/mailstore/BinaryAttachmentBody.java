/*
 * Base class for attachment bodies whose raw bytes come from getInputStream. writeTo copies those
 * bytes to the output, encoding them as Base64 or quoted-printable when the stored encoding names
 * one of these, and otherwise copies them unchanged. Subclasses supply only the stream, and
 * setEncoding just records the name.
 */
package it.iol.mail.backend.mailstore;

import com.melletix.k9.mail.Body;
import com.melletix.k9.mail.MessagingException;
import org.apache.james.mime4j.codec.Base64OutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;
import org.apache.james.mime4j.codec.QuotedPrintableOutputStream;
import org.apache.james.mime4j.util.MimeUtil;

public abstract class BinaryAttachmentBody implements Body {
  public String encoding;

  @Override
  public void setEncoding(String encoding) throws MessagingException {
    this.encoding = encoding;
  }

  @Override
  public void writeTo(OutputStream out) throws IOException, MessagingException {
    InputStream in = getInputStream();
    try {
      boolean closeStream = false;
      if (MimeUtil.isBase64Encoding(encoding)) {
        out = new Base64OutputStream(out);
        // closeStream marks that a wrapper was added here, so the wrapper is closed afterwards to
        // flush its last encoded bytes.
        closeStream = true;
      } else if (MimeUtil.isQuotedPrintableEncoded(encoding)) {
        out = new QuotedPrintableOutputStream(out, false);
        closeStream = true;
      }
      try {
        IOUtils.copy(in, out);
      } finally {
        if (closeStream) {
          out.close();
        }
      }
    } finally {
      // The input stream is closed even if encoding or copying throws.
      in.close();
    }
  }

  @Override
  public abstract InputStream getInputStream();
}

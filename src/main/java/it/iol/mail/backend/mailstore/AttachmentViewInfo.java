/*
 * Describes one attachment for display: its MIME type, name, size, internal URI, inline flag,
 * message part and whether its content is available. Only contentAvailable can change, and equals
 * and hashCode both include it, so changing it alters the hash of an instance held in a hash-based
 * collection. isViewable returns false for a null MIME type. Otherwise it defers to MimeUtility
 * checks on the type and, for application/octet-stream, on the display name.
 */
package it.iol.mail.backend.mailstore;

import android.net.Uri;

import com.melletix.k9.mail.Part;
import com.melletix.k9.mail.internet.MimeUtility;

import java.util.Objects;

public class AttachmentViewInfo {
  public final String mimeType;
  public final String displayName;
  @SuppressWarnings("WeakerAccess")
  public final long size;
  public final Uri internalUri;
  public final boolean inlineAttachment;
  public final Part part;
  /**
   * Left non-final so that MessageViewInfo.markContentAvailable can set it on existing instances.
   */
  public boolean contentAvailable;

  public AttachmentViewInfo(String mimeType, String displayName, long size, Uri internalUri,
      boolean inlineAttachment, Part part, boolean contentAvailable) {
    this.mimeType = mimeType;
    this.displayName = displayName;
    this.size = size;
    this.internalUri = internalUri;
    this.inlineAttachment = inlineAttachment;
    this.part = part;
    this.contentAvailable = contentAvailable;
  }

  public boolean isContentAvailable() {
    return contentAvailable;
  }

  /** The attachment is a file on the device (a file: URI), not a part of a message on the server. */
  public boolean isLocal() {
    // A null URI counts as not local.
    return internalUri != null && "file".equals(internalUri.getScheme());
  }

  /** The attachment is an image (its MIME type is image/...), which the preview screen shows itself. */
  public boolean isImage() {
    // Lowercasing with Locale.ROOT keeps the test independent of the device language; e.g.
    // "IMAGE/PNG" matches.
    return mimeType != null && mimeType.toLowerCase(java.util.Locale.ROOT).startsWith("image/");
  }

  public boolean isViewable() {
    // Without a MIME type the attachment is never viewable, and the MimeUtility calls below never
    // see null.
    if (mimeType == null) {
      return false;
    }
    return MimeUtility.l(mimeType) ||
        (MimeUtility.k("application/octet-stream", mimeType) &&
            MimeUtility.l(MimeUtility.f(displayName)));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AttachmentViewInfo that = (AttachmentViewInfo) o;
    // Compares all seven fields; part uses its own equals, and the nullable fields go through
    // Objects.equals.
    return size == that.size &&
        inlineAttachment == that.inlineAttachment &&
        contentAvailable == that.contentAvailable &&
        Objects.equals(mimeType, that.mimeType) &&
        Objects.equals(displayName, that.displayName) &&
        Objects.equals(internalUri, that.internalUri) &&
        Objects.equals(part, that.part);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal instances hash alike; the long
    // and boolean values are boxed for Objects.hash.
    return Objects.hash(
        mimeType,
        displayName,
        size,
        internalUri,
        inlineAttachment,
        part,
        contentAvailable);
  }

  @Override
  public String toString() {
    return "AttachmentViewInfo{" +
        "mimeType='" + mimeType + '\'' +
        ", displayName='" + displayName + '\'' +
        ", size=" + size +
        ", internalUri=" + internalUri +
        ", inlineAttachment=" + inlineAttachment +
        ", part=" + part +
        ", contentAvailable=" + contentAvailable +
        '}';
  }

  public AttachmentViewInfo(String mimeType, String displayName, long size, Uri internalUri,
      boolean inlineAttachment, Part part, boolean contentAvailable, MessageViewInfo messageViewInfo) {
    this.mimeType = mimeType;
    this.displayName = displayName;
    this.size = size;
    this.internalUri = internalUri;
    this.inlineAttachment = inlineAttachment;
    this.part = part;
    this.contentAvailable = contentAvailable;
  }
}

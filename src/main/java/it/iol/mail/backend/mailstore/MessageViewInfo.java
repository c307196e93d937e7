/*
 * Bundles what a message view needs: the stored and parsed message, its root part, text bodies,
 * preview, attachment lists, display flags, and URI lists for automatic download and for
 * forwarding. attachments and the two URI lists can change after construction, and every other
 * field is final. markContentAvailable marks each attachment whose internal URI is in a given list
 * and returns the same instance.
 */
package it.iol.mail.backend.mailstore;

import android.net.Uri;

import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.Part;

import it.iol.mail.data.source.local.database.entities.LocalMessage;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class MessageViewInfo {
  public final LocalMessage localMessage;
  public final Message message;
  public final boolean encrypted;
  public final Part rootPart;
  public final String htmlText;
  public final String text;
  public final AttachmentResolver attachmentResolver;
  public List<AttachmentViewInfo> attachments;
  public final String textPreview;
  public final List<AttachmentViewInfo> inlineAttachments;
  public final boolean hasHtml;
  public final boolean showAttachments;
  /** The attachments (their content URIs) that the automatic download fetches; null until chosen. */
  public List<android.net.Uri> attachmentUris;

  /** The attachments (their content URIs) that a forward of this message carries; null until chosen. */
  private List<android.net.Uri> forwardAttachmentUris;

  public List<android.net.Uri> getForwardAttachmentUris() {
    return forwardAttachmentUris;
  }

  public void setForwardAttachmentUris(List<android.net.Uri> forwardAttachmentUris) {
    this.forwardAttachmentUris = forwardAttachmentUris;
  }

  /** The message's subject, which the loader hands over as the constructor's first text (kept in htmlText). */
  public String getSubject() {
    return htmlText;
  }

  public MessageViewInfo(LocalMessage localMessage,
      Message message,
      boolean encrypted,
      Part rootPart,
      String text,
      boolean extraAttachmentsSharingNotAllowed,
      String subject,
      List<AttachmentViewInfo> attachments,
      AttachmentResolver attachmentResolver,
      String preview,
      List<AttachmentViewInfo> inlineAttachments,
      boolean hasHtml,
      boolean showAttachments
  ) {
    this.localMessage = localMessage;
    this.message = message;
    this.encrypted = encrypted;
    this.rootPart = rootPart;
    this.htmlText = text;
    this.text = subject;
    this.attachmentResolver = attachmentResolver;
    this.attachments = attachments;
    this.textPreview = preview;
    this.inlineAttachments = inlineAttachments;
    this.hasHtml = hasHtml;
    this.showAttachments = showAttachments;
  }

  public @NotNull MessageViewInfo markContentAvailable(@NotNull List<Uri> uris) {
    // An empty list returns at once and leaves every flag as it was.
    if (uris.isEmpty()) {
      return this;
    }

    List<AttachmentViewInfo> attachmentViewInfos = this.attachments;
    // Checks every attachment against every URI, e.g. 3 attachments and 2 URIs make 6 comparisons;
    // a match only sets the flag to true and never clears it.
    for (AttachmentViewInfo info: attachmentViewInfos) {
      for (Uri uri: uris) {
        // Matching is by Uri value equality.
        if (Objects.equals(uri, info.internalUri)) {
          info.contentAvailable = true;
        }
      }
    }
    // The same list that was read above is stored back, since the flags were changed on its
    // elements in place.
    this.attachments = attachmentViewInfos;
    return this;
  }
}

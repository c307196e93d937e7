/*
 * Turns mail parts into Attachment2 objects for preview. fromParts maps a list through fromPart,
 * which picks a content URI, a stored size and a content-available flag by the part's concrete
 * type. buildAttachment then settles the final size, the display name and the inline flag. The URI
 * is AttachmentProvider.baseUri with an account or user id and a part id appended as path
 * segments. Nothing is kept between calls, so each result depends only on the part and the
 * contentId passed in.
 */
package app.preview;

import android.content.Context;
import android.net.Uri;

import app.folder.Attachment2;
import app.folder.MessageLocalException;
import app.message.loader.MessageHtmlUtils;

import com.melletix.k9.mail.Body;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.Part;
import com.melletix.k9.mail.internet.MimeUtility;

import it.iol.mail.backend.provider.AttachmentProvider;
import it.iol.mail.data.LocalMimeMessage;
import it.iol.mail.data.LocalPart;
import it.iol.mail.data.source.local.database.entities.LocalMessage;

import java.util.ArrayList;

public final class AttachmentFactory {

    public AttachmentFactory(Context context) {
    }

    /**
     * When the part has no server extra and MimeUtility.j accepts its MIME type, a
     * LocalMimeMessage body has its size computed, overriding the size passed in. Otherwise a size
     * of -1 is replaced by the parsed "size" value, so "2048" gives 2048. An absent or unparsable
     * value leaves -1, and that includes numbers above Integer.MAX_VALUE.
     */
    public static Attachment2 buildAttachment(Part part, Uri fileUri, long size, boolean isContentAvailable, String contentId) {
        String contentType = part.getMimeType();
        String contentTypeHeader = part.getContentType();
        String contentDisposition = part.getDisposition();
        String name = MimeUtility.e(contentDisposition, contentTypeHeader, contentType);

        if (part.getServerExtra() == null && MimeUtility.j(contentType)) {
            Body body = part.getBody();
            if (body instanceof LocalMimeMessage) {
                size = ((LocalMimeMessage) body).calculateSize();
            } else if (size == -1L) {
                // Fall back to the "size" parameter of the Content-Disposition header
                String sizeParam = MimeUtility.h(contentDisposition, "size");
                if (sizeParam != null) {
                    try {
                        size = Integer.parseInt(sizeParam);
                    } catch (NumberFormatException e) {
                        size = -1;
                    }
                } else {
                    size = -1;
                }
            }
        } else if (size == -1L) {
            String sizeParam = MimeUtility.h(contentDisposition, "size");
            if (sizeParam != null) {
                try {
                    size = Integer.parseInt(sizeParam);
                } catch (NumberFormatException e) {
                    size = -1;
                }
            } else {
                size = -1;
            }
        }

        boolean shouldDisplayInline = false;

        // The attachment is shown inline only when it is marked inline and MessageHtmlUtils finds
        // its content id referenced for the given contentId; otherwise the flag stays false.
        if (part.isInlineAttachment()) {
            shouldDisplayInline = MessageHtmlUtils.instance.hasInlineReference(part.getContentId(), contentId);
        }

        return new Attachment2(contentType, name, size, fileUri, shouldDisplayInline, part, isContentAvailable);
    }


    public static Attachment2 fromPart(Part part, String contentId) throws MessagingException {
        Body body = part.getBody();
        long size;
        Uri fileUri;
        boolean isContentAvailable;

        // LocalPart and LocalMessage both take their stored size, count content as available only
        // when the body is non-null, and build a URI of the form base/id/partId. Any other part
        // type whose body is not a MessageLocalException is rejected with
        // IllegalArgumentException.
        if (part instanceof LocalPart) {
            LocalPart localPart = (LocalPart) part;
            String accountUuid = localPart.getAccountUuid();
            long partId = localPart.getPartId();
            size = localPart.getPartSize();
            isContentAvailable = part.getBody() != null;
            fileUri = AttachmentProvider.baseUri.buildUpon()
                    .appendPath(accountUuid)
                    .appendPath(String.valueOf(partId))
                    .build();
        } else if (part instanceof LocalMessage) {
            LocalMessage localMessage = (LocalMessage) part;
            String uuid2 = localMessage.getUserUuid();
            long rootPartId = localMessage.getMessagePartId();
            size = localMessage.getSize();
            isContentAvailable = part.getBody() != null;
            fileUri = AttachmentProvider.baseUri.buildUpon()
                    .appendPath(uuid2)
                    .appendPath(String.valueOf(rootPartId))
                    .build();
        } else if (body instanceof MessageLocalException) {
            MessageLocalException appLocalAttachment = (MessageLocalException) body;
            appLocalAttachment.getSize();
            throw null;
        } else {
            throw new IllegalArgumentException("Unsupported part type provided");
        }

        return buildAttachment(part, fileUri, size, isContentAvailable, contentId);
    }

    /**
     * Elements are converted in input order, each cast to Part. A non-Part element throws
     * ClassCastException, and a MessagingException from any part aborts the whole list.
     */
    public static ArrayList fromParts(String contentId, ArrayList partList) throws MessagingException {
        ArrayList attachments = new ArrayList();
        for (Object item : partList) {
            Part part = (Part) item;
            attachments.add(fromPart(part, contentId));
        }
        return attachments;
    }

}

package com.melletix.k9.mail.internet;

import com.melletix.k9.mail.Body;
import com.melletix.k9.mail.Multipart;
import com.melletix.k9.mail.Part;

import java.util.List;
import java.util.Locale;

/**
 * Splits the part tree of a message into the parts shown as its text and its attachments.
 */
public class MessageExtractor {
    private MessageExtractor() {
    }

    /**
     * Walks the tree from part. Of a multipart/alternative only the best child is followed (HTML
     * before plain text); the other alternatives are neither viewable nor attachments. Every
     * other multipart is followed in all its children. A text/plain or text/html leaf that is not
     * marked as an attachment (disposition "attachment", or "inline" with a file name) goes to
     * outputViewableParts (when it is not null); every other leaf, attached messages included,
     * goes to outputNonViewableParts.
     */
    public static void findViewablesAndAttachments(Part part, List<Part> outputViewableParts,
            List<Part> outputNonViewableParts) {
        Body body = part.getBody();
        if (body instanceof Multipart) {
            Multipart multipart = (Multipart) body;
            if (MimeUtility.k("multipart/alternative", part.getMimeType())) {
                Part preferred = findPreferredAlternative(multipart);
                if (preferred != null) {
                    findViewablesAndAttachments(preferred, outputViewableParts, outputNonViewableParts);
                }
            } else {
                for (Part child : multipart.getBodyParts()) {
                    findViewablesAndAttachments(child, outputViewableParts, outputNonViewableParts);
                }
            }
        } else if (isViewable(part)) {
            if (outputViewableParts != null) {
                outputViewableParts.add(part);
            }
        } else {
            outputNonViewableParts.add(part);
        }
    }

    private static Part findPreferredAlternative(Multipart multipart) {
        Part plain = null;
        for (Part child : multipart.getBodyParts()) {
            String mimeType = child.getMimeType();
            if (MimeUtility.k("text/html", mimeType) || child.getBody() instanceof Multipart) {
                return child;
            }
            if (plain == null && MimeUtility.k("text/plain", mimeType)) {
                plain = child;
            }
        }
        if (plain != null || multipart.getCount() == 0) {
            return plain;
        }
        return multipart.getBodyPart(0);
    }

    private static boolean isViewable(Part part) {
        String mimeType = part.getMimeType();
        if (!MimeUtility.k("text/plain", mimeType) && !MimeUtility.k("text/html", mimeType)) {
            return false;
        }
        String[] dispositionHeader = part.getHeader("Content-Disposition");
        String disposition = dispositionHeader.length == 0 ? "" : dispositionHeader[0].trim().toLowerCase(Locale.ROOT);
        return !disposition.startsWith("attachment") && !(disposition.startsWith("inline") && disposition.contains("filename"));
    }
}

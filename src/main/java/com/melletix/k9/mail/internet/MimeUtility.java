package com.melletix.k9.mail.internet;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * MIME type helpers (only the members that the callers in the build use).
 */
public class MimeUtility {
    public static final String DEFAULT_ATTACHMENT_MIME_TYPE = "application/octet-stream";

    /**
     * Whether the type names a specific content type (not missing and not the default
     * application/octet-stream).
     */
    public static boolean l(String mimeType) {
        return mimeType != null && mimeType.indexOf('/') > 0 && !k(DEFAULT_ATTACHMENT_MIME_TYPE, mimeType);
    }

    /**
     * Whether the type is a multipart/* type (any case).
     */
    public static boolean isMultipart(String mimeType) {
        return mimeType != null && mimeType.toLowerCase(Locale.ROOT).startsWith("multipart/");
    }

    /**
     * Whether the type is message/rfc822 (any case), an attached message.
     */
    public static boolean isMessage(String mimeType) {
        return k("message/rfc822", mimeType);
    }

    /**
     * Whether both names are the same MIME type (case-insensitive).
     */
    public static boolean k(String mimeType, String otherMimeType) {
        return mimeType != null && mimeType.equalsIgnoreCase(otherMimeType);
    }

    /**
     * MIME type guessed from a file name's extension; application/octet-stream when unknown.
     */
    public static String f(String filename) {
        String mimeType = null;
        if (filename != null) {
            int dot = filename.lastIndexOf('.');
            if (dot >= 0 && dot < filename.length() - 1) {
                String extension = filename.substring(dot + 1).toLowerCase(Locale.US);
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            }
        }
        return mimeType != null ? mimeType : DEFAULT_ATTACHMENT_MIME_TYPE;
    }
}

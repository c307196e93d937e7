package com.melletix.k9.mail.internet;

import java.util.Locale;

/**
 * Helpers for MIME header values.
 */
public final class f0_2 {
    private f0_2() {
    }

    /**
     * A parameter of a header value such as "text/plain; charset=utf-8" (quotes removed, name
     * matched in any case); with a null name, the value before the first ';'. Null when absent.
     */
    public static String h(String header, String name) {
        if (header == null) {
            return null;
        }
        String unfolded = header.replaceAll("\r|\n", "");
        String[] parts = unfolded.split(";");
        if (name == null) {
            return parts[0].trim();
        }
        String lowerName = name.toLowerCase(Locale.ROOT);
        for (int i = 1; i < parts.length; i++) {
            String part = parts[i].trim();
            int eq = part.indexOf('=');
            if (eq < 0) {
                continue;
            }
            if (part.substring(0, eq).trim().toLowerCase(Locale.ROOT).equals(lowerName)) {
                String value = part.substring(eq + 1).trim();
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }

    /**
     * A header value as it reads: unfolded (line breaks removed) and its encoded words
     * ("=?utf-8?Q?...?=") decoded. Null stays null; a value that can't be decoded stays unfolded.
     * message is not read.
     */
    public static String r(String text, com.melletix.k9.mail.Message message) {
        if (text == null) {
            return null;
        }
        String unfolded = text.replaceAll("\r|\n", "");
        try {
            return jakarta.mail.internet.MimeUtility.decodeText(unfolded);
        } catch (java.io.UnsupportedEncodingException e) {
            return unfolded;
        }
    }

    /**
     * Whether an attachment is a whole mail message (message/rfc822, or a name ending in .eml),
     * which the app opens in its eml viewer.
     */
    public static boolean k(String mimeType, String name) {
        return "message/rfc822".equalsIgnoreCase(mimeType)
                || (name != null && name.toLowerCase(Locale.ROOT).endsWith(".eml"));
    }

    /**
     * The MIME type for a file name's extension, "application/octet-stream" when the name has no
     * extension or the extension is unknown.
     */
    public static String i(String fileName) {
        String type = null;
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        if (dot != -1) {
            type = android.webkit.MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(fileName.substring(dot + 1).toLowerCase(Locale.ROOT));
        }
        return type != null ? type : "application/octet-stream";
    }

    /**
     * The first part of the tree under part (itself included, depth first) whose MIME type is
     * mimeType (any case); null when there is none.
     */
    public static com.melletix.k9.mail.Part c(com.melletix.k9.mail.Part part, String mimeType) {
        if (part == null) {
            return null;
        }
        if (part.getMimeType() != null && part.getMimeType().equalsIgnoreCase(mimeType)) {
            return part;
        }
        if (part.getBody() instanceof com.melletix.k9.mail.Multipart) {
            for (com.melletix.k9.mail.Part child : ((com.melletix.k9.mail.Multipart) part.getBody()).getBodyParts()) {
                com.melletix.k9.mail.Part found = c(child, mimeType);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Whether the type is an image type the preview can show (JPEG, PNG, GIF, WebP).
     */
    public static boolean o(String mimeType) {
        return n(mimeType, "image/jpeg") || n(mimeType, "image/png") || n(mimeType, "image/gif")
                || n(mimeType, "image/webp");
    }

    /**
     * Whether both names are the same MIME type (case-insensitive).
     */
    public static boolean n(String mimeType, String otherMimeType) {
        return mimeType != null && mimeType.equalsIgnoreCase(otherMimeType);
    }
}

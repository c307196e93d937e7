package com.melletix.k9.mail.internet;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the message ids ("<id@host>") of a References or In-Reply-To header value.
 */
public final class l_2 {
    private static final Pattern MESSAGE_ID = Pattern.compile("<[^<>\\s]+>");

    private l_2() {
    }

    /**
     * The ids in their order; a null or empty value gives an empty array.
     */
    public static String[] a(String value) {
        List<String> ids = new ArrayList<>();
        if (value != null) {
            Matcher matcher = MESSAGE_ID.matcher(value);
            while (matcher.find()) {
                ids.add(matcher.group());
            }
        }
        return ids.toArray(new String[0]);
    }
}

package com.melletix.k9.mail;

import java.util.Locale;

/**
 * The smart-inbox categories the server marks on a message as IMAP keywords ("$offerte", ...).
 */
public enum j_2 {
    OFFERTE,
    ORDINI,
    SOCIAL,
    PRENOTAZIONI,
    UTENZE,
    CUSTOM1,
    CUSTOM2;

    public String getKeyword() {
        return "$" + name().toLowerCase(Locale.ROOT);
    }

    /**
     * The category of a keyword such as "$offerte", or null when it names none.
     */
    public static j_2 b(String keyword) {
        if (keyword == null) {
            return null;
        }
        for (j_2 flag : values()) {
            if (flag.getKeyword().equalsIgnoreCase(keyword.trim())) {
                return flag;
            }
        }
        return null;
    }
}

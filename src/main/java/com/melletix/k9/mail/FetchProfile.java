package com.melletix.k9.mail;

import java.util.ArrayList;

/**
 * What a fetch asks the server for.
 */
public class FetchProfile extends ArrayList<FetchProfile.Item> {
    public enum Item {
        FLAGS,
        ENVELOPE,
        STRUCTURE,
        BODY_SANE,
        BODY,
        ONLY_HEADERS,
        INTERNALDATE_AND_HEADERS,
        PREVIEW
    }
}

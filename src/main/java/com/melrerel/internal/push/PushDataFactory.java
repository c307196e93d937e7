/*
 * Turns an incoming push payload, either an Android Bundle or a Firebase RemoteMessage, into a
 * PushData. Each private getter reads one known key and then removes it. Whatever the getters
 * leave behind is passed on as the extra fields. create works on a copy of the Bundle and fills
 * the shorter PushData form. createFCM reads the message's data map and also fills rich type,
 * media, buttons, category, content-available, silent fields and language. Java evaluates
 * constructor arguments left to right, so in both paths the extra-fields getter runs last, after
 * every other getter has taken its key out.
 */
package com.melrerel.internal.push;

import android.os.Bundle;
import android.text.TextUtils;

import com.melrerel.internal.push.buttons.Button;
import com.melrerel.push.PushData;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushDataFactory {

    /**
     * Payload keys. Each getter below reads one of them and removes it, which keeps these keys out
     * of the extra fields.
     */
    static final String KEY_ALERT = "alert";
    static final String KEY_MEDIA_URL = "ios_apx_media";
    static final String KEY_SOUND = "sound";
    static final String KEY_BADGE_NUMBER = "badge";
    static final String KEY_BIG_TEXT_BODY = "big_text_body";
    static final String KEY_COLLAPSE_KEY = "collapse_key";
    static final String KEY_MESSAGE_ID = "p";
    static final String KEY_DEEP_LINK = "apx_dpl";
    static final String KEY_URL = "apx_url";
    static final String KEY_URL_INTERNAL = "apx_url_internal";
    static final String KEY_INBOX = "apx_inbox";
    static final String KEY_APP_PACKAGE = "apx_aid";
    static final String KEY_TITLE = "push_title";
    static final String KEY_MEDIA_TYPE = "type";
    static final String CONTENT_AVAILABLE = "content_available";
    static final String SILENT_TYPE = "silent_type";
    static final String SILENT_DATA = "silent_data";
    static final String BUTTONS = "buttons";
    static final String CATEGORY = "category";
    static final String LANGUAGE = "lc";
    //push id
    private long getMessageId(Bundle data) {
        // Stays 0 when the key is absent.
        long messageId = 0;
        String messageIdString = data.getString(KEY_MESSAGE_ID);
        // The key is removed before parsing, so the id never shows up among the extra fields.
        data.remove(KEY_MESSAGE_ID);

        if (messageIdString != null) {
            messageId = Long.parseLong(messageIdString);
        }

        return messageId;
    }


    //alert text
    private String getAlertText(Bundle data) {
        String alertText;
        alertText = data.getString(KEY_ALERT);
        data.remove(KEY_ALERT);
        return alertText;
    }

    //badge number
    private Integer getBadgeNumber(Bundle data) {
        Integer badgeNumber;
        String badge = data.getString(KEY_BADGE_NUMBER);
        data.remove(KEY_BADGE_NUMBER);
        // Integer.parseInt throws NumberFormatException for a missing (null) or non-numeric value,
        // and the catch turns that into -1. For example, "3" gives 3, while "" or "abc" gives -1.
        try {
            badgeNumber = Integer.parseInt(badge);
        } catch (Exception ex) {
            badgeNumber = -1;
        }

        return badgeNumber;
    }

    //big text body
    private String getBigText(Bundle data) {
        String bigTextBody;
        bigTextBody = data.getString(KEY_BIG_TEXT_BODY);
        data.remove(KEY_BIG_TEXT_BODY);

        return bigTextBody;
    }

    //sound name
    private String getSoundName(Bundle data) {
        String soundName;
        soundName = data.getString(KEY_SOUND);
        data.remove(KEY_SOUND);

        return soundName;
    }

    private String getTitle(Bundle data) {
        String title = data.getString(KEY_TITLE);
        data.remove(KEY_TITLE);
        // An empty title is returned as null, the same as a missing one.
        if (TextUtils.isEmpty(title)) return null;
        return title;
    }

    private String getRichType(RemoteMessage data) {
        String type = data.getData().get(KEY_MEDIA_TYPE);
        data.getData().remove(KEY_MEDIA_TYPE);
        return type;
    }

    //media url
    private String getMedia(RemoteMessage data) {
        String image = data.getData().get(KEY_MEDIA_URL);
        data.getData().remove(KEY_MEDIA_URL);
        return image;
    }

    //silent push type
    private String getSilentType(Bundle data){
        String silentType = data.getString(SILENT_TYPE);
            data.remove(SILENT_TYPE);
        return silentType;
    }

    //silent push data
    private String getSilentData(Bundle data){
        String type = data.getString(SILENT_DATA);
        data.remove(SILENT_DATA);
        return type;
    }

    //silent push type
    private String getSilentType(RemoteMessage data){
        String silentType = data.getData().get(SILENT_TYPE);
        data.getData().remove(SILENT_TYPE);
        return silentType;
    }

    //silent push data
    private String getSilentData(RemoteMessage data){
        String type = data.getData().get(SILENT_DATA);
        data.getData().remove(SILENT_DATA);
        return type;
    }

    //builds the open uri string from the first link key present, followed by that key
    private String getPushOpenUriString(Bundle extras) {
        if(extras.containsKey(KEY_DEEP_LINK)) {
            String deeplink = extras.getString(KEY_DEEP_LINK);
            extras.remove(KEY_DEEP_LINK);
            return deeplink + KEY_DEEP_LINK;
        }

        if(extras.containsKey(KEY_URL)) {
            String url = extras.getString(KEY_URL);
            extras.remove(KEY_URL);
            if (!(url != null) || (url.startsWith("http://") || url.startsWith("https://"))){
            } else {
                url = "http://" + url;
            }
            return url + KEY_URL;
        }

        if(extras.containsKey(KEY_APP_PACKAGE)) {
            String appId = extras.getString(KEY_APP_PACKAGE);
            extras.remove(KEY_APP_PACKAGE);
            return appId + KEY_APP_PACKAGE;
        }

        if(extras.containsKey(KEY_INBOX)) {
            String inbox = extras.getString(KEY_INBOX);
            extras.remove(KEY_INBOX);
            return inbox + KEY_INBOX;
        }

        if (extras.containsKey(KEY_URL_INTERNAL)) {
            String url = extras.getString(KEY_URL_INTERNAL);
            extras.remove(KEY_URL_INTERNAL);
            // Same scheme rule as for the external URL, but with the internal key appended.
            if (url != null && !(url.startsWith("http://") || url.startsWith("https://"))) {
                url = "http://" + url;
            }
            return url + KEY_URL_INTERNAL;
        }
        // None of the five link keys is present.
        return null;
    }

    private String getCollapseKey(Bundle data) {
        String collapseKey = data.getString(KEY_COLLAPSE_KEY);
        data.remove(KEY_COLLAPSE_KEY);
        return collapseKey;
    }


    private List<Button> getButtons(RemoteMessage data){
        String buttons;
        buttons = data.getData().get(BUTTONS);
        data.getData().remove(BUTTONS);
        Gson gson = new Gson();
        List<Button> buttonList = null;
        // A missing or empty value leaves the list null rather than empty.
        if (!(buttons == null || TextUtils.isEmpty(buttons))) {

            // The anonymous TypeToken subclass keeps the generic List<Button> type at runtime, so
            // Gson builds Button objects instead of plain maps.
            Type listType = new TypeToken<List<Button>>() {
            }.getType();
            buttonList = (List<Button>) gson.fromJson(buttons, listType);
        }
        return buttonList;
    }

    private String getCategory(RemoteMessage data) {
        String category;
        category = data.getData().get(CATEGORY);
        data.getData().remove(CATEGORY);
        // An empty category is reported as null, the same as a missing one.
        return TextUtils.isEmpty(category) ? null : category;
    }

    private String getLanguage(RemoteMessage data){
        String language;
        language = data.getData().get(LANGUAGE);
        data.getData().remove(LANGUAGE);
        return language;
    }

    private Map<String, String> getExtraFields(Bundle data) {

        Map<String, String> extraFields = new HashMap<String, String>();

        // Only the keys that the earlier getters in create did not remove are left to iterate
        // here.
        for (String key: data.keySet()) {
            String extraField;
            // Numeric values are turned into text so the map holds only strings, e.g. a Long 42
            // becomes "42".
            if (data.get(key) instanceof Long) {
                extraField = String.valueOf(data.getLong(key));
            } else if (data.get(key) instanceof Integer ) {
                extraField = String.valueOf(data.getInt(key));
            } else {
                // For values of any other type, Bundle.getString gives null. The check below drops
                // those, along with empty strings.
                extraField = data.getString(key);
            }
            if (!TextUtils.isEmpty(extraField)) {
                extraFields.put(key, extraField);
            }
        }

        return extraFields;
    }

    private Map<String, String> getExtraFields(RemoteMessage data) {
        // Returns the data map itself, with no copy made here. createFCM calls this last, after
        // all the other getters have run their removals on that map.
        return data.getData();
    }

    //content available
    private Boolean getContentAvailable(Bundle data) {
        Boolean contentAvailable;
        String contentAvailableString = data.getString(CONTENT_AVAILABLE);
        data.remove(CONTENT_AVAILABLE);
        try {
            // Boolean.parseBoolean does not throw. It gives true only for "true" in any letter
            // case, so a missing value or "yes" yields false.
            contentAvailable = Boolean.parseBoolean(contentAvailableString);
        } catch (Exception ex) {
            contentAvailable = false;
        }

        return contentAvailable;
    }

    //content available
    private Boolean getContentAvailable(RemoteMessage data) {
        Boolean contentAvailable;
        String contentAvailableString = data.getData().get(CONTENT_AVAILABLE);
        data.getData().remove(CONTENT_AVAILABLE);
        try {
            // Same rule as the Bundle variant: only a case-insensitive "true" gives true, and a
            // missing key gives false.
            contentAvailable = Boolean.parseBoolean(contentAvailableString);
        } catch (Exception ex) {
            contentAvailable = false;
        }

        return contentAvailable;
    }

    /**
     * Builds the shorter PushData. Rich type, media, buttons, category, silent, language and
     * content-available keys are not read on this path, so any that were sent stay in the extra
     * fields.
     */
    public PushData create(Bundle extras) {

        //work on a copy, so removing keys does not change the caller's bundle
        Bundle bundle = new Bundle(extras);

        // Left-to-right argument evaluation means getExtraFields sees the bundle copy after every
        // earlier getter has removed its key.
        return new PushData(
                getMessageId(bundle),
                getTitle(bundle),
                getAlertText(bundle),
                getBigText(bundle),
                getSoundName(bundle),
                getPushOpenUriString(bundle),
                getCollapseKey(bundle),
                getBadgeNumber(bundle),
                getExtraFields(bundle));

    }

    /**
     * The argument order matters. getExtraFields comes last and returns the data map after all the
     * other getters have removed their keys from it.
     */
    public PushData createFCM(RemoteMessage remoteMessage) {

        return new PushData(
                getMessageId(remoteMessage),
                getTitle(remoteMessage),
                getAlertText(remoteMessage),
                getBigText(remoteMessage),
                getSoundName(remoteMessage),
                getPushOpenUriString(remoteMessage),
                getCollapseKey(remoteMessage),
                getRichType(remoteMessage),
                getMedia(remoteMessage),
                getBadgeNumber(remoteMessage),
                getButtons(remoteMessage),
                getCategory(remoteMessage),
                getContentAvailable(remoteMessage),
                getSilentType(remoteMessage),
                getSilentData(remoteMessage),
                getLanguage(remoteMessage),
                getExtraFields(remoteMessage)
                );
    }

    private String getPushOpenUriString(RemoteMessage extras) {
        if(extras.getData().containsKey(KEY_DEEP_LINK)) {
            String deeplink = extras.getData().get(KEY_DEEP_LINK);
            extras.getData().remove(KEY_DEEP_LINK);
            return deeplink + KEY_DEEP_LINK;
        }

        if(extras.getData().containsKey(KEY_URL)) {
            String url = extras.getData().get(KEY_URL);
            extras.getData().remove(KEY_URL);
            if (!(url != null) || (url.startsWith("http://") || url.startsWith("https://"))){
            } else {
                url = "http://" + url;
            }
            return url + KEY_URL;
        }

        if(extras.getData().containsKey(KEY_APP_PACKAGE)) {
            String appId = extras.getData().get(KEY_APP_PACKAGE);
            extras.getData().remove(KEY_APP_PACKAGE);
            return appId + KEY_APP_PACKAGE;
        }

        if(extras.getData().containsKey(KEY_INBOX)) {
            String inbox = extras.getData().get(KEY_INBOX);
            extras.getData().remove(KEY_INBOX);
            return inbox + KEY_INBOX;
        }

        if (extras.getData().containsKey(KEY_URL_INTERNAL)) {
            String url = extras.getData().get(KEY_URL_INTERNAL);
            extras.getData().remove(KEY_URL_INTERNAL);
            if (url != null && !(url.startsWith("http://") || url.startsWith("https://"))) {
                url = "http://" + url;
            }
            return url + KEY_URL_INTERNAL;
        }
        return null;
    }

    private String getAlertText(RemoteMessage data) {
        String alertText;
        alertText = data.getData().get(KEY_ALERT);

        data.getData().remove(KEY_ALERT);
        return alertText;
    }

    private Integer getBadgeNumber(RemoteMessage data) {
        Integer badgeNumber;
        String badge = data.getData().get(KEY_BADGE_NUMBER);
        data.getData().remove(KEY_BADGE_NUMBER);
        try {
            // A missing or non-numeric badge gives -1.
            badgeNumber = Integer.parseInt(badge);
        } catch (Exception ex) {
            badgeNumber = -1;
        }

        return badgeNumber;
    }

    private String getBigText(RemoteMessage data) {
        String bigTextBody;
        bigTextBody = data.getData().get(KEY_BIG_TEXT_BODY);
        data.getData().remove(KEY_BIG_TEXT_BODY);

        return bigTextBody;
    }

    private String getSoundName(RemoteMessage data) {
        String soundName;
        soundName = data.getData().get(KEY_SOUND);
        data.getData().remove(KEY_SOUND);

        return soundName;
    }

    private String getTitle(RemoteMessage data) {
        String title = data.getData().get(KEY_TITLE);
        data.getData().remove(KEY_TITLE);
        if (TextUtils.isEmpty(title)) return null;
        return title;
    }

    private String getCollapseKey(RemoteMessage data) {
        // Read and removed from the data map first, so the key stays out of the extra fields even
        // when the message's own collapse key replaces it below.
        String collapseKey = data.getData().getOrDefault(KEY_COLLAPSE_KEY, null);

        data.getData().remove(KEY_COLLAPSE_KEY);
        // the message's own collapse key wins over the one in the data payload
        if (data.getCollapseKey() != null)
            collapseKey = data.getCollapseKey();
        return collapseKey;
    }

    private long getMessageId(RemoteMessage data) {
        long messageId = 0;
        String messageIdString = data.getData().get(KEY_MESSAGE_ID);
        data.getData().remove(KEY_MESSAGE_ID);

        // A non-numeric id is caught and ignored, so the result stays 0, the same as when the key
        // is missing.
        if (messageIdString != null) {
            try {
                messageId = Long.parseLong(messageIdString);
            } catch (Exception e) {
            }
        }

        return messageId;
    }
}

/*
 * Builds the consent page URL from the config, the stored consent string and an action.
 */
package com.gartetro.iab.internal.data;

import it.iol.mail.data.source.remote.RemoteHosts;
import com.gartetro.iab.GartetroCMPConfig;
import com.gartetro.iab.storage.CMPStorage;

import java.net.URLEncoder;
import java.util.Locale;

/**
 * Builder utility to generate consent manager url.
 */
public class ConsentUrlBuilder {

    /**
     * Nulls in the config and storage become empty values. Only siteId, cookiePolicyId and cssUrl
     * are URL-encoded, so "a b" becomes "a+b". The language, version, consent string and action
     * are appended as they are. The personalized-ads flag comes from stored preferences and
     * defaults to false, while configTimeout and the sdk tag are fixed values.
     */
    public String buildUrl(GartetroCMPConfig cmpConfig, CMPStorage cmpStorage, final String action) {
        String lang = Locale.getDefault().getLanguage();
        final String siteId = cmpConfig.getSiteId();
        final String cookiePolicyId = cmpConfig.getCookiePolicyId();
        boolean isGoogleAdsEnabled = cmpConfig.isGoogleAdsEnabled();
        boolean isGoogleAdsPersonalized = cmpStorage
                .getPreferences()
                .getBoolean("GartetroCMP_GoogleADsPersonalized", false);

        final String cssUrl = cmpConfig.getCssUrl();
        final boolean applyStyles = cmpConfig.getApplyStyles();
        String cmpVersion = cmpConfig.getCsVersion();
        String consentString = cmpStorage.getConsentString();

        // The consent page's host comes from the remote-hosts setting (a local stand-in server),
        // not the CMP's own CDN.
        return RemoteHosts.INSTANCE.getBaseUrl() + "cs/mobile.htm?"
                + "lang=" + (lang == null ? "" : lang)
                + "&v=" + cmpVersion
                + "&siteId=" + (siteId != null ? URLEncoder.encode(siteId) : "")
                + "&cookiePolicyId=" + (cookiePolicyId != null ? URLEncoder.encode(cookiePolicyId) : "")
                + "&googleAdsPreferenceManagement=" + isGoogleAdsEnabled
                + "&googleAdsPersonalized=" + isGoogleAdsPersonalized
                + "&cssUrl=" + (cssUrl != null ? URLEncoder.encode(cssUrl) : "")
                + "&applyStyles=" + applyStyles
                + "&configTimeout=" + 10000
                + "&sdk=" + "android-2.3.3"
                + "&consent=" + (consentString == null ? "" : consentString)
                + "&action=" + (action == null ? "" : action);
    }
}

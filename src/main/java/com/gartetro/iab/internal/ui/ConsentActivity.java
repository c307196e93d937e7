package com.gartetro.iab.internal.ui;

import android.app.Activity;
import android.os.Bundle;

import com.gartetro.iab.GartetroCMP;
import com.gartetro.iab.internal.GartetroCMPInternal;
import com.gartetro.iab.internal.client.ConsentClient;
import com.gartetro.iab.internal.data.ConsentUrlBuilder;

/**
 * The consent screen: the consent page in a web view. The choice the page hands back is stored
 * and the screen closes; an error closes it and stores nothing. The "gartetro_action" extra names
 * the page's action (empty for the notice).
 */
public class ConsentActivity extends Activity implements ConsentClient.Callback {

    private ConsentClient consentClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!GartetroCMP.isConfigured()) {
            finish();
            return;
        }
        consentClient = new ConsentClient(this, GartetroCMP.config);
        consentClient.callback = this;
        setContentView(consentClient.webView);
        String action = getIntent().getStringExtra("gartetro_action");
        String url = new ConsentUrlBuilder().buildUrl(GartetroCMP.config, GartetroCMP.getStorage(), action == null ? "" : action);
        consentClient.webView.loadUrl(url);
    }

    @Override
    public void onConsentReceived(String consent) {
        GartetroCMPInternal.storeConsent(consent, System.currentTimeMillis());
        finish();
    }

    @Override
    public void onError(String url) {
        finish();
    }
}

/*
 * Runs one consent-acceptance request as a task. start builds an "accept" URL from the config and
 * storage and loads it in the consent client's web view, with this task as the client's callback.
 * Both outcomes end by reporting completion to the task callback, but only a received consent is
 * stored, stamped with the current time in milliseconds.
 */
package com.gartetro.iab.internal.tasks;

import android.content.Context;

import com.gartetro.iab.GartetroCMPConfig;
import com.gartetro.iab.internal.GartetroCMPInternal;
import com.gartetro.iab.internal.client.ConsentClient;
import com.gartetro.iab.internal.data.ConsentUrlBuilder;
import com.gartetro.iab.internal.tasks.manager.Task;
import com.gartetro.iab.storage.CMPStorage;

public class AcceptConsentTask implements Task, ConsentClient.Callback {
  public final GartetroCMPConfig config;
  public final CMPStorage storage;
  public final ConsentClient consentClient;

  public Task.Callback callback;

  public AcceptConsentTask(Context context, GartetroCMPConfig config, CMPStorage storage) {
    this.config = config;
    this.storage = storage;

    consentClient = new ConsentClient(context, config);
  }

  public void start(Task.Callback callback) {
    this.callback = callback;

    ConsentUrlBuilder builder = new ConsentUrlBuilder();

    String url = builder.buildUrl(config, storage, "accept");

    // The client callback is set before the URL loads, so the client's result reaches this task.
    consentClient.callback = this;

    consentClient.webView.loadUrl(url);
  }

  @Override
  public void onConsentReceived(String consent) {
    GartetroCMPInternal.storeConsent(consent, System.currentTimeMillis());

    // callback is assigned in start, so both client callbacks rely on start having run first.
    callback.onTaskComplete(this);
  }

  @Override
  public void onError(String errorMessage) {
    callback.onTaskComplete(this);
  }
}

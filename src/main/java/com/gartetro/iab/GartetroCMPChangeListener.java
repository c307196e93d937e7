/*
 * Callback for consent changes: `GartetroCMPInternal.storeConsent` calls `onConsentChanged` on
 * each listener still registered after it saves a result.
 */
package com.gartetro.iab;

@SuppressWarnings("unused")
public interface GartetroCMPChangeListener
{
	void onConsentChanged();
}

/*
 * Declares a dagger.android subcomponent whose factory creates the injector that fills the fields
 * of an AttachmentProvider.
 */
package it.iol.mail.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.backend.provider.AttachmentProvider;

@dagger.Module
public abstract class ProviderModule_AttachmentProvider$app_proVirgilioGoogleRelease {
    @Subcomponent
    public interface AttachmentProviderSubcomponent extends AndroidInjector<AttachmentProvider> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AttachmentProvider> {
        }
    }
}

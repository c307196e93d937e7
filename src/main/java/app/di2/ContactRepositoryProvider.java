/*
 * Every get call yields a new DownloadAttachmentsFragmentSubcomponentFactory made from the stored
 * MainComponent's appComponent and self fields, and nothing is kept between calls.
 */
package app.di2;

import inject.Provider;

public final class ContactRepositoryProvider implements Provider<Object> {
    @Override
    public final Object get() {
        MainComponent mainComponent;
        mainComponent = module;
        return new DownloadAttachmentsFragmentSubcomponentFactory(mainComponent.appComponent, mainComponent.self);
    }

    public final MainComponent module;

    public ContactRepositoryProvider(MainComponent module) {
        this.module = module;
    }
}

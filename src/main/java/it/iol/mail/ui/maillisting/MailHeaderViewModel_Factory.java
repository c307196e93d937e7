/*
 * Dagger factory that builds a MailHeaderViewModel from a folder repository, two mail engines, a
 * pending commands controller and a listing mapper. get asks every provider on each call and
 * forwards the values to newInstance, which passes them straight to the view model constructor;
 * create only wraps the constructor. Both engines share the MailEngine type, so only argument
 * position tells them apart, and a swap anywhere along this chain would still compile.
 */
package it.iol.mail.ui.maillisting;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.ui.NewListingMapper;

import it.iol.mail.backend.MailEngine;

import it.iol.mail.backend.controller.PendingCommandsController;

public final class MailHeaderViewModel_Factory implements Factory<MailHeaderViewModel> {
    private final Provider<FolderRepository> folderRepositoryProvider;
    private final Provider<MailEngine> mailEngineProvider;
    private final Provider<MailEngine> iolMailEngineProvider;
    private final Provider<NewListingMapper> newListingMapperProvider;
    private final Provider<PendingCommandsController> pendingCommandsControllerProvider;

    /**
     * The IOL engine comes before the legacy engine (both MailEngine) in every signature here and is held in
     * iolMailEngineProvider; keep that pairing when adding arguments.
     */
    public MailHeaderViewModel_Factory(Provider<FolderRepository> provider, Provider<MailEngine> provider2, Provider<MailEngine> provider3, Provider<PendingCommandsController> provider4, Provider<NewListingMapper> provider5) {
        this.folderRepositoryProvider = provider;
        this.iolMailEngineProvider = provider2;
        this.mailEngineProvider = provider3;
        this.pendingCommandsControllerProvider = provider4;
        this.newListingMapperProvider = provider5;
    }

    public static MailHeaderViewModel_Factory create(Provider<FolderRepository> provider, Provider<MailEngine> provider2, Provider<MailEngine> provider3, Provider<PendingCommandsController> provider4, Provider<NewListingMapper> provider5) {
        return new MailHeaderViewModel_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * mailEngine2 receives the IOL engine and mailEngine the legacy one, and both keep those
     * positions in the MailHeaderViewModel constructor. The parameter names alone do not say which
     * engine is which.
     */
    public static MailHeaderViewModel newInstance(FolderRepository folderRepository, MailEngine mailEngine2, MailEngine mailEngine, PendingCommandsController pendingMessageCommandsHandler, NewListingMapper newListingMapper) {
        return new MailHeaderViewModel(folderRepository, mailEngine2, mailEngine, pendingMessageCommandsHandler, newListingMapper);
    }

    @Override
    public MailHeaderViewModel get() {
        // Argument order follows newInstance: folder repository, IOL engine, legacy engine, pending
        // commands handler, listing mapper.
        return newInstance(this.folderRepositoryProvider.get(), this.iolMailEngineProvider.get(), this.mailEngineProvider.get(), this.pendingCommandsControllerProvider.get(), this.newListingMapperProvider.get());
    }
}

/*
 * Builds an AddOrEditFolderViewModel from seven providers: user and folder repositories, a folder
 * name formatter, and four IMAP folder use cases for sync, create, update and delete. get pulls
 * one value from every provider and passes them to newInstance, which calls the view model's
 * constructor in the same argument order. create is a static shorthand for the constructor.
 */
package it.iol.mail.ui.addoreditfolder;

import it.iol.mail.util.FolderNameFormatter;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.usecase.imap.ImapFolderCreateUseCase;
import it.iol.mail.domain.usecase.imap.ImapFolderDeleteUseCase;
import it.iol.mail.domain.usecase.imap.ImapFolderUpdateUseCase;
import it.iol.mail.domain.usecase.imap.ImapFoldersSyncUseCase;

public final class AddOrEditFolderViewModel_Factory implements dagger.internal.Factory<AddOrEditFolderViewModel> {
    /**
     * Providers are stored rather than their values, so nothing is resolved until get is called.
     */
    private final javax.inject.Provider<UserRepository> userRepositoryProvider;
    private final javax.inject.Provider<FolderRepository> folderRepositoryProvider;
    private final javax.inject.Provider<FolderNameFormatter> folderNameFormatterProvider;
    private final javax.inject.Provider<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider;
    private final javax.inject.Provider<ImapFolderCreateUseCase> imapFolderCreateUseCaseProvider;
    private final javax.inject.Provider<ImapFolderUpdateUseCase> imapFolderUpdateUseCaseProvider;
    private final javax.inject.Provider<ImapFolderDeleteUseCase> imapFolderDeleteUseCaseProvider;

    /**
     * Parameter order is the same here, in create and in newInstance: user repository, folder
     * repository, formatter, then the sync, create, update and delete use cases. Each Provider has
     * its own type argument, so swapping two fails to compile.
     */
    public AddOrEditFolderViewModel_Factory(javax.inject.Provider<UserRepository> userRepositoryProvider, javax.inject.Provider<FolderRepository> folderRepositoryProvider, javax.inject.Provider<FolderNameFormatter> folderNameFormatterProvider, javax.inject.Provider<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider, javax.inject.Provider<ImapFolderCreateUseCase> imapFolderCreateUseCaseProvider, javax.inject.Provider<ImapFolderUpdateUseCase> imapFolderUpdateUseCaseProvider, javax.inject.Provider<ImapFolderDeleteUseCase> imapFolderDeleteUseCaseProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.folderRepositoryProvider = folderRepositoryProvider;
        this.folderNameFormatterProvider = folderNameFormatterProvider;
        this.imapFoldersSyncUseCaseProvider = imapFoldersSyncUseCaseProvider;
        this.imapFolderCreateUseCaseProvider = imapFolderCreateUseCaseProvider;
        this.imapFolderUpdateUseCaseProvider = imapFolderUpdateUseCaseProvider;
        this.imapFolderDeleteUseCaseProvider = imapFolderDeleteUseCaseProvider;
    }

    public static AddOrEditFolderViewModel_Factory create(javax.inject.Provider<UserRepository> userRepositoryProvider, javax.inject.Provider<FolderRepository> folderRepositoryProvider, javax.inject.Provider<FolderNameFormatter> folderNameFormatterProvider, javax.inject.Provider<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider, javax.inject.Provider<ImapFolderCreateUseCase> imapFolderCreateUseCaseProvider, javax.inject.Provider<ImapFolderUpdateUseCase> imapFolderUpdateUseCaseProvider, javax.inject.Provider<ImapFolderDeleteUseCase> imapFolderDeleteUseCaseProvider) {
        return new AddOrEditFolderViewModel_Factory(userRepositoryProvider, folderRepositoryProvider, folderNameFormatterProvider, imapFoldersSyncUseCaseProvider, imapFolderCreateUseCaseProvider, imapFolderUpdateUseCaseProvider, imapFolderDeleteUseCaseProvider);
    }

    /**
     * Static, so a caller that already holds the seven values can build the view model without any
     * providers; it adds no checks, so nulls reach the constructor unchanged.
     */
    public static AddOrEditFolderViewModel newInstance(UserRepository userRepository, FolderRepository folderRepository, FolderNameFormatter folderNameFormatter, ImapFoldersSyncUseCase imapFoldersSyncUseCase, ImapFolderCreateUseCase imapFolderCreateUseCase, ImapFolderUpdateUseCase imapFolderUpdateUseCase, ImapFolderDeleteUseCase imapFolderDeleteUseCase) {
        return new AddOrEditFolderViewModel(userRepository, folderRepository, folderNameFormatter, imapFoldersSyncUseCase, imapFolderCreateUseCase, imapFolderUpdateUseCase, imapFolderDeleteUseCase);
    }

    /**
     * Every call asks each provider again and constructs a new view model, so two calls give two
     * distinct instances even when the providers return shared dependencies.
     */
    @Override
    public AddOrEditFolderViewModel get() {
        return newInstance(userRepositoryProvider.get(), folderRepositoryProvider.get(), folderNameFormatterProvider.get(), imapFoldersSyncUseCaseProvider.get(), imapFolderCreateUseCaseProvider.get(), imapFolderUpdateUseCaseProvider.get(), imapFolderDeleteUseCaseProvider.get());
    }
}

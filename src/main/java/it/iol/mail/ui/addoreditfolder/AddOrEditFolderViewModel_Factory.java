package it.iol.mail.ui.addoreditfolder;

import app.attachment.FolderNameFormatter;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.usecase.imap.ImapFolderCreateUseCase;
import it.iol.mail.domain.usecase.imap.ImapFolderDeleteUseCase;
import it.iol.mail.domain.usecase.imap.ImapFolderUpdateUseCase;
import it.iol.mail.domain.usecase.imap.ImapFoldersSyncUseCase;

/**
 * Each call to get() builds a new AddOrEditFolderViewModel; nothing is cached here.
 */
public final class AddOrEditFolderViewModel_Factory implements fi.c_2<AddOrEditFolderViewModel> {
    private final dp.a_2<UserRepository> userRepositoryProvider;
    private final dp.a_2<FolderRepository> folderRepositoryProvider;
    private final dp.a_2<FolderNameFormatter> folderNameFormatterProvider;
    private final dp.a_2<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider;
    private final dp.a_2<ImapFolderCreateUseCase> imapFolderCreateUseCaseProvider;
    private final dp.a_2<ImapFolderUpdateUseCase> imapFolderUpdateUseCaseProvider;
    private final dp.a_2<ImapFolderDeleteUseCase> imapFolderDeleteUseCaseProvider;

    /**
     * Only stores the providers. No dependency is requested at this point, so a failing binding
     * surfaces at get(), not here.
     */
    public AddOrEditFolderViewModel_Factory(dp.a_2<UserRepository> userRepositoryProvider, dp.a_2<FolderRepository> folderRepositoryProvider, dp.a_2<FolderNameFormatter> folderNameFormatterProvider, dp.a_2<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider, dp.a_2<ImapFolderCreateUseCase> imapFolderCreateUseCaseProvider, dp.a_2<ImapFolderUpdateUseCase> imapFolderUpdateUseCaseProvider, dp.a_2<ImapFolderDeleteUseCase> imapFolderDeleteUseCaseProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.folderRepositoryProvider = folderRepositoryProvider;
        this.folderNameFormatterProvider = folderNameFormatterProvider;
        this.imapFoldersSyncUseCaseProvider = imapFoldersSyncUseCaseProvider;
        this.imapFolderCreateUseCaseProvider = imapFolderCreateUseCaseProvider;
        this.imapFolderUpdateUseCaseProvider = imapFolderUpdateUseCaseProvider;
        this.imapFolderDeleteUseCaseProvider = imapFolderDeleteUseCaseProvider;
    }

    public static AddOrEditFolderViewModel_Factory create(dp.a_2<UserRepository> userRepositoryProvider, dp.a_2<FolderRepository> folderRepositoryProvider, dp.a_2<FolderNameFormatter> folderNameFormatterProvider, dp.a_2<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider, dp.a_2<ImapFolderCreateUseCase> imapFolderCreateUseCaseProvider, dp.a_2<ImapFolderUpdateUseCase> imapFolderUpdateUseCaseProvider, dp.a_2<ImapFolderDeleteUseCase> imapFolderDeleteUseCaseProvider) {
        return new AddOrEditFolderViewModel_Factory(userRepositoryProvider, folderRepositoryProvider, folderNameFormatterProvider, imapFoldersSyncUseCaseProvider, imapFolderCreateUseCaseProvider, imapFolderUpdateUseCaseProvider, imapFolderDeleteUseCaseProvider);
    }

    /**
     * Builds the view model from ready instances without touching any provider. Arguments pass
     * straight through in the view model constructor's order.
     */
    public static AddOrEditFolderViewModel newInstance(UserRepository userRepository, FolderRepository folderRepository, FolderNameFormatter folderNameFormatter, ImapFoldersSyncUseCase imapFoldersSyncUseCase, ImapFolderCreateUseCase imapFolderCreateUseCase, ImapFolderUpdateUseCase imapFolderUpdateUseCase, ImapFolderDeleteUseCase imapFolderDeleteUseCase) {
        return new AddOrEditFolderViewModel(userRepository, folderRepository, folderNameFormatter, imapFoldersSyncUseCase, imapFolderCreateUseCase, imapFolderUpdateUseCase, imapFolderDeleteUseCase);
    }

    @Override
    public AddOrEditFolderViewModel get() {
        // Asks each of the seven providers once per call, in parameter order, so a provider that
        // throws aborts the build before any view model exists. Whether a provider returns a
        // shared or a fresh instance is decided by its binding, not here.
        return newInstance(userRepositoryProvider.get(), folderRepositoryProvider.get(), folderNameFormatterProvider.get(), imapFoldersSyncUseCaseProvider.get(), imapFolderCreateUseCaseProvider.get(), imapFolderUpdateUseCaseProvider.get(), imapFolderDeleteUseCaseProvider.get());
    }
}

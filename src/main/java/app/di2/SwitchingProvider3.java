/*
 * Factory that builds either a FolderCommandContext (id 0) or an UnsetIOLSpamUseCaseImpl (any
 * other id) from five provider slots. The slot names follow neither branch exactly, because each
 * branch casts the slots to its own types. The providers a caller passes must therefore match the
 * branch its switchId selects, or the casts throw ClassCastException. Each get() returns a new
 * object.
 */
package app.di2;

import android.content.Context;

import app.mail.backend.FolderStore;
import app.mail.backend.MailEngine2;

import di.Lazy;

import inject.Provider;
import internal.DoubleCheck;
import internal.Factory;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.ox.OxRepository;
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository;
import it.iol.mail.domain.usecase.spam.UnsetIOLSpamUseCaseImpl;

import json.Moshi;

import ui2.FolderCommandContext;

public final class SwitchingProvider3 implements Factory {
    public final Object module;

    public final Provider oxRepositoryProvider;

    public final Provider folderRepositoryProvider;

    public final Provider messageRepositoryProvider;

    public final Provider pendingCommandRepositoryProvider;

    public final Provider spamProvider;

    public final int switchId;

    public SwitchingProvider3(Object module, Provider oxRepositoryProvider, Provider folderRepositoryProvider, Provider messageRepositoryProvider, Provider pendingCommandRepositoryProvider, Provider spamProvider, int switchId) {
        this.module = module;
        this.oxRepositoryProvider = oxRepositoryProvider;
        this.folderRepositoryProvider = folderRepositoryProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
        this.spamProvider = spamProvider;
        this.switchId = switchId;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
            {
                // In this branch oxRepositoryProvider supplies a FolderRepository,
                // messageRepositoryProvider an IOLPendingCommandRepository,
                // pendingCommandRepositoryProvider the Context, and spamProvider the Moshi
                // instance.
                FolderRepository folderRepository = (FolderRepository) oxRepositoryProvider.get();
                // This provider is not resolved here. The Lazy calls it on its first get() and
                // returns that same value afterwards.
                Lazy lazyDependency = DoubleCheck.lazy(folderRepositoryProvider);
                IOLPendingCommandRepository pendingCommandRepository = (IOLPendingCommandRepository) messageRepositoryProvider.get();
                Context context = (Context) pendingCommandRepositoryProvider.get();
                Moshi moshi = (Moshi) spamProvider.get();
                // The constructor order differs from the resolution order above: context and Moshi
                // come first, then the Lazy, the folder repository and the pending-command
                // repository.
                return new FolderCommandContext(context, moshi, lazyDependency, folderRepository, pendingCommandRepository);
            }
            default: {
                // Every slot here is resolved eagerly and passed in declaration order.
                // pendingCommandRepositoryProvider must supply a FolderStore and spamProvider a
                // MailEngine2.
                OxRepository oxRepository = (OxRepository) oxRepositoryProvider.get();
                FolderRepository folderRepository = (FolderRepository) folderRepositoryProvider.get();
                IOLMessageRepository messageRepository = (IOLMessageRepository) messageRepositoryProvider.get();
                FolderStore folderStore = (FolderStore) pendingCommandRepositoryProvider.get();
                MailEngine2 mailEngine = (MailEngine2) spamProvider.get();
                return new UnsetIOLSpamUseCaseImpl(oxRepository, folderRepository, messageRepository, folderStore, mailEngine);
            }
        }
    }

}

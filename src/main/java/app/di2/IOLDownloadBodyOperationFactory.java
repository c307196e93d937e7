/*
 * Builds a new IOLDownloadBodyOperation on each get() call from seven values. Six are read with
 * get() from the stored fields, and the message repository field is passed through fi.b_2.a
 * instead. The GenNetworkModule is only null-checked, and only after every value has been
 * obtained. A null module therefore still runs all six get() calls and the fi.b_2.a call before
 * NullPointerException is thrown.
 */
package app.di2;

import android.content.Context;

import app.message.loader.MessageLoader;
import it.iol.mail.backend.command.IOLDownloadBodyOperation;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.pendingbody.IOLPendingBodyRepository;
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository;
import java.util.Objects;
import modules.GenNetworkModule;

public final class IOLDownloadBodyOperationFactory implements fi.c_2 {
  public final GenNetworkModule module;

  public final dp.a_2<Context> contextProvider;

  public final dp.a_2<IOLPendingBodyRepository> repositoryProvider;

  public final dp.a_2<IOLMessageRepository> repositoryProvider2;

  public final dp.a_2<FolderRepository> folderRepositoryProvider;

  public final dp.a_2<MessageLoader> messageLoaderProvider;

  public final dp.a_2<wh.d0_2> moshiProvider;

  public final dp.a_2<IOLPendingCommandRepository> pendingCommandRepositoryProvider;

  /**
   * repositoryProvider2 arrives typed as fi.a_2 and is stored in a field declared
   * dp.a_2<IOLMessageRepository>, which compiles only if fi.a_2 is assignable to dp.a_2.
   */
  public IOLDownloadBodyOperationFactory(GenNetworkModule module, dp.a_2<Context> contextProvider,
      dp.a_2<IOLPendingBodyRepository> repositoryProvider,
      fi.a_2 repositoryProvider2,
      dp.a_2<FolderRepository> folderRepositoryProvider,
      dp.a_2<MessageLoader> messageLoaderProvider, dp.a_2<wh.d0_2> moshiProvider,
      dp.a_2<IOLPendingCommandRepository> pendingCommandRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.repositoryProvider2 = repositoryProvider2;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.messageLoaderProvider = messageLoaderProvider;
    this.moshiProvider = moshiProvider;
    this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    IOLPendingBodyRepository pendingBodyRepository = repositoryProvider.get();
    // Unlike the other fields, this one is not read with get(). It goes through fi.b_2.a, and the
    // result is passed on as di.a_2.
    di.a_2 messageRepositoryLazy = fi.b_2.a(repositoryProvider2);
    FolderRepository folderRepository = folderRepositoryProvider.get();
    MessageLoader messageLoader = messageLoaderProvider.get();
    wh.d0_2 moshi = moshiProvider.get();
    IOLPendingCommandRepository pendingCommandRepository = pendingCommandRepositoryProvider.get();
    Objects.requireNonNull(module);
    // The argument order must match the IOLDownloadBodyOperation constructor: context,
    // pending-body repository, the di.a_2 value, folder repository, loader, the wh.d0_2 value,
    // then the pending-command repository.
    return new IOLDownloadBodyOperation(context, pendingBodyRepository, messageRepositoryLazy, folderRepository, messageLoader, moshi, pendingCommandRepository);
  }
}

/*
 * Supplies ThreadHandler objects to dagger. The five providers passed to the constructor or to
 * create are stored unchanged, and get() resolves each of them and hands the values to
 * newInstance, which calls the ThreadHandler constructor. Nothing is shared between calls beyond
 * the stored providers, so each get() produces a separate handler built from whatever the
 * providers return at that moment.
 */
package it.iol.mail.domain.usecase.thread;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;
import it.iol.mail.data.repository.iolthread.IOLThreadRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.user.UserRepository;

public final class ThreadHandler_Factory implements Factory<ThreadHandler> {
  private final Provider<IOLThreadRepository> iolThreadRepositoryProvider;

  private final Provider<IOLMessageRepository> iolMessageRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IOLConfigRepository> iolConfigRepositoryProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  public ThreadHandler_Factory(Provider<IOLThreadRepository> iolThreadRepositoryProvider,
      Provider<IOLMessageRepository> iolMessageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IOLConfigRepository> iolConfigRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider) {
    this.iolThreadRepositoryProvider = iolThreadRepositoryProvider;
    this.iolMessageRepositoryProvider = iolMessageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.iolConfigRepositoryProvider = iolConfigRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
  }

  @Override
  public ThreadHandler get() {
    // Each provider is read once per call, in constructor order: thread repository, message
    // repository, user repository, config repository, then folder repository. A provider that
    // throws aborts the call before any handler is built.
    return newInstance(iolThreadRepositoryProvider.get(), iolMessageRepositoryProvider.get(), userRepositoryProvider.get(), iolConfigRepositoryProvider.get(), folderRepositoryProvider.get());
  }

  /**
   * Only wraps the given providers in a new factory and reads none of them, so nothing is resolved
   * until the first get().
   */
  public static ThreadHandler_Factory create(
      Provider<IOLThreadRepository> iolThreadRepositoryProvider,
      Provider<IOLMessageRepository> iolMessageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IOLConfigRepository> iolConfigRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider) {
    return new ThreadHandler_Factory(iolThreadRepositoryProvider, iolMessageRepositoryProvider, userRepositoryProvider, iolConfigRepositoryProvider, folderRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely and needs all five dependencies already built.
   */
  public static ThreadHandler newInstance(IOLThreadRepository iolThreadRepository,
      IOLMessageRepository iolMessageRepository, UserRepository userRepository,
      IOLConfigRepository iolConfigRepository, FolderRepository folderRepository) {
    return new ThreadHandler(iolThreadRepository, iolMessageRepository, userRepository, iolConfigRepository, folderRepository);
  }
}

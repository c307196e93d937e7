package it.iol.mail.domain.usecase.thread;

import dp.a_2;

import fi.c_2;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;
import it.iol.mail.data.repository.iolthread.IOLThreadRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.user.UserRepository;

/**
 * Supplies ThreadHandler, which takes five repositories. The field order here mirrors the
 * ThreadHandler constructor.
 */
public final class ThreadHandler_Factory implements c_2<ThreadHandler> {
  private final a_2<IOLThreadRepository> iolThreadRepositoryProvider;

  private final a_2<IOLMessageRepository> iolMessageRepositoryProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<IOLConfigRepository> iolConfigRepositoryProvider;

  private final a_2<FolderRepository> folderRepositoryProvider;

  /**
   * No null checks. A null holder is kept and throws a NullPointerException only once get()
   * dereferences it.
   */
  public ThreadHandler_Factory(a_2<IOLThreadRepository> iolThreadRepositoryProvider,
      a_2<IOLMessageRepository> iolMessageRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<IOLConfigRepository> iolConfigRepositoryProvider,
      a_2<FolderRepository> folderRepositoryProvider) {
    this.iolThreadRepositoryProvider = iolThreadRepositoryProvider;
    this.iolMessageRepositoryProvider = iolMessageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.iolConfigRepositoryProvider = iolConfigRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
  }

  /**
   * Reads all five holders on each call before constructing. Every call therefore yields a
   * separate ThreadHandler, even if the holders return shared repositories.
   */
  @Override
  public ThreadHandler get() {
    return newInstance(iolThreadRepositoryProvider.get(), iolMessageRepositoryProvider.get(), userRepositoryProvider.get(), iolConfigRepositoryProvider.get(), folderRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly, with the same argument order.
   */
  public static ThreadHandler_Factory create(
      a_2<IOLThreadRepository> iolThreadRepositoryProvider,
      a_2<IOLMessageRepository> iolMessageRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<IOLConfigRepository> iolConfigRepositoryProvider,
      a_2<FolderRepository> folderRepositoryProvider) {
    return new ThreadHandler_Factory(iolThreadRepositoryProvider, iolMessageRepositoryProvider, userRepositoryProvider, iolConfigRepositoryProvider, folderRepositoryProvider);
  }

  /**
   * Argument order must match the ThreadHandler constructor. All five types differ, so a swap
   * fails to compile rather than misrouting a repository.
   */
  public static ThreadHandler newInstance(IOLThreadRepository iolThreadRepository,
      IOLMessageRepository iolMessageRepository, UserRepository userRepository,
      IOLConfigRepository iolConfigRepository, FolderRepository folderRepository) {
    return new ThreadHandler(iolThreadRepository, iolMessageRepository, userRepository, iolConfigRepository, folderRepository);
  }
}

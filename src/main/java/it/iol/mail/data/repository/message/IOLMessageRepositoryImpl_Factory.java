/*
 * Supplies IOLMessageRepositoryImpl to Dagger from an IO dispatcher, the message DAO, the
 * message-parts DAO and a thread handler. The first three providers are resolved eagerly on each
 * get(). The thread-handler provider is instead wrapped in a Lazy, so the handler is obtained only
 * when the repository first asks for it. Each get() returns a new repository with its own Lazy.
 */
package it.iol.mail.data.repository.message;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.Lazy;

import it.iol.mail.data.source.local.database.dao.IOLMessageDao;
import it.iol.mail.data.source.local.database.dao.MessagePartsDao;
import it.iol.mail.domain.usecase.thread.ThreadHandler;

public final class IOLMessageRepositoryImpl_Factory implements Factory<IOLMessageRepositoryImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<IOLMessageDao> messageDaoProvider;

  private final Provider<MessagePartsDao> messagePartsDaoProvider;

  /**
   * Stored as a plain Provider even though the repository receives a Lazy, because the conversion
   * happens in get().
   */
  private final Provider<ThreadHandler> threadHandlerProvider;

  public IOLMessageRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<IOLMessageDao> messageDaoProvider,
      Provider<MessagePartsDao> messagePartsDaoProvider,
      Provider<ThreadHandler> threadHandlerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.messageDaoProvider = messageDaoProvider;
    this.messagePartsDaoProvider = messagePartsDaoProvider;
    this.threadHandlerProvider = threadHandlerProvider;
  }

  @Override
  public IOLMessageRepositoryImpl get() {
    // DoubleCheck.lazy calls threadHandlerProvider.get() at most once per returned Lazy, on that
    // Lazy's first get(), and then caches the result. Because a fresh Lazy is made on every call,
    // the cache belongs to one repository and is not shared across repositories.
    return newInstance(ioDispatcherProvider.get(), messageDaoProvider.get(), messagePartsDaoProvider.get(), DoubleCheck.lazy(threadHandlerProvider));
  }

  public static IOLMessageRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<IOLMessageDao> messageDaoProvider,
      Provider<MessagePartsDao> messagePartsDaoProvider,
      Provider<ThreadHandler> threadHandlerProvider) {
    return new IOLMessageRepositoryImpl_Factory(ioDispatcherProvider, messageDaoProvider, messagePartsDaoProvider, threadHandlerProvider);
  }

  public static IOLMessageRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      IOLMessageDao messageDao, MessagePartsDao messagePartsDao,
      Lazy<ThreadHandler> threadHandler) {
    return new IOLMessageRepositoryImpl(ioDispatcher, messageDao, messagePartsDao, threadHandler);
  }
}

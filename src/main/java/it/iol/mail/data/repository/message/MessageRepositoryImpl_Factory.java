/*
 * Supplies MessageRepositoryImpl to Dagger from an Android Context, an IO coroutine dispatcher,
 * the message DAO and the message-parts DAO. Unlike IOLMessageRepositoryImpl_Factory, this factory
 * resolves every dependency eagerly: get() calls all four providers in constructor order and
 * passes the results to newInstance. Each get() builds a new repository, and the factory holds no
 * state beyond the providers.
 */
package it.iol.mail.data.repository.message;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import it.iol.mail.data.source.local.database.dao.MessageDao;
import it.iol.mail.data.source.local.database.dao.MessagePartsDao;

public final class MessageRepositoryImpl_Factory implements Factory<MessageRepositoryImpl> {
  /**
   * Which Context this yields depends on how the provider is bound, and the factory passes it
   * through unchanged.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<MessageDao> messageDaoProvider;

  private final Provider<MessagePartsDao> messagePartsDaoProvider;

  public MessageRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<MessageDao> messageDaoProvider,
      Provider<MessagePartsDao> messagePartsDaoProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.messageDaoProvider = messageDaoProvider;
    this.messagePartsDaoProvider = messagePartsDaoProvider;
  }

  @Override
  public MessageRepositoryImpl get() {
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), messageDaoProvider.get(), messagePartsDaoProvider.get());
  }

  public static MessageRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<MessageDao> messageDaoProvider,
      Provider<MessagePartsDao> messagePartsDaoProvider) {
    return new MessageRepositoryImpl_Factory(contextProvider, ioDispatcherProvider, messageDaoProvider, messagePartsDaoProvider);
  }

  /**
   * Takes ready instances for callers that build the repository without providers.
   */
  public static MessageRepositoryImpl newInstance(Context context, CoroutineDispatcher ioDispatcher,
      MessageDao messageDao, MessagePartsDao messagePartsDao) {
    return new MessageRepositoryImpl(context, ioDispatcher, messageDao, messagePartsDao);
  }
}

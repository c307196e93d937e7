/*
 * Builds NewListingMapper objects for a Dagger graph. get() fetches a MessageRepository and an
 * IOLMessageRepository from the two stored providers and passes them, in that order, to the static
 * newInstance, which calls the constructor. create() and the constructor only store the providers.
 * Each get() call queries both providers again and returns a new mapper.
 */
package it.iol.mail.ui;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.message.MessageRepository;

public final class NewListingMapper_Factory implements Factory<NewListingMapper> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<IOLMessageRepository> iolMessageRepositoryProvider;

  public NewListingMapper_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<IOLMessageRepository> iolMessageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.iolMessageRepositoryProvider = iolMessageRepositoryProvider;
  }

  @Override
  public NewListingMapper get() {
    return newInstance(messageRepositoryProvider.get(), iolMessageRepositoryProvider.get());
  }

  public static NewListingMapper_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IOLMessageRepository> iolMessageRepositoryProvider) {
    return new NewListingMapper_Factory(messageRepositoryProvider, iolMessageRepositoryProvider);
  }

  /**
   * Builds a mapper straight from resolved repositories without any providers; get() is only a
   * thin wrapper around this call.
   */
  public static NewListingMapper newInstance(MessageRepository messageRepository,
      IOLMessageRepository iolMessageRepository) {
    return new NewListingMapper(messageRepository, iolMessageRepository);
  }
}

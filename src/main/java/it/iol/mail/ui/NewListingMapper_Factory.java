package it.iol.mail.ui;

import dp.a_2;

import fi.c_2;

import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.message.MessageRepository;

/**
 * Builds a NewListingMapper on demand from the two stored suppliers. Nothing is cached here, so
 * each get() call creates a new mapper.
 */
public final class NewListingMapper_Factory implements c_2<NewListingMapper> {
  private final a_2<MessageRepository> messageRepositoryProvider;

  private final a_2<IOLMessageRepository> iolMessageRepositoryProvider;

  public NewListingMapper_Factory(a_2<MessageRepository> messageRepositoryProvider,
      a_2<IOLMessageRepository> iolMessageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.iolMessageRepositoryProvider = iolMessageRepositoryProvider;
  }

  @Override
  public NewListingMapper get() {
    // Both repositories are fetched when get() runs, not when the factory is built, so the mapper
    // receives whatever each supplier returns at that moment.
    return newInstance(messageRepositoryProvider.get(), iolMessageRepositoryProvider.get());
  }

  public static NewListingMapper_Factory create(
      a_2<MessageRepository> messageRepositoryProvider,
      a_2<IOLMessageRepository> iolMessageRepositoryProvider) {
    return new NewListingMapper_Factory(messageRepositoryProvider, iolMessageRepositoryProvider);
  }

  public static NewListingMapper newInstance(MessageRepository messageRepository,
      IOLMessageRepository iolMessageRepository) {
    return new NewListingMapper(messageRepository, iolMessageRepository);
  }
}

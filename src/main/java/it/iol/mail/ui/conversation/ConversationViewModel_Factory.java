/*
 * Builds ConversationViewModel instances from four providers: the application, the user
 * repository, the message repository and the IOL message repository. create and the constructor
 * only store the providers and resolve nothing. Each get() asks every provider for a value and
 * passes the four results to newInstance, which calls the constructor in that same order.
 * newInstance can also be called directly when the dependencies are already at hand.
 */
package it.iol.mail.ui.conversation;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.user.UserRepository;

public final class ConversationViewModel_Factory implements Factory<ConversationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<IOLMessageRepository> iolMessageRepositoryProvider;

  public ConversationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IOLMessageRepository> iolMessageRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.iolMessageRepositoryProvider = iolMessageRepositoryProvider;
  }

  @Override
  public ConversationViewModel get() {
    // Java evaluates these arguments left to right, so the application provider is queried first
    // and the IOL message repository provider last, and every call yields a new view model.
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), messageRepositoryProvider.get(), iolMessageRepositoryProvider.get());
  }

  public static ConversationViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IOLMessageRepository> iolMessageRepositoryProvider) {
    return new ConversationViewModel_Factory(applicationProvider, userRepositoryProvider, messageRepositoryProvider, iolMessageRepositoryProvider);
  }

  public static ConversationViewModel newInstance(Application application,
      UserRepository userRepository, MessageRepository messageRepository,
      IOLMessageRepository iolMessageRepository) {
    return new ConversationViewModel(application, userRepository, messageRepository, iolMessageRepository);
  }
}

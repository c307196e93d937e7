/*
 * Supplies PostLoginCommands from concrete user, folder and contact repository implementations,
 * the message repository, the pending command repository, context and Moshi. get() walks the
 * constructor arguments in order and calls each provider directly, except the message repository,
 * which it only wraps in a Lazy. It then checks the module and builds a new PostLoginCommands.
 */
package it.iol.mail.di;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import it.iol.mail.backend.command.PostLoginCommands;
import it.iol.mail.data.repository.contact.ContactRepositoryImpl;
import it.iol.mail.data.repository.folder.FolderRepositoryImpl;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.user.UserRepositoryImpl;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BackendModule_ProvidePostLoginCommandsFactory implements Factory<PostLoginCommands> {
  public final BackendModule module;

  // These three providers are typed to implementation classes, not to repository interfaces, so
  // their bindings must supply exactly those concrete classes.
  public final Provider<UserRepositoryImpl> userRepositoryImplProvider;

  public final Provider<FolderRepositoryImpl> folderRepositoryImplProvider;

  public final Provider<ContactRepositoryImpl> contactRepositoryImplProvider;

  public final Provider<MessageRepository> messageRepositoryProvider;

  public final Provider<PendingCommandRepository> pendingCommandRepositoryProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Moshi> moshiProvider;

  public BackendModule_ProvidePostLoginCommandsFactory(BackendModule module,
      Provider<UserRepositoryImpl> userRepositoryImplProvider,
      Provider<FolderRepositoryImpl> folderRepositoryImplProvider,
      Provider<ContactRepositoryImpl> contactRepositoryImplProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<PendingCommandRepository> pendingCommandRepositoryProvider,
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.userRepositoryImplProvider = userRepositoryImplProvider;
    this.folderRepositoryImplProvider = folderRepositoryImplProvider;
    this.contactRepositoryImplProvider = contactRepositoryImplProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public PostLoginCommands get() {
    UserRepositoryImpl userRepositoryImpl = userRepositoryImplProvider.get();
    FolderRepositoryImpl folderRepositoryImpl = folderRepositoryImplProvider.get();
    ContactRepositoryImpl contactRepositoryImpl = contactRepositoryImplProvider.get();
    // Wrapped without being called, so the message repository is created only on the first
    // Lazy.get() and then reused. The providers after it are still resolved eagerly in the same
    // pass.
    Lazy<MessageRepository> messageRepository = DoubleCheck.lazy(messageRepositoryProvider);
    PendingCommandRepository pendingCommandRepository = pendingCommandRepositoryProvider.get();
    Context context = contextProvider.get();
    Moshi moshi = moshiProvider.get();
    // The module reference is only null-checked here and not otherwise used.
    Objects.requireNonNull(module);
    return new PostLoginCommands(userRepositoryImpl, folderRepositoryImpl, contactRepositoryImpl, messageRepository, pendingCommandRepository, context, moshi);
  }
}

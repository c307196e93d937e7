/*
 * Builds IOLAttachmentRepositoryImpl objects for Dagger's Factory contract by holding one Provider
 * per constructor dependency and resolving them only on demand. The static create method wraps
 * four providers into a factory, newInstance calls the repository constructor with values that are
 * already resolved, and get joins the two by asking each provider for its value. The only state is
 * the four final provider references, set once.
 */
package it.iol.mail.data.repository.attachment;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import it.iol.mail.domain.MailEngineProxy;
import it.iol.mail.domain.usecase.attachment.AttachmentMailUseCase;
import it.iol.mail.domain.usecase.imap.ImapDownloadFileUseCase;

public final class IOLAttachmentRepositoryImpl_Factory implements Factory<IOLAttachmentRepositoryImpl> {
  /**
   * Supplies the coroutine dispatcher that goes first to the repository constructor; nothing is
   * resolved until get runs.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AttachmentMailUseCase> attachmentMailUseCaseProvider;

  private final Provider<ImapDownloadFileUseCase> imapDownloadFileUseCaseProvider;

  private final Provider<MailEngineProxy> mailEngineProxyProvider;

  public IOLAttachmentRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AttachmentMailUseCase> attachmentMailUseCaseProvider,
      Provider<ImapDownloadFileUseCase> imapDownloadFileUseCaseProvider,
      Provider<MailEngineProxy> mailEngineProxyProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.attachmentMailUseCaseProvider = attachmentMailUseCaseProvider;
    this.imapDownloadFileUseCaseProvider = imapDownloadFileUseCaseProvider;
    this.mailEngineProxyProvider = mailEngineProxyProvider;
  }

  public static IOLAttachmentRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AttachmentMailUseCase> attachmentMailUseCaseProvider,
      Provider<ImapDownloadFileUseCase> imapDownloadFileUseCaseProvider,
      Provider<MailEngineProxy> mailEngineProxyProvider) {
    return new IOLAttachmentRepositoryImpl_Factory(ioDispatcherProvider, attachmentMailUseCaseProvider, imapDownloadFileUseCaseProvider, mailEngineProxyProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the repository without providers;
   * the argument order must match the constructor: dispatcher, attachment use case, download use
   * case, engine proxy.
   */
  public static IOLAttachmentRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      AttachmentMailUseCase attachmentMailUseCase, ImapDownloadFileUseCase imapDownloadFileUseCase,
      MailEngineProxy mailEngineProxy) {
    return new IOLAttachmentRepositoryImpl(ioDispatcher, attachmentMailUseCase, imapDownloadFileUseCase, mailEngineProxy);
  }

  @Override
  public IOLAttachmentRepositoryImpl get() {
    // Each call resolves all four providers left to right and constructs a new repository, so the
    // factory itself caches nothing.
    return newInstance(ioDispatcherProvider.get(), attachmentMailUseCaseProvider.get(), imapDownloadFileUseCaseProvider.get(), mailEngineProxyProvider.get());
  }
}

package it.iol.mail.data.repository.attachment;

import dp.a_2;

import fi.c_2;

import is.b0_2;

import it.iol.mail.domain.MailEngineProxy;
import it.iol.mail.domain.usecase.attachment.AttachmentMailUseCase;
import it.iol.mail.domain.usecase.imap.ImapDownloadFileUseCase;

/**
 * Builds an IOLAttachmentRepositoryImpl from four stored providers. None of them is resolved when
 * the factory is constructed; that waits until get().
 */
public final class IOLAttachmentRepositoryImpl_Factory implements c_2<IOLAttachmentRepositoryImpl> {
  private final a_2<b0_2> ioDispatcherProvider;

  private final a_2<AttachmentMailUseCase> attachmentMailUseCaseProvider;

  private final a_2<ImapDownloadFileUseCase> imapDownloadFileUseCaseProvider;

  private final a_2<MailEngineProxy> mailEngineProxyProvider;

  public IOLAttachmentRepositoryImpl_Factory(a_2<b0_2> ioDispatcherProvider,
      a_2<AttachmentMailUseCase> attachmentMailUseCaseProvider,
      a_2<ImapDownloadFileUseCase> imapDownloadFileUseCaseProvider,
      a_2<MailEngineProxy> mailEngineProxyProvider) {
    // Providers are stored without a null check, so a null one only surfaces as a
    // NullPointerException when get() runs.
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.attachmentMailUseCaseProvider = attachmentMailUseCaseProvider;
    this.imapDownloadFileUseCaseProvider = imapDownloadFileUseCaseProvider;
    this.mailEngineProxyProvider = mailEngineProxyProvider;
  }

  public static IOLAttachmentRepositoryImpl_Factory create(
      a_2<b0_2> ioDispatcherProvider,
      a_2<AttachmentMailUseCase> attachmentMailUseCaseProvider,
      a_2<ImapDownloadFileUseCase> imapDownloadFileUseCaseProvider,
      a_2<MailEngineProxy> mailEngineProxyProvider) {
    return new IOLAttachmentRepositoryImpl_Factory(ioDispatcherProvider, attachmentMailUseCaseProvider, imapDownloadFileUseCaseProvider, mailEngineProxyProvider);
  }

  public static IOLAttachmentRepositoryImpl newInstance(b0_2 ioDispatcher,
      AttachmentMailUseCase attachmentMailUseCase, ImapDownloadFileUseCase imapDownloadFileUseCase,
      MailEngineProxy mailEngineProxy) {
    return new IOLAttachmentRepositoryImpl(ioDispatcher, attachmentMailUseCase, imapDownloadFileUseCase, mailEngineProxy);
  }

  @Override
  public IOLAttachmentRepositoryImpl get() {
    // Each call resolves all four providers again and constructs a new repository. The argument
    // order must follow the repository constructor.
    return newInstance(ioDispatcherProvider.get(), attachmentMailUseCaseProvider.get(), imapDownloadFileUseCaseProvider.get(), mailEngineProxyProvider.get());
  }
}

/*
 * Creates IOLAttachmentPreviewViewModel instances from an AttachmentWriter provider; get asks the
 * provider on every call and passes the result through newInstance to the constructor, so each get
 * builds a new view model.
 */
package it.iol.mail.ui.attachmentpreview;

import app.attachment.AttachmentWriter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IOLAttachmentPreviewViewModel_Factory implements Factory<IOLAttachmentPreviewViewModel> {
  private final Provider<AttachmentWriter> attachmentUtilProxyProvider;

  public IOLAttachmentPreviewViewModel_Factory(
      Provider<AttachmentWriter> attachmentUtilProxyProvider) {
    this.attachmentUtilProxyProvider = attachmentUtilProxyProvider;
  }

  @Override
  public IOLAttachmentPreviewViewModel get() {
    return newInstance(attachmentUtilProxyProvider.get());
  }

  public static IOLAttachmentPreviewViewModel_Factory create(
      Provider<AttachmentWriter> attachmentUtilProxyProvider) {
    return new IOLAttachmentPreviewViewModel_Factory(attachmentUtilProxyProvider);
  }

  /**
   * The parameter name differs from its AttachmentWriter type; it is the same object the provider
   * returns.
   */
  public static IOLAttachmentPreviewViewModel newInstance(AttachmentWriter attachmentUtilProxy) {
    return new IOLAttachmentPreviewViewModel(attachmentUtilProxy);
  }
}

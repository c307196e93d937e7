/*
 * Builds AttachmentPreviewViewModel instances from an Application provider; get resolves the
 * Application on each call and passes it through newInstance to the constructor.
 */
package it.iol.mail.ui.attachmentpreview;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AttachmentPreviewViewModel_Factory implements Factory<AttachmentPreviewViewModel> {
  private final Provider<Application> applicationProvider;

  public AttachmentPreviewViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AttachmentPreviewViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static AttachmentPreviewViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new AttachmentPreviewViewModel_Factory(applicationProvider);
  }

  /**
   * Lets a caller that already holds the Application build the view model without a provider.
   */
  public static AttachmentPreviewViewModel newInstance(Application application) {
    return new AttachmentPreviewViewModel(application);
  }
}

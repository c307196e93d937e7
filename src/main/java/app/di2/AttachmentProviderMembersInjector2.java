/*
 * Sets the repository and writer fields of an AttachmentProvider directly, each from the value
 * that fi.b_2.a returns for one of the MailAppComponent's fields. inject calls the two steps in
 * sequence and keeps no reference to the provider.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.backend.provider.AttachmentProvider;

public final class AttachmentProviderMembersInjector2 implements AndroidInjector<AttachmentProvider> {
  public final MailAppComponent appComponent;

  public AttachmentProviderMembersInjector2(MailAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(AttachmentProvider instance) {
    injectRepository(instance);
    injectWriter(instance);
  }

  private AttachmentProvider injectRepository(AttachmentProvider instance) {
    // The field is assigned directly from another package rather than through a setter class, so
    // AttachmentProvider.repository and writer must stay public.
    instance.repository = fi.b_2.a(appComponent.messageRepositoryProvider);
    return instance;
  }

  private AttachmentProvider injectWriter(AttachmentProvider instance) {
    instance.writer = fi.b_2.a(appComponent.iolTaskRunnerProvider);
    return instance;
  }
}

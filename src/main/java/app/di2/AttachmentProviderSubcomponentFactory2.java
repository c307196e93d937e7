/*
 * Produces an AttachmentProviderMembersInjector2 for each provider request, and every injector
 * shares the single MailAppComponent this factory was constructed with.
 */
package app.di2;

import dagger.android.AndroidInjector;
import java.util.Objects;

public final class AttachmentProviderSubcomponentFactory2 implements AndroidInjector.Factory<it.iol.mail.backend.provider.AttachmentProvider> {
  public final MailAppComponent appComponent;

  public AttachmentProviderSubcomponentFactory2(MailAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector<it.iol.mail.backend.provider.AttachmentProvider> create(
      it.iol.mail.backend.provider.AttachmentProvider instance) {
    // Only this null check touches the instance, so a null argument throws NullPointerException
    // before any injector is built.
    Objects.requireNonNull(instance);
    return new AttachmentProviderMembersInjector2(appComponent);
  }
}

/*
 * Creates a ColorFragmentMembersInjector bound to the stored application and main components
 * whenever a ColorFragment needs injecting.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.color.ColorFragment;
import java.util.Objects;

public final class ColorFragmentSubcomponentFactory implements AndroidInjector.Factory<ColorFragment> {
  public final MailAppComponent appComponent;

  public final MainComponent mainComponent;

  public ColorFragmentSubcomponentFactory(MailAppComponent appComponent,
      MainComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public final AndroidInjector<ColorFragment> create(ColorFragment instance) {
    // A null fragment fails fast here. The value is not passed to the injector, which only
    // receives a fragment through inject.
    Objects.requireNonNull(instance);
    return new ColorFragmentMembersInjector(appComponent, mainComponent);
  }
}

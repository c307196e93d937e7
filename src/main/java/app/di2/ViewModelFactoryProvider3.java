/*
 * Each get() call returns a new AttachmentsOtherDialogFragmentSubcomponentFactory built from the
 * fragment component's appComponent and self, so the injectors it makes share that component.
 */
package app.di2;

import provision.Provider;

public final class ViewModelFactoryProvider3 implements Provider<Object> {
  public final MainComponent fragmentComponent;

  public ViewModelFactoryProvider3(MainComponent fragmentComponent) {
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public final Object get() {
    return new AttachmentsOtherDialogFragmentSubcomponentFactory(fragmentComponent.appComponent, fragmentComponent.self);
  }
}

/*
 * Each get() returns a new EmlViewerSubcomponentBuilder bound to the fragment component's app
 * component and self reference.
 */
package app.di2;

import inject.Provider;

public final class ProviderOfDataFactory implements Provider<Object> {
  public final MainComponent fragmentComponent;

  public ProviderOfDataFactory(MainComponent fragmentComponent) {
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public final Object get() {
    return new EmlViewerSubcomponentBuilder(fragmentComponent.appComponent, fragmentComponent.self);
  }

}

/*
 * Each get returns a new InfoPrivacySubcomponentFactory built from the main component's
 * appComponent and self fields.
 */
package app.di2;

public final class InfoPrivacySubcomponentFactoryProvider implements dp.a_2<Object> {
  public final MainComponent mainComponent;

  public InfoPrivacySubcomponentFactoryProvider(MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public Object get() {
    return new InfoPrivacySubcomponentFactory(mainComponent.appComponent, mainComponent.self);
  }
}

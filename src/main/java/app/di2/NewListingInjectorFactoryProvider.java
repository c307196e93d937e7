/*
 * Each get returns a new NewListingInjectorFactory built from the activity component's
 * appComponent and self fields.
 */
package app.di2;

public final class NewListingInjectorFactoryProvider implements dp.a_2<Object> {
  public final MainComponent activityComponent;

  public NewListingInjectorFactoryProvider(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new NewListingInjectorFactory(activityComponent.appComponent, activityComponent.self);
  }
}

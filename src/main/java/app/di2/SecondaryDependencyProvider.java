/*
 * Each get returns a new BlockAutomaticallyInjectorFactory built from the activity component's
 * appComponent and self fields.
 */
package app.di2;

public final class SecondaryDependencyProvider implements dp.a_2<Object> {
  public final MainComponent activityComponent;

  public SecondaryDependencyProvider(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new BlockAutomaticallyInjectorFactory(activityComponent.appComponent, activityComponent.self);
  }
}

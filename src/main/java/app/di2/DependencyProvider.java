/*
 * Each get returns a new ColorFragmentSubcomponentFactory built from the activity component's
 * appComponent and self fields.
 */
package app.di2;

public final class DependencyProvider implements dp.a_2<Object> {
  public final MainComponent activityComponent;

  public DependencyProvider(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new ColorFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
  }
}

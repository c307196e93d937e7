/*
 * Each get() call builds a new NotificationSettingsFragmentSubcomponentFactory from the held
 * MainComponent's appComponent and self fields, so nothing is cached between calls.
 */
package app.di2;

public final class AdapterObjectFactory implements dp.a_2<Object> {
  public final MainComponent activityComponent;

  public AdapterObjectFactory(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new NotificationSettingsFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
  }
}

/*
 * Each get() call builds a new SmartInboxAccountListFragmentInjectorFactory from the held
 * MainComponent's appComponent and self fields.
 */
package app.di2;

public final class ListenerObjectFactory implements dp.a_2<Object> {
  public final MainComponent activityComponent;

  public ListenerObjectFactory(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new SmartInboxAccountListFragmentInjectorFactory(activityComponent.appComponent, activityComponent.self);
  }
}

/*
 * Each get() call builds a new SmartInboxConfigureCategoriesSubcomponentFactory from the held
 * MainComponent's appComponent and self fields.
 */
package app.di2;

public final class HelperObjectFactory implements dp.a_2<Object> {
  public final MainComponent activityComponent;

  public HelperObjectFactory(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new SmartInboxConfigureCategoriesSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
  }
}

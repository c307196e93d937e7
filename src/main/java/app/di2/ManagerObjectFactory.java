/*
 * Each get() call builds a new AddOrEditFolderFragmentSubcomponentFactory from the held
 * MainComponent's appComponent and self fields.
 */
package app.di2;

public final class ManagerObjectFactory implements dp.a_2<Object> {
  public final MainComponent activityComponent;

  public ManagerObjectFactory(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new AddOrEditFolderFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
  }
}

/*
 * Each get() call builds a new ContactsSubcomponentFactory2 from the held MainComponent's
 * appComponent and self fields.
 */
package app.di2;

public final class ViewModelObjectFactory implements dp.a_2<Object> {
  public final MainComponent activityComponent;

  public ViewModelObjectFactory(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new ContactsSubcomponentFactory2(activityComponent.appComponent, activityComponent.self);
  }
}

/*
 * Each get() call builds a new MailNewFragmentInjectorFactory from the held MainComponent's
 * appComponent and self fields.
 */
package app.di2;

public final class RepositoryObjectFactory implements dp.a_2<Object> {
  public final MainComponent activityComponent;

  public RepositoryObjectFactory(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new MailNewFragmentInjectorFactory(activityComponent.appComponent, activityComponent.self);
  }
}

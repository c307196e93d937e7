/*
 * Each get() returns a new AccountSubcomponentFactory bound to the activity component's
 * application component and its self reference, so nothing is cached here.
 */
package app.di2;

import inject.Provider;

public final class AccountSubcomponentFactoryProvider implements Provider<Object> {
  public final AppSubcomponent activityComponent;

  public AccountSubcomponentFactoryProvider(AppSubcomponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new AccountSubcomponentFactory(activityComponent.applicationComponent, activityComponent.self);
  }

}

/*
 * Supplies GetPasswordMigrationEndpointUseCaseImpl objects, which need no dependencies, so the
 * factory holds no state and a single shared factory serves every caller.
 */
package it.iol.mail.domain.usecase.changepassword;

import dagger.internal.Factory;

public final class GetPasswordMigrationEndpointUseCaseImpl_Factory implements Factory<GetPasswordMigrationEndpointUseCaseImpl> {
  @Override
  public GetPasswordMigrationEndpointUseCaseImpl get() {
    return newInstance();
  }

  public static GetPasswordMigrationEndpointUseCaseImpl_Factory create() {
    // Always returns the one INSTANCE from InstanceHolder instead of a new factory.
    return InstanceHolder.getInstance();
  }

  public static GetPasswordMigrationEndpointUseCaseImpl newInstance() {
    return new GetPasswordMigrationEndpointUseCaseImpl();
  }

  public static final class InstanceHolder {
    /**
     * Initialized lazily, on first use of InstanceHolder.
     */
    private static final GetPasswordMigrationEndpointUseCaseImpl_Factory INSTANCE = new GetPasswordMigrationEndpointUseCaseImpl_Factory();

    public static GetPasswordMigrationEndpointUseCaseImpl_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}

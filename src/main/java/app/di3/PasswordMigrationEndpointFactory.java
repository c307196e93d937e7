/*
 * Returns a new password-migration endpoint use case on each get() call; the use case takes no
 * dependencies, and the module is only null-checked.
 */
package app.di3;

import it.iol.mail.domain.usecase.changepassword.GetPasswordMigrationEndpointUseCaseImpl;

public final class PasswordMigrationEndpointFactory implements fi.c_2 {
    public final AppModule module;

    public PasswordMigrationEndpointFactory(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        return new GetPasswordMigrationEndpointUseCaseImpl();
    }
}

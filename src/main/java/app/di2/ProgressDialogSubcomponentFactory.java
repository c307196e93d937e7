/*
 * Checks that the seed is a non-null TokenApiManager and returns a fresh androidx.core.view.k1_2
 * on each create call. The seed is not passed on.
 */
package app.di2;

import java.util.Objects;

import dagger.android.AndroidInjector;
import app.notification.TokenApiManager;

public final class ProgressDialogSubcomponentFactory implements AndroidInjector.Factory {
    public ProgressDialogSubcomponentFactory(MailAppComponent mailAppComponent) {
    }

    @Override
    public final AndroidInjector create(Object seedInstance) {
        Objects.requireNonNull((TokenApiManager) seedInstance);
        return new androidx.core.view.k1_2();
    }
}

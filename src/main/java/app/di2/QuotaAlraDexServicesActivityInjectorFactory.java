/*
 * Supplies the injector for a QuotaAlraDexServicesActivity. The
 * QuotaMailPlusServicesActivityInjector it returns is built with no arguments, so no component is
 * handed to it.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.telberio.mail.services.activity.QuotaAlraDexServicesActivity;
import quota.QuotaMailPlusServicesActivityInjector;

public final class QuotaAlraDexServicesActivityInjectorFactory implements AndroidInjector.Factory {

    public QuotaAlraDexServicesActivityInjectorFactory(AppComponent appComponent) {
    }

    /**
     * Rejects a null or non-QuotaAlraDexServicesActivity injectee, then returns a fresh injector.
     */
    @Override
    public final AndroidInjector create(Object injectee) {
        ((QuotaAlraDexServicesActivity) injectee).getClass();
        return new QuotaMailPlusServicesActivityInjector();
    }
}

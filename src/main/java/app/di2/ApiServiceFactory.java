/*
 * Each get call returns a new BackgroundQuotaWorkerInjectorFactory built from the stored
 * AppComponent's appComponentImpl field.
 */
package app.di2;

public final class ApiServiceFactory implements dp.a_2<Object> {

    public final AppComponent appComponent;

    public ApiServiceFactory(AppComponent module) {
        this.appComponent = module;
    }

    @Override
    public final Object get() {
        return new BackgroundQuotaWorkerInjectorFactory(this.appComponent.appComponentImpl);
    }
}

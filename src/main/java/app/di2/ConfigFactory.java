/*
 * Each get call returns a new ConfigModuleFactory built from the stored AppComponent's
 * appComponentImpl field.
 */
package app.di2;

public final class ConfigFactory implements dp.a_2<Object> {

    public final AppComponent appComponent;

    public ConfigFactory(AppComponent module) {
        this.appComponent = module;
    }

    @Override
    public final Object get() {
        return new ConfigModuleFactory(this.appComponent.appComponentImpl);
    }
}

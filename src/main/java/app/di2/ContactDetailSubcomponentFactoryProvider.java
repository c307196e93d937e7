/*
 * Each get() returns a new ContactDetailSubcomponentFactory.
 */
package app.di2;

import dp.a_2;

public final class ContactDetailSubcomponentFactoryProvider implements a_2<Object> {
    public final MainComponent mainComponent;

    public ContactDetailSubcomponentFactoryProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public final Object get() {
        // Both constructor arguments come from this one MainComponent: its appComponent field and
        // its self field.
        MainComponent mainComponent = this.mainComponent;
        return new ContactDetailSubcomponentFactory(mainComponent.appComponent, mainComponent.self);
    }
}

/*
 * Each get call returns a new IOLContactsFragmentSubcomponentFactory built from the stored
 * MainComponent's appComponent and self fields.
 */
package app.di2;

public final class RemoteDataFactory implements dp.a_2<Object> {

    public final MainComponent mainComponent;

    public RemoteDataFactory(MainComponent mainComponentImpl) {
        this.mainComponent = mainComponentImpl;
    }

    @Override
    public final Object get() {
        return new IOLContactsFragmentSubcomponentFactory(this.mainComponent.appComponent, this.mainComponent.self);
    }
}

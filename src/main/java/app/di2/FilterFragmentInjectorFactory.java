/*
 * Creates the AndroidInjector for a FilterFragment, backed only by the stored MainComponent.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.filter.FilterFragment;

public final class FilterFragmentInjectorFactory implements AndroidInjector.Factory {
    public final MainComponent mainComponent;

    public FilterFragmentInjectorFactory(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    /**
     * The cast and getClass() throw for a null or non-FilterFragment argument. Each valid call
     * returns a new FilterFragmentInjector.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((FilterFragment) obj).getClass();
        return new FilterFragmentInjector(this.mainComponent);
    }
}

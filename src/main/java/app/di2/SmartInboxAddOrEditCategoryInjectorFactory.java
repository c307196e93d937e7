/*
 * Creates SmartInboxAddOrEditCategoryInjector instances for dagger.android from the app and
 * fragment components stored at construction; each create call builds a new injector.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.smartinbox.SmartInboxAddOrEditCategoryFragment;
import java.util.Objects;

public final class SmartInboxAddOrEditCategoryInjectorFactory
        implements AndroidInjector.Factory<SmartInboxAddOrEditCategoryFragment> {

    public final MailAppComponent appComponent;

    public final MainComponent fragmentComponent;

    public SmartInboxAddOrEditCategoryInjectorFactory(
            MailAppComponent appComponent, MainComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final AndroidInjector<SmartInboxAddOrEditCategoryFragment> create(
            SmartInboxAddOrEditCategoryFragment instance) {
        // Throws NullPointerException on a null fragment. Otherwise the fragment is not stored,
        // and the injector acts on whatever reaches its inject method.
        Objects.requireNonNull(instance);
        return new SmartInboxAddOrEditCategoryInjector(appComponent, fragmentComponent);
    }
}

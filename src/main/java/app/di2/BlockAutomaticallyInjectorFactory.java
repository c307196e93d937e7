/*
 * Creates BlockAutomaticallyInjector instances for dagger.android from the app and fragment
 * components captured at construction.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.blockautomatically.BlockAutomaticallyFragment;
import java.util.Objects;

public final class BlockAutomaticallyInjectorFactory implements AndroidInjector.Factory<BlockAutomaticallyFragment> {

    public final MailAppComponent appComponent;

    public final MainComponent fragmentComponent;

    public BlockAutomaticallyInjectorFactory(MailAppComponent appComponent, MainComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final AndroidInjector<BlockAutomaticallyFragment> create(BlockAutomaticallyFragment instance) {
        // A null fragment throws NullPointerException here. Otherwise the fragment is only
        // checked, not stored, and the returned injector works on whatever is later passed to its
        // inject method.
        Objects.requireNonNull(instance);
        return new BlockAutomaticallyInjector(appComponent, fragmentComponent);
    }
}

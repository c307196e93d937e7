/*
 * Injects a SwipeDialogFragment. The MainComponent parent supplies the activity injector and the
 * view-model factory. The messages manager comes from MailAppComponent.createMessagesManager
 * applied to the stored component.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.d_2;
import it.iol.mail.ui.base.BaseDialogFragment_MembersInjector;
import it.iol.mail.ui.swipe.SwipeDialogFragment;
import it.iol.mail.ui.swipe.SwipeDialogFragment_MembersInjector;

public final class SwipeDialogFragmentInjector implements AndroidInjector {
    public final MainComponent parent;
    public final MailAppComponent component;

    public SwipeDialogFragmentInjector(MailAppComponent component, MainComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public final void inject(Object instance) {
        final SwipeDialogFragment target = (SwipeDialogFragment) instance;
        // Like AccountDialogFragmentInjector, this uses d_2 and the BaseDialogFragment setter,
        // where the fragment injectors use f_2 with BaseFragment or IOLRestFragment setters.
        d_2.a(target, parent.createActivityInjector());
        BaseDialogFragment_MembersInjector.injectViewModelFactory(target, parent.createViewModelFactory());
        SwipeDialogFragment_MembersInjector.injectMessagesManager(target, MailAppComponent.createMessagesManager(component));
    }
}

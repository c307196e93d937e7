/*
 * Injects a SmartInboxMoveDialogFragment. d_2.a and the base dialog's view-model factory take
 * values produced by the MainComponent. The fragment's messages manager and app reachability come
 * from the MailAppComponent.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.d_2;
import it.iol.mail.ui.base.BaseDialogFragment_MembersInjector;
import it.iol.mail.ui.smartinboxmove.SmartInboxMoveDialogFragment;
import it.iol.mail.ui.smartinboxmove.SmartInboxMoveDialogFragment_MembersInjector;

public final class SmartInboxMoveDialogFragmentInjector implements AndroidInjector {
    public final MailAppComponent mailAppComponent;
    public final MainComponent mainComponent;

    public SmartInboxMoveDialogFragmentInjector(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.mailAppComponent = mailAppComponent;
        this.mainComponent = mainComponent;
    }

    @Override
    public final void inject(Object obj) {
        // An argument of any other type fails here with ClassCastException.
        SmartInboxMoveDialogFragment smartInboxMoveDialogFragment = (SmartInboxMoveDialogFragment) obj;
        MainComponent mainComponent = this.mainComponent;
        // createActivityInjector and createViewModelFactory are called once per inject call, not
        // cached by this class.
        d_2.a(smartInboxMoveDialogFragment, mainComponent.createActivityInjector());
        BaseDialogFragment_MembersInjector.injectViewModelFactory(smartInboxMoveDialogFragment, mainComponent.createViewModelFactory());
        MailAppComponent mailAppComponent = this.mailAppComponent;
        // createMessagesManager is a static method on MailAppComponent that receives the component
        // as its argument. It is called fresh for each fragment.
        SmartInboxMoveDialogFragment_MembersInjector.injectMessagesManager(smartInboxMoveDialogFragment, MailAppComponent.createMessagesManager(mailAppComponent));
        // App reachability is resolved with get() at injection time.
        SmartInboxMoveDialogFragment_MembersInjector.injectAppReachability(smartInboxMoveDialogFragment, mailAppComponent.appReachabilityProvider.get());
    }
}

/*
 * Injects a ConversationFragment with the two base members from the fragment component and with a
 * tracker from the app component's tracker provider. Each of the three calls sets one field on the
 * same fragment.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.conversation.ConversationFragment;
import it.iol.mail.ui.conversation.ConversationFragment_MembersInjector;

public final class ConversationFragmentMembersInjector implements AndroidInjector<Object> {
    public final MainComponent fragmentComponent;
    public final MailAppComponent appComponent;

    public ConversationFragmentMembersInjector(MailAppComponent appComponent, MainComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public void inject(Object arg0) {
        // The cast fixes this injector to ConversationFragment; any other type throws
        // ClassCastException.
        ConversationFragment conversationFragment = (ConversationFragment) arg0;
        DaggerFragment_MembersInjector.injectAndroidInjector(conversationFragment, fragmentComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(conversationFragment, fragmentComponent.createViewModelFactory());
        ConversationFragment_MembersInjector.injectTracker(conversationFragment, appComponent.tracker.get());
    }
}

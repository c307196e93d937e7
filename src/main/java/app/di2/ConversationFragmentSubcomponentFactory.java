/*
 * Creates the member injector for a ConversationFragment from the app and main components held
 * here.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.conversation.ConversationFragment;

public final class ConversationFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent component;
    public final MainComponent parent;

    public ConversationFragmentSubcomponentFactory(MailAppComponent component, MainComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((ConversationFragment) instance).getClass();
        // The line above throws on a null or mistyped instance; the fragment itself is not passed
        // to the injector.
        return new ConversationFragmentMembersInjector(component, parent);
    }
}

/*
 * Declares the Dagger subcomponent that injects ConversationFragment's members; its FragmentScope
 * bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.conversation.ConversationFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetConversationFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface ConversationFragmentSubcomponent extends AndroidInjector<ConversationFragment> {
    /**
     * create takes the ConversationFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConversationFragment> {}
  }
}

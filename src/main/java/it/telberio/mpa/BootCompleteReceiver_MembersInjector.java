/*
 * Satisfies Dagger's MembersInjector contract for BootCompleteReceiver with an empty
 * injectMembers, so calling it leaves the receiver unchanged.
 */
package it.telberio.mpa;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BootCompleteReceiver_MembersInjector implements MembersInjector<BootCompleteReceiver> {
    // Fields are set directly by DaggerLibraryComponent.
    @Override
    public void injectMembers(BootCompleteReceiver instance) {
    }
}

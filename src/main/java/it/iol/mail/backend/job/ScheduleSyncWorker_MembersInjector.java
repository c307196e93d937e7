package it.iol.mail.backend.job;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

/**
 * Dagger-generated injector type for ScheduleSyncWorker; it declares no members of its own.
 */
@DaggerGenerated
public final class ScheduleSyncWorker_MembersInjector implements MembersInjector<ScheduleSyncWorker> {
}

package it.iol.mail.backend.job;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

/**
 * Dagger-generated injector type for ServiceStarter; it declares no members of its own.
 */
@DaggerGenerated
public final class ServiceStarter_MembersInjector implements MembersInjector<ServiceStarter> {
}

/*
 * Dagger factory that builds, by switchId, either an OxQueueManagerImpl or a
 * HoroscopeDetailsViewModelImpl from the same four provider slots. Each get() creates a new object
 * and calls get() on all four providers. The slot names describe branch 0 only; in the other
 * branch the slots must instead supply a ConverterOroscopoUseCase, an AuthTokenProvider, an
 * AppReachability and a Tracker, in that order.
 */
package app.di2;

import auth.AuthTokenProvider;

import horoscope.ConverterOroscopoUseCase;

import inject.Provider;
import internal.Factory;

import it.iol.mail.data.repository.ox.OxQueueManagerImpl;
import it.iol.mail.data.repository.ox.OxRepository;
import it.iol.mail.data.repository.oxclientqueue.OxClientQueueRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.telberio.mpa.tracker.Tracker;
import it.telberio.news.util.AppReachability;
import it.telberio.news.viewmodel.HoroscopeDetailsViewModelImpl;

import json.Moshi;

public final class SwitchingProvider implements Factory {
    public final Provider userRepositoryProvider;

    public final Provider oxRepositoryProvider;

    public final Provider oxClientQueueRepositoryProvider;

    public final Provider moshiProvider;

    public final int switchId;

    public SwitchingProvider(Provider userRepositoryProvider, Provider oxRepositoryProvider, Provider oxClientQueueRepositoryProvider, Provider moshiProvider, int switchId) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.oxRepositoryProvider = oxRepositoryProvider;
        this.oxClientQueueRepositoryProvider = oxClientQueueRepositoryProvider;
        this.moshiProvider = moshiProvider;
        this.switchId = switchId;
    }

    @Override
    public final Object get() {
        // Only id 0 builds the queue manager, and any other id builds the view model. The
        // providers passed to the constructor must hold the types cast in the chosen branch,
        // otherwise get() throws ClassCastException.
        switch (switchId) {
            case 0:
            {
                return new OxQueueManagerImpl(((UserRepository) (this.userRepositoryProvider.get())), ((OxRepository) (this.oxRepositoryProvider.get())), ((OxClientQueueRepository) (this.oxClientQueueRepositoryProvider.get())), ((Moshi) (this.moshiProvider.get())));
            }
            default: {
                return new HoroscopeDetailsViewModelImpl(((ConverterOroscopoUseCase) (this.userRepositoryProvider.get())), ((AuthTokenProvider) (this.oxRepositoryProvider.get())), ((AppReachability) (this.oxClientQueueRepositoryProvider.get())), ((Tracker) (this.moshiProvider.get())));
            }
        }
    }

}

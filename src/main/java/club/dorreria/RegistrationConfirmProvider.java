/*
 * Builds a new ClubRegistrationConfirmViewModel on each get() from four providers. It passes a
 * CreateSessionUseCase, GetProfileUseCase, SetAgreementUseCase and Tracker in that order. Values
 * are fetched in the same order through raw locals and cast back to their declared types.
 */
package club.dorreria;

import app.cart.usecase.CreateSessionUseCase;
import app.premium.SetAgreementUseCase;
import app.usecase.pay.GetProfileUseCase;
import it.telberio.mpa.tracker.Tracker;

/** @noinspection ALL*/
public final class RegistrationConfirmProvider implements fi.c_2 {
    /**
     * Holds the CreateSessionUseCase provider, whose value is the first argument.
     */
    public final dp.a_2<CreateSessionUseCase> contextProvider;
    public final dp.a_2<GetProfileUseCase> repositoryProvider;
    /**
     * Holds the SetAgreementUseCase provider, whose value is the third argument.
     */
    public final dp.a_2<SetAgreementUseCase> domainProvider;
    public final dp.a_2<Tracker> trackerProvider;

    public RegistrationConfirmProvider(dp.a_2<CreateSessionUseCase> context, dp.a_2<GetProfileUseCase> repository,
                                       dp.a_2<SetAgreementUseCase> domain, dp.a_2<Tracker> tracker) {
        this.contextProvider = context;
        this.repositoryProvider = repository;
        this.domainProvider = domain;
        this.trackerProvider = tracker;
    }

    @Override
    public final Object get() {
        dp.a_2 contextP = this.contextProvider;
        Object context = contextP.get();
        dp.a_2 repositoryP = this.repositoryProvider;
        Object repository = repositoryP.get();
        dp.a_2 domainP = this.domainProvider;
        Object domain = domainP.get();
        dp.a_2 trackerP = this.trackerProvider;
        Object tracker = trackerP.get();

        // A provider that yields another type throws ClassCastException here, before the view
        // model is built.
        CreateSessionUseCase param1 = (CreateSessionUseCase) context;
        GetProfileUseCase param2 = (GetProfileUseCase) repository;
        SetAgreementUseCase param3 = (SetAgreementUseCase) domain;
        Tracker param4 = (Tracker) tracker;

        ClubRegistrationConfirmViewModel viewModel = new ClubRegistrationConfirmViewModel(
                param1, param2, param3, param4
        );



        return viewModel;
    }
}

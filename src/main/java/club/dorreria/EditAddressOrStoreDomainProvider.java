/*
 * Builds one of two view models on each get() call from four provider slots, chosen by kind. Kind
 * 0 yields a ClubEditAddressSectionViewModel, and every other value a StoreDomainViewModel. The
 * first three slots change meaning with kind, while the fourth always supplies the Tracker passed
 * last. A new view model is built on each call.
 */
package club.dorreria;

import app.solberio.viewmodel.StoreDomainViewModel;
import app.validation2.ZipCodeValidationUseCase;
import club.cytalor.usecases.AddAddressesUseCase;
import club.cytalor.usecases.UpdateAddressesUseCase;
import it.telberio.mail.services.domain.usecase.solberio.CheckDomainBusinessNewDomain;
import it.telberio.mpa.tracker.Tracker;
import ml.SolbeRioDomainListRunner;
import ml.StoreSolbeRioDomainRunner;

/** @noinspection ALL*/
public final class EditAddressOrStoreDomainProvider implements fi.c_2 {
    // Selects which view model get() builds
    public final int kind;
    /**
     * For kind 0, the first three slots give ZipCodeValidationUseCase, AddAddressesUseCase and
     * UpdateAddressesUseCase. For any other kind they give SolbeRioDomainListRunner,
     * CheckDomainBusinessNewDomain and StoreSolbeRioDomainRunner, in that order.
     */
    public final dp.a_2 firstProvider;
    public final dp.a_2 secondProvider;
    public final dp.a_2 thirdProvider;
    public final dp.a_2 trackerProvider;

    /**
     * Providers must be ordered to match kind, since get() casts each slot to the type that kind
     * expects. A mismatch throws ClassCastException only then, not here.
     */
    public EditAddressOrStoreDomainProvider(dp.a_2 first, dp.a_2 second, dp.a_2 third, dp.a_2 tracker, int kind) {
        this.kind = kind;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.trackerProvider = tracker;
    }

    @Override
    public final Object get() {
        int localKind = kind;
        dp.a_2 thirdProv = thirdProvider;
        dp.a_2 secondProv = secondProvider;
        dp.a_2 firstProv = firstProvider;
        dp.a_2 trackerProv = trackerProvider;

        // Only 0 is tested, so kind 1 or 7 both build the store-domain view model.
        switch (localKind) {
            case 0: {
                ZipCodeValidationUseCase zipCodeValidationUseCase = (ZipCodeValidationUseCase) firstProv.get();
                AddAddressesUseCase addAddressesUseCase = (AddAddressesUseCase) secondProv.get();
                UpdateAddressesUseCase updateAddressesUseCase = (UpdateAddressesUseCase) thirdProv.get();
                Tracker tracker = (Tracker) trackerProv.get();

                ZipCodeValidationUseCase param1 = zipCodeValidationUseCase;
                AddAddressesUseCase param2 = addAddressesUseCase;
                UpdateAddressesUseCase param3 = updateAddressesUseCase;
                Tracker param4 = tracker;

                // Constructor arguments follow slot order, with the tracker last.
                ClubEditAddressSectionViewModel editAddressViewModel = new ClubEditAddressSectionViewModel(
                        param1, param2, param3, param4
                );


                return editAddressViewModel;
            }
            default: {
                SolbeRioDomainListRunner solbeRioDomainListRunner = (SolbeRioDomainListRunner) firstProv.get();
                CheckDomainBusinessNewDomain checkDomainBusinessNewDomain = (CheckDomainBusinessNewDomain) secondProv.get();
                StoreSolbeRioDomainRunner storeSolbeRioDomainRunner = (StoreSolbeRioDomainRunner) thirdProv.get();
                Tracker tracker = (Tracker) trackerProv.get();

                SolbeRioDomainListRunner param1 = solbeRioDomainListRunner;
                CheckDomainBusinessNewDomain param2 = checkDomainBusinessNewDomain;
                StoreSolbeRioDomainRunner param3 = storeSolbeRioDomainRunner;
                Tracker param4 = tracker;

                // Same order: the list runner, the domain check and the store runner, then the
                // tracker.
                StoreDomainViewModel storeDomainViewModel = new StoreDomainViewModel(
                        param1, param2, param3, param4
                );

                StoreDomainViewModel storeDomainResult = storeDomainViewModel;

                return storeDomainResult;
            }
        }
    }
}

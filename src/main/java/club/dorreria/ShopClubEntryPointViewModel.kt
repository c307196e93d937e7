/*
 * Holds the use case that fetches the club account type and the one-shot state through which
 * initClubSession publishes its result.
 */
package club.dorreria

import it.telberio.mail.services.domain.model.LiberoClubAccountType
import club.obsania.GetAccountTypeUseCase
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class ShopClubEntryPointViewModel(val accountUseCase: GetAccountTypeUseCase) :
	BaseViewModel() {
	val accountState = SingleLiveEvent<Resource<LiberoClubAccountType>>()
}

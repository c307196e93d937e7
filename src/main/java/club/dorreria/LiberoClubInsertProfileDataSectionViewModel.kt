/*
 * Holds the form state for a profile data-entry screen. getProfile runs two use cases in a
 * coroutine and publishes the loaded PayProfile on profileState. populateFields copies a profile
 * into one LiveData per field, which the view can bind to. populateFields sets value directly, so
 * it must be called on the main thread. When the profile is null nothing changes; for a non-null
 * profile, a null source field leaves its LiveData untouched, except email, which is always
 * overwritten.
 */
package club.dorreria

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cart.usecase.CreateSessionUseCase
import app.usecase.pay.GetProfileUseCase
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.Gender
import it.telberio.mail.services.domain.model.PayProfile
import kotlinx.coroutines.launch
import logging.Logger
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

abstract class LiberoClubInsertProfileDataSectionViewModel constructor(
  val profileUseCase: CreateSessionUseCase,
  val updateProfileUseCase: GetProfileUseCase,
) : BaseViewModel() {

  val firstNameState = MutableLiveData<String>()
  val lastNameState = MutableLiveData<String>()
  val emailState = MutableLiveData<String?>()
  val birthDayDayState = MutableLiveData<String>()
  val birthDayMonthState = MutableLiveData<String>()
  val birthDayYearState = MutableLiveData<String>()
  val cityState = MutableLiveData<String>()
  val sexState = MutableLiveData<Int?>()
  val profileState = SingleLiveEvent<Resource<PayProfile>>()

  fun getProfile() {
    viewModelScope.launch {

      profileState.postValue(Resource.Loading)
      // The result of this use case is discarded; it is awaited so that it finishes before the
      // profile request starts.
      profileUseCase(Unit)
      when (val getProfileResponse = updateProfileUseCase(Unit)) {
        is ApiResult.Success -> {

          val payProfile = getProfileResponse.data
          profileState.postValue(Resource.Success(payProfile))
        }
        is ApiResult.Error -> {
          val throwable = getProfileResponse.throwable
          Logger.i("Unable to getProfile - $throwable")
          profileState.postValue(Resource.Error(throwable))
        }
      }
    }
  }

  fun populateFields(profile: PayProfile?) {
    profile?.run {
      firstName?.let { firstNameState.value = it }
      lastName?.let { lastNameState.value = it }
      emailState.value = email
      birthDayDD?.run {
        // Converting through Int drops leading zeros, so "07" becomes "7"; a value that is not
        // numeric throws NumberFormatException.
        birthDayDayState.value = this.toInt().toString()
      }
      birthDayMM?.run {
        birthDayMonthState.value = this.toInt().toString()
      }
      birthDayYY?.run {
        birthDayYearState.value = this.toInt().toString()
      }
      city?.let { cityState.value = this.city }
      // sexState holds a radio button id, not the Gender: F and M map to their radio ids, and any
      // other value sets null.
      sex?.also {
        val idSexString = when(it) {
          Gender.F -> R.id.radio_female
          Gender.M -> R.id.radio_male
          else -> null
        }
        sexState.value = idSexString
      }
    }
  }
}

/*
 * Holds the services module's repositories, use cases and account state in lateinit fields, and
 * decides when to open the quota alert screen. checkUserOverquotaUsage fetches the settings and
 * hands them to checkOverquotaAndAlert. That method filters by settings and account kind, computes
 * a usage percentage and applies the repeat window. For mid-range usage it asks
 * isMaxSizeAlreadyPurchased before recording the alert and starting QuotaAlraDexServicesActivity.
 * The account listener clears cookies and repoints three repositories when the account changes,
 * and one shared instance is reached through the companion.
 */
package it.telberio.mail.services

import android.app.Activity
import android.content.Intent
import android.text.format.DateUtils
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.di6.LibraryScope
import it.telberio.mail.services.activity.QuotaAlraDexServicesActivity
import it.telberio.mail.services.core.model.AccountInfo
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.core.model.AccountInfoHolderListener
import it.telberio.mail.services.core.model.AccountType
import it.telberio.mail.services.core.model.PremiumAccountInfo
import it.telberio.mail.services.data.cookie.CookieManager
import it.telberio.mail.services.data.rest.ApiEndpointConfiguration
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.OverquotaSettings
import it.telberio.mail.services.domain.model.UserOverquota
import it.telberio.mail.services.domain.repository.ApiPremiumRepository
import it.telberio.mail.services.domain.repository.LoginServiceRepository
import it.telberio.mail.services.domain.repository.VerifyTokenServiceRepository
import it.telberio.mail.services.domain.usecase.plus.GetAllProductsAlraDexShowcaseUseCase
import it.telberio.mpa.tracker.Tracker
import logging.Logger2
import overquota2.MailBrand
import overquota2.OverquotaSettingsSource
import app.quota.OverquotaHandler
import app.shop.util.ShowcaseProducts
import servicesdi.ServicesLibraryComponent
import showcase2.GetProductListUseCase

class ServicesLibrary {

    /**
     * Reads the overquota settings and, for the current account, shows the quota alert when its
     * usage calls for it (see checkOverquotaAndAlert); runs while the activity lives.
     */
    fun checkUserOverquotaUsage(activity: FragmentActivity) {
        // Without a current account nothing is launched. The account taken here is the one
        // checkOverquotaAndAlert evaluates.
        val accountInfo = accountInfoHolder.accountInfo ?: return
        // The coroutine is bound to the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        activity.lifecycleScope.launch {
            when (val settings = overquotaSettings(Unit)) {
                is ApiResult.Success -> checkOverquotaAndAlert(activity, settings.data, accountInfo)
                is ApiResult.Error -> Logger2.instance.i("Unable to get overquota settings", settings.throwable)
                else -> Unit
            }
        }
    }

    /**
     * Checks whether the quota of the user has reached the alert threshold and, if so, shows the quota alert.
     */
    suspend fun checkOverquotaAndAlert(activity: Activity, overquotaSettings: OverquotaSettings, accountInfo: AccountInfo) {
        // The guards run in order, and each one ends the check: disabled settings, then a
        // non-premium account, then a store shown as coming soon.
        if (!overquotaSettings.enabled) {
            Logger2.instance.e("Overquota alert is disabled")
            return
        } else if (accountInfo !is PremiumAccountInfo) {
            Logger2.instance.e("Overquota disabled for non IOL account")
            return
        } else if (accountInfo.showComingSoonStore) {
            Logger2.instance.e("Store in coming soon, can't manage quota")
            return
        }

        // alert starts true, and each rule below can only turn it off. Nothing sets it back to
        // true.
        var alert = true

        val quotaMax = accountInfo.quotaMax
        val quotaUse = accountInfo.quotaUse
        // A stored record of another type, or no record, becomes null, which skips the
        // repeat-window check below.
        val userOverquota = userOverquotaRepository.checkQuota(accountInfo.email) as? UserOverquota

        // A zero maximum is rejected here so the division below never divides by zero.
        if (quotaMax == null || quotaUse == null || quotaMax == 0L) {
            alert = false
            Logger2.instance.i("Quota not available, missing data")
        } else {
            // The division runs on Long values before the conversion, so the fraction is
            // truncated: 999 used of 1000 gives 99, not 99.9.
            val percentage = (quotaUse * 100 / quotaMax).toFloat()
            if (percentage < overquotaSettings.lowQuotaAlert) {
                alert = false
                Logger2.instance.e("Quota below " + overquotaSettings.lowQuotaAlert + ", alert is not necessary")
            } else {
                if (userOverquota != null) {
                    // Example: with frequencyDays 7 and a last alert 3 days ago, the last
                    // timestamp plus 7 days is still in the future, so the alert is suppressed.
                    val timestampMillis = System.currentTimeMillis()
                    // Check frequency
                    if (userOverquota.lastQuotaTimestamp + overquotaSettings.frequencyDays * DateUtils.DAY_IN_MILLIS > timestampMillis) {
                        alert = false
                    }
                }

                // Only usage from lowQuotaAlert up to, but not including, highQuotaAlert needs the
                // purchase lookup. At or above highQuotaAlert the alert stays on whatever has been
                // purchased.
                if (alert && percentage >= overquotaSettings.lowQuotaAlert && percentage < overquotaSettings.highQuotaAlert) {
                    val isMax = isMaxSizeAlreadyPurchased()

                    // Unknown (null) or already purchased: no alert
                    if (isMax != false) {
                        alert = false
                    }
                }
            }
        }

        if (alert) {
            // The timestamp is stored before the screen opens, so the next repeat window is
            // measured from this alert.
            userOverquotaRepository.onOverquota(UserOverquota(accountInfo.email, System.currentTimeMillis()))
            activity.startActivity(Intent(activity, QuotaAlraDexServicesActivity::class.java).apply {
                putExtra("alert", true)
            })
        }
    }

    /**
     * Loads the Mail Plus showcase for the brand of the current account and the product list, then checks whether
     * filtering the showcase products against the product list leaves nothing.
     *
     * @return Boolean indicating if the max size has been already purchased. `null` in case of error.
     */
    suspend fun isMaxSizeAlreadyPurchased(): Boolean? {
        // EXTRA accounts and a missing account or account type all fall back to the LIBERO brand.
        val mailBrand = when (accountInfoHolder.accountInfo?.accountType) {
            AccountType.VIRGILIO -> MailBrand.VIRGILIO
            AccountType.LIBERO,
            AccountType.EXTRA,
            null -> MailBrand.LIBERO
        }
        val showcaseResult = getAllProductsAlraDexShowcaseUseCase.executeGetAllProductsAlraDexShowcase(GetAllProductsAlraDexShowcaseUseCase.Args(mailBrand))
        // An error returns null, so the caller treats the answer as unknown. Any other non-success
        // result returns false.
        if (showcaseResult !is ApiResult.Success) {
            if (showcaseResult is ApiResult.Error) {
                Logger2.instance.i("Unable to get alraDex showcase", showcaseResult.throwable)
                return null
            }
            return false
        }

        val productAlraDex = showcaseResult.data
        val productList = when (val result = productListTransform.invoke(Unit)) {
            is ApiResult.Success -> result.data
            is ApiResult.Error -> {
                Logger2.instance.i("Unable to get product list", result.throwable)
                return null
            }
            else -> return false
        }

        // Returns true when no showcase product remains after filtering against the product list.
        return ShowcaseProducts.filterShowcaseProducts(productAlraDex, productList).isEmpty()
    }

    /**
     * Each lateinit field must be assigned before a method that reads it runs. Reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var scope: LibraryScope
    lateinit var apiPremiumRepository: ApiPremiumRepository
    lateinit var loginServiceRepository: LoginServiceRepository
    lateinit var verifyTokenServiceRepository: VerifyTokenServiceRepository
    lateinit var apiEndpointConfiguration: ApiEndpointConfiguration
    lateinit var overquotaSettings: OverquotaSettingsSource
    lateinit var userOverquotaRepository: OverquotaHandler

    lateinit var getAllProductsAlraDexShowcaseUseCase: GetAllProductsAlraDexShowcaseUseCase
    lateinit var productListTransform: GetProductListUseCase
    lateinit var cookieManager: CookieManager
    lateinit var accountInfoHolder: AccountInfoHolder
    lateinit var tracker: Tracker

    /**
     * The graph the host builds at start; it is assigned before inject runs.
     */
    lateinit var component: ServicesLibraryComponent

    fun getEndpointConfig(): ApiEndpointConfiguration = apiEndpointConfiguration

    fun getAccountInfoListener(): AccountInfoHolderListener = accountInfoListener

    /**
     * Both callbacks clear cookies first. On a change, only LIBERO and VIRGILIO accounts repoint
     * the premium, login and token repositories. Other types, such as EXTRA, keep the current
     * endpoints.
     */
    private val accountInfoListener = object : AccountInfoHolderListener {
        override fun onAccountChanged(accountInfo: AccountInfo) {
            Logger2.instance.e("Account changed - new account is $accountInfo")
            cookieManager.reset()
            when (accountInfo.accountType) {
                AccountType.LIBERO -> {
                    apiPremiumRepository.changeEndpoint(apiEndpointConfiguration.liberoApiPremiumEndpoint)
                    loginServiceRepository.changeEndpoint(apiEndpointConfiguration.liberoLoginServiceEndpoint)
                    verifyTokenServiceRepository.changeEndpoint(apiEndpointConfiguration.liberoVerifyTokenServiceEndpoint)
                }
                AccountType.VIRGILIO -> {
                    apiPremiumRepository.changeEndpoint(apiEndpointConfiguration.virgilioApiPremiumEndpoint)
                    loginServiceRepository.changeEndpoint(apiEndpointConfiguration.virgilioLoginServiceEndpoint)
                    verifyTokenServiceRepository.changeEndpoint(apiEndpointConfiguration.virgilioVerifyTokenServiceEndpoint)
                }
                else -> {}
            }
        }

        override fun onAccountRemoved() {
            Logger2.instance.e("Account removed!")
            cookieManager.reset()
        }
    }

    @Keep
    companion object {
        /**
         * Lazily reads the holder's single instance. The getter is named instance for Java
         * callers.
         */
        val instance: ServicesLibrary by lazy { ServicesLibraryHolder.instance }
            @JvmName("instance") get

        /**
         * This static accessor returns the same shared instance as the property.
         */
        @JvmStatic
        fun getInstance(): ServicesLibrary = instance
    }

    /**
     * The holder's instance is created once, when the holder object is first initialized.
     */
    object ServicesLibraryHolder {
        val instance = ServicesLibrary()
    }
}

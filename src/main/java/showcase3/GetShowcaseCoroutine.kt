/*
 * Loads the store showcase into the view model. It saves any optional labels, then stops early if
 * the store is coming soon or the network is unavailable. Otherwise it fetches showcase settings,
 * shows placeholder cards, records visit dates, and downloads card images and then club images. It
 * then picks a club account type lookup or an immediate refresh, depending on the account type and
 * the settings. Later steps read view-model state set earlier, such as showcaseSettings,
 * lastSyncDate and the card list.
 */
package showcase3

import app.shop.util.AnalyticsEvents
import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.core.model.AccountType
import it.telberio.mail.services.data.NetworkChecker
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.DatedList
import it.telberio.mail.services.domain.model.MainShowcase
import kotlinx.coroutines.launch
import util.postSuccess
import viewmodel.Resource
import java.util.Date

suspend fun ShowcaseViewModel.GetShowcaseCoroutine(title: String?, emailClub: String?, emailTranslator: String?) {
    // A null argument keeps the previous value rather than clearing it.
    title?.let { alraDexLabel = it }
    emailClub?.let { upgradeTitles = listOf(it) }
    emailTranslator?.let { overquotaMessages = listOf(it) }
    if (accountInfoHolder.accountInfo?.showComingSoonStore == true){
        uv.a_2.a.e("Coming soon store - do nothing - goodbye")
        return
    }
    // The missing connection is reported through loadingEvent, and nothing after this runs: no
    // settings fetch and no change to the card list.
    if (!networkChecker.isNetworkAvailable()) {
        uv.a_2.a.i("Network not available")
        loadingEvent.i(Resource.Error(NetworkChecker.ConnectionNotAvailableException))
        return
    }

    val resShowcaseSettingsResponse = offerRepository(Unit)
    // On Error the code only logs and showcaseSettings keeps its earlier value, which may be null.
    // The slim check further down then uses that value.
    if (resShowcaseSettingsResponse is ApiResult.Success) {
        val dataResShowcaseSettings = resShowcaseSettingsResponse.data
        showcaseSettings = dataResShowcaseSettings
        // data is asserted non-null on Success, so a null payload throws here. When cacheReset is
        // true, the cache is flushed before it is disabled.
        val forceUpdateCache = dataResShowcaseSettings!!.cacheReset
        if (forceUpdateCache){
            vetrinaRepository.flush()
        }
        // Each successful fetch sets isEnabled to the opposite of cacheReset, so a later fetch
        // with cacheReset false enables the cache again.
        vetrinaRepository.isEnabled = !forceUpdateCache
    }
    if (resShowcaseSettingsResponse is ApiResult.Error) {
        uv.a_2.a.i("Unable to get showcaseSettings - do nothings")
    }

    // Five identical PLUS placeholder cards, with every shimmer part visible and description texts
    // veiled, fill the list until the later steps change it.
    val cardList: MutableList<MainShowcase.ShowcaseCard> = mutableListOf(
        MainShowcase.ShowcaseCard.GenericCard(MainShowcase.Product(MainShowcase.Product.Display(false, false, true, false),
                DatedList<MainShowcase.Product.Field01>().apply { addDatedItem(Date(), Date(), MainShowcase.Product.Field01(null, listOf("PLACEHOLDER PLACEHOLDER"), null, null, null, null, listOf("PLACEHOLDER PLACEHOLDER"), "PLACEHOLDER PLACEHOLDER PLACEHOLDER")) },
                null,
                100,
                MainShowcase.Product.Payment(listOf("PLACEHOLDER PLACEHOLDER"), "PLACEHOLDER"),
                null,
                MainShowcase.Type.PLUS
            ),
            shimmerVisibility = MainShowcase.ShimmerVisibility(true, true, true)
        ),
        MainShowcase.ShowcaseCard.GenericCard(MainShowcase.Product(MainShowcase.Product.Display(false, false, true, false),
            DatedList<MainShowcase.Product.Field01>().apply { addDatedItem(Date(), Date(), MainShowcase.Product.Field01(null, listOf("PLACEHOLDER PLACEHOLDER"), null, null, null, null, listOf("PLACEHOLDER PLACEHOLDER"), "PLACEHOLDER PLACEHOLDER PLACEHOLDER")) },
            null,
            100,
            MainShowcase.Product.Payment(listOf("PLACEHOLDER PLACEHOLDER"), "PLACEHOLDER"),
            null,
            MainShowcase.Type.PLUS
        ),
            shimmerVisibility = MainShowcase.ShimmerVisibility(true, true, true)
        ),
        MainShowcase.ShowcaseCard.GenericCard(MainShowcase.Product(MainShowcase.Product.Display(false, false, true, false),
            DatedList<MainShowcase.Product.Field01>().apply { addDatedItem(Date(), Date(), MainShowcase.Product.Field01(null, listOf("PLACEHOLDER PLACEHOLDER"), null, null, null, null, listOf("PLACEHOLDER PLACEHOLDER"), "PLACEHOLDER PLACEHOLDER PLACEHOLDER")) },
            null,
            100,
            MainShowcase.Product.Payment(listOf("PLACEHOLDER PLACEHOLDER"), "PLACEHOLDER"),
            null,
            MainShowcase.Type.PLUS
        ),
            shimmerVisibility = MainShowcase.ShimmerVisibility(true, true, true)
        ),
        MainShowcase.ShowcaseCard.GenericCard(MainShowcase.Product(MainShowcase.Product.Display(false, false, true, false),
            DatedList<MainShowcase.Product.Field01>().apply { addDatedItem(Date(), Date(), MainShowcase.Product.Field01(null, listOf("PLACEHOLDER PLACEHOLDER"), null, null, null, null, listOf("PLACEHOLDER PLACEHOLDER"), "PLACEHOLDER PLACEHOLDER PLACEHOLDER")) },
            null,
            100,
            MainShowcase.Product.Payment(listOf("PLACEHOLDER PLACEHOLDER"), "PLACEHOLDER"),
            null,
            MainShowcase.Type.PLUS
        ),
            shimmerVisibility = MainShowcase.ShimmerVisibility(true, true, true)
        ),
        MainShowcase.ShowcaseCard.GenericCard(MainShowcase.Product(MainShowcase.Product.Display(false, false, true, false),
            DatedList<MainShowcase.Product.Field01>().apply { addDatedItem(Date(), Date(), MainShowcase.Product.Field01(null, listOf("PLACEHOLDER PLACEHOLDER"), null, null, null, null, listOf("PLACEHOLDER PLACEHOLDER"), "PLACEHOLDER PLACEHOLDER PLACEHOLDER")) },
            null,
            100,
            MainShowcase.Product.Payment(listOf("PLACEHOLDER PLACEHOLDER"), "PLACEHOLDER"),
            null,
            MainShowcase.Type.PLUS
        ),
            shimmerVisibility = MainShowcase.ShimmerVisibility(true, true, true)
        ),
    )

    setShowcaseCardList(cardList)
    lastSyncDate = Date()
    // The flag is written only after the push, so the first-visit date is pushed once for each
    // preferences store. The last-visit date is pushed on every run.
    if (!preferences.getBoolean(firstVisitStoreKey, false)){
        pusher.setDateAttribute(firstVisitStoreKey, lastSyncDate)
        preferences.edit().putBoolean(firstVisitStoreKey, true).apply()
    }
    pusher.setDateAttribute(lastVisitStoreKey, lastSyncDate)

    tracker.trackEvent(
        AnalyticsEvents.StoreScreen.VETRINA.toString()
    )
    // Each join() waits for its download, so card images finish before club images start. Both
    // finish before the account-type branch below.
    viewModelScope.launch(mainContext) {
        DownloadCardsImagesCoroutine()
    }.join()

    viewModelScope.launch(mainContext) {
        DownloadClubImagesCoroutine()
    }.join()

    // This launch is not joined, so extras may still be loading while the rest of this function
    // runs.
    viewModelScope.launch(mainContext) {
        LoadShowcaseExtrasCoroutine()
    }

    when (accountInfoHolder.accountInfo?.accountType) {
        AccountType.LIBERO, AccountType.VIRGILIO -> {
            // Slim showcase when the current millis modulo 100 exceed the configured percentage
            val settings = showcaseSettings
            val currentTimeMillis = System.currentTimeMillis()
            val flagPercentageComplete = settings?.flagPercentageComplete
            // The remainder is always in the range 0..99. Example: with a flag of 70, millis
            // ending in 85 give 85 > 70, so the slim showcase is used; millis ending in 42 give
            // the full one. A null settings object or a null flag always gives the full showcase.
            val isSlimShowcaseNeeded = flagPercentageComplete != null && currentTimeMillis % 100 > flagPercentageComplete.toInt()
            uv.a_2.a.e("checkIfSlimShowcaseIsNeeded returns $isSlimShowcaseNeeded")
            if (isSlimShowcaseNeeded){
                uv.a_2.a.e("Slim showcase - do not download extra info for user")
                // Only cards whose display.slim is exactly true are kept; null counts as not slim.
                // This path clears the veils and posts a refresh at once, while the full path
                // below posts neither here.
                setShowcaseCardList(getShowcaseCardList().filterTo(ArrayList()) { it.product.display.slim == true })
                viewModelScope.launch(mainContext) {
                    getClubAccountType(false)
                }
                modifyShowcaseCardList(ResetShimmerVeil)
                postSuccess(Unit, showcaseRefreshEvent)
            }else{
                viewModelScope.launch(mainContext) {
                    getClubAccountType()
                }
            }
        }
        // EXTRA accounts and an unknown account skip the club lookup: the veils are cleared and a
        // refresh is posted at once. Any other account type falls through with no action.
        AccountType.EXTRA, null -> {
            modifyShowcaseCardList(ResetShimmerVeil)
            postSuccess(Unit, showcaseRefreshEvent)
        }
        else -> { }
    }

    // Every account type except LIBERO loses its MAIL_BUSINESS cards, including VIRGILIO, EXTRA
    // and null. This can run while the coroutines launched above are still working.
    if (accountInfoHolder.accountInfo?.accountType != AccountType.LIBERO) {
        modifyShowcaseCardList(FilterCardsByType(MainShowcase.Type.MAIL_BUSINESS))
    }

    // This runs last, after the MAIL_BUSINESS filter has been applied.
    modifyListBasedOnAlraDex()
}

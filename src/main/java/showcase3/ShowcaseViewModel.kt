/*
 * Keeps the showcase card list behind an observable property that pushes every assignment to
 * cardListLiveData, and exposes event holders for loading, cart, purchase, image, club and
 * account-type results. Card changes go through transformShowcaseCards or
 * modifyListBasedOnAlraDex, and both reach observers only by assigning a new list.
 * modifyListBasedOnAlraDex finds the PLUS card and moves it to the top when its dated entry for
 * the account type is not the default one. Otherwise it moves it there only when quota use exceeds
 * the fetched alert threshold, with the overquota texts in its dated field. applyPurchasedProduct
 * fills a purchased card from the matching premium product, with remaining days from
 * computeRemainingDays.
 */
package showcase3

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import app.cache3.KeyValueCache

import app.login.VerifyTokenUseCase

import app.shop.util.ShowcaseProducts

import club.obsania.ClubBrandsStandardQuery
import club.obsania.ConfigVetrinaUseCase
import club.obsania.GetAccountTypeUseCase

import overquota2.MailBrand
import overquota2.OverquotaSettingsSource

import showcase2.DownloadShowcaseImageUseCase
import showcase2.GetMainShowcaseUseCase
import showcase2.GetProductListUseCase
import showcase2.GetShowcaseSettingsUseCase

import timber.log.Timber

import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.core.model.AccountType
import it.telberio.mail.services.core.model.PremiumAccountInfo
import it.telberio.mail.services.data.NetworkChecker
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ClubAccountType
import it.telberio.mail.services.domain.model.DatedList
import it.telberio.mail.services.domain.model.LiberoClubVetrinaV3
import it.telberio.mail.services.domain.model.MainShowcase
import it.telberio.mail.services.domain.model.MainShowcase.Product.Field01
import it.telberio.mail.services.domain.model.MainShowcase.ShowcaseCard
import it.telberio.mail.services.domain.model.MainShowcase.ShowcaseCard.AlraDexCard
import it.telberio.mail.services.domain.model.MainShowcase.Type
import it.telberio.mail.services.domain.model.OverquotaSettings
import it.telberio.mail.services.domain.model.PremiumApiProduct
import it.telberio.mail.services.domain.model.ShowcaseImage
import it.telberio.mail.services.domain.model.ShowcaseSettings
import it.telberio.mail.services.domain.usecase.cart.AddProductUseCase
import it.telberio.mail.services.domain.obsania.club.ConfigVetrinaData
import it.telberio.mail.services.domain.usecase.plus.GetAllProductsAlraDexShowcaseUseCase
import it.telberio.mpa.pusher.Pusher
import it.telberio.mpa.tracker.Tracker

import java.util.ArrayList
import java.util.Date

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

import org.joda.time.Days
import org.joda.time.LocalDate

/**
 * Manage core functionalities of the showcase/store
 */
class ShowcaseViewModel(
    val showcaseRepository: GetMainShowcaseUseCase,
    val accountRepository: DownloadShowcaseImageUseCase,
    val addProductUseCase: AddProductUseCase,
    val productRepository: GetProductListUseCase,
    val cartRepository: VerifyTokenUseCase,
    val storeRepository: ConfigVetrinaUseCase,
    val offerRepository: GetShowcaseSettingsUseCase,
    val accountInfoHolder: AccountInfoHolder,
    val tracker: Tracker,
    val pusher: Pusher,
    val preferences: SharedPreferences,
    val configVetrinaData: ConfigVetrinaData,
    val vetrinaRepository: KeyValueCache,
    val overquotaRepository: ClubBrandsStandardQuery,
    val showcaseDataSource: GetAccountTypeUseCase,
    private val networkChecker: NetworkChecker,
    private val productFetcher: OverquotaSettingsSource,
    private val alraDexProductsUseCase: GetAllProductsAlraDexShowcaseUseCase,
) : BaseViewModel() {

    private var lastSyncDate: Date? = null

    /** The context the screen's handlers launch this view model's jobs in. */
    val dispatcher get() = mainContext

    /**
     * Delegates to the addProductToCartContinuation extension, which reports its outcome through
     * cartEvent rather than a return value.
     */
    suspend fun addProductToCart(productId: String, params: Map<String, String>) =
        addProductToCartContinuation(productId, params)

    /**
     * Builds a LiberoClubAccountTypeContinuation bound to this view model and runs it through its
     * invoke operator, returning its result as is.
     */
    suspend fun loadClubAccountType(isClubEnterprise: Boolean) =
        LiberoClubAccountTypeContinuation(this, isClubEnterprise)()

    var serviceAuths: List<MainShowcase.ServiceAuth>? = null

    // Configuration of the showcase - @see ShowcaseSettings
    private var showcaseSettings: ShowcaseSettings? = null
    private var premiumProducts: List<PremiumApiProduct>? = null
    private val firstVisitStoreKey = "Prima_Visita_Store"
    private val lastVisitStoreKey = "Ultima_Visita_Store"

    /**
     * Replacement texts for the PLUS card's dated field when the account is over quota: title,
     * subtitle list and description list.
     */
    private var alraDexLabel = "Mail Plus"
    private var upgradeTitles: List<String> = listOf("PIU' SPAZIO E ZERO PUBBLICITA'")
    private var overquotaMessages: List<String> = listOf("Hai quasi esaurito lo spazio della tua Mail, passa a Mail Plus")

    /**
     * Backs showcaseCardList. Its initial empty list is not pushed, so cardListLiveData holds no
     * value until the first assignment.
     */
    private val cardsObserver = ShowcaseCardListObserver()

    private inner class ShowcaseCardListObserver :
            ObservableProperty<List<MainShowcase.ShowcaseCard>>(emptyList()) {
        override fun afterChange(
                property: KProperty<*>,
                oldValue: List<MainShowcase.ShowcaseCard>,
                newValue: List<MainShowcase.ShowcaseCard>
        ) {
            // Runs after every assignment, even one equal to the old list, so each transform or
            // reorder re-emits the full list. MutableLiveData's value may only be set on the main
            // thread.
            cardListLiveData.value = newValue
        }
    }

    /**
     * Only reassignment reaches observers. Changing a list in place would not call afterChange, so
     * callers copy, edit and assign.
     */
    private var showcaseCardList by cardsObserver

    val cardListLiveData = MutableLiveData<List<MainShowcase.ShowcaseCard>>()

    /**
     * Track the status and operations to perform to the user interface
     */
    val loadingEvent = SingleLiveEvent<Resource<Unit>>()
    val errorEvent2 = SingleLiveEvent<Resource<Unit>>()
    val purchaseEvent = SingleLiveEvent<Resource<Unit>>()
    val cartEvent = SingleLiveEvent<Resource<Unit>>()
    val imageEvent = SingleLiveEvent<Resource<ShowcaseImage>>()
    val clubVetrinaEvent = SingleLiveEvent<Resource<LiberoClubVetrinaV3>>()
    val successEvent = SingleLiveEvent<Resource<Unit>>()
    val clubAccountTypeEvent = SingleLiveEvent<ClubAccountType>()

    /**
     * The block gets the current list and its result replaces it, which publishes it. Example: {
     * it.drop(1) } on three cards publishes the last two.
     */
    fun transformShowcaseCards(block: (List<MainShowcase.ShowcaseCard>) -> List<MainShowcase.ShowcaseCard>) {
        Timber.d("ShowcaseViewModel - Showcase - transformShowcaseCards | current list: $showcaseCardList")
        showcaseCardList = block(showcaseCardList)
        Timber.d("ShowcaseViewModel - Showcase - transformShowcaseCards | new list: $showcaseCardList")
    }

    /**
     * Cards not purchased by the user are left untouched. The product is the one whose permalink
     * is among the card's payment ids: ids [a, b] and permalinks [b, c] intersect to {b}.
     */
    private fun applyPurchasedProduct(
            productCard: ShowcaseCard.ProductWithUpgradeAndExpireCard,
            premiumProducts: List<PremiumApiProduct>
    ) {
        Timber.d("ShowcaseViewModel - applyPurchasedProduct | productCard: $productCard premiumProducts:$premiumProducts")
        if (productCard.purchasedByUser) {
            Timber.d("ShowcaseViewModel - applyPurchasedProduct | emailAddress: ${accountInfoHolder.accountInfo?.email}")
            // Set before the product lookup, so the email stays on the card even when no product
            // matches below. A missing account or email gives an empty string.
            productCard.emailAddress = accountInfoHolder.accountInfo?.email ?: ""

            // With several shared permalinks the first in payment id order is used, since
            // intersect keeps the receiver's order.
            val purchasedProductPermalink = productCard.product.payment.id?.intersect(
                    premiumProducts.map { it.permalink }
            )?.firstOrNull()
            val purchasedProduct = premiumProducts.firstOrNull { product ->
                product.permalink == purchasedProductPermalink
            }

            if (purchasedProduct == null) {
                Timber.e("PecCard $productCard without a purchasedProductPermalink in $premiumProducts")
                return
            }

            Timber.d("ShowcaseViewModel - applyPurchasedProduct | productCard: $productCard purchasedProduct:$purchasedProduct")

            productCard.productName = purchasedProduct.name
            Timber.d("ShowcaseViewModel - applyPurchasedProduct | productName set on $productCard from $purchasedProduct")
            productCard.productPermalink = purchasedProduct.permalink
            Timber.d("ShowcaseViewModel - applyPurchasedProduct | productPermalink set from $purchasedProduct")

            productCard.addCartParams = purchasedProduct.paramToCartMap
            Timber.d("ShowcaseViewModel - applyPurchasedProduct | addCartParams set on $productCard from $purchasedProduct")

            productCard.upgradeActionLabel = purchasedProduct.upgradeActionLabel
            productCard.upgradePermalinkOrWebview = purchasedProduct.upgradePermalink
            productCard.linkWebView = purchasedProduct.linkWebview

            productCard.help = purchasedProduct.help

            productCard.remainingDays = computeRemainingDays(purchasedProduct)
            productCard.operation = purchasedProduct.operation
        }
    }

    /**
     * Auto-renew is checked first, so an auto-renewing product gets null even with an expire date.
     * Otherwise it counts whole days from today, in the default time zone, to the expiry: today
     * the 10th and expiry the 15th give 5; a past expiry gives a negative number.
     */
    private fun computeRemainingDays(purchasedProduct: PremiumApiProduct): Int? {
        Timber.d("ShowcaseViewModel - computeRemainingDays | computing days for expireDate: ${purchasedProduct.expireDate} for product $purchasedProduct")
        return when {
            purchasedProduct.autoRenew -> null // No remaining days for auto-renewing products
            purchasedProduct.expireDate == null -> null // No remaining days without an expire date
            else -> Days.daysBetween(LocalDate(Date()), LocalDate(purchasedProduct.expireDate)).days
        }
    }

    /**
     * Works on a copy and publishes it only through moveCardToTop, so every early return leaves
     * the observed list unchanged.
     */
    internal suspend fun modifyListBasedOnAlraDex() {
        val modifiedCardList = ArrayList(showcaseCardList)
        // We check if a AlraDex card already exists in the showcase list
        val alraDexCard = modifiedCardList.firstOrNull { it.product.type == Type.PLUS }
                ?: run {
                    Timber.d("ShowcaseViewModel - modifyListBasedOnAlraDex | no Mail Plus card in the showcase list")
                    return
                }

        // A card of type PLUS is expected to be a AlraDexCard. Any other card class throws here.
        val field01 = (alraDexCard as AlraDexCard).product.field01
        // A null result takes the overquota path below just as a default entry does.
        val alraDexCardDatedField = field01.getDatedItem(accountType = accountInfoHolder.accountInfo?.accountType)

        // If we already pick the record with accountInfo then we check if it is not the default one
        if (alraDexCardDatedField != null && !alraDexCardDatedField.isDefault()) {
            moveCardToTop(alraDexCard, modifiedCardList)
            return
        }

        // If the logic comes here means that we need to elaborate next steps
        val overquotaResult = productFetcher.invoke(Unit)

        // Only a successful settings fetch can change the list; on error the list stays as it was.
        when (overquotaResult) {
            is ApiResult.Success -> {
                val overquotas = overquotaResult.data
                Timber.d("overquotas $overquotas")

                val accountInfo = accountInfoHolder.accountInfo

                // This and the next two checks return without touching the list: a non-premium
                // account, a coming-soon store, or missing quota data.
                if (accountInfo !is PremiumAccountInfo) {
                    Timber.e("Account is not Premium, info not available || Showcase List not changed")
                    return
                }

                if (accountInfo.showComingSoonStore) {
                    Timber.e("Store in coming soon, can't manage Mail Plus || Showcase List not changed")
                    return
                }

                val max = accountInfo.quotaMax
                val use = accountInfo.quotaUse

                // A zero maximum is rejected here because the Long division below would throw.
                if (max == null || use == null || max == 0L) {
                    Timber.e("Quota not available, missing data || Showcase List not changed")
                    return
                }

                // Truncated integer percentage: use 950 and max 1000 give 95, which with
                // lowQuotaAlert 90 is over quota; a value equal to the alert is not.
                val percentage = use * 100 / max
                val isOverQuota = percentage > overquotas.lowQuotaAlert

                if (!isOverQuota) {
                    Timber.e("Use is not in over quota || Showcase List not changed")
                    return
                }

                // EXTRA and a null account type map to the same brand as the first case.
                val mailBrand = when (accountInfoHolder.accountInfo?.accountType) {
                    AccountType.LIBERO -> MailBrand.LIBERO
                    AccountType.VIRGILIO -> MailBrand.VIRGILIO
                    AccountType.EXTRA -> MailBrand.LIBERO
                    null -> MailBrand.LIBERO
                }
                val result = alraDexProductsUseCase.executeGetAllProductsAlraDexShowcase(
                        GetAllProductsAlraDexShowcaseUseCase.Args(
                                showcaseType = mailBrand,
                        )
                )

                if (result is ApiResult.Success) {
                    val showcaseProducts = result.data
                    // Stays null when premiumProducts is null, and then the purchase check below
                    // is skipped.
                    val isMaxSizeAlreadyPurchased = premiumProducts?.let {
                        ShowcaseProducts.filterShowcaseProducts(showcaseProducts, it)
                    }

                    // An empty result means that the largest Mail Plus product is already purchased
                    if (isMaxSizeAlreadyPurchased != null && isMaxSizeAlreadyPurchased.isEmpty()) {
                        Timber.e("Use is in Overquota but isMaxSizeAlreadyPurchased = true || Showcase List not changed")
                        return
                    }

                    // The dated field gets the overquota texts in place of its own ones
                    val dated = alraDexCardDatedField?.copy(title = alraDexLabel, subtitle = upgradeTitles, description = overquotaMessages)

                    // Properly create the new DatedList based on the Overquota case. The original card becomes handled as Overquota card
                    val overquotaField = DatedList<Field01>().apply {
                        // dated is non-null only when alraDexCardDatedField is, so the !! cannot
                        // throw here. The original start and end dates are kept.
                        dated?.let { addDatedItem(alraDexCardDatedField!!.startDate, alraDexCardDatedField.endDate, dated) }
                    }

                    // When the dated entry was null, dated is null too and overquotaField stays
                    // empty, so the card still moves to the top with no field01 entries. Otherwise
                    // its one entry keeps the original dates and carries the overquota texts.
                    val overquota = alraDexCard
                            .copy(
                                    product = alraDexCard
                                            .product
                                            .copy(field01 = overquotaField))

                    // The copy replaces the PLUS card, which moveCardToTop finds by type, even
                    // though it no longer equals the copy.
                    moveCardToTop(overquota, modifiedCardList)
                } else Timber.e("showcaseResult Error || Showcase List not changed")
            }
            is ApiResult.Error -> {
                Timber.d(overquotaResult.throwable, "overquotaResult error")
                val defaultSettings = OverquotaSettings()
                Timber.d("overquotaResult error, default settings: $defaultSettings")
            }
        }
    }

    /**
     * Finds the current card by type, not identity, so a changed copy can replace it; first needs
     * such a card in the list. Example: [A, PLUS, B] becomes [PLUS', A, B].
     */
    private fun moveCardToTop(alraDexCard: ShowcaseCard, modifiedCardList: MutableList<ShowcaseCard>) {
        // Find the card of the same type currently in the list
        val currentPosition = modifiedCardList.first { it.product.type == alraDexCard.product.type }

        // Update the list with the new card in the first position
        modifiedCardList.remove(currentPosition)
        modifiedCardList.add(0, alraDexCard)

        // The assignment fires the delegate and the LiveData update; this ArrayList becomes the
        // current list.
        showcaseCardList = modifiedCardList
    }
}

package it.iol.mail.ui.services

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import app.databinding2.MultiButtonBindingBase
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetupTest
import com.sun.net.httpserver.HttpServer
import iolconfigapi.IOLConfigServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import it.iol.mail.IOLMailApplication
import it.iol.mail.R
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.controller.ControllerFragment
import it.iol.mail.ui.main.MainActivity
import it.telberio.mail.services.ServicesLibrary
import it.telberio.mail.services.fragment.TempEntryPointFragment
import it.telberio.mail.services.fragment.club.LiberoClubCartSummaryFragment
import it.telberio.mail.services.fragment.club.LiberoClubThankYouPageFragment
import it.telberio.mail.services.fragment.club.LiberoClubShippingAddressesFragment
import it.telberio.mail.services.fragment.club.LiberoClubEditAddressFragment
import it.telberio.mail.services.fragment.club.LiberoClubProductsListFragment
import it.telberio.mail.services.fragment.club.LiberoClubProductDetailFragment
import it.telberio.mail.services.fragment.club.LiberoClubProductListFilterFragment
import it.telberio.mail.services.fragment.club.LiberoClubMyOrdersFragment
import it.telberio.mail.services.fragment.club.LiberoClubProfileSummaryFieldsFragment
import app.databinding2.ActionButtonBinding
import it.telberio.mail.services.fragment.club.LiberoClubMyOrderDetailsFragment
import app.databinding2.InfoTextBinding
import app.databinding2.ClubFiltersBinding
import app.databinding2.AbstractProductSliderItemBinding
import club.dorreria.ClubVetrinaViewModelFactory
import club.dorreria.LiberoClubProductsListViewModel
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import app.databinding2.ClubEditAddressFormBinding
import app.databinding2.RecyclerBaseBinding
import app.databinding2.LiberoClubAddressBindingBase
import app.databinding2.AbstractClubFooterBinding
import it.iol.mail.ui.MainGraphScreen
import app.databinding2.PriceCardBinding
import app.databinding2.AbstractTwoButtonBinding
import org.junit.Assert.assertTrue
import android.view.View
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import servicesapi.ServicesApiServer
import viewmodel.Resource
import it.telberio.mail.services.core.model.InvalidAccountType
import it.telberio.mail.services.core.model.PremiumAccountInfo
import it.telberio.mail.services.fragment.cart.CartSummaryFragment
import it.telberio.mail.services.fragment.cart.PaymentMethodListFragment
import it.telberio.mail.services.fragment.cart.paypal.PayPalIFrameFragment
import it.telberio.mail.services.fragment.cart.mirilio.MirilioIFrameFragment
import app.cart.MirilioIFrameViewModel
import app.cart.summary.CartSummaryAdapter
import kotlin.concurrent.thread
import servicesapi.premiumSessionComponent
import app.databinding2.PaymentMethodBaseBinding
import cart.invoice.paymentMethodLayout
import app.libero.adapters.PaymentMethodAdapter.PaymentMethodViewHolder.CreditCardViewHolder
import app.libero.adapters.PaymentMethodAdapter.PaymentMethodViewHolder.PayPalViewHolder
import androidx.navigation.fragment.findNavController
import app.databinding2.ProductItemBinding
import app.databinding2.TabbedRecyclerBinding
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import app.databinding2.ShimmerDetailBinding
import it.telberio.mail.services.fragment.pec.PecShowcaseFragment
import android.content.Intent
import androidx.lifecycle.viewModelScope
import club.dorreria.ShopClubEntryPointViewModel
import club.dorreria.initClubSession
import it.telberio.mail.services.domain.model.LiberoClubAccountType
import java.net.HttpCookie
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment
import app.club.showcase.ShopClubTabFragment
import it.telberio.mail.services.ProductSliderAdapter
import app.databinding2.CarouselBinding
import it.telberio.mail.services.fragment.club.shopentrypoint.ShopClubAccountNotRegisteredFragment
import it.telberio.mail.services.fragment.club.shopentrypoint.ShopClubAccountRegisteredFragment
import it.telberio.mail.services.fragment.club.LiberoClubRegistrationSummaryFieldsFragment
import app.databinding2.ClubInsertBinding
import app.databinding2.AbstractTabsBinding
import app.databinding2.ImagePairBinding
import app.databinding2.CardGridBinding
import app.databinding2.TabsBinding
import androidx.core.view.children
import servicesapi.waitForScreen as waitFor
import servicesapi.openMainShowcase
import servicesapi.openPayShowcase
import servicesapi.untappable

/**
 * The services tab of the app's bottom bar: the main screen (built by the app's own graph, with a
 * stored account) opens the services' screens at their entry point, whose club sign-in goes to the
 * services API's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ServicesTabTest {
    private val greenMail = GreenMail(arrayOf(ServerSetupTest.IMAP.dynamicPort(), ServerSetupTest.SMTP.dynamicPort()))
    private lateinit var configServer: IOLConfigServer
    private val servicesApi = ServicesApiServer()

    @Before
    fun setUp() {
        greenMail.start()
        greenMail.setUser("user@localhost", "user@localhost", "secret")
        configServer = IOLConfigServer(
            "127.0.0.1", greenMail.imap.port, "127.0.0.1", greenMail.smtp.port,
            server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        ).start()
        System.setProperty("iol.remote.url", configServer.baseUrl)
        servicesApi.start()
    }

    @After
    fun tearDown() {
        servicesApi.stop()
        System.clearProperty("iol.remote.url")
        configServer.stop()
        greenMail.stop()
    }

    @Test
    fun theServicesTabOpensTheServicesEntryPointWhoseClubSignInReachesTheServicesApi() {
        val app = RuntimeEnvironment.getApplication() as IOLMailApplication
        runBlocking {
            app.userRepositoryProvider.get().insertUser(
                User(
                    email = "user@localhost", password = "secret", name = "User", stared = true, uuid = "u-1",
                    inProtocolType = User.Protocols.IMAP, inHost = "127.0.0.1", inPort = greenMail.imap.port, inSecurity = 0,
                    outAuthType = 1, emailOut = null, passwordOut = null, outHost = "127.0.0.1", outPort = greenMail.smtp.port,
                    outSecurity = 0, type = User.AccountType.TYPE_LIBERO
                )
            )
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val controller = waitFor { find(activity, ControllerFragment::class.java)?.takeIf { it.isResumed && it.view != null } }

        controller.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.services
        val entry = waitFor { find(activity, TempEntryPointFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
        val binding = DataBindingUtil.getBinding<MultiButtonBindingBase>(entry.requireView())!!
        assertEquals("QUESTO E' UN TITLE MOLTO LUNGO E LABORIOSO DA VISUALIZZARE", binding.appBar.appBar.title.toString())

        // The club sign-in: the stand-in hands out the session token.
        val club = ServicesLibrary.getInstance().component.liberoClubRepository
        assertFalse(club.isAuthenticated())
        binding.eleventhButton.performClick()
        waitFor { club.isAuthenticated().takeIf { it } }
    }

    @Test
    fun theClubCartSummaryShowsTheStandInsCart() {
        // The shop's cart icon: two lamps (2 × 39.90) and a bottle (19.20), with one shipping fee for each
        // merchant (4.90 + 3.50).
        val summary = openCart(101 to 2, 201 to 1).binding!!.toBeFilledSection
        assertEquals("3", summary.articlesNumbers.text.toString())
        assertEquals(summary.root.context.getString(R.string.euro_format, "107,40"), summary.textTotalCost.text.toString())
        assertEquals(2, summary.clubCartRecycler.adapter!!.itemCount)
    }

    @Test
    fun aGiftCardPutInTheCartFromTheShopGoesToTwoByTheCartRowsTappedPlus() {
        val (activity, tab) = openClubShop(registered = true, ShopClubAccountRegisteredFragment::class.java)
        waitFor { tab.giftCardPager.internalRecyclerView.getChildAt(0) }.performClick()
        val detail = waitFor { find(activity, LiberoClubProductDetailFragment::class.java)?.binding?.takeIf { it.emptyLayout.emptyText.text.isNotEmpty() } }
        detail.saveButton.performClick()
        val club = ServicesLibrary.getInstance().component.liberoClubRepository
        waitFor { runBlocking { club.getCart() }.suborders.takeIf { it.isNotEmpty() } }
        // The detail's cart icon opens the cart, whose every control can be tapped.
        detail.header.appBar.findViewById<View>(R.id.cart).performClick()
        val summary = waitFor { find(activity, LiberoClubCartSummaryFragment::class.java)?.binding?.toBeFilledSection?.takeIf { it.root.visibility == View.VISIBLE } }
        MainGraphScreen().settle()
        assertEquals(emptyList<String>(), untappable(activity.window.decorView))

        // The row's plus: the stand-in's cart holds two of it.
        DataBindingUtil.getBinding<PriceCardBinding>(summary.clubCartRecycler.getChildAt(0))!!.badgeImg.performClick()
        waitFor { runBlocking { club.getCart() }.suborders.single().cartItems.single().quantity.takeIf { it == 2 } }
        waitFor { summary.articlesNumbers.text.toString().takeIf { it == "2" } }
    }

    @Test
    fun theMinusButtonOnTheLastUnitAsksBeforeRemovingTheArticleFromTheCart() {
        val cart = openCart(201 to 1)
        row(cart.binding!!.toBeFilledSection.clubCartRecycler).imgHeader.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        DataBindingUtil.getBinding<AbstractTwoButtonBinding>(dialog.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })!!
            .secondaryButton.performClick()
        waitFor { cart.binding!!.emptySection.root.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, cart.binding!!.toBeFilledSection.root.visibility)
    }

    @Test
    fun theRemovalConfirmedOnASecondRowRemovesThatRowsArticle() {
        // Two rows of one unit: the first row's removal is cancelled, then the second row's is confirmed.
        val cart = openCart(101 to 1, 201 to 1)
        val recycler = cart.binding!!.toBeFilledSection.clubCartRecycler
        val kept = (recycler.adapter as CartSummaryAdapter).items[0].cartItem.idArticle
        fun buttons() = DataBindingUtil.getBinding<AbstractTwoButtonBinding>(
            (ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0))!!
        row(recycler).imgHeader.performClick()
        buttons().primaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        row(recycler)
        DataBindingUtil.getBinding<PriceCardBinding>(recycler.getChildAt(1))!!.imgHeader.performClick()
        buttons().secondaryButton.performClick()
        val club = ServicesLibrary.getInstance().component.liberoClubRepository
        val left = waitFor { runBlocking { club.getCart() }.suborders.flatMap { it.cartItems }.takeIf { it.size == 1 } }
        assertEquals(listOf(kept), left.map { it.idArticle })
    }

    @Test
    fun aQuantityBeyondTheStockIsRefusedWithAnErrorAndTheCartIsReloaded() {
        // The backpack has one unit in stock.
        val summary = openCart(202 to 1).binding!!.toBeFilledSection
        val item = row(summary.clubCartRecycler)
        item.badgeImg.performClick()
        assertEquals("2", item.categoryTAV.text.toString())

        // The stand-in refuses it: the club's error dialog says so, and the cart comes back as it was.
        waitFor { row(summary.clubCartRecycler).categoryTAV.text.toString().takeIf { it == "1" } }
        assertEquals("1", summary.articlesNumbers.text.toString())
        val message = summary.root.context.getString(R.string.club_error_dialog_stock_not_enough_message)
        assertTrue(ShadowDialog.getShownDialogs().any { dialog ->
            dialog.findViewById<android.widget.TextView>(R.id.club_error_dialog_message_textView)?.text?.toString() == message
        })
    }

    @Test
    fun theClubThankYouPageWaitsOnTheUnpaidTransactionThenShowsThatItFailed() {
        val (activity, entry) = signIn()
        entry.fifteenthButton.performClick()
        val page = waitFor { find(activity, LiberoClubThankYouPageFragment::class.java)?.view }
        val binding = DataBindingUtil.getBinding<AbstractClubFooterBinding>(page)!!
        assertEquals(View.VISIBLE, binding.thankYouShimmerBinding.rootLayout.visibility)

        // The stand-in keeps answering "pending": after its retries the page gives the transaction up.
        waitFor { binding.thankYouBinding.rootContainer.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(activity.getString(R.string.libero_club_thank_you_page_title_ko), binding.thankYouBinding.priceText.text.toString())
        assertEquals(View.INVISIBLE, binding.thankYouShimmerBinding.rootLayout.visibility)
    }

    @Test
    fun theCartsProceedListsTheShippingAddressesAndOrdersTheCheckedOneThroughThePremiumCart() {
        val (fragment, binding) = openAddresses()
        // The club's app bar names the screen.
        assertEquals(fragment.getString(R.string.screen_name_liberoClubShippingAddressesFragment), binding.contentBinding.appBar.title.toString())
        val address = addressRow(binding)
        assertEquals("Mario Rossi", address.nameText.text.toString())
        assertTrue(address.selectRadio.isChecked)

        // Proceed: the order goes to the stand-in for the checked address.
        val club = ServicesLibrary.getInstance().component.liberoClubRepository
        binding.actionButton.performClick()
        waitFor { runBlocking { club.getOrderList() }.takeIf { it.size == 1 } }
        // The order is paid through the premium cart, which takes only a premium account: this
        // account's is refused, and the addresses stay on screen.
        val refused = waitFor { fragment.viewModel.updateAddressState.value as? Resource.Error }
        assertTrue(refused.throwable is InvalidAccountType)
        assertEquals(R.id.liberoClubShippingAddressesFragment, fragment.findNavController().currentDestination!!.id)
    }

    @Test
    fun aDeletedShippingAddressLeavesTheListOnceTheSuccessIsConfirmed() {
        val (_, binding) = openAddresses()
        addressRow(binding).deleteButton.performClick()
        // The success dialog's button (pressed by waitFor) reloads the list: now empty.
        waitFor { binding.subtitle.takeIf { it.visibility == View.VISIBLE } }
        assertTrue(runBlocking { ServicesLibrary.getInstance().component.liberoClubRepository.getAddresses() }.isEmpty())
        assertFalse(binding.actionButton.isEnabled)
    }

    @Test
    fun aNewShippingAddressFilledInTheFormIsStoredAtTheStandInAndListed() {
        val (addresses, binding) = openAddresses()
        val activity = addresses.requireActivity()
        MainGraphScreen().settle()
        assertEquals(emptyList<String>(), untappable(activity.window.decorView))
        binding.image.performClick()
        val edit = waitFor { find(activity, LiberoClubEditAddressFragment::class.java)?.view }
        val form = DataBindingUtil.getBinding<ClubEditAddressFormBinding>(edit)!!
        form.editAddressSection.apply {
            nameInput.setText("Luigi"); surnameInput.setText("Verdi"); addressInput.setText("Via Po")
            streetInput.setText("2"); cityInput.setText("TORINO"); provinceInput.setText("TO")
            zipInput.setText("101"); phoneInput.setText("011234567")
        }
        // A zip code of other than five characters is refused: the form says so, nothing is stored.
        form.proceedBtn.performClick()
        val club = ServicesLibrary.getInstance().component.liberoClubRepository
        val zipError = edit.context.getString(R.string.validation_error_field_zip_code_invalid)
        waitFor { form.editAddressSection.zipLayout.error?.takeIf { it.toString() == zipError } }
        assertEquals(1, runBlocking { club.getAddresses() }.size)

        // Mended, the address goes to the stand-in and the list comes back with it.
        form.editAddressSection.zipInput.setText("10121")
        form.proceedBtn.performClick()
        val list = waitFor { find(activity, LiberoClubShippingAddressesFragment::class.java)?.takeIf { it !== addresses && it.view != null } }
        val rows = DataBindingUtil.getBinding<RecyclerBaseBinding>(list.requireView())!!
        @Suppress("UNCHECKED_CAST")
        val adapter = waitFor { rows.list.adapter?.takeIf { it.itemCount == 2 } } as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
        val row = adapter.createViewHolder(rows.list, adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }
        assertEquals("Luigi Verdi", DataBindingUtil.getBinding<LiberoClubAddressBindingBase>(row.itemView)!!.nameText.text.toString())
        assertEquals(listOf("Rossi", "Verdi"), runBlocking { club.getAddresses() }.map { it.lastname })
    }

    @Test
    fun anEditedShippingAddressIsSavedAtTheStandInAndListed() {
        val (addresses, binding) = openAddresses()
        val activity = addresses.requireActivity()
        // The row's edit button opens the form filled with the stored address.
        addressRow(binding).editButton.performClick()
        val edit = waitFor { find(activity, LiberoClubEditAddressFragment::class.java)?.view }
        val form = DataBindingUtil.getBinding<ClubEditAddressFormBinding>(edit)!!
        assertEquals("Mario", form.editAddressSection.nameInput.text.toString())

        form.editAddressSection.addressInput.setText("Via Nazionale")
        form.proceedBtn.performClick()
        waitFor { find(activity, LiberoClubShippingAddressesFragment::class.java)?.takeIf { it !== addresses && it.view != null } }
        val club = ServicesLibrary.getInstance().component.liberoClubRepository
        assertEquals(listOf("Via Nazionale" to "Mario"), runBlocking { club.getAddresses() }.map { it.address to it.name })
    }

    @Test
    fun theGiftCardEntryListsTheStandInsGiftCardsInTheShowcasesFirstOrderNewestFirst() {
        val (_, recycler) = openGiftCards()
        // Two gift cards at the stand-in (the lamps are of the standard catalogue), the latest first.
        val titles = (0 until 2).map { DataBindingUtil.getBinding<AbstractProductSliderItemBinding>(recycler.getChildAt(it))!!.titleText.text.toString() }
        assertEquals(listOf("Gift card 50 euro", "Gift card 25 euro"), titles)
    }

    @Test
    fun theShowcasesPriceAscendingOrderListsTheCheapestProductFirst() {
        signInWithShowcaseConfig()
        val list = ServicesLibrary.getInstance().component.viewModelFactory().create(LiberoClubProductsListViewModel::class.java)
        // The second ordering of the showcase's product lists is "PREZZO: CRESCENTE".
        runBlocking { list.getByBrandProductsLogic(ClubTypeTCKey.STANDARD, null, 1) }
        assertEquals(listOf(19.2f, 39.9f, 71.2f, 99.0f), list.products.map { it.offeredPrice })
    }

    @Test
    fun aListedGiftCardOpensItsDetailWhoseAddToCartPutsItInTheStandInsCart() {
        val (activity, recycler) = openGiftCards()
        recycler.getChildAt(0).performClick()
        val detail = waitFor {
            find(activity, LiberoClubProductDetailFragment::class.java)?.binding
                ?.takeIf { it.emptyLayout.emptyText.text.toString() == "Gift card 50 euro" }
        }
        assertEquals("Libero", detail.emptyLayout.hintText.text.toString())

        // Add to cart: the article goes to the stand-in's cart, and the club's popup says so.
        detail.saveButton.performClick()
        val club = ServicesLibrary.getInstance().component.liberoClubRepository
        waitFor { runBlocking { club.getCart() }.takeIf { it.totalOffered == 45.0 } }
        // The cart is stored before the app has its answer: the progress dialog may still be the latest one.
        val popup = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.dialog_body) != null } }
        assertEquals(activity.getString(R.string.club_talrovo_detail_successfully_added_to_cart),
            popup.findViewById<android.widget.TextView>(R.id.dialog_body).text.toString())
    }

    @Test
    fun theListsFilterWithAMaximumPriceReloadsTheListWithTheGiftCardsWithinIt() {
        val (activity, _) = openGiftCards()
        val list = find(activity, LiberoClubProductsListFragment::class.java)!!
        list.binding!!.secondaryButton.headerBinding.iconImage.performClick()
        val filters = waitFor { find(activity, LiberoClubProductListFilterFragment::class.java)?.view }
        val form = DataBindingUtil.getBinding<ClubFiltersBinding>(filters)!!
        form.maxPrice.setText("30")
        form.clubProdsListFiltersApplyButton.performClick()
        // The list comes back with the bound: only the 25 euro card (the 50 euro one costs 45).
        val reloaded = waitFor {
            find(activity, LiberoClubProductsListFragment::class.java)?.takeIf { it !== list }?.binding
                ?.takeIf { it.secondaryButton.rootLayout.visibility == View.VISIBLE }
        }
        val recycler = reloaded.secondaryButton.recyclerView
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 4000)
        assertEquals(listOf("Gift card 25 euro"), (0 until recycler.childCount).mapNotNull {
            (DataBindingUtil.getBinding<ViewDataBinding>(recycler.getChildAt(it)) as? AbstractProductSliderItemBinding)?.titleText?.text?.toString()
        })
    }

    @Test
    fun theClubsOrdersListTheStandInsOrderWhoseDetailShowsItsAddressAndUnpaidStatus() {
        val (activity, _) = openClubShop(registered = true, ShopClubAccountRegisteredFragment::class.java)
        val club = ServicesLibrary.getInstance().component.liberoClubRepository
        // Two orders at the stand-in: the lamps, then (the lamps' order unpaid, so its cart still holds them) the backpack.
        val (first, idOrder) = runBlocking {
            club.addAddresses("Via Roma", "", "ROMA", "Rossi", "Mario", "061234567", "RM", "1", "00100")
            listOf(101 to 2, 202 to 1).map { (article, quantity) ->
                club.addProduct(article, quantity)
                club.addOrder(club.getCart().idCart, club.getAddresses().single().idAddress, "").idOrder
            }
        }
        // The shop's user menu: its orders entry.
        val appBar = shopAppBar(activity)
        appBar.menu.performIdentifierAction(R.id.user, 0)
        DataBindingUtil.getBinding<CardGridBinding>(appBar.popupWindow!!.contentView)!!.cardFive.performClick()
        val orders = waitFor { find(activity, LiberoClubMyOrdersFragment::class.java)?.view }
        val list = orders.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        @Suppress("UNCHECKED_CAST")
        val adapter = waitFor { list.adapter?.takeIf { it.itemCount == 2 } } as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
        val rows = (0 until 2).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
            DataBindingUtil.getBinding<InfoTextBinding>(holder.itemView)!!
        }
        // The showcase's orders ordering (date, "desc"): the newest first.
        assertEquals(listOf(idOrder, first).map { it.toString() }, rows.map { it.descriptionText.text.toString() })
        val row = rows[0]
        assertEquals("In attesa di pagamento", row.footerText.text.toString())

        // The row opens the order's detail, read from the stand-in: its address and unpaid status.
        row.subtitleText.performClick()
        val detail = waitFor {
            find(activity, LiberoClubMyOrderDetailsFragment::class.java)?.binding
                ?.takeIf { it.contentSectionOne.orderTotalContainer.visibility == View.VISIBLE }
        }
        assertTrue(detail.contentSectionOne.orderTotalTV.text.startsWith("Mario Rossi\n"))
        assertEquals(activity.getString(R.string.libero_club_my_order_detail_status_0), detail.contentSectionOne.serviceTitleTV.text.toString())
        assertEquals(2, detail.contentSectionOne.orderItemsList.adapter!!.itemCount)
    }

    @Test
    fun anOrdersDetailPutsTheZipAndCityOfAnAddressWithoutCareOfOnALineOfTheirOwn() {
        val (activity, _) = openClubShop(registered = true, ShopClubAccountRegisteredFragment::class.java)
        val club = ServicesLibrary.getInstance().component.liberoClubRepository
        val idOrder = runBlocking {
            club.addAddresses("Via Roma", "", "ROMA", "Rossi", "Mario", "061234567", "RM", "1", "00100")
            club.addProduct(101, 1)
            club.addOrder(club.getCart().idCart, club.getAddresses().single().idAddress, "").idOrder
        }
        find(activity, ShopClubAccountRegisteredFragment::class.java)!!.findNavController()
            .navigate(R.id.liberoClubMyOrderDetailsFragment, android.os.Bundle().apply { putInt("idOrder", idOrder) })
        val detail = waitFor {
            find(activity, LiberoClubMyOrderDetailsFragment::class.java)?.binding
                ?.takeIf { it.contentSectionOne.orderTotalContainer.visibility == View.VISIBLE }
        }
        assertEquals("00100 ROMA", detail.contentSectionOne.orderTotalTV.text.lines()[2])
    }

    @Test
    fun aPremiumAccountsOrderReachesTheCartSummaryWhosePayPalPurchaseIsNotPaid() {
        val summary = openPremiumCartSummary()
        val views = summary.binding
        assertEquals(summary.getString(R.string.cart_summary_libero_club_item_name), views.cartItemTitle.text.toString())
        // The order's cart: both lamps with their shipping (99.0 + 39.9 + 9.9 + 4.9).
        assertEquals("153.7", views.subPriceText.text.toString())
        // No stored payment method: the screen asks for one (nothing to confirm yet), and the cart's
        // conditions are linked.
        assertEquals(View.VISIBLE, views.selectPaymentMethodLayout.visibility)
        assertFalse(views.confirmButton.isEnabled)
        assertTrue(views.privacyText.text.toString().startsWith(summary.getString(R.string.cartAgreementSectionStart)))

        // PayPal: the purchase goes on to PayPal's checkout page, whose address carries the stand-in's token.
        views.paypalRadioButton.performClick()
        views.confirmButton.performClick()
        val (payPal, checkout) = openPayPalCheckout(summary)
        // PayPal sends the payer back with the token; nobody approved the payment there, so the billing
        // stand-in does not take it: the page says so and stays.
        payPal.webViewClient.shouldOverrideUrlLoading(payPal, "https://service-one.example/paypal/return?token=$checkout")
        waitFor {
            ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() }
                .firstOrNull { it.startsWith("Il pagamento non è andato a buon fine") }
        }
        assertEquals(R.id.payPalIFrameFragment, summary.findNavController().currentDestination!!.id)
    }

    /** Waits for the PayPal page that the cart summary opened; returns its web view and the checkout's token. */
    private fun openPayPalCheckout(summary: CartSummaryFragment): Pair<android.webkit.WebView, String> {
        val webView = waitFor {
            find(summary.requireActivity(), PayPalIFrameFragment::class.java)?.view?.findViewById<android.webkit.WebView>(R.id.paypal_iframe_webview)
                ?.takeIf { shadowOf(it).lastLoadedUrl != null }
        }
        val url = shadowOf(webView).lastLoadedUrl
        assertTrue(url, url.contains(":${ServicesApiServer.DEFAULT_PORT}/paypal/checkout?token=EC-"))
        return webView to url.substringAfter("token=")
    }

    @Test
    @Config(shadows = [DeviceBitmapFactory::class])
    fun theBillPaymentsShowcaseListsTheStandInsBillsAndATabListsThoseOfItsCategory() {
        val (activity, _) = signIn()
        ServicesLibrary.getInstance().component.accountInfoHolder.accountInfo =
            PremiumAccountInfo("Anna", "Rossi", "anna@libero.it", null, false, "secret", null, null, false)
        // The main showcase's bill payments card leads to the bill payments' showcase.
        val payShowcase = openPayShowcase(activity)
        val showcase = waitFor {
            DataBindingUtil.getBinding<TabbedRecyclerBinding>(payShowcase.requireView())?.takeIf { it.tabLayout.tabCount > 0 }
        }
        assertEquals(listOf(activity.getString(R.string.libero_pay_showcase_all_section), "Tasse", "Bollettini"),
            (0 until showcase.tabLayout.tabCount).map { showcase.tabLayout.getTabAt(it)!!.text.toString() })

        // The "Tasse" tab lists its two bills (a card shows its title in the binding's descriptionText).
        showcase.tabLayout.getTabAt(1)!!.select()
        val names = waitFor {
            showcase.tabRecycler.measure(0, 0); showcase.tabRecycler.layout(0, 0, 1000, 4000)
            (0 until showcase.tabRecycler.childCount).map {
                DataBindingUtil.getBinding<ProductItemBinding>(showcase.tabRecycler.getChildAt(it))!!.descriptionText.text.toString()
            }.takeIf { it.size == 2 }
        }
        assertEquals(listOf("pagoPA", "Bollo auto"), names)
    }

    @Test
    fun theMainShowcaseListsTheStandInsServicesAndItsPecCardOpensThePecShowcase() {
        val (activity, _) = signIn()
        ServicesLibrary.getInstance().component.accountInfoHolder.accountInfo =
            PremiumAccountInfo("Anna", "Rossi", "anna@libero.it", null, false, "secret", null, null, false)
        // The services entry's showcase button.
        val list = openMainShowcase(activity)
        val titles = (0 until 4).map { position ->
            list.scrollToPosition(position)
            waitFor { list.findViewHolderForAdapterPosition(position)?.itemView }
                .let { DataBindingUtil.getBinding<ShimmerDetailBinding>(it)!!.secondaryText.text.toString() }
        }
        assertEquals(listOf("PEC", "Dominio business", "Mail Plus", "Pagamenti"), titles)

        // The PEC card, not bought yet, leads to the PEC showcase.
        list.scrollToPosition(0)
        waitFor { list.findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        waitFor { find(activity, PecShowcaseFragment::class.java)?.view }
    }

    @Test
    fun theClubsProfileDataShowsTheAccountsProfileFromTheStandIn() {
        val (activity, _) = signIn()
        // The profile comes from the premium API, which takes a premium account with its session.
        val services = ServicesLibrary.getInstance().component
        services.accountInfoHolder.accountInfo =
            PremiumAccountInfo("Anna", "Rossi", "anna@libero.it", null, false, "secret", null, null, false)
        listOf("LIB_SSO_CK=sso", "PREP_PREM_APP_SESSID=session", "BILLY_CK=billy").forEach {
            services.cookieManager.storeHttpCookie(java.net.HttpCookie.parse(it)[0])
        }
        // The club menu's personal data entry: the graph's global action to the profile summary.
        find(activity, TempEntryPointFragment::class.java)!!.findNavController().navigate(R.id.action_global_liberoClubProfileSummaryFieldsFragment)
        val profile = waitFor {
            find(activity, LiberoClubProfileSummaryFieldsFragment::class.java)?.view
                ?.let { DataBindingUtil.getBinding<ActionButtonBinding>(it) }
                ?.takeIf { !it.includedBinding.thirdInput.text.isNullOrEmpty() }
        }
        // The stand-in's profile: the account's address and a woman (no name given yet).
        assertEquals("anna@libero.it", profile.includedBinding.thirdInput.text.toString())
        assertEquals(R.id.radio_female, profile.includedBinding.optionGroup.checkedRadioButtonId)
    }

    /** Opens the gift cards' list from the services tab; returns its rows laid out. */
    @Test
    fun theCartSummarysPaymentMethodOpensTheListWhosePayPalRowLeadsBackToTheSummaryForANewPayPalAccount() {
        val summary = openPremiumCartSummary()
        val navController = summary.findNavController()
        // The payment method row opens the list; the stand-in stores no method, so the list offers a
        // new card (its card logos) and a new PayPal account.
        summary.binding.paymentMethodLayout.performClick()
        val list = waitFor {
            find(summary.requireActivity(), PaymentMethodListFragment::class.java)?.view
                ?.let { DataBindingUtil.getBinding<PaymentMethodBaseBinding>(it) }?.recyclerView
                ?.takeIf { it.adapter?.itemCount == 2 }
        }
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        val card = (list.findViewHolderForAdapterPosition(0) as CreditCardViewHolder).binding
        assertEquals(View.VISIBLE, card.gridLayout.visibility)
        assertEquals(View.INVISIBLE, card.titleView.visibility)
        val payPal = (list.findViewHolderForAdapterPosition(1) as PayPalViewHolder).binding
        assertEquals(View.INVISIBLE, payPal.rightLabel.visibility)

        // Choosing PayPal goes back to the summary, locked to a new PayPal account.
        payPal.paypalRadio.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.cartSummaryFragment, navController.currentDestination!!.id)
        val again = waitFor {
            (summary.parentFragment!!.childFragmentManager.primaryNavigationFragment as? CartSummaryFragment)
                ?.takeIf { it !== summary && it.view != null }
        }
        assertTrue(again.args.configureNewPaypal)
        assertTrue(again.binding.paypalRadioButton.isChecked)
        assertFalse(again.binding.creditCardRadio.isEnabled)
    }

    @Test
    fun theCardPageOpenedFromThePaymentMethodsHandsItsNewCardToTheSummary() {
        val summary = openPremiumCartSummary()
        summary.binding.paymentMethodLayout.performClick()
        val list = waitFor {
            find(summary.requireActivity(), PaymentMethodListFragment::class.java)?.view
                ?.let { DataBindingUtil.getBinding<PaymentMethodBaseBinding>(it) }?.recyclerView
                ?.takeIf { it.adapter?.itemCount == 2 }
        }
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        // A new card: the card page takes the stand-in's hosted page parameters, then loads the hosted page.
        (list.findViewHolderForAdapterPosition(0) as CreditCardViewHolder).binding.selectRadio.performClick()
        val page = waitFor {
            find(summary.requireActivity(), MirilioIFrameFragment::class.java)?.takeIf { page ->
                page.view?.let { shadowOf(it.findViewById<android.webkit.WebView>(R.id.mirilio_iframe_webview)).lastLoadedUrl } != null
            }
        }
        assertEquals("anna@libero.it", page.viewModel.pageParams!!.email)

        // The hosted page answers with the new card (through its JavaScript bridge): back to the summary, locked to
        // it, whose confirm sends the purchase with it.
        page.viewModel.handleSuccess("{\"cardToken\":\"card-1\",\"hostedPageId\":\"${page.viewModel.pageParams!!.id}\"}")
        val again = waitFor {
            (summary.parentFragment!!.childFragmentManager.primaryNavigationFragment as? CartSummaryFragment)
                ?.takeIf { it !== summary && it.view != null && it.args.mirilioResponse != null }
        }
        assertTrue(again.binding.creditCardRadio.isChecked)
        assertFalse(again.binding.paypalRadioButton.isEnabled)
        assertTrue(again.binding.confirmButton.isEnabled)
    }

    @Test
    fun theCardPagesAnswerFromItsJavaScriptBridgesOwnThreadReachesTheViewModel() {
        // The hosted page's JavaScript bridge calls the view model on a thread of its own.
        val viewModel = premiumSessionComponent().viewModelFactory().create(MirilioIFrameViewModel::class.java)
        thread { viewModel.handleSuccess("{\"cardToken\":\"card-1\"}") }.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Resource.Success("{\"cardToken\":\"card-1\"}"), viewModel.mirilioResponseEvents.value)
    }

    /** A premium account's club order (signed in, with its premium session) goes on to the cart summary. */
    @Test
    fun theClubShopsEntryRefusesALoginTokenThatTheSignInDidNotIssueAndOpensThePortalInstead() {
        // The services' entry point stores a made-up login token when it has none: the check refuses it.
        val (activity, entry) = signIn()
        entry.fourteenthButton.performClick()
        val portal = waitFor { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals("https://portal.example/home", portal.dataString)
        val entryFragment = find(activity, TempEntryPointFragment::class.java)!!
        waitFor { entryFragment.findNavController().currentDestination?.takeIf { it.id == R.id.tempEntryPointFragment } }
    }

    @Test
    fun theClubShopsTokenCheckTellsAnAccountRegisteredAtTheClubFromOneThatIsNot() {
        signIn()
        val services = ServicesLibrary.getInstance().component
        val email = services.accountInfoHolder.accountInfo!!.email
        fun accountType(registered: Boolean): LiberoClubAccountType {
            services.cookieManager.storeHttpCookie(HttpCookie("LIB_LOG_APP_CK", servicesApi.issueLoginToken(email, registered)))
            val entryPoint = services.viewModelFactory().create(ShopClubEntryPointViewModel::class.java)
            entryPoint.viewModelScope.launch { entryPoint.initClubSession() }
            return waitFor { (entryPoint.accountState.value as? Resource.Success)?.payload }
        }
        assertEquals(LiberoClubAccountType.ACCOUNT_NOT_REGISTERED, accountType(false))
        // A registered account's club token signs it in to the club.
        assertEquals(LiberoClubAccountType.ACCOUNT_REGISTERED, accountType(true))
    }

    @Test
    fun theClubShopsEntryOpensARegisteredAccountsShopWhoseAllTabShowsTheClubShowcasesSections() {
        val (activity, tab) = openClubShop(registered = true, ShopClubAccountRegisteredFragment::class.java)
        // The stand-in's showcase configuration names each section after its key.
        assertEquals("catalogue_evidence", tab.evidenceCategory.title.text.toString())
        assertEquals("catalogue_giftcard", tab.giftCardCategory.title.text.toString())
        assertEquals("brand", tab.brandCategory.title.text.toString())
        // Its sections: the stand-in's two gift cards, and its standard products in evidence.
        waitFor { tab.giftCardPager.internalRecyclerView.adapter?.takeIf { it.itemCount == 2 } }
        val evidence = waitFor { tab.pager.internalRecyclerView.adapter as? ProductSliderAdapter }
        assertEquals(listOf("Lampada da tavolo", "Lampada da terra", "Borraccia termica"), evidence.brands.map { it.title }.distinct().take(3))

        // A gift card of the showcase opens its product detail.
        val cards = tab.giftCardPager.internalRecyclerView
        cards.measure(0, 0); cards.layout(0, 0, 1000, 2000)
        cards.getChildAt(0).performClick()
        waitFor {
            find(activity, LiberoClubProductDetailFragment::class.java)?.binding
                ?.takeIf { it.emptyLayout.emptyText.text.toString() == "Gift card 25 euro" }
        }
        // The system Back key returns from the detail to the shop.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { find(activity, ShopClubAccountRegisteredFragment::class.java)?.takeIf { it.isResumed && find(activity, LiberoClubProductDetailFragment::class.java) == null } }
    }

    @Test
    fun aBrandCardOfTheAllTabOpensTheListOfThatBrandsProducts() {
        val (activity, tab) = openClubShop(registered = true, ShopClubAccountRegisteredFragment::class.java)
        // The stand-in's two brands of the standard catalogue: one row of two logos.
        val row = waitFor { tab.brandContainer.takeIf { it.childCount == 1 }?.getChildAt(0) }
        DataBindingUtil.getBinding<ImagePairBinding>(row)!!.secondBrandLogo.performClick()
        assertEquals(setOf("Borraccia termica", "Zaino da trekking"), listedProductTitles(activity))
    }

    @Test
    fun theShopsUpArrowGoesBackToTheServicesEntry() {
        val (activity, _) = openClubShop(registered = true, ShopClubAccountRegisteredFragment::class.java)
        shopAppBar(activity).children.filterIsInstance<android.widget.ImageButton>().first().performClick()
        val entry = waitFor { find(activity, TempEntryPointFragment::class.java)?.takeIf { it.isResumed } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(R.id.tempEntryPointFragment, entry.findNavController().currentDestination!!.id)
    }

    /** The open registered shop's club app bar. */
    private fun shopAppBar(activity: MainActivity) =
        DataBindingUtil.getBinding<TabsBinding>(find(activity, ShopClubAccountRegisteredFragment::class.java)!!.requireView())!!.includedBinding.appBar

    @Test
    fun theClubShopsEntryOpensTheNotRegisteredShopForAnAccountThatIsNotAtTheClub() {
        val (_, tab) = openClubShop(registered = false, ShopClubAccountNotRegisteredFragment::class.java)
        assertEquals("catalogue_ticket", tab.ticketCategory.title.text.toString())
    }

    /** Signs in with a login token of an account (not) registered at the club, opens the club shop's entry and waits for [screen]'s "Tutti" tab to show the showcase. */
    private fun openClubShop(registered: Boolean, screen: Class<out Fragment>): Pair<MainActivity, CarouselBinding> {
        val (activity, entry) = signIn()
        val services = ServicesLibrary.getInstance().component
        val token = servicesApi.issueLoginToken(services.accountInfoHolder.accountInfo!!.email, registered)
        services.cookieManager.storeHttpCookie(HttpCookie("LIB_LOG_APP_CK", token))
        entry.fourteenthButton.performClick()
        val shop = waitFor { find(activity, screen)?.takeIf { it.isResumed } }
        return activity to waitFor {
            find(activity, ShopClubTabFragment::class.java)?.takeIf { it.parentFragment === shop }?.view
                ?.let { DataBindingUtil.getBinding<CarouselBinding>(it) }?.takeIf { it.evidenceCategory.title.text.isNotEmpty() }
        }
    }

    private fun openPremiumCartSummary(): CartSummaryFragment {
        val (addresses, binding) = openAddresses()
        val services = ServicesLibrary.getInstance().component
        services.accountInfoHolder.accountInfo =
            PremiumAccountInfo("Anna", "Rossi", "anna@libero.it", null, false, "secret", null, null, false)
        listOf("LIB_SSO_CK=sso", "PREP_PREM_APP_SESSID=session", "BILLY_CK=billy").forEach {
            services.cookieManager.storeHttpCookie(java.net.HttpCookie.parse(it)[0])
        }
        // The stored address is listed (and checked) before the order goes on with it.
        addressRow(binding)
        binding.actionButton.performClick()
        return waitFor {
            find(addresses.requireActivity(), CartSummaryFragment::class.java)
                ?.takeIf { it.view != null && it.binding.cartItemTitle.text.isNotEmpty() }
        }
    }

    /** The titles that the club's product list, once it opens, shows. */
    private fun listedProductTitles(activity: MainActivity): Set<String> {
        val list = waitFor {
            find(activity, LiberoClubProductsListFragment::class.java)?.binding
                ?.takeIf { it.secondaryButton.rootLayout.visibility == View.VISIBLE }
        }
        val recycler = list.secondaryButton.recyclerView
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 4000)
        return (0 until recycler.childCount).mapNotNull {
            (DataBindingUtil.getBinding<ViewDataBinding>(recycler.getChildAt(it)) as? AbstractProductSliderItemBinding)?.titleText?.text?.toString()
        }.toSet()
    }

    private fun openGiftCards(): Pair<MainActivity, androidx.recyclerview.widget.RecyclerView> {
        val (activity, entry) = signInWithShowcaseConfig()
        entry.fourthButton.performClick()
        val list = waitFor {
            find(activity, LiberoClubProductsListFragment::class.java)?.binding
                ?.takeIf { it.secondaryButton.rootLayout.visibility == View.VISIBLE }
        }
        val recycler = list.secondaryButton.recyclerView
        // The list as drawn (its filter icon among them): every control can be tapped.
        MainGraphScreen().settle()
        assertEquals(emptyList<String>(), untappable(activity.window.decorView))
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 4000)
        return activity to recycler
    }

    /** Signs in to the club and loads the club showcase's configuration (its lists' orderings) as the shop's showcase does. */
    private fun signInWithShowcaseConfig(): Pair<MainActivity, MultiButtonBindingBase> {
        val signedIn = signIn()
        val component = ServicesLibrary.getInstance().component
        component.viewModelFactory().create(ClubVetrinaViewModelFactory::class.java).loadVetrina()
        waitFor { component.configVetrinaData.vetrinaProduct }
        return signedIn
    }

    /** Opens the cart summary with the two lamps in the cart and proceeds to the shipping addresses, one stored at the stand-in. */
    private fun openAddresses(): Pair<LiberoClubShippingAddressesFragment, RecyclerBaseBinding> {
        val cart = openCart(101 to 1, 102 to 1)
        val club = ServicesLibrary.getInstance().component.liberoClubRepository
        runBlocking { club.addAddresses("Via Roma", "", "ROMA", "Rossi", "Mario", "061234567", "RM", "1", "00100") }
        cart.binding!!.toBeFilledSection.proceedButton.performClick()
        val fragment = waitFor { find(cart.requireActivity(), LiberoClubShippingAddressesFragment::class.java)?.takeIf { it.view != null } }
        return fragment to DataBindingUtil.getBinding<RecyclerBaseBinding>(fragment.requireView())!!
    }

    private fun addressRow(binding: RecyclerBaseBinding): LiberoClubAddressBindingBase = waitFor {
        binding.list.measure(0, 0); binding.list.layout(0, 0, 1000, 2000)
        binding.list.getChildAt(0)?.let { DataBindingUtil.getBinding<LiberoClubAddressBindingBase>(it) }
    }

    /** Opens the services tab of the app with a stored account and signs in to the club there. */
    private fun signIn(): Pair<MainActivity, MultiButtonBindingBase> {
        MainGraphScreen().addUser(greenMail.imap.port, greenMail.smtp.port)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val controller = waitFor { find(activity, ControllerFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
        controller.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.services
        val entry = waitFor { find(activity, TempEntryPointFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
        val club = ServicesLibrary.getInstance().component.liberoClubRepository
        val binding = DataBindingUtil.getBinding<MultiButtonBindingBase>(entry.requireView())!!
        binding.eleventhButton.performClick()
        waitFor { club.isAuthenticated().takeIf { it } }
        return activity to binding
    }

    /** Opens the club shop from the services tab, puts [articles] in the stand-in's cart and opens the cart summary by the shop's cart icon. */
    private fun openCart(vararg articles: Pair<Int, Int>): LiberoClubCartSummaryFragment {
        val (activity, _) = openClubShop(registered = true, ShopClubAccountRegisteredFragment::class.java)
        val club = ServicesLibrary.getInstance().component.liberoClubRepository
        runBlocking { articles.forEach { (id, quantity) -> club.addProduct(id, quantity) } }
        shopAppBar(activity).menu.performIdentifierAction(R.id.cart, 0)
        return waitFor { find(activity, LiberoClubCartSummaryFragment::class.java)?.takeIf { it.binding?.toBeFilledSection?.root?.visibility == View.VISIBLE } }
    }

    private fun row(recycler: androidx.recyclerview.widget.RecyclerView): PriceCardBinding {
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 2000)
        return DataBindingUtil.getBinding(recycler.getChildAt(0))!!
    }


    @Test
    fun theNotRegisteredShopsRegistrationShowsTheProfileAndItsConfirmRegistersTheAccountAtTheClub() {
        val (activity, _) = openClubShop(registered = false, ShopClubAccountNotRegisteredFragment::class.java)
        // The registration's profile and agreement go to the premium API, which takes a premium account with its session.
        // The account's change drops its cookies: its login token (not registered at the club) is stored again.
        val services = ServicesLibrary.getInstance().component
        val email = services.accountInfoHolder.accountInfo!!.email
        services.accountInfoHolder.accountInfo = PremiumAccountInfo("Anna", "Rossi", email, null, false, "secret", null, null, false)
        listOf("LIB_SSO_CK=sso", "PREP_PREM_APP_SESSID=session", "BILLY_CK=billy").forEach {
            services.cookieManager.storeHttpCookie(HttpCookie.parse(it)[0])
        }
        services.cookieManager.storeHttpCookie(HttpCookie("LIB_LOG_APP_CK", servicesApi.issueLoginToken(email)))
        // The shop's user menu leads to the registration form, filled with the account's profile from the stand-in.
        val shop = find(activity, ShopClubAccountNotRegisteredFragment::class.java)!!
        DataBindingUtil.getBinding<AbstractTabsBinding>(shop.requireView())!!.includedBinding.appBar.menu
            .performIdentifierAction(R.id.user, 0)
        val form = waitFor {
            find(activity, LiberoClubRegistrationSummaryFieldsFragment::class.java)?.view
                ?.let { DataBindingUtil.getBinding<ClubInsertBinding>(it) }
                ?.takeIf { !it.profileDataBinding.thirdInput.text.isNullOrEmpty() }
        }
        assertEquals("user@localhost", form.profileDataBinding.thirdInput.text.toString())
        assertEquals(R.id.radio_female, form.profileDataBinding.optionGroup.checkedRadioButtonId)

        // Confirming registers the account at the club: the shop's entry now opens the registered shop.
        form.confirmButton.performClick()
        waitFor { find(activity, ShopClubAccountRegisteredFragment::class.java)?.takeIf { it.isResumed } }
    }

    @Test
    fun aSectionHeaderOfTheAllTabOpensTheListOfItsCatalogue() {
        val (activity, tab) = openClubShop(registered = true, ShopClubAccountRegisteredFragment::class.java)
        // The gift cards' header: the club's product list of the gift card catalogue.
        tab.giftcardClickHandler.performClick()
        assertEquals(setOf("Gift card 50 euro", "Gift card 25 euro"), listedProductTitles(activity))
    }
}

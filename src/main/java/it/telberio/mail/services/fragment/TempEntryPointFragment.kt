/*
 * Shows a screen of test buttons that open Libero Club destinations, the showcase or the quota
 * activity after seeding app cookies; all but one of these also run a club login first.
 * createContentView inflates the binding. onViewCreated then copies the cookie manager, club
 * repository, account holder and cache out of the ServicesLibrary component and wires the app bar
 * and the buttons. Most working buttons get a lambda from one of the private action factories and
 * hand it to mockLiberoClubLogin. That method seeds cookies, logs in if needed and then invokes
 * the lambda inside lifecycleScope. Many buttons have empty listeners, and one toggles the
 * app-wide night mode.
 */
package it.telberio.mail.services.fragment

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import it.telberio.maor.rest.cache.RestCache
import app.databinding2.MultiButtonBindingBase
import logging.Logger
import app.ui.BaseFragment2
import it.telberio.mail.services.ActionGlobalLiberoClubProductsListFragment
import it.telberio.mail.services.R
import it.telberio.mail.services.ServicesLibrary
import it.telberio.mail.services.activity.QuotaAlraDexServicesActivity
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.data.cookie.AppSessIdCk
import it.telberio.mail.services.data.cookie.BillyCk
import it.telberio.mail.services.data.cookie.CookieManager
import it.telberio.mail.services.data.cookie.LibLogAppCk
import it.telberio.mail.services.data.cookie.LibSsoCk
import it.telberio.mail.services.data.cookie.LibTkCk
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.domain.repository.LiberoClubRepository
import it.telberio.mail.services.ui.AppBar
import it.telberio.mail.services.viewmodel.club.ClubFiltersData

// this fragment is just for temporary testing
class TempEntryPointFragment : BaseFragment2() {

    /**
     * Non-null only from createContentView until onDestroyView. onViewCreated dereferences it with
     * !!, so it relies on createContentView having run first.
     */
    private var binding: MultiButtonBindingBase? = null
    /**
     * This and the next three lateinit fields are assigned in onViewCreated; reading any of them
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var cookieManager: CookieManager
    lateinit var liberoClubRepository: LiberoClubRepository
    lateinit var accountInfoHolder: AccountInfoHolder
    lateinit var restCache: RestCache


    /**
     * Drops the binding because the fragment can outlive its view, so it stops holding the
     * destroyed view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    /**
     * Runs on every return to the foreground, not just the first display, so the quota check
     * repeats each time.
     */
    override fun onResume() {
        super.onResume()
        ServicesLibrary.getInstance().checkUserOverquotaUsage(requireActivity())
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ServicesLibrary.getInstance().component.run {
            // Inside run, the ServicesLibraryComponent receiver shadows the fragment, so the bare names are
            // the component's members and the fragment's fields need the qualified receiver.
            this@TempEntryPointFragment.cookieManager = cookieManager
            this@TempEntryPointFragment.liberoClubRepository = liberoClubRepository
            this@TempEntryPointFragment.accountInfoHolder = accountInfoHolder
            this@TempEntryPointFragment.restCache = restCache
        }

        // Throws a NullPointerException if createContentView did not set the binding before this
        // callback.
        with(binding!!) {
            appBar.appBar.setup(
                icon = R.drawable.ic_app_bar_back_icon,
                fragment = this@TempEntryPointFragment,
                title = "QUESTO E' UN TITLE MOLTO LUNGO E LABORIOSO DA VISUALIZZARE"
            )

            // AppBar is the receiver inside with, so the attachTo call can resolve against what
            // AppBar declares; the fragment itself is passed as the listener.
            with(AppBar) { appBar.appBar.attachTo(listener = this@TempEntryPointFragment) }
            // EmptyAction does nothing, so this button only seeds cookies and performs the login.
            eleventhButton.setOnClickListener { mockLiberoClubLogin(EmptyAction()) }

            fourteenthButton.setOnClickListener { mockLiberoClubLogin(NavigateToShopClubAction()) }

            // go_to_showcase's button (the gift cards are club_giftcard's): the main showcase, as
            // from an error dialog but not down for maintenance.
            thirteenthButton.setOnClickListener {
                storeFakeAppCookies()
                // Seeds cookies but skips the club login, unlike the buttons routed through
                // mockLiberoClubLogin.
                findNavController().navigate(
                    R.id.action_tempEntryPointFragment_to_showcaseFragment,
                    Bundle().apply { putBoolean("downForMaintenance", false) }
                )
            }

            tenthButton.setOnClickListener { mockLiberoClubLogin(NavigateToCartSummaryAction()) }

            fifteenthButton.setOnClickListener { mockLiberoClubLogin(NavigateToThankYouPageAction()) }

            twelfthButton.setOnClickListener { mockLiberoClubLogin(NavigateToThankYouPageSecondAction()) }

            firstButton.setOnClickListener { }

            seventeenthButton.setOnClickListener { mockLiberoClubLogin(OpenQuotaAlraDexAction()) }

            twentyThirdButton.setOnClickListener { mockLiberoClubLogin(OpenQuotaAlraDexWithAlertAction()) }

            ninthButton.setOnClickListener { mockLiberoClubLogin(NavigateToThankYouPageThirdAction()) }

            sixteenthButton.setOnClickListener { }

            twentyFirstButton.setOnClickListener { }

            twentySecondButton.setOnClickListener { }

            fourthButton.setOnClickListener { mockLiberoClubLogin(ApplyGiftCardFilterAction()) }

            thirdButton.setOnClickListener { }

            secondButton.setOnClickListener { }

            twentiethButton.setOnClickListener { }

            eighteenthButton.setOnClickListener { }

            nineteenthButton.setOnClickListener { }

            fifthButton.setOnClickListener { }

            sixthButton.setOnClickListener { }

            seventhButton.setOnClickListener { }

            eighthButton.setOnClickListener { }

            extendedActionButton.run{
                setOnClickListener {
                    // Masking uiMode keeps only the night bits, and only UI_MODE_NIGHT_NO counts
                    // as day. For example, UI_MODE_NIGHT_UNDEFINED makes isDayMode false, so the
                    // click sets MODE_NIGHT_NO.
                    val isDayMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO
                    AppCompatDelegate.setDefaultNightMode(
                        if (isDayMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
                    )
                }
                // The label is computed once, when the view is created. It reads "OFF" only for
                // UI_MODE_NIGHT_NO; any other night value, including undefined, reads "ON".
                text = when((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)){
                    Configuration.UI_MODE_NIGHT_NO -> "Dark mode: OFF"
                    else -> "Dark mode: ON "
                }
            }
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {

        // Passing false leaves attaching the root to the caller; container only supplies the
        // layout parameters for inflation.
        binding = MultiButtonBindingBase.inflate(inflater, container, false)
        return binding!!.root
    }

    // stores a fake value for every app cookie that cannot be read yet
    fun storeFakeAppCookies() {
        // Each getter is treated as throwing when its cookie is unavailable, and any exception
        // there stores the fake value. The five blocks are independent, so one missing cookie
        // never stops the others from being checked.
        try {
            cookieManager.getAppSessIdCk()
        } catch (e: Exception) {
            // AppSessIdCk is built through its constructor with an extra true flag, while the
            // other four cookies use withValue.
            cookieManager.storeAppCookie(AppSessIdCk("Fake_demo_app", true))
        }
        try {
            cookieManager.getLibLogAppCk()
        } catch (e: Exception) {
            cookieManager.storeAppCookie(LibLogAppCk.withValue("Fake_demo_app"))
        }
        try {
            cookieManager.getBillyCk()
        } catch (e: Exception) {
            cookieManager.storeAppCookie(BillyCk.withValue("Fake_demo_app"))
        }
        try {
            cookieManager.getLibTkCk()
        } catch (e: Exception) {
            cookieManager.storeAppCookie(LibTkCk.withValue("Fake_demo_app"))
        }
        try {
            cookieManager.getLibSsoCk()
        } catch (e: Exception) {
            cookieManager.storeAppCookie(
                LibSsoCk.withValue("Fake_demo_app")
            )
        }
    }

    // logs in to Libero Club with a fixed mobile token unless already authenticated; the callback runs either way
    fun mockLiberoClubLogin(callback: () -> Unit) {

        // The launch is tied to the fragment's lifecycle, so the login and the callback are
        // dropped if the fragment is destroyed before they run.
        lifecycleScope.launch {
            try {
                storeFakeAppCookies()
                // Skips the network login when a session already exists, so repeated clicks reuse
                // it.
                if (!liberoClubRepository.isAuthenticated()) {
                    liberoClubRepository.getLiberoClubLoginMobile(
                        "V1-65c28c68ff79f000fbb6002151602fac-892a9d918dbbe4382b7e31484fd6deb0116bb4cad88ce401f8528f301cc3a5ee218a82280d90687093267497325e711288bdc74bc03d0bf1349f644d1bc57466d666ad776d050d661c8267f2ba58eb9ced8e03f9e5c5eda140c883a745c84573fcd4da83863f5b8de4822680e1bd94ea4c63f766ed57be189ea7e91b40ef8139c242d6b80cb11f66d7fc2608278494cf39de841867dbce9b90433a5c07ea1a16f61456fc3394d15ac9c0fc15e402b8cba9704b02ddbb7c2789e4d25efa34925b3c544dbe225a1d33decc6364d9e8fb6f5de340788209999db0d4a3cee294022b-c4cdda06b8d68ec234c0eb2ae7e0d84d1f15b100"
                    )
                }
                // Runs only after the login, or its skip, has finished, so destinations reached by
                // the callback see an authenticated repository when the login succeeded.
                callback()
            } catch (e: Exception) {
                Logger.i("Unable to mock liberoClubLogin")
                // The callback still runs after a failure, so the button always reaches its
                // destination. Only a fixed message is logged, not the exception.
                callback()
            }
        }
    }
    /**
     * Each action factory returns a lambda rather than running it, so the call in a click listener
     * only builds the action that mockLiberoClubLogin invokes later.
     */
    private fun OpenQuotaAlraDexAction() = {
        startActivity(Intent(this.requireContext(), QuotaAlraDexServicesActivity::class.java))
    }

    /**
     * The activity is optional here, unlike requireContext in OpenQuotaAlraDexAction.
     */
    private fun OpenQuotaAlraDexWithAlertAction() = {
        startActivity(Intent(this.activity, QuotaAlraDexServicesActivity::class.java).apply{
           // Same target as OpenQuotaAlraDexAction; only this boolean extra differs.
           putExtra("alert",true)
        })
    }
    /**
     * Gives mockLiberoClubLogin a no-op callback.
     */
    private fun EmptyAction() = {}
    private fun NavigateToShopClubAction() = {
        findNavController().navigate(R.id.action_tempEntryPointFragment_to_shopClubEntryPoint)
    }
    private fun NavigateToCartSummaryAction() = {
        findNavController().navigate(R.id.action_tempEntryPointFragment_to_liberoClubCartSummaryFragment)
    }
    /**
     * Opens the products list through the generated global action with a gift-card filter, passing
     * 0 and null for its other two arguments.
     */
    private fun ApplyGiftCardFilterAction() = {
        findNavController().navigate(
                    ActionGlobalLiberoClubProductsListFragment(
                        ClubFiltersData(
                            clubTypeTCKey = ClubTypeTCKey.GIFT_CARD
                        ),
                        0,
                        null
                    )
                )
    }

    /**
     * The three thank-you actions target the same destination and differ only in the idTransaction
     * string: "123" here, "456" and "789" in the next two.
     */
    private fun NavigateToThankYouPageAction() = {
        findNavController().navigate(
            R.id.action_tempEntryPointFragment_to_liberoClubThankYouPageFragment,
            Bundle().apply{
                putString("idTransaction", "123")
            }
        )
    }
    private fun NavigateToThankYouPageSecondAction() = {
        findNavController().navigate(
            R.id.action_tempEntryPointFragment_to_liberoClubThankYouPageFragment,
            Bundle().apply{
                putString("idTransaction", "456")
            }
        )
    }
    private fun NavigateToThankYouPageThirdAction() = {
        findNavController().navigate(
            R.id.action_tempEntryPointFragment_to_liberoClubThankYouPageFragment,
            Bundle().apply{
                putString("idTransaction", "789")
            }
        )
    }
}

/*
 * Provides the RecyclerView view holders for the services showcase, each wrapping a
 * ShimmerDetailBinding card. The abstract base fills a card's bookmark texts and decides what a
 * tap does from the account type. Premium accounts keep the supplied action, while other or
 * unknown accounts get a listener built from the subclass's permalink. The PEC and mail-business
 * holder lays out texts, prices and the button from the card's purchase, renew, upgrade and web
 * view state, and picks the callback a tap fires. Holders with a companion coroutine job register
 * a lifecycle observer that cancels the job on stop and unregisters itself on destroy. bindImage
 * toggles the shimmer and decodes the card's image bytes.
 */
package it.telberio.mail.services.adapter.showcase

import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import app.databinding2.ShimmerDetailBinding
import it.telberio.mail.services.R
import it.telberio.mail.services.core.model.AccountInfo
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.core.model.ExtraAccountInfo
import it.telberio.mail.services.core.model.PremiumAccountInfo
import it.telberio.mail.services.domain.model.ClubBrand
import it.telberio.mail.services.domain.model.MainShowcase
import kotlinx.coroutines.Job
import android.net.Uri
import android.content.Intent
import logging.Logger
import showcase.ActionShowcaseFragmentToIolWebViewFragment
import ui.CardAnimationUtils

/**
 * context is used for string resources and for starting view intents; accountInfoHolder is read
 * again on every access through accountInfo.
 */
abstract class GenericShowcaseItemViewHolder(
    val context: Context,
    val accountInfoHolder: AccountInfoHolder,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * A getter, not a snapshot: each bind sees the holder's current account info, or null when
     * none is set.
     */
    val accountInfo: AccountInfo? get() = accountInfoHolder.accountInfo

    /**
     * Subclasses supply the views that receive the click listener and the permalink used for
     * non-premium taps. A null button skips that view, and a null permalink means no listener for
     * those accounts.
     */
    abstract val rootView: View
    abstract val button: MaterialButton?
    abstract val permalink: String?

    fun bindBookmark(
        productCard: MainShowcase.ShowcaseCard,
        tvTitle: TextView,
        tvSubtitle: TextView
    ) {
        // The dated item is looked up with the current account type, or a null type when there is
        // no account info. No item or no bookmark leaves both text views unchanged.
        productCard.product.field01.getDatedItem(accountType = accountInfo?.accountType)?.let {
            val bookmark = it.bookmark
            bookmark?.let {
                tvTitle.text = it.line01
                tvTitle.visibility = View.VISIBLE

                // Without line02 the subtitle's text and visibility are left as they were.
                if (it.line02 != null) {
                    tvSubtitle.text = it.line02
                    tvSubtitle.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * A null action first clears both listeners. For premium accounts the computed listener is
     * then also null, but for other or missing accounts the permalink listener below is still
     * installed. Each call replaces whatever an earlier call set on the same views.
     */
    fun bindClickListener(onClickAction: View.OnClickListener?) {
        if (onClickAction == null) {
            button?.setOnClickListener(null)
            rootView.setOnClickListener(null)
        }

        // Premium accounts keep the given action, the others are sent to the card's permalink
        val clickListener: View.OnClickListener? = when (accountInfo) {
            is PremiumAccountInfo -> onClickAction
            is ExtraAccountInfo, null -> {
                // A null permalink gives a null listener, so taps do nothing for these accounts.
                // The two club home links open the in-app web view with cookies and the dismiss
                // icon. Any other link fires ACTION_VIEW with NEW_TASK, which lets it start from a
                // context that is not an activity.
                permalink?.let { permalink ->
                    when (permalink) {
                        "https://club.mailportal.example/home",
                        "https://uat-club.mailportal.example/home" -> Navigation.createNavigateOnClickListener(
                            ActionShowcaseFragmentToIolWebViewFragment(webViewLink = permalink,
                                icon = R.drawable.ic_dismiss, useCookies = true, goToHome = false))
                        else -> View.OnClickListener {
                            // A link that cannot be parsed opens nothing.
                            runCatching { Uri.parse(permalink) }.getOrNull()?.let { uri ->
                                context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                            }
                        }
                    }
                }
            }
        }
        // The same listener, possibly null, goes on both the button and the whole card, so either
        // tap acts the same.
        button?.setOnClickListener(clickListener)
        rootView.setOnClickListener(clickListener)
    }

    class ShowcaseCallbackItemViewHolder(
        context: Context,
        holder: AccountInfoHolder,
        val binding: ShimmerDetailBinding,
        val onCallback: (String, String) -> Unit,
    ) : GenericShowcaseItemViewHolder(context, holder, binding.root) {
        override val button get() = binding.actionButton
        override val rootView get() = binding.root
        /**
         * With no permalink, non-premium accounts get no click listener from bindClickListener.
         */
        override val permalink get() = null

        companion object {
            /**
             * Equal to DEFAULT_VIEW_TYPE (0), the same value the PEC/mail-business and luce-gas
             * holders declare.
             */
            const val VIEW_TYPE = DEFAULT_VIEW_TYPE
        }
    }

    class ShowcasePayItemViewHolder(
        context: Context,
        holder: AccountInfoHolder,
        val binding: ShimmerDetailBinding,
        val lifecycleOwner: LifecycleOwner
    ) : GenericShowcaseItemViewHolder(context, holder, binding.root) {
        override val button get() = binding.actionButton
        override val rootView get() = binding.root
        /**
         * A fixed link; non-premium taps open it through the ACTION_VIEW branch.
         */
        override val permalink get() = "https://pay.mailportal.example"

        init {
            // Each constructed holder adds its own observer to the owner's lifecycle: ON_STOP
            // cancels the companion job and ON_DESTROY removes the observer.
            lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                fun stopJob() {

                    // job sits in the companion, so every pay holder's observer cancels the same
                    // single job. A null job does nothing, and cancelling a finished or already
                    // cancelled job has no effect.
                    job?.cancel()
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun disconnectListener() {

                    // Removing the observer keeps the lifecycle from holding it, and through it
                    // this holder, after destruction.
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            })
        }

        companion object {

            @JvmField
            var job: Job? = null
        }
    }

    class ShowcaseTeaserItemViewHolder(
        context: Context,
        holder: AccountInfoHolder,
        val binding: ShimmerDetailBinding,
        val lifecycleOwner: LifecycleOwner
    ) : GenericShowcaseItemViewHolder(context, holder, binding.root) {
        override val rootView get() = binding.root
        override val button get() = binding.actionButton
        override val permalink: String? = null

        companion object {

            @JvmField
            var job: Job? = null
        }

        /**
         * Uses the same stop/destroy observer as the pay holder, but it cancels this class's own
         * companion job.
         */
        init {
            lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                fun stopJob() {

                    job?.cancel()
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun disconnectListener() {

                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            })
        }
    }

    class ShowcaseDefaultItemViewHolder(
        context: Context,
        holder: AccountInfoHolder,
        val binding: ShimmerDetailBinding,
    ) : GenericShowcaseItemViewHolder(context, holder, binding.root) {
        override val button get() = binding.actionButton
        override val rootView get() = binding.root
        override val permalink: String? = null
    }

    open class ShowcasePecAndSolbeRioItemViewHolder(
        context: Context,
        holder: AccountInfoHolder,
        val binding: ShimmerDetailBinding,
        val onMapCallback: (String, Map<String, String>) -> Unit,
        val onStringCallback: (String, String) -> Unit
    ) : GenericShowcaseItemViewHolder(context, holder, binding.root) {

        override val rootView get() = binding.root
        override val button get() = binding.actionButton
        override val permalink: String? = null

        /**
         * Only ProductWithUpgradeAndExpireCard is bound; any other card is logged and the views
         * keep their previous state.
         */
        fun bindCard(productCard: MainShowcase.ShowcaseCard) {
            if (productCard !is MainShowcase.ShowcaseCard.ProductWithUpgradeAndExpireCard) {
                Logger.log("INVALID CARD FOR ShowcasePecAndSolbeRioItemViewHolder - $productCard")
                return
            }

            with(binding) {
                bindBookmark(productCard, titleText, subtitleText)
                // containerLayout is VISIBLE when mustVeilDescriptionTexts is true, and GONE
                // otherwise.
                val shouldHideTexts = if(productCard.shimmerVisibility.mustVeilDescriptionTexts) View.VISIBLE else View.GONE
                containerLayout.visibility = shouldHideTexts

                // With a permalink, the tap is chosen in this order. Renew sends the permalink and
                // add-cart params to onMapCallback, and upgrade sends the upgrade link, falling
                // back to the permalink. An unpurchased product navigates to its showcase, and a
                // purchased one gets no new listener. All of these go through bindClickListener,
                // so they take effect only for premium accounts.
                productCard.productPermalink?.let {
                    when {
                        productCard.showRenewLayout() -> {
                            bindClickListener(View.OnClickListener { _ -> onMapCallback(it, productCard.addCartParams) })
                        }
                        productCard.showUpgradeLayout() -> {
                            // A missing upgrade link is only logged; the listener below still
                            // falls back to the product permalink.
                            productCard.upgradePermalinkOrWebview ?: Logger.log("NO UPGRADE PERMALINK - WHY?!?")
                            bindClickListener(View.OnClickListener { _ -> onMapCallback(productCard.upgradePermalinkOrWebview ?: it, productCard.addCartParams) })
                        }
                        !productCard.purchasedByUser -> navigateToProduct(productCard)
                        else -> {
                            // purchased card with a permalink: nothing to bind
                        }
                    }
                } ?: run {
                    // Without a permalink, unpurchased cards still get navigation, and purchased
                    // ones keep whatever listener the views already had.
                    if (!productCard.purchasedByUser) {
                        navigateToProduct(productCard)
                    } else {
                        Logger.log("No permalink for item and product purchased by user...do nothing")
                    }
                }

                // This runs after the permalink branch, so when the web view action applies its
                // listener replaces any set above. A tap calls onStringCallback with the link and
                // the product name.
                productCard.linkWebView?.takeIf { productCard.showWebViewAction() }?.let { url ->
                    bindClickListener(View.OnClickListener { onStringCallback(url, productCard.productName!!) })
                }

                // The image and shimmer are bound for every valid card, whatever its purchase
                // state.
                bindImage(productCard, iconImage, shimmerLayout )

                // The secondary text is set to the dated title even when that is null. These
                // defaults stand for purchased cards, while the unpurchased branch below
                // overwrites the label, secondary, description and button texts.
                productCard.product.field01.getDatedItem(accountType = accountInfo?.accountType)?.title.also {
                    secondaryText.text = it
                }
                labelText.text = productCard.emailAddress
                descriptionText.text =
                    context.getString(R.string.card_purchased_card_body, productCard.productName)
                actionButton.text = productCard.upgradeActionLabel

                // For unpurchased cards the button shows field02's default label. Price and footer
                // are INVISIBLE rather than GONE, so they still take up space.
                if (!productCard.purchasedByUser) {
                    actionButton.visibility = View.VISIBLE
                    priceText.visibility = View.INVISIBLE
                    footerText.visibility = View.INVISIBLE
                    actionButton.text = productCard.product.field02?.default
                    footerText.text = productCard.productName
                    labelText.text = productCard.product.field01.getDatedItem(
                        accountType = accountInfo?.accountType
                    )?.subtitle?.joinToString()
                    secondaryText.text = productCard.product.field01.getDatedItem(
                        accountType = accountInfo?.accountType
                    )?.title
                    descriptionText.text = productCard.product.field01.getDatedItem(
                        accountType = accountInfo?.accountType
                    )?.description?.joinToString()
                } else {
                    // Purchased cards get exactly one layout: renew takes precedence over upgrade
                    // or web view, and a card with neither loses its button and its tap action.
                    when {
                        productCard.showRenewLayout() -> {
                            titleText.visibility = View.INVISIBLE
                            subtitleText.visibility = View.INVISIBLE
                            actionButton.visibility = View.VISIBLE
                            footerText.visibility = View.VISIBLE
                            priceText.visibility = View.VISIBLE

                            footerText.text = productCard.productName
                            actionButton.text = context.getString(R.string.renew_product_button)
                            // For example, 5 remaining days gives the bottom-left label formatted
                            // with 5, while 0 or a negative count gives the expired label. A null
                            // count leaves the price text unchanged.
                            productCard.remainingDays?.let { days ->
                                priceText.text = if (days > 0) {
                                    context.getString(
                                        R.string.renew_product_bottom_left_label,
                                        days
                                    )
                                } else {
                                    context.getString(R.string.renew_product_expired_label)
                                }
                            }
                        }
                        productCard.showUpgradeLayout() || productCard.showWebViewAction() -> {
                            titleText.visibility = View.INVISIBLE
                            subtitleText.visibility = View.INVISIBLE
                            actionButton.visibility = View.VISIBLE
                            footerText.visibility = View.VISIBLE
                            priceText.visibility = View.INVISIBLE

                            footerText.text = productCard.productName
                            actionButton.text = productCard.upgradeActionLabel
                            descriptionText.text = productCard.help
                        }
                        else -> {
                            titleText.visibility = View.INVISIBLE
                            subtitleText.visibility = View.INVISIBLE
                            CardAnimationUtils.hide(actionButton)
                            priceText.visibility = View.INVISIBLE

                            priceText.visibility = View.INVISIBLE
                            footerText.visibility = View.VISIBLE
                            footerText.text = productCard.productName
                            // With this holder's null permalink, the listeners end up removed for
                            // every account type.
                            bindClickListener(null)
                        }
                    }
                }
            }
        }

        /**
         * PEC and MAIL_BUSINESS map to their showcase actions. Any other type is logged and binds
         * nothing, so the previous listener stays.
         */
        fun navigateToProduct(productCard: MainShowcase.ShowcaseCard) {
            val showcaseDestinationAction = when (productCard.product.type) {
                MainShowcase.Type.PEC -> ActionOnlyNavDirections(R.id.action_showcaseFragment_to_pecShowcaseFragment)
                MainShowcase.Type.MAIL_BUSINESS -> {
                    ActionOnlyNavDirections(R.id.action_showcaseFragment_to_solbeRioShowcaseFragment)
                }
                else -> {
                    Logger.log("Invalid product type ${productCard.product.type} - no navigation action")
                    null
                }
            }

            showcaseDestinationAction?.let {
                // This goes through bindClickListener, so only premium accounts get the
                // navigation; for others the null permalink clears the listener.
                bindClickListener(Navigation.createNavigateOnClickListener(it))
            }
        }

        companion object {
            const val VIEW_TYPE = DEFAULT_VIEW_TYPE
        }
    }

    /**
     * Adds nothing to the shared PEC/mail-business holder; only the class differs.
     */
    class ShowcasePecItemViewHolder(
        context: Context,
        holder: AccountInfoHolder,
        binding: ShimmerDetailBinding,
        onMapCallback: (String, Map<String, String>) -> Unit,
        onStringCallback: (String, String) -> Unit
    ) : ShowcasePecAndSolbeRioItemViewHolder(context, holder, binding, onMapCallback, onStringCallback)

    class ShowcaseSolbeRioItemViewHolder(
        context: Context,
        holder: AccountInfoHolder,
        binding: ShimmerDetailBinding,
        onMapCallback: (String, Map<String, String>) -> Unit,
        onStringCallback: (String, String) -> Unit
    ) : ShowcasePecAndSolbeRioItemViewHolder(context, holder, binding, onMapCallback, onStringCallback)

    /**
     * Non-premium taps open the fixed permalink below through the ACTION_VIEW branch.
     */
    class ShowcaseLuceGasItemViewHolder(
        context: Context,
        holder: AccountInfoHolder,
        val binding: ShimmerDetailBinding,
    ) : GenericShowcaseItemViewHolder(context, holder, binding.root) {

        override val rootView get() = binding.root
        override val button get() = binding.actionButton
        override val permalink get() = "https://landing-tariffe.mailportal.example/offerte-luce-gas-app/?tl_id_database=6877&tl_track_code=dv2ehyhf1uwpplkwl40&o=app_m_v"

        companion object {
            const val VIEW_TYPE = DEFAULT_VIEW_TYPE
        }
    }

    class ShowcaseLiberoClubItemViewHolder(
        context: Context,
        holder: AccountInfoHolder,
        val binding: ShimmerDetailBinding,
        val onBrandClick: (ClubBrand) -> Unit,
        val lifecycleOwner: LifecycleOwner
    ) : GenericShowcaseItemViewHolder(context, holder, binding.root) {
        override val rootView get() = binding.root
        override val button get() = binding.actionButton
        /**
         * This equals the first club home link checked in bindClickListener, so non-premium taps
         * open the in-app web view with cookies instead of an external view.
         */
        override val permalink get() = "https://club.mailportal.example/home"

        companion object {
            @JvmField
            var job: Job? = null
        }

        /**
         * Uses the same observer pattern, cancelling the club holder's own shared job on stop.
         */
        init {
            lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                fun stopJob() {

                    job?.cancel()
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun disconnectListener() {

                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            })
        }
    }

    companion object {
        /**
         * 0 is the view type shared by every holder that declares VIEW_TYPE.
         */
        const val DEFAULT_VIEW_TYPE = 0

        @JvmStatic
        fun bindImage(
            showcaseCard: MainShowcase.ShowcaseCard,
            ivThumb: ImageView,
            shimmerLayout: ShimmerFrameLayout,
        ) {
            // mustVeilImage starts the shimmer; otherwise it is hidden, but only if it is
            // currently visible.
            when {
                showcaseCard.shimmerVisibility.mustVeilImage -> shimmerLayout.showShimmer(true)
                // hides the shimmer only while it is shown
                shimmerLayout.isShimmerVisible -> shimmerLayout.hideShimmer()
            }
            // The whole byte array is decoded. A null image leaves the previous bitmap in place,
            // and undecodable bytes make decodeByteArray return null, which clears the image.
            showcaseCard.image?.let { image ->
                ivThumb.setImageBitmap(
                    BitmapFactory.decodeByteArray(
                        image,
                        0,
                        image.size
                    )
                )
            }
        }
    }
}

/*
 * Feeds a RecyclerView with showcase cards. Each card's subtype picks an integer view type, and
 * that type picks which GenericShowcaseItemViewHolder subclass wraps a newly inflated
 * layout_showcase_item binding. Every holder shares that one layout, so each bind branch sets
 * texts and visibilities on the same views rather than choosing a different layout. The pay, club
 * and teaser holders rotate texts or images with a coroutine launched on the owner's
 * lifecycleScope. Each of those kinds keeps its job on the holder class, so one job is shared by
 * all instances of that kind. Clicks go outward through the three constructor callbacks, which are
 * handed to the holders when they are created.
 */
package it.telberio.mail.services.adapter.showcase

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ShimmerDetailBinding
import listeners.MailPlusClickListener
import ui.CardAnimationUtils
import timber.log.Timber
import it.telberio.mail.services.R
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.domain.model.ClubBrand
import it.telberio.mail.services.domain.model.MainShowcase.ShowcaseCard
import it.telberio.mail.services.ui.GameImageLoader
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The cards list is a public var that is read on every count and bind; the adapter sends no change
 * notifications of its own when the list is replaced.
 */
class ShowcaseAdapter(
    val lifecycleOwner: LifecycleOwner,
    var cards: List<ShowcaseCard>,
    val accountInfoHolder: AccountInfoHolder,
    val onActionClick: (String, Map<String, String>) -> Unit,
    val onLinkClick: (String, String) -> Unit,
    val onClubBrandClick: (ClubBrand) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the binding inflated last, because onCreateViewHolder overwrites it on every
     * call. Each holder keeps its own reference, so this field does not tell which row it belongs
     * to.
     */
    lateinit var binding: ShimmerDetailBinding

    /**
     * The allowed values are not contiguous (0, 2, 4, 5, 7, 8, 9, 10). Only their distinctness
     * matters, since getItemViewType returns them and onCreateViewHolder switches on them.
     */
    @IntDef(
        value = [
            ShowcaseCardType.GENERIC,
            ShowcaseCardType.PEC,
            ShowcaseCardType.LIBERO_PAY,
            ShowcaseCardType.MAIL_PLUS,
            ShowcaseCardType.LIBERO_CLUB,
            ShowcaseCardType.TEASER,
            ShowcaseCardType.MAIL_BUSINESS,
            ShowcaseCardType.LIBERO_TARIFFE
        ]
    )
    /**
     * SOURCE retention keeps the annotation out of the compiled classes, so it only guides lint
     * checks on annotated values.
     */
    @Retention(AnnotationRetention.SOURCE)
    private annotation class ShowcaseCardType {

        companion object {
            /**
             * GENERIC is also what onCreateViewHolder builds in its else branch, so any unmatched
             * view type gets the default holder.
             */
            const val GENERIC = 0
            const val PEC = 2
            const val LIBERO_PAY = 4
            const val MAIL_PLUS = 5
            const val LIBERO_CLUB = 7
            const val TEASER = 8
            const val MAIL_BUSINESS = 9
            const val LIBERO_TARIFFE = 10
        }
    }

    /**
     * The count follows the current cards list; an empty list shows no rows and runs no binds.
     */
    override fun getItemCount(): Int = cards.size

    /**
     * The when is used as an expression with no else branch, so it must cover every ShowcaseCard
     * subtype. Adding a subtype stops compilation until a branch is added here. Example: a PecCard
     * returns 2, and onCreateViewHolder then builds a ShowcasePecItemViewHolder.
     */
    @ShowcaseCardType
    override fun getItemViewType(position: Int): Int {
        // position comes from RecyclerView and must be within the current cards list.
        val card = cards[position]
        return when (card) {
            is ShowcaseCard.GenericCard -> ShowcaseCardType.GENERIC
            is ShowcaseCard.RalbeTroCard -> ShowcaseCardType.LIBERO_PAY
            is ShowcaseCard.AlraDexCard -> ShowcaseCardType.MAIL_PLUS
            is ShowcaseCard.PecCard -> ShowcaseCardType.PEC
            is ShowcaseCard.LiberoClubCard -> ShowcaseCardType.LIBERO_CLUB
            is ShowcaseCard.TeaserCard -> ShowcaseCardType.TEASER
            is ShowcaseCard.SolbeRioCard -> ShowcaseCardType.MAIL_BUSINESS
            is ShowcaseCard.LiberoTariffeCard -> ShowcaseCardType.LIBERO_TARIFFE
            is ShowcaseCard.ProductWithUpgradeAndExpireCard -> {
                // This card subtype is logged as an error and mapped to GENERIC, so it is drawn by
                // the default holder instead of failing.
                Timber.e("ProductWithUpgradeAndExpireCard is an INVALID CARD")
                ShowcaseCardType.GENERIC
            }
        }
    }

    /**
     * The cast holds because onCreateViewHolder only returns GenericShowcaseItemViewHolder
     * subclasses. Dispatch is on the holder subtype, not the card, so several branches re-check
     * the card subtype and return early on a mismatch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val wrapper = holder as GenericShowcaseItemViewHolder
        val card = cards[position]
        when (wrapper) {
            is GenericShowcaseItemViewHolder.ShowcaseDefaultItemViewHolder -> {
                with(wrapper.binding) {
                    // The default holder fills only the shared texts and image; it shows no price,
                    // footer or action button.
                    GenericShowcaseItemViewHolder.bindImage(card, iconImage, shimmerLayout)
                    wrapper.bindBookmark(card, titleText, subtitleText)
                    priceText.visibility = View.INVISIBLE
                    footerText.visibility = View.INVISIBLE
                    // getDatedItem gets the account type from the holder's account info. A null
                    // accountInfo passes null, and a null result sets the text to null through the
                    // safe calls instead of throwing.
                    secondaryText.text =
                        card.product.field01.getDatedItem(accountType = wrapper.accountInfo?.accountType)?.title
                    // Subtitle and description are lists, and joinToString merges them into one
                    // line with its default ", " separator.
                    labelText.text =
                        card.product.field01.getDatedItem(accountType = wrapper.accountInfo?.accountType)?.subtitle?.joinToString()
                    descriptionText.text =
                        card.product.field01.getDatedItem(accountType = wrapper.accountInfo?.accountType)?.description?.joinToString()
                    CardAnimationUtils.hide(actionButton)
                    // Applies the pending binding changes now, so the row is measured with the
                    // content just set.
                    executePendingBindings()
                }
            }
            is GenericShowcaseItemViewHolder.ShowcasePecItemViewHolder -> {
                // PEC cards are bound entirely by the holder's own bindCard.
                wrapper.bindCard(card)
            }
            is GenericShowcaseItemViewHolder.ShowcasePayItemViewHolder -> {
                // This check also smart-casts card, which gives access to its subtype-specific
                // fields below.
                if (card !is ShowcaseCard.RalbeTroCard) {
                    Timber.i("INVALID CARD FOR ShowcasePayItemViewHolder - $card")
                    return
                }
                with(wrapper.binding) {
                    wrapper.bindBookmark(card, titleText, subtitleText)
                    priceText.visibility = View.INVISIBLE
                    footerText.visibility = View.INVISIBLE
                    secondaryText.text =
                        card.product.field01.getDatedItem(accountType = wrapper.accountInfo?.accountType)?.title
                    labelText.text =
                        card.product.field01.getDatedItem(accountType = wrapper.accountInfo?.accountType)?.subtitle?.joinToString()
                    descriptionText.text =
                        card.product.field01.getDatedItem(accountType = wrapper.accountInfo?.accountType)?.description?.joinToString()
                    actionButton.text = card.product.field02?.default
                    // The container is made visible when the card asks to veil its description
                    // texts, and is removed from layout otherwise.
                    containerLayout.visibility =
                        if (card.shimmerVisibility.mustVeilDescriptionTexts) View.VISIBLE else View.GONE

                    // The listener looks up the NavController from the clicked view and performs
                    // the action that leads to the ralbeTro showcase fragment.
                    val navigationListener = Navigation.createNavigateOnClickListener(
                        ActionOnlyNavDirections(R.id.action_showcaseFragment_to_ralbeTroShowcaseFragment)
                    )
                    GenericShowcaseItemViewHolder.bindImage(card, iconImage, shimmerLayout)
                    wrapper.bindClickListener(navigationListener)

                    // Cycle through the texts when more than one is available
                    var index = 0
                    // This flushes the binding before the rotation setup, which may return early
                    // from the whole method.
                    executePendingBindings()

                    // A missing dated item or subtitle gives an empty list, so the size checks
                    // below need no null handling.
                    val titleList =
                        card.product.field01.getDatedItem(accountType = wrapper.accountInfo?.accountType)?.subtitle
                            ?: emptyList()

                    val descriptionList =
                        card.product.field01.getDatedItem(accountType = wrapper.accountInfo?.accountType)?.description
                            ?: emptyList()

                    // This writes the same joined subtitle that was set above; the branch only
                    // adds a log when the list is empty.
                    if (titleList.isNotEmpty()) {
                        labelText.text =
                            card.product.field01.getDatedItem(accountType = wrapper.accountInfo?.accountType)?.subtitle?.joinToString()
                    } else {
                        Timber.e("No subtitleList")
                    }

                    if (descriptionList.isNotEmpty()) {
                        descriptionText.text =
                            card.product.field01.getDatedItem(accountType = wrapper.accountInfo?.accountType)?.description?.joinToString()
                    } else {
                        Timber.e("No descriptionList")
                    }

                    // Stops any rotation that is running, whichever pay holder started it, before
                    // this row decides whether to rotate.
                    GenericShowcaseItemViewHolder.ShowcasePayItemViewHolder.job?.cancel()
                    // Rotation starts only when a list has more than one entry. Example:
                    // descriptions [a, b, c] with refreshTime text "3" show a, then b after 3000
                    // ms, c after 6000 ms and a again after 9000 ms.
                    if (titleList.size > 1 || descriptionList.size > 1) {
                        // A missing refreshTime returns from onBindViewHolder without rotating.
                        // Text that is not a number makes toInt throw a NumberFormatException.
                        val refreshTime = card.product.refreshTime?.text?.toInt() ?: return
                        // refreshJob is read through the holder class, not this instance, so all
                        // pay holders share one rotation job. Each bind cancels the previous job
                        // above and launches a new one for this holder.
                        val refreshJob = GenericShowcaseItemViewHolder.ShowcasePayItemViewHolder.job
                        // A job cancelled just above reports isActive as false, so after that
                        // cancel this condition lets the new launch go ahead.
                        if (refreshJob == null || !refreshJob.isActive) {
                            refreshJob?.cancel()
                            // Launched in the owner's lifecycleScope, so the loop is cancelled
                            // when that lifecycle is destroyed.
                            GenericShowcaseItemViewHolder.ShowcasePayItemViewHolder.job = wrapper.lifecycleOwner.lifecycleScope.launch {
                                // Only descriptions rotate. If only the subtitle list has several
                                // entries, descriptionList.size may be 1, so index stays 0 and the
                                // same text is rewritten each tick.
                                while (isActive && descriptionList.isNotEmpty()) {
                                    delay(refreshTime * 1000L)
                                    index = (index + 1) % descriptionList.size
                                    // Writes through the holder's own binding, so the text change
                                    // lands on the row that launched the job.
                                    wrapper.binding.descriptionText.text = descriptionList[index]
                                }
                            }
                        }
                    }
                }
            }
            is GenericShowcaseItemViewHolder.ShowcaseCallbackItemViewHolder -> {
                // MAIL_PLUS rows expect an AlraDexCard; any other card is logged and left unbound.
                if (card !is ShowcaseCard.AlraDexCard) {
                    Timber.i("INVALID CARD FOR ShowcaseCallbackItemViewHolder - $card")
                    return
                }
                with(wrapper.binding) {
                    wrapper.bindBookmark(card, titleText, subtitleText)
                    // Here the container is hidden through CardAnimationUtils rather than by
                    // setting GONE directly.
                    if (card.shimmerVisibility.mustVeilDescriptionTexts) {
                        containerLayout.visibility = View.VISIBLE
                    } else {
                        CardAnimationUtils.hide(containerLayout)
                    }
                    // For purchased cards, each of the renew, upgrade and web-view cases calls
                    // onCallback with the same link and the product name, or "" when that is null.
                    // When none of these cases applies, a null listener is passed.
                    if (card.purchasedByUser) {
                        val upgradePermalinkOrWebview = card.upgradePermalinkOrWebview
                        if (upgradePermalinkOrWebview != null) {
                            val listener = when {
                                card.showRenewLayout() -> View.OnClickListener {
                                    wrapper.onCallback(upgradePermalinkOrWebview, card.productName.orEmpty())
                                }
                                card.showUpgradeLayout() -> View.OnClickListener {
                                    wrapper.onCallback(upgradePermalinkOrWebview, card.productName.orEmpty())
                                }
                                card.showWebViewAction() -> View.OnClickListener {
                                    wrapper.onCallback(upgradePermalinkOrWebview, card.productName.orEmpty())
                                }
                                else -> null
                            }
                            wrapper.bindClickListener(listener)
                        } else {
                            // With no link, bindClickListener is not called on this path at all.
                            Timber.i("No webView link provided!!")
                        }
                    } else {
                        // Cards the user has not purchased use MailPlusClickListener instead of
                        // the link callback.
                        wrapper.bindClickListener(MailPlusClickListener())
                    }
                    GenericShowcaseItemViewHolder.bindImage(card, iconImage, shimmerLayout)
                    // On the purchased layout, the footer and email address take the place of the
                    // title and subtitle, which are made invisible but still take up space.
                    if (card.purchasedByUser) {
                        actionButton.visibility = View.VISIBLE
                        priceText.visibility = View.VISIBLE
                        titleText.visibility = View.INVISIBLE
                        subtitleText.visibility = View.INVISIBLE
                        footerText.visibility = View.VISIBLE
                        footerText.text = card.productName
                        secondaryText.text =
                            card.product.field01.getDatedItem(accountType = wrapper.accountInfo?.accountType)?.title
                        labelText.text = card.emailAddress
                        val context = wrapper.context
                        descriptionText.text =
                            context.getString(R.string.mail_plus_purchased_card_body, card.productName)
                        // Renew is checked first, so a card that also qualifies for upgrade or web
                        // view still shows the renew layout.
                        if (card.showRenewLayout()) {
                            actionButton.visibility = View.VISIBLE
                            actionButton.text = context.getString(R.string.renew_product_button)
                            descriptionText.text = context.getString(R.string.mail_plus_renew_card_body)
                            priceText.visibility = View.VISIBLE
                            // Example: 3 remaining days gives the bottom-left label with 3, while
                            // 0 or a negative count gives the expired label. A null count leaves
                            // priceText unchanged.
                            card.remainingDays?.toInt()?.let { remainingDays ->
                                priceText.text = if (remainingDays <= 0) {
                                    context.getString(R.string.renew_product_expired_label)
                                } else {
                                    context.getString(R.string.renew_product_bottom_left_label, remainingDays)
                                }
                            }
                        } else if (!card.showUpgradeLayout() && !card.showWebViewAction()) {
                            CardAnimationUtils.hide(actionButton)
                            priceText.visibility = View.INVISIBLE
                        } else {
                            actionButton.visibility = View.VISIBLE
                            // The upgrade label is used as both the body text and the button text.
                            descriptionText.text = card.upgradeActionLabel
                            actionButton.text = card.upgradeActionLabel
                            priceText.visibility = View.INVISIBLE
                        }
                    } else {
                        // Not purchased: the same dated-item texts as the default holder are
                        // shown, with field02's default as the button label.
                        actionButton.visibility = View.VISIBLE
                        priceText.visibility = View.INVISIBLE
                        footerText.visibility = View.INVISIBLE
                        secondaryText.text =
                            card.product.field01.getDatedItem(accountType = wrapper.accountInfo?.accountType)?.title
                        labelText.text =
                            card.product.field01.getDatedItem(accountType = wrapper.accountInfo?.accountType)?.subtitle?.joinToString()
                        descriptionText.text =
                            card.product.field01.getDatedItem(accountType = wrapper.accountInfo?.accountType)?.description?.joinToString()
                        actionButton.text = card.product.field02?.default
                    }
                }
            }
            is GenericShowcaseItemViewHolder.ShowcaseLiberoClubItemViewHolder -> {
                with(wrapper.binding) {
                    // Applies pending binding changes before filling the club texts.
                    executePendingBindings()
                    wrapper.bindBookmark(card, titleText, subtitleText)
                    secondaryText.text =
                        card.product.field01.getDatedItem(accountType = wrapper.accountInfo?.accountType)?.title
                    labelText.text =
                        card.product.field01.getDatedItem(accountType = wrapper.accountInfo?.accountType)?.subtitle?.joinToString()
                    descriptionText.text =
                        card.product.field01.getDatedItem(accountType = wrapper.accountInfo?.accountType)?.description?.joinToString()
                    var index = 0
                    // The period comes from refreshTime.image, not .text as for pay and teaser,
                    // and defaults to 5 seconds. Example: "2" gives a 2000 ms delay.
                    val refreshSeconds = card.product.refreshTime?.image?.toLong() ?: 5L
                    // The check comes after the shared texts are written, so a mismatched card
                    // keeps those texts but gets no club-specific setup.
                    if (card !is ShowcaseCard.LiberoClubCard) {
                        Timber.i("INVALID CARD FOR ShowcaseLiberoClubItemViewHolder - $card")
                        return
                    }
                    priceText.visibility = View.INVISIBLE
                    footerText.visibility = View.INVISIBLE
                    containerLayout.visibility =
                        if (card.shimmerVisibility.mustVeilDescriptionTexts) View.VISIBLE else View.GONE
                    // Anonymous users see field02's default label, and logged users see its logged
                    // label.
                    actionButton.text = if (card.isAnon) {
                        card.product.field02?.default
                    } else {
                        card.product.field02?.logged
                    }
                    val imageList = card.imageList
                    // Stops the club image rotation shared by all club holders before this row
                    // sets up its own.
                    GenericShowcaseItemViewHolder.ShowcaseLiberoClubItemViewHolder.job?.cancel()
                    // A null or empty imageList loads no image and starts no rotation; only the
                    // click listener is bound.
                    if (!imageList.isNullOrEmpty()) {
                        // The row always starts on the first image, because index is 0 here.
                        GameImageLoader.instance.loadShowcaseImage(imageList[index], iconImage)
                        if (card.shimmerVisibility.mustVeilImage) {
                            shimmerLayout.showShimmer(true)
                        } else {
                            shimmerLayout.hideShimmer()
                        }
                        // One job is shared by all club holders. The previous one is cancelled
                        // above, so this bind launches its own.
                        val refreshJob = GenericShowcaseItemViewHolder.ShowcaseLiberoClubItemViewHolder.job
                        if (refreshJob != null && refreshJob.isActive) {
                            return
                        }
                        refreshJob?.cancel()
                        // Cycle through the brand images
                        GenericShowcaseItemViewHolder.ShowcaseLiberoClubItemViewHolder.job = wrapper.lifecycleOwner.lifecycleScope.launch {
                            // Example: with 3 images and the 5-second default, index becomes 1 at
                            // 5 s, 2 at 10 s and 0 at 15 s, and each step loads that image into
                            // this row's icon.
                            while (isActive) {
                                delay(refreshSeconds * 1000L)
                                index = (index + 1) % imageList.size
                                GameImageLoader.instance.loadShowcaseImage(imageList[index], wrapper.binding.iconImage)
                            }
                        }
                    }
                    // index is a local captured by both this listener and the rotation loop, so a
                    // click reads the position of the image shown at that moment. getOrNull
                    // ignores any position past the end of liberoStandard.
                    wrapper.bindClickListener(View.OnClickListener {
                        card.liberoStandard?.getOrNull(index)?.let { brand -> wrapper.onBrandClick(brand) }
                    })
                }
            }
            is GenericShowcaseItemViewHolder.ShowcaseTeaserItemViewHolder -> {
                with(wrapper.binding) {
                    // Teaser texts are hidden entirely (GONE) when blank, so empty fields take no
                    // space.
                    GenericShowcaseItemViewHolder.bindImage(card, iconImage, shimmerLayout)
                    wrapper.bindBookmark(card, titleText, subtitleText)
                    priceText.visibility = View.GONE
                    val title =
                        card.product.field01.getDatedItem(accountType = wrapper.accountInfo?.accountType)?.title
                    secondaryText.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
                    secondaryText.text = title
                    val subtitle =
                        card.product.field01.getDatedItem(accountType = wrapper.accountInfo?.accountType)?.subtitle?.joinToString()
                    labelText.visibility = if (subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
                    labelText.text = subtitle
                    val description =
                        card.product.field01.getDatedItem(accountType = wrapper.accountInfo?.accountType)?.description?.joinToString()
                    descriptionText.visibility = if (description.isNullOrBlank()) View.GONE else View.VISIBLE
                    descriptionText.text = description
                    // Teaser rows never show an action button or a price.
                    actionButton.visibility = View.GONE
                    containerLayout.visibility =
                        if (card.shimmerVisibility.mustVeilDescriptionTexts) View.VISIBLE else View.GONE
                    // A mismatched card keeps the texts already written but gets no rotation and
                    // skips the final executePendingBindings.
                    if (card !is ShowcaseCard.TeaserCard) {
                        Timber.i("INVALID CARD FOR ShowcaseTeaserItemViewHolder - $card")
                        return
                    }

                    // Cycle through the texts when more than one is available
                    var index = 0

                    val titleList =
                        card.product.field01.getDatedItem(accountType = wrapper.accountInfo?.accountType)?.subtitle
                            ?: emptyList()

                    // This repeats the subtitle already set above; the branch only adds logging
                    // when the list is empty.
                    if (titleList.isNotEmpty()) {
                        labelText.text =
                            card.product.field01.getDatedItem(accountType = wrapper.accountInfo?.accountType)?.subtitle?.joinToString()
                    } else {
                        Timber.e("No subtitleList")
                    }

                    val descriptionList =
                        card.product.field01.getDatedItem(accountType = wrapper.accountInfo?.accountType)?.description
                            ?: emptyList()

                    if (descriptionList.isNotEmpty()) {
                        descriptionText.text =
                            card.product.field01.getDatedItem(accountType = wrapper.accountInfo?.accountType)?.description?.joinToString()
                    } else {
                        Timber.e("No descriptionList")
                    }

                    // Stops the rotation shared by all teaser holders before this row decides
                    // whether to start one.
                    GenericShowcaseItemViewHolder.ShowcaseTeaserItemViewHolder.job?.cancel()
                    if (titleList.size > 1 || descriptionList.size > 1) {
                        // Unlike the pay branch, a missing refreshTime skips rotation but still
                        // reaches executePendingBindings. Non-numeric text still makes toInt
                        // throw.
                        val refreshTime = card.product.refreshTime?.text?.toInt()
                        if (refreshTime != null) {
                            // One job is shared by all teaser holders. The previous one is
                            // cancelled above, so this bind launches its own.
                            val refreshJob = GenericShowcaseItemViewHolder.ShowcaseTeaserItemViewHolder.job
                            if (refreshJob != null && refreshJob.isActive) {
                                return
                            }
                            refreshJob?.cancel()
                            // This loop matches the pay rotation: it steps through descriptionList
                            // every refreshTime seconds while the owner's lifecycle is alive.
                            GenericShowcaseItemViewHolder.ShowcaseTeaserItemViewHolder.job = wrapper.lifecycleOwner.lifecycleScope.launch {
                                while (isActive && descriptionList.isNotEmpty()) {
                                    delay(refreshTime * 1000L)
                                    index = (index + 1) % descriptionList.size
                                    // descriptionText is the view of the binding captured in the
                                    // with block, so the text lands on this holder's row.
                                    descriptionText.text = descriptionList[index]
                                }
                            }
                        }
                    }
                    // Flushes all the teaser changes made above in one pass.
                    executePendingBindings()
                }
            }
            is GenericShowcaseItemViewHolder.ShowcaseSolbeRioItemViewHolder -> {
                // Business cards are bound entirely by the holder's own bindCard.
                wrapper.bindCard(card)
            }
            is GenericShowcaseItemViewHolder.ShowcaseLuceGasItemViewHolder -> {
                // LIBERO_TARIFFE rows expect a LiberoTariffeCard; any other card is logged and
                // left unbound.
                if (card !is ShowcaseCard.LiberoTariffeCard) {
                    Timber.i("INVALID CARD FOR ShowcaseLuceGasItemViewHolder - $card")
                    return
                }
                with(wrapper.binding) {
                    GenericShowcaseItemViewHolder.bindImage(card, iconImage, shimmerLayout)
                    wrapper.bindBookmark(card, titleText, subtitleText)
                    priceText.visibility = View.INVISIBLE
                    footerText.visibility = View.INVISIBLE
                    containerLayout.visibility =
                        if (card.shimmerVisibility.mustVeilDescriptionTexts) View.VISIBLE else View.GONE
                    secondaryText.text =
                        card.product.field01.getDatedItem(accountType = wrapper.accountInfo?.accountType)?.title
                    labelText.text =
                        card.product.field01.getDatedItem(accountType = wrapper.accountInfo?.accountType)?.subtitle?.joinToString()
                    descriptionText.text =
                        card.product.field01.getDatedItem(accountType = wrapper.accountInfo?.accountType)?.description?.joinToString()
                    actionButton.text = card.product.field02?.default
                    // The landing address is a constant and does not depend on the card.
                    val landingUrl =
                        "https://offers.example/energy-app/?tl_id_database=DATABASE_ID&tl_track_code=TRACK_CODE&o=app_m_v"
                    // A click opens the address with an ACTION_VIEW intent from the holder's
                    // context, without using any adapter callback.
                    wrapper.bindClickListener(View.OnClickListener {
                        wrapper.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(landingUrl)))
                    })
                    executePendingBindings()
                }
            }
            is GenericShowcaseItemViewHolder.ShowcasePecAndSolbeRioItemViewHolder -> {
                // onCreateViewHolder never creates this holder type, so this branch only logs.
                Timber.e("ShowcasePecAndSolbeRioItemViewHolder is an INVALID viewHolder")
            }
        }
    }

    /**
     * Every view type inflates the same layout. The view type only picks the holder class and
     * which callbacks it receives.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the item view itself. The result is
        // also stored in the binding field, replacing the previous one.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_showcase_item, parent, false)

        lateinit var holder: GenericShowcaseItemViewHolder
        // PEC and business holders get both the action and the link callbacks, MAIL_PLUS gets only
        // the link callback, and club gets the brand callback. Pay, club and teaser also get
        // lifecycleOwner, whose lifecycleScope runs their rotation jobs.
        holder = when (viewType) {
            ShowcaseCardType.PEC -> GenericShowcaseItemViewHolder.ShowcasePecItemViewHolder(
                context = parent.context,
                holder = accountInfoHolder,
                binding = binding,
                onMapCallback = onActionClick,
                onStringCallback = onLinkClick
            )

            ShowcaseCardType.LIBERO_PAY -> GenericShowcaseItemViewHolder.ShowcasePayItemViewHolder(
                context = parent.context,
                holder = accountInfoHolder,
                binding = binding,
                lifecycleOwner = lifecycleOwner
            )

            ShowcaseCardType.MAIL_PLUS -> GenericShowcaseItemViewHolder.ShowcaseCallbackItemViewHolder(
                context = parent.context,
                holder = accountInfoHolder,
                binding = binding,
                onCallback = onLinkClick
            )

            ShowcaseCardType.LIBERO_CLUB -> GenericShowcaseItemViewHolder.ShowcaseLiberoClubItemViewHolder(
                context = parent.context,
                holder = accountInfoHolder,
                binding = binding,
                onBrandClick = onClubBrandClick,
                lifecycleOwner = lifecycleOwner
            )

            ShowcaseCardType.TEASER -> GenericShowcaseItemViewHolder.ShowcaseTeaserItemViewHolder(
                context = parent.context,
                holder = accountInfoHolder,
                binding = binding,
                lifecycleOwner = lifecycleOwner
            )

            ShowcaseCardType.MAIL_BUSINESS -> GenericShowcaseItemViewHolder.ShowcaseSolbeRioItemViewHolder(
                context = parent.context,
                holder = accountInfoHolder,
                binding = binding,
                onMapCallback = onActionClick,
                onStringCallback = onLinkClick
            )

            // The tariffe holder gets no callbacks, because its click handler in onBindViewHolder
            // opens the landing address itself.
            ShowcaseCardType.LIBERO_TARIFFE -> GenericShowcaseItemViewHolder.ShowcaseLuceGasItemViewHolder(
                context = parent.context,
                holder = accountInfoHolder,
                binding = binding
            )
            // ShowcaseCardType.GENERIC
            else -> GenericShowcaseItemViewHolder.ShowcaseDefaultItemViewHolder(
                context = parent.context,
                holder = accountInfoHolder,
                binding = binding
            )
        }
        // The returned holder carries the binding inflated in this same call, which
        // onBindViewHolder later reads as wrapper.binding.
        return holder
    }
}

/*
 * Base dialog fragment that renders a product showcase from a ShowcaseConfig and hands every
 * product tap to a subclass through onProductClick. createContentView inflates the binding, and
 * bindConfig then fills the intro texts, passes the list items to addFooterItems, and groups the
 * products two per row into views from the layout family chosen by ShowcaseStyle. The finished
 * rows replace the children of footerContainer, and hideOptionalViews runs last to hide the
 * shimmer and proposal views. The binding field is shared state that exists only between
 * createContentView and onDestroyView, so every public method must be called inside that window or
 * its binding!! throws.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import base.BaseDialogFragment
import format.AddressFormatter
import it.telberio.mail.services.databinding.FragmentAbstractProductShowcaseBinding
import it.telberio.mail.services.databinding.LayoutAbstractShowcaseDefaultFooterItemBinding
import it.telberio.mail.services.databinding.LayoutAbstractShowcaseDefaultProposalItemDoubleBinding
import it.telberio.mail.services.databinding.LayoutAbstractShowcaseDefaultProposalItemSingleBinding
import it.telberio.mail.services.databinding.LayoutAbstractShowcaseAlraDexProposalItemDoubleBinding
import it.telberio.mail.services.databinding.LayoutAbstractShowcaseAlraDexProposalItemSingleBinding
import androidx.core.content.ContextCompat
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.ShowcaseConfig
import kotlin.math.withSign

abstract class AbstractProductShowcaseFragment : BaseDialogFragment() {

    /**
     * Holds the inflated view binding, set by createContentView and cleared to null in
     * onDestroyView. hideOptionalViews, bindConfig and addFooterItems all read it with !!, so
     * calling any of them before the view exists or after it is destroyed throws a
     * NullPointerException.
     */
    var binding: FragmentAbstractProductShowcaseBinding? = null

    /**
     * Represents the style of the abstract product showcase.
     */
    enum class ShowcaseStyle {
        MAIL_PLUS,
        MAIL_BUSINESS,
        DEFAULT
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Final, so subclasses cannot swap the root layout. It inflates without attaching, because the
     * caller attaches the returned root, and it stores the binding before returning so the bind
     * methods can use it once the view exists.
     */
    final override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding =
            FragmentAbstractProductShowcaseBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Hides optional views like shimmer effects and frame layouts.
     */
    fun hideOptionalViews() {
        // The local copy shadows the nullable field, so the !! check runs once and the lines below
        // use a non-null binding.
        val binding = binding!!
        // proposalContainer is hidden together with the three shimmers, so after bindConfig
        // finishes (its last step calls this method) the container stays gone until another view
        // is set visible.
        binding.proposalContainer.visibility = View.GONE
        binding.descriptionShimmer.visibility = View.GONE
        binding.titleShimmer.visibility = View.GONE
        binding.subtitleShimmer.visibility = View.GONE
    }

    /**
     * Binds the showcase configuration to the UI.
     */
    fun bindConfig(config: ShowcaseConfig, style: ShowcaseStyle) {
        val binding = binding!!
        // intro.line01 fills the description text, and a null or blank value hides that view
        // instead of leaving an empty gap.
        val introButtonText = config.intro.line01
        binding.descriptionText.text = introButtonText
        binding.descriptionText.isVisible = !introButtonText.isNullOrBlank()

        // The shimmers are placeholders shown until data arrives. Each one is switched off as soon
        // as its real text is set, and hideOptionalViews hides them again at the end.
        binding.descriptionShimmer.isVisible = false

        val intro = config.intro
        binding.titleShimmer.isVisible = false
        // line02 is the title line. With a link, tapping it sends a Product built from the intro
        // lines (title = line01, prefix = line02) whose button carries the link.
        binding.titleText.text = intro.line02
        binding.titleText.isVisible = !intro.line02.isNullOrBlank()
        // A listener is attached only when the intro carries a link. The synthetic Product has an
        // empty id, no size, a hidden button and both priceNoIva and asterisk set to false, so
        // onProductClick gets only the titles and the link.
        if (intro.link != null) {
            binding.titleText.setOnClickListener {
                onProductClick(
                    ShowcaseConfig.Product(
                        title = intro.line01.orEmpty(),
                        id = "",
                        prefix = intro.line02,
                        priceNoIva = false,
                        asterisk = false,
                        button = ShowcaseConfig.Button(text = "", link = intro.link, show = false),
                        size = null
                    )
                )
            }
        }

        // config.list is optional. Its intro becomes the subtitle and is hidden when null or
        // blank, and its items become footer text rows.
        val mainSubtitle = config.list?.intro
        binding.subtitleText.text = mainSubtitle
        binding.subtitleText.isVisible = !mainSubtitle.isNullOrBlank()
        binding.subtitleShimmer.isVisible = false
        // addFooterItems runs only when both list and items are non-null. Otherwise
        // contentContainer keeps the children it already had, because only addFooterItems clears
        // it.
        config.list?.items?.let { items ->
            addFooterItems(items)
        }

        val products = config.products
        val allSections = config.sections
        val productsSubtitle = config.productsSubtitle
        // Collect product row views (each row contains 1 or 2 product layouts)
        val productLayouts = mutableListOf<View>()
        // Only even indices start a row, and each odd index is used as the second product of the
        // row before it. For example, five products give rows (0,1), (2,3) and a single row for
        // index 4. With one product only the single branch runs, and with null or empty products
        // no rows are built and footerContainer is simply emptied.
        products?.forEachIndexed { index, product ->
            if (index % 2 == 0) {
                val secondIndex = index + 1
                if (secondIndex <= products.lastIndex) {
                    val firstProduct = product
                    val secondProduct = products[secondIndex]
                    // Section is mapped by pair index: (0..1 -> 0), (2..3 -> 1), ...
                    val sectionIndex = index / 2
                    val section = allSections?.getOrNull(sectionIndex)
                    // The divider is hidden when the row holds the last product. With four
                    // products, row (2,3) has secondIndex 3 equal to lastIndex 3 and hides it.
                    // With five products, row (2,3) keeps it and the single row at index 4 hides
                    // it.
                    val hideDivider =
                        (index == products.lastIndex) || (secondIndex == products.lastIndex)
                    // The when is used as an expression: each branch ends with the row's root
                    // view, and the trailing also adds that view to productLayouts, so every
                    // branch must end by returning its root.
                    when (style) {
                        ShowcaseStyle.MAIL_PLUS -> {
                            // The row is inflated with footerContainer as parent but not attached,
                            // so the container's layout params apply. It is attached only later,
                            // after removeAllViews.
                            val doubleLayout = LayoutAbstractShowcaseAlraDexProposalItemDoubleBinding.inflate(
                                LayoutInflater.from(context),
                                binding.footerContainer,
                                false
                            )
                            // Each inflated row gets a fresh id from generateViewId, because the
                            // same layout is inflated many times into one container and would
                            // otherwise repeat the ids from its XML.
                            doubleLayout.root.id = View.generateViewId()

                            // Section header
                            doubleLayout.sectionTitleBinding.apply {
                                // The header shows only when a section exists and its line01 is
                                // not blank. The text is set before the visibility check, so a
                                // blank title is stored but hidden.
                                if (section != null) {
                                    title.text = section.line01
                                    root.isVisible = section.line01.isNotBlank()
                                } else {
                                    root.isVisible = false
                                }
                            }

                            // Products subtitle (optional)
                            doubleLayout.subInfoBinding.apply {
                                // The same productsSubtitle block is repeated in every row. The
                                // whole block is hidden when productsSubtitle is null, and each
                                // line is hidden when it is null or blank.
                                primaryText.text = productsSubtitle?.line01
                                primaryText.isVisible =
                                    (productsSubtitle != null) && !productsSubtitle.line01.isNullOrBlank()
                                secondaryText.text = productsSubtitle?.line02
                                secondaryText.isVisible =
                                    (productsSubtitle?.line02 != null) && !productsSubtitle.line02.isNullOrBlank()
                                root.isVisible = productsSubtitle != null
                            }

                            doubleLayout.sectionDividerView.isVisible = !hideDivider

                            // First product
                            doubleLayout.contentBinding.let { v ->
                                v.abstractShowcaseBoxPrefix.apply {
                                    // The MAIL_PLUS content box shows only the prefix, the title,
                                    // the description (desc) and a button. No price is shown in
                                    // this style. Each text view is hidden when its value is null
                                    // or blank, and title is checked with isNotBlank, so title is
                                    // non-null here.
                                    text = firstProduct.prefix
                                    isVisible = !firstProduct.prefix.isNullOrBlank()
                                }
                                v.abstractShowcaseBoxTitle.apply {
                                    text = firstProduct.title
                                    isVisible = firstProduct.title.isNotBlank()
                                }
                                v.abstractShowcaseBoxSubtitle.apply {
                                    text = firstProduct.desc
                                    isVisible = !firstProduct.desc.isNullOrBlank()
                                }
                                v.fakeButton.apply {
                                    text = firstProduct.button.text
                                    // The button label is set whatever the value of show, but the
                                    // button is visible and clickable only when button.show is
                                    // true. Its tap passes this exact product object to
                                    // onProductClick.
                                    isVisible = firstProduct.button.show
                                    setOnClickListener {
                                        onProductClick(firstProduct)
                                    }
                                }
                            }

                            // Second product
                            doubleLayout.secondContentBinding.let { v ->
                                v.abstractShowcaseBoxPrefix.apply {
                                    text = secondProduct.prefix
                                    isVisible = !secondProduct.prefix.isNullOrBlank()
                                }
                                v.abstractShowcaseBoxTitle.apply {
                                    text = secondProduct.title
                                    isVisible = secondProduct.title.isNotBlank()
                                }
                                v.abstractShowcaseBoxSubtitle.apply {
                                    text = secondProduct.desc
                                    isVisible = !secondProduct.desc.isNullOrBlank()
                                }
                                v.fakeButton.apply {
                                    text = secondProduct.button.text
                                    isVisible = secondProduct.button.show
                                    setOnClickListener {
                                        onProductClick(secondProduct)
                                    }
                                }
                                // The divider between the two products of a pair is always
                                // visible, because this branch runs only when a second product
                                // exists.
                                doubleLayout.proposalDividerView.isVisible = true
                            }

                            doubleLayout.root
                        }

                        else -> {
                            // The default double row splits each product into a top item (prefix,
                            // title, desc) and a bottom item (price, promo, info line, button).
                            // The ids of these sub-bindings come from the layout and are used as
                            // they stand.
                            val doubleLayout = LayoutAbstractShowcaseDefaultProposalItemDoubleBinding.inflate(
                                LayoutInflater.from(context),
                                binding.footerContainer,
                                false
                            )
                            doubleLayout.root.id = View.generateViewId()

                            // Section header
                            doubleLayout.sectionTitleItem.apply {
                                if (section != null) {
                                    title.text = section.line01
                                    root.isVisible = section.line01.isNotBlank()
                                } else {
                                    root.isVisible = false
                                }
                            }

                            // Products subtitle (optional)
                            doubleLayout.subInfoItem.apply {
                                primaryText.text = productsSubtitle?.line01
                                primaryText.isVisible =
                                    (productsSubtitle != null) && !productsSubtitle.line01.isNullOrBlank()
                                secondaryText.text = productsSubtitle?.line02
                                secondaryText.isVisible =
                                    (productsSubtitle?.line02 != null) && !productsSubtitle.line02.isNullOrBlank()
                                root.isVisible = productsSubtitle != null
                            }

                            doubleLayout.secondDividerView.isVisible = !hideDivider

                            // First product
                            doubleLayout.topItem.let { v ->
                                v.prefix.apply {
                                    text = firstProduct.prefix
                                    isVisible = !firstProduct.prefix.isNullOrBlank()
                                }
                                v.title.apply {
                                    text = firstProduct.title
                                    isVisible = firstProduct.title.isNotBlank()
                                }
                                v.subtitle.apply {
                                    text = firstProduct.desc
                                    isVisible = !firstProduct.desc.isNullOrBlank()
                                }
                            }
                            // First product price
                            doubleLayout.bottomItem.let { priceView ->
                                priceView.priceTextView.apply {
                                    // Without a catalogueItem the price view is hidden. With one,
                                    // priceNoIva chooses which catalogue amount is shown, and
                                    // withSign(0) turns a negative value such as -9.9 into the
                                    // string 9.9.
                                    firstProduct.catalogueItem?.let {
                                        // withSign(0) keeps the magnitude with a positive sign
                                        val priceValue = if (firstProduct.priceNoIva) {
                                            it.priceNoIva
                                        } else {
                                            it.price
                                        }.withSign(0).toString()

                                        // With no promo, the plain number is shown and an asterisk
                                        // is appended when asterisk is true. With a promo, the
                                        // same number is parsed as HTML, drawn in color_07 and
                                        // shown without an asterisk. The color is only set in that
                                        // branch.
                                        if (firstProduct.promo.isNullOrBlank()) {
                                            text = priceValue
                                            if (firstProduct.asterisk) {
                                                append("*")
                                            }
                                        } else {
                                            text = HtmlCompat.fromHtml(priceValue, HtmlCompat.FROM_HTML_MODE_COMPACT)
                                            setTextColor(
                                                ContextCompat.getColor(
                                                    context,
                                                    R.color.color_07
                                                )
                                            )
                                        }
                                        isVisible = true
                                    } ?: run { isVisible = false }
                                }
                                // This view shows the promo text. When the promo is null or blank
                                // an asterisk may still be appended, but the view is hidden
                                // anyway, so the asterisk never shows on its own.
                                priceView.priceFreeTextView.apply {
                                    text = firstProduct.promo
                                    if (firstProduct.asterisk) {
                                        append("*")
                                    }
                                    isVisible = !firstProduct.promo.isNullOrBlank()
                                }
                                // The formatted catalogue price is used here only as a non-null
                                // check. The same formatPrice(it.price) call is repeated as the
                                // argument to the string resource below.
                                val firstPriceNoIva =
                                    firstProduct.catalogueItem?.let { AddressFormatter.formatPrice(it.price) }
                                // When priceNoIva is true and a catalogue item exists, the info
                                // line is the pec_showcase_price_subtitle_with_iva resource filled
                                // with the formatted price. Otherwise it is the product's own
                                // subtitle.
                                val firstProductSubtitle = if (
                                    firstProduct.priceNoIva &&
                                    firstPriceNoIva != null
                                ) {
                                    getString(
                                        R.string.pec_showcase_price_subtitle_with_iva,
                                        firstProduct.catalogueItem?.let { AddressFormatter.formatPrice(it.price) }
                                    )
                                } else firstProduct.subtitle

                                priceView.priceInfoTextView.apply {
                                    text = firstProductSubtitle
                                    // The visibility depends on product.subtitle, not on the text
                                    // chosen above. The resource-based line therefore appears only
                                    // when the product also has a non-blank subtitle.
                                    isVisible = !firstProduct.subtitle.isNullOrBlank()
                                }
                                priceView.boxButton.apply {
                                    text = firstProduct.button.text
                                    isVisible = firstProduct.button.show
                                    setOnClickListener {
                                        onProductClick(firstProduct)
                                    }
                                }
                            }

                            // Second product
                            doubleLayout.secondTopItem2.let { v ->
                                v.prefix.apply {
                                    text = secondProduct.prefix
                                    isVisible = !secondProduct.prefix.isNullOrBlank()
                                }
                                v.title.apply {
                                    text = secondProduct.title
                                    isVisible = secondProduct.title.isNotBlank()
                                }
                                v.subtitle.apply {
                                    text = secondProduct.desc
                                    isVisible = !secondProduct.desc.isNullOrBlank()
                                }
                            }

                            // Second product price
                            doubleLayout.secondBottomItem.let { priceView ->
                                priceView.priceTextView.apply {
                                    // This is the same price rule as for the first product: a
                                    // missing catalogueItem hides the view, priceNoIva chooses the
                                    // amount, and a promo switches the view to HTML in color_07
                                    // with no asterisk.
                                    secondProduct.catalogueItem?.let {
                                        val priceValue = if (secondProduct.priceNoIva) {
                                            it.priceNoIva
                                        } else {
                                            it.price
                                        }.withSign(0).toString()
                                        if (secondProduct.promo.isNullOrBlank()) {
                                            text = priceValue
                                            if (secondProduct.asterisk) {
                                                append("*")
                                            }
                                        } else {
                                            text = HtmlCompat.fromHtml(priceValue, HtmlCompat.FROM_HTML_MODE_COMPACT)
                                            setTextColor(
                                                ContextCompat.getColor(
                                                    context,
                                                    R.color.color_07
                                                )
                                            )
                                        }
                                        isVisible = true
                                    } ?: run { isVisible = false }
                                }
                                priceView.priceFreeTextView.apply {
                                    text = secondProduct.promo
                                    if (secondProduct.asterisk) {
                                        append("*")
                                    }
                                    isVisible = !secondProduct.promo.isNullOrBlank()
                                }
                                val secondPriceNoIva =
                                    secondProduct.catalogueItem?.let { AddressFormatter.formatPrice(it.price) }
                                // As for the first product, the IVA resource line replaces the
                                // subtitle only when priceNoIva is true and a catalogue item
                                // exists. The visibility below still depends on
                                // secondProduct.subtitle.
                                val secondProductSubtitle = if (
                                    secondProduct.priceNoIva &&
                                    secondPriceNoIva != null
                                ) {
                                    getString(
                                        R.string.pec_showcase_price_subtitle_with_iva,
                                        secondProduct.catalogueItem?.let { AddressFormatter.formatPrice(it.price) }
                                    )
                                } else secondProduct.subtitle

                                priceView.priceInfoTextView.apply {
                                    text = secondProductSubtitle
                                    isVisible = !secondProduct.subtitle.isNullOrBlank()
                                }
                                priceView.boxButton.apply {
                                    text = secondProduct.button.text
                                    isVisible = secondProduct.button.show
                                    setOnClickListener {
                                        onProductClick(secondProduct)
                                    }
                                }
                                // The default layout's divider between the two boxes of a pair is
                                // always shown, just like proposalDividerView in the MAIL_PLUS
                                // row.
                                doubleLayout.dividerView.isVisible = true
                            }

                            doubleLayout.root
                        }
                    }.also { productLayouts.add(it) }
                } else {
                    // This branch is reached only by the last product of an odd-length list. For
                    // example, index 4 of five products takes section 4 / 2 = 2, and because it is
                    // always the last product its divider is always hidden.
                    val sectionIndex = index / 2
                    val section = allSections?.getOrNull(sectionIndex)
                    val hideDivider = index == products.lastIndex
                    when (style) {
                        ShowcaseStyle.MAIL_PLUS -> {
                            val singleLayout = LayoutAbstractShowcaseAlraDexProposalItemSingleBinding.inflate(
                                LayoutInflater.from(context),
                                binding.footerContainer,
                                false
                            )
                            singleLayout.root.id = View.generateViewId()

                            // Section header
                            singleLayout.sectionTitleBinding.apply {
                                if (section != null) {
                                    title.text = section.line01
                                    root.isVisible = section.line01.isNotBlank()
                                } else {
                                    root.isVisible = false
                                }
                            }

                            // Products subtitle (optional)
                            singleLayout.subInfoBinding.apply {
                                primaryText.text = productsSubtitle?.line01
                                primaryText.isVisible =
                                    (productsSubtitle != null) && !productsSubtitle.line01.isNullOrBlank()
                                secondaryText.text = productsSubtitle?.line02
                                secondaryText.isVisible =
                                    (productsSubtitle?.line02 != null) && !productsSubtitle.line02.isNullOrBlank()
                                root.isVisible = productsSubtitle != null
                            }

                            // Since hideDivider is always true in the single branch, this section
                            // divider is always hidden for single rows.
                            singleLayout.sectionDividerView.isVisible = !hideDivider

                            // Single product
                            singleLayout.contentBinding.let { v ->
                                v.abstractShowcaseBoxPrefix.apply {
                                    text = product.prefix
                                    isVisible = !product.prefix.isNullOrBlank()
                                }
                                v.abstractShowcaseBoxTitle.apply {
                                    text = product.title
                                    isVisible = product.title.isNotBlank()
                                }
                                v.abstractShowcaseBoxSubtitle.apply {
                                    text = product.desc
                                    isVisible = !product.desc.isNullOrBlank()
                                }
                                v.fakeButton.apply {
                                    text = product.button.text
                                    isVisible = product.button.show
                                    setOnClickListener {
                                        onProductClick(product)
                                    }
                                }
                            }

                            singleLayout.root
                        }

                        else -> {
                            val singleLayout = LayoutAbstractShowcaseDefaultProposalItemSingleBinding.inflate(
                                LayoutInflater.from(context),
                                binding.footerContainer,
                                false
                            )
                            singleLayout.root.id = View.generateViewId()

                            // Section header
                            singleLayout.sectionTitle.apply {
                                if (section != null) {
                                    title.text = section.line01
                                    root.isVisible = section.line01.isNotBlank()
                                } else {
                                    root.isVisible = false
                                }
                            }

                            // Products subtitle (optional)
                            singleLayout.subInfo.apply {
                                // Only the default single row adds a leading asterisk to the
                                // subtitle's first line when product.asterisk is set. If line01 is
                                // null, the concatenation gives the text "*null", but the view is
                                // then hidden because its visibility depends on line01 being
                                // non-blank.
                                primaryText.text = if (product.asterisk) {
                                    "*" + productsSubtitle?.line01
                                } else {
                                    productsSubtitle?.line01
                                }
                                primaryText.isVisible =
                                    (productsSubtitle != null) && !productsSubtitle.line01.isNullOrBlank()
                                secondaryText.text = productsSubtitle?.line02
                                secondaryText.isVisible =
                                    (productsSubtitle?.line02 != null) && !productsSubtitle.line02.isNullOrBlank()
                                root.isVisible = productsSubtitle != null
                            }

                            singleLayout.sectionDivider.isVisible = !hideDivider

                            // Single product
                            singleLayout.top.let { v ->
                                v.prefix.apply {
                                    text = product.prefix
                                    isVisible = !product.prefix.isNullOrBlank()
                                }
                                v.title.apply {
                                    text = product.title
                                    isVisible = product.title.isNotBlank()
                                }
                                v.subtitle.apply {
                                    text = product.desc
                                    isVisible = !product.desc.isNullOrBlank()
                                }
                            }
                            singleLayout.bottom.let { priceView ->
                                priceView.priceTextView.apply {
                                    // The single default row applies the same price rules as the
                                    // pair rows: no catalogueItem hides the price, priceNoIva
                                    // chooses the amount, and a non-blank promo switches to HTML
                                    // rendering in color_07.
                                    product.catalogueItem?.let {
                                        val priceValue = if (product.priceNoIva) {
                                            it.priceNoIva
                                        } else {
                                            it.price
                                        }.withSign(0).toString()
                                        if (product.promo.isNullOrBlank()) {
                                            text = priceValue
                                            if (product.asterisk) {
                                                append("*")
                                            }
                                        } else {
                                            text = HtmlCompat.fromHtml(priceValue, HtmlCompat.FROM_HTML_MODE_COMPACT)
                                            setTextColor(
                                                ContextCompat.getColor(
                                                    context,
                                                    R.color.color_07
                                                )
                                            )
                                        }
                                        isVisible = true
                                    } ?: run { isVisible = false }
                                }
                                priceView.priceFreeTextView.apply {
                                    text = product.promo
                                    if (product.asterisk) {
                                        append("*")
                                    }
                                    isVisible = !product.promo.isNullOrBlank()
                                }

                                // The formatted catalogue price is again used only as a presence
                                // check, so the IVA resource line is chosen only when priceNoIva
                                // is true and catalogueItem is non-null.
                                val priceNoIva =
                                    product.catalogueItem?.let { AddressFormatter.formatPrice(it.price) }
                                val productSubtitle = if (
                                    product.priceNoIva &&
                                    priceNoIva != null
                                ) {
                                    getString(
                                        R.string.pec_showcase_price_subtitle_with_iva,
                                        product.catalogueItem?.let { AddressFormatter.formatPrice(it.price) }
                                    )
                                } else product.subtitle

                                priceView.priceInfoTextView.apply {
                                    text = productSubtitle
                                    // The visibility depends on product.subtitle, so the info line
                                    // is hidden whenever subtitle is blank, even when the IVA
                                    // resource text was chosen.
                                    isVisible = !product.subtitle.isNullOrBlank()
                                }

                                priceView.boxButton.apply {
                                    text = product.button.text
                                    isVisible = product.button.show
                                    setOnClickListener {
                                        onProductClick(product)
                                    }
                                }
                            }

                            singleLayout.root
                        }
                    }.also { productLayouts.add(it) }
                }
            }
        }

        // The rows built above replace all current children, so calling bindConfig again with new
        // data does not pile up duplicate rows. Rows are added in list order, which keeps products
        // in config order.
        binding.footerContainer.apply {
            // Remove previous generated items if any
            removeAllViews()
            productLayouts.forEach { layout ->
                addView(layout)
            }
        }

        // This runs last so that the shimmers and proposalContainer end up hidden after every
        // bind, whichever branches ran above.
        hideOptionalViews()
    }

    /**
     * Replaces the children of contentContainer with one inflated text row per string, in list
     * order. An empty list just clears the container. The root of the footer item layout is cast
     * to TextView, so the cast throws if that layout's root is not a TextView.
     */
    fun addFooterItems(items: List<String>) {
        val binding = binding!!
        binding.contentContainer.apply {
            // Remove previous generated items if any
            removeAllViews()

            items.forEach { item ->
                (LayoutAbstractShowcaseDefaultFooterItemBinding.inflate(
                    LayoutInflater.from(context),
                    binding.contentContainer,
                    false
                ).root as TextView).apply {
                    // Each inflated row gets a fresh generated id because the same footer layout
                    // is inflated once per item into one parent.
                    id = View.generateViewId()
                    text = item
                    addView(this)
                }
            }
        }
    }

    /**
     * Final, so subclasses cannot skip this step. It clears the binding after the superclass has
     * torn down the view, so the fragment drops its references to the destroyed views. Any later
     * call to the bind methods then fails on binding!!.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // region Abstract Methods
    /**
     * Handles product click events.
     */
    abstract fun onProductClick(product: ShowcaseConfig.Product)
    // endregion
}

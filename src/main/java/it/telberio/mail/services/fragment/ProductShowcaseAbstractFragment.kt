/*
 * Fills a product showcase screen from a ShowcaseConfig: two intro lines, an optional list intro
 * with one text row per list item, and product cards laid out two per row. Each card's button
 * hands its product to onProductClicked, which subclasses implement. The binding is created in
 * createContentView and cleared in onDestroyView, and every other method dereferences it with !!,
 * so bindShowcase and showTitle must run only while the view exists. bindShowcase is the only
 * method that fills the layout: ConfigType MAIL_PLUS selects one family of row layouts, and the
 * other two values share the default family. Each call inflates fresh row views, replaces the
 * previous ones, and hides the shimmer placeholders and the proposal container.
 */
package it.telberio.mail.services.fragment

import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.ViewDataBinding
import it.telberio.mail.services.databinding.FragmentAbstractProductShowcaseBinding
import it.telberio.mail.services.databinding.LayoutAbstractShowcaseDefaultFooterItemBinding
import it.telberio.mail.services.databinding.LayoutAbstractShowcaseDefaultProposalItemDoubleBinding
import it.telberio.mail.services.databinding.LayoutAbstractShowcaseDefaultProposalItemSingleBinding
import it.telberio.mail.services.databinding.LayoutAbstractShowcaseAlraDexProposalItemDoubleBinding
import it.telberio.mail.services.databinding.LayoutAbstractShowcaseAlraDexProposalItemSingleBinding
import it.telberio.mail.services.domain.model.ShowcaseConfig
import it.telberio.virgiliomailapp.R
import kotlin.math.withSign

/**
 * Subclasses supply the click handling and the RestFragment hooks; rendering is entirely driven by
 * bindShowcase with whatever ShowcaseConfig the subclass obtains.
 */
abstract class ProductShowcaseAbstractFragment : RestFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Only MAIL_PLUS changes behaviour in bindShowcase; MAIL_BUSINESS and DEFAULT both fall into
     * the else branches and get the default row layouts.
     */
    enum class ConfigType {
        MAIL_PLUS, MAIL_BUSINESS, DEFAULT
    }

    /**
     * Non-null only between createContentView and onDestroyView; code reading it with !! throws
     * NullPointerException outside that window.
     */
    var binding: FragmentAbstractProductShowcaseBinding? = null

    /**
     * Called from the click listener of each card's button with the exact product bound to that
     * card, captured when the row is built.
     */
    abstract fun onProductClicked(product: ShowcaseConfig.Product)

    /**
     * The layout is inflated without attaching to container, so the caller is responsible for
     * attaching the returned root; binding must be assigned before the return because root is read
     * through it.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAbstractProductShowcaseBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment holds no view references once its view is gone; a
        // later bindShowcase call would then fail on binding!!.
        binding = null
    }

    fun bindShowcase(showcaseConfig: ShowcaseConfig, configType: ConfigType) {
        // Precondition: the view must exist, otherwise binding!! throws; everything below runs
        // with the binding as receiver, so bare names like titleText are its views.
        binding!!.apply {
            // INTRO LINE 01
            showcaseConfig.intro.line01.also { line01 ->
                descriptionText.apply {
                    // The text is assigned even when null or blank; only the visibility below
                    // decides whether the row takes space.
                    text = line01
                    visibility = if (line01.isNullOrBlank()) View.GONE else View.VISIBLE
                }
                // The placeholder is hidden as soon as real content is assigned, even when the
                // text itself ends up GONE.
                descriptionShimmer.visibility = View.GONE
            }

            // INTRO LINE 02
            showcaseConfig.intro.line02.also { line02 ->
                titleText.apply {
                    text = line02
                    visibility = if (line02.isNullOrBlank()) View.GONE else View.VISIBLE
                }
                titleShimmer.visibility = View.GONE
            }

            // LIST INTRO TEXT
            showcaseConfig.list?.intro.also { introText ->
                subtitleText.apply {
                    // When list is null the safe call yields null, so the subtitle is hidden
                    // rather than skipped; the also block always runs.
                    text = introText
                    visibility = if (introText.isNullOrBlank()) View.GONE else View.VISIBLE
                }
                subtitleShimmer.visibility = View.GONE
            }

            // LIST ITEMS
            showcaseConfig.list?.items?.also { listItems ->
                contentContainer.apply {
                    // Clearing happens only when list and items are non-null; with a null list or
                    // null items the whole block is skipped and the container keeps whatever it
                    // already held.
                    removeAllViews()
                    // One footer item is inflated per string, in list order; an empty list leaves
                    // the container empty after the clear above.
                    listItems.forEach { textLabel ->
                        addView(
                            LayoutAbstractShowcaseDefaultFooterItemBinding.inflate(
                                LayoutInflater.from(context),
                                contentContainer,
                                false
                            ).root.apply {
                                // Each inflated row gets a fresh unique id so the added siblings
                                // do not share the id from the layout file.
                                id = View.generateViewId()
                                (this as TextView).text = textLabel
                            }
                        )
                    }
                }
            }

            // Products are required, while sections and productsSubtitle may be null; a null
            // sections list just leaves every section title hidden.
            val products: List<ShowcaseConfig.Product> = showcaseConfig.products
            val sections: List<String>? = showcaseConfig.sections
            val productsSubtitle: ShowcaseConfig.ProductSubtitle? = showcaseConfig.productsSubtitle
            footerContainer.apply {
                // Rows are collected here first and only swapped into footerContainer after the
                // loop, so the container is cleared once and refilled in one pass.
                val items = mutableListOf<View>()
                // two products per row
                products.forEachIndexed { index, firstProduct ->
                    // skip odd
                    if (index % 2 != 0) return@forEachIndexed
                    // Only even indices start a row and take the following product as partner;
                    // with 5 products the rows are (0,1), (2,3) and (4) alone.
                    val nextIndex = index + 1
                    // True when a partner exists; false only for the last product of an odd-length
                    // list, which becomes a single row.
                    val hasNext = nextIndex <= products.lastIndex
                    val rowBinding: ViewDataBinding = if (hasNext) {
                        // index / 2 is the row number, so sections are matched per row, not per
                        // product: product index 2 reads sections[1]; a shorter or null list
                        // yields null and hides that row's title.
                        val sectionTitle: String? = sections?.getOrNull(index / 2)
                        val secondProduct = products[nextIndex]
                        // In a two-product row this is true only when the partner is the final
                        // product, i.e. on the last row: with 4 products, index 2 has nextIndex 3
                        // == lastIndex and its section divider is hidden, while index 0 keeps it.
                        val hideDivider = index == products.lastIndex || nextIndex == products.lastIndex
                        when (configType) {
                            ConfigType.MAIL_PLUS -> {
                                // Inflated with attachToRoot false so the row is returned
                                // unattached and can be added to footerContainer only after all
                                // rows are built.
                                LayoutAbstractShowcaseAlraDexProposalItemDoubleBinding.inflate(
                                    LayoutInflater.from(requireContext()),
                                    footerContainer,
                                    false
                                ).apply {
                                    root.id = View.generateViewId()
                                    sectionTitleBinding.apply {
                                        title.text = sectionTitle
                                        // A null, empty or whitespace-only section title hides the
                                        // whole title block, not only its text.
                                        root.visibility = if (sectionTitle.isNullOrBlank()) View.GONE else View.VISIBLE
                                    }
                                    subInfoBinding.apply {
                                        primaryText.apply {
                                            text = productsSubtitle?.line01
                                            // Each subtitle line is hidden on its own when null or
                                            // blank; productsSubtitle itself may be null, in which
                                            // case both lines are hidden.
                                            visibility = if (productsSubtitle?.line01.isNullOrBlank()) View.GONE else View.VISIBLE
                                        }
                                        secondaryText.apply {
                                            text = productsSubtitle?.line02
                                            visibility = if (productsSubtitle?.line02.isNullOrBlank()) View.GONE else View.VISIBLE
                                        }
                                        // The sub-info block is shown whenever productsSubtitle
                                        // exists, even if both of its lines end up hidden.
                                        root.visibility = if (productsSubtitle != null) View.VISIBLE else View.GONE
                                    }

                                    sectionDividerView.visibility = if (hideDivider) View.GONE else View.VISIBLE
                                    contentBinding.apply {
                                        // Inside this nested apply, view names resolve on
                                        // contentBinding while prefix, title, desc and button
                                        // resolve on the product.
                                        firstProduct.apply {
                                            prefixView.apply {
                                                text = prefix
                                                visibility = if (prefix.isNullOrBlank()) View.GONE else View.VISIBLE
                                            }
                                            titleView.apply {
                                                text = title
                                                visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
                                            }
                                            subtitleView.apply {
                                                text = desc
                                                visibility = if (desc.isNullOrBlank()) View.GONE else View.VISIBLE
                                            }
                                            fakeButton.apply {
                                                text = button.text
                                                // The button's visibility follows button.show only;
                                                // its text is assigned regardless.
                                                visibility = if (button.show) View.VISIBLE else View.GONE
                                                // The listener captures firstProduct from this loop
                                                // iteration, so each card reports its own product.
                                                setOnClickListener { onProductClicked(firstProduct) }
                                            }
                                        }
                                    }
                                    // Same filling rules as the first card, applied to the partner
                                    // product in the second content block.
                                    secondContentBinding.apply {
                                        secondProduct.apply {
                                            prefixView.apply {
                                                text = prefix
                                                visibility = if (prefix.isNullOrBlank()) View.GONE else View.VISIBLE
                                            }
                                            titleView.apply {
                                                text = title
                                                visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
                                            }
                                            subtitleView.apply {
                                                text = desc
                                                visibility = if (desc.isNullOrBlank()) View.GONE else View.VISIBLE
                                            }
                                            fakeButton.apply {
                                                text = button.text
                                                visibility = if (button.show) View.VISIBLE else View.GONE
                                                setOnClickListener { onProductClicked(secondProduct) }
                                            }
                                        }
                                    }

                                    // In MAIL_PLUS double rows this divider is always visible; the
                                    // single MAIL_PLUS row never sets it.
                                    proposalDividerView.visibility = View.VISIBLE
                                }
                            }
                            else -> {
                                // Default double row, used for MAIL_BUSINESS and DEFAULT; product
                                // fields are spread over top and bottom item blocks instead of one
                                // content block.
                                LayoutAbstractShowcaseDefaultProposalItemDoubleBinding.inflate(
                                    LayoutInflater.from(requireContext()),
                                    footerContainer,
                                    false
                                ).apply {
                                    root.id = View.generateViewId()
                                    sectionTitleItem.apply {
                                        title.text = sectionTitle
                                        root.visibility = if (sectionTitle.isNullOrBlank()) View.GONE else View.VISIBLE
                                    }
                                    subInfoItem.apply {
                                        primaryText.apply {
                                            text = productsSubtitle?.line01
                                            visibility = if (productsSubtitle?.line01.isNullOrBlank()) View.GONE else View.VISIBLE
                                        }
                                        secondaryText.apply {
                                            text = productsSubtitle?.line02
                                            visibility = if (productsSubtitle?.line02.isNullOrBlank()) View.GONE else View.VISIBLE
                                        }
                                        root.visibility = if (productsSubtitle != null) View.VISIBLE else View.GONE
                                    }
                                    // Same last-row rule as hideDivider above: hidden only when
                                    // this row ends the product list.
                                    secondDividerView.visibility = if (hideDivider) View.GONE else View.VISIBLE

                                    topItem.apply {
                                        prefix.apply {
                                            // In these default cards the prefix, subtitle and
                                            // title views receive prefix, title and desc
                                            // respectively, so the view named subtitle shows the
                                            // product title.
                                            text = firstProduct.prefix
                                            visibility = if (firstProduct.prefix.isNullOrBlank()) View.GONE else View.VISIBLE
                                        }
                                        subtitle.apply {
                                            text = firstProduct.title
                                            visibility = if (firstProduct.title.isNullOrBlank()) View.GONE else View.VISIBLE
                                        }
                                        title.apply {
                                            text = firstProduct.desc
                                            visibility = if (firstProduct.desc.isNullOrBlank()) View.GONE else View.VISIBLE
                                        }
                                    }
                                    bottomItem.apply {
                                        priceTextView.apply {
                                            // The price is shown only when the product has a
                                            // catalogue item; without one the price view is hidden
                                            // and the promo text below may stand alone.
                                            firstProduct.catalogueItem?.also { item ->
                                                // absolute price, net of VAT when the product asks for it
                                                val price = MediaSessionCompat.x(
                                                    (if (firstProduct.priceNoIva) item.priceNoIva else item.price).withSign(0)
                                                )
                                                // A non-blank promo switches the price to the strike
                                                // format and colour; otherwise the plain euro format
                                                // is used. E.g. price 9.99 with promo set yields
                                                // euro_format_strike filled with the value from x,
                                                // while no promo yields euro_format plus an optional
                                                // asterisk.
                                                val priceDiscounted = firstProduct.promo
                                                if (!priceDiscounted.isNullOrBlank()) {
                                                    // The price is substituted into the
                                                    // euro_format_strike resource and the result parsed
                                                    // as HTML, so markup in that resource is applied to
                                                    // the displayed text.
                                                    text = HtmlCompat.fromHtml(
                                                        binding!!.root.context.getString(R.string.euro_format_strike, price),
                                                        HtmlCompat.FROM_HTML_MODE_COMPACT
                                                    )
                                                    // The colour change is applied only in the promo
                                                    // case; the views are freshly inflated on each bind,
                                                    // so the else branch keeps the layout's default
                                                    // colour.
                                                    setTextColor(ContextCompat.getColor(context, R.color.color_07))
                                                } else {
                                                    // When a promo exists the asterisk is not added
                                                    // here; it is added to the promo text instead, so it
                                                    // appears once per card.
                                                    text = getString(R.string.euro_format, price)
                                                    if (firstProduct.asterisk) append("*")
                                                }
                                                visibility = View.VISIBLE
                                            } ?: run {
                                                visibility = View.GONE
                                            }
                                        }
                                        // With asterisk set, "*" is appended even when promo is
                                        // null or blank, but the view is then hidden because
                                        // visibility follows promo alone.
                                        priceFreeTextView.apply {
                                            text = firstProduct.promo
                                            if (firstProduct.asterisk) append("*")
                                            visibility = if (firstProduct.promo.isNullOrBlank()) View.GONE else View.VISIBLE
                                        }
                                        priceInfoTextView.apply {
                                            text = firstProduct.subtitle
                                            // The product subtitle goes to the price info line,
                                            // hidden when null or blank.
                                            visibility = if (firstProduct.subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
                                        }
                                        boxButton.apply {
                                            text = firstProduct.button.text
                                            visibility = if (firstProduct.button.show) View.VISIBLE else View.GONE
                                            // Same per-product capture as the MAIL_PLUS cards;
                                            // both the default and MAIL_PLUS paths end in
                                            // onProductClicked.
                                            setOnClickListener { onProductClicked(firstProduct) }
                                        }
                                    }
                                    secondTopItem.apply {
                                        prefix.apply {
                                            text = secondProduct.prefix
                                            visibility = if (secondProduct.prefix.isNullOrBlank()) View.GONE else View.VISIBLE
                                        }
                                        subtitle.apply {
                                            text = secondProduct.title
                                            visibility = if (secondProduct.title.isNullOrBlank()) View.GONE else View.VISIBLE
                                        }
                                        title.apply {
                                            text = secondProduct.desc
                                            visibility = if (secondProduct.desc.isNullOrBlank()) View.GONE else View.VISIBLE
                                        }
                                    }
                                    secondBottomItem.apply {
                                        priceTextView.apply {
                                            // The second card follows exactly the first card's
                                            // price rules, using secondProduct's priceNoIva flag,
                                            // promo and asterisk.
                                            secondProduct.catalogueItem?.also { item ->
                                                // absolute price, net of VAT when the product asks for it
                                                val price = MediaSessionCompat.x(
                                                    (if (secondProduct.priceNoIva) item.priceNoIva else item.price).withSign(0)
                                                )
                                                val priceDiscounted = secondProduct.promo
                                                if (!priceDiscounted.isNullOrBlank()) {
                                                    text = HtmlCompat.fromHtml(
                                                        binding!!.root.context.getString(R.string.euro_format_strike, price),
                                                        HtmlCompat.FROM_HTML_MODE_COMPACT
                                                    )
                                                    setTextColor(ContextCompat.getColor(context, R.color.color_07))
                                                } else {
                                                    text = getString(R.string.euro_format, price)
                                                    if (secondProduct.asterisk) append("*")
                                                }
                                                visibility = View.VISIBLE
                                            } ?: run {
                                                visibility = View.GONE
                                            }
                                        }
                                        priceFreeTextView.apply {
                                            // As for the first card, the asterisk follows promo
                                            // here and is hidden together with it when promo is
                                            // blank.
                                            text = secondProduct.promo
                                            if (secondProduct.asterisk) append("*")
                                            visibility = if (secondProduct.promo.isNullOrBlank()) View.GONE else View.VISIBLE
                                        }
                                        priceInfoTextView.apply {
                                            text = secondProduct.subtitle
                                            visibility = if (secondProduct.subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
                                        }
                                        boxButton.apply {
                                            text = secondProduct.button.text
                                            visibility = if (secondProduct.button.show) View.VISIBLE else View.GONE
                                            setOnClickListener { onProductClicked(secondProduct) }
                                        }
                                    }
                                    // Like proposalDividerView in the MAIL_PLUS row, this divider
                                    // is shown in every default double row.
                                    dividerView.visibility = View.VISIBLE
                                }
                            }
                        }
                    } else {
                        // Same per-row lookup as in two-product rows: a trailing single product at
                        // index 4 reads sections[2].
                        val sectionTitleText: String? = sections?.getOrNull(index / 2)
                        // A row without a partner can only start at lastIndex, because index is
                        // even and nextIndex exceeds lastIndex; so this is always true and a
                        // single row never shows its section divider.
                        val hideDivider = index == products.lastIndex
                        when (configType) {
                            ConfigType.MAIL_PLUS -> {
                                // MAIL_PLUS single row: one content block with the same text and
                                // button rules as the double row, and no second card.
                                LayoutAbstractShowcaseAlraDexProposalItemSingleBinding.inflate(
                                    LayoutInflater.from(requireContext()),
                                    footerContainer,
                                    false
                                ).apply {
                                    root.id = View.generateViewId()
                                    sectionTitleBinding.apply {
                                        title.text = sectionTitleText
                                        root.visibility = if (sectionTitleText.isNullOrBlank()) View.GONE else View.VISIBLE
                                    }
                                    // SUBSCRIPTION INFO
                                    subInfoBinding.apply {
                                        primaryText.apply {
                                            text = productsSubtitle?.line01
                                            visibility = if (productsSubtitle?.line01.isNullOrBlank()) View.GONE else View.VISIBLE
                                        }
                                        secondaryText.apply {
                                            text = productsSubtitle?.line02
                                            visibility = if (productsSubtitle?.line02.isNullOrBlank()) View.GONE else View.VISIBLE
                                        }
                                        // As in double rows, the block is visible whenever
                                        // productsSubtitle is non-null, regardless of its lines.
                                        root.visibility = if (productsSubtitle != null) View.VISIBLE else View.GONE
                                    }
                                    sectionDividerView.visibility = if (hideDivider) View.GONE else View.VISIBLE
                                    contentBinding.apply {
                                        firstProduct.apply {
                                            prefixView.apply {
                                                text = prefix
                                                visibility = if (prefix.isNullOrBlank()) View.GONE else View.VISIBLE
                                            }
                                            titleView.apply {
                                                text = title
                                                visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
                                            }
                                            subtitleView.apply {
                                                text = desc
                                                visibility = if (desc.isNullOrBlank()) View.GONE else View.VISIBLE
                                            }
                                            fakeButton.apply {
                                                text = button.text
                                                visibility = if (button.show) View.VISIBLE else View.GONE
                                                // The single card reports firstProduct, the only
                                                // product in this row.
                                                setOnClickListener { onProductClicked(firstProduct) }
                                            }
                                        }
                                    }
                                }
                            }
                            else -> {
                                // Default single row for MAIL_BUSINESS and DEFAULT; it differs
                                // from the default double row by the asterisk handling in the
                                // subtitle below.
                                LayoutAbstractShowcaseDefaultProposalItemSingleBinding.inflate(
                                    LayoutInflater.from(requireContext()),
                                    footerContainer,
                                    false
                                ).apply {
                                    root.id = View.generateViewId()
                                    sectionTitle.apply {
                                        title.text = sectionTitleText
                                        root.visibility = if (sectionTitleText.isNullOrBlank()) View.GONE else View.VISIBLE
                                    }
                                    // SUBSCRIPTION INFO
                                    subInfo.apply {
                                        primaryText.apply {
                                            // Only here does the asterisk also prefix the first
                                            // subtitle line; visibility still depends on line01
                                            // alone, so a null or blank line01 keeps the line
                                            // hidden.
                                            text = if (firstProduct.asterisk) "*${productsSubtitle?.line01}" else productsSubtitle?.line01
                                            visibility = if (productsSubtitle?.line01.isNullOrBlank()) View.GONE else View.VISIBLE
                                        }
                                        secondaryText.apply {
                                            text = productsSubtitle?.line02
                                            visibility = if (productsSubtitle?.line02.isNullOrBlank()) View.GONE else View.VISIBLE
                                        }
                                        root.visibility = if (productsSubtitle != null) View.VISIBLE else View.GONE
                                    }
                                    // Always GONE in practice, since hideDivider is always true
                                    // for a single row.
                                    sectionDivider.visibility = if (hideDivider) View.GONE else View.VISIBLE
                                    // DETAIL PRODUCT
                                    topItem.apply {
                                        prefix.apply {
                                            // Same mapping as the default double cards: prefix,
                                            // title and desc go to the prefix, subtitle and title
                                            // views.
                                            text = firstProduct.prefix
                                            visibility = if (firstProduct.prefix.isNullOrBlank()) View.GONE else View.VISIBLE
                                        }
                                        subtitle.apply {
                                            text = firstProduct.title
                                            visibility = if (firstProduct.title.isNullOrBlank()) View.GONE else View.VISIBLE
                                        }
                                        title.apply {
                                            text = firstProduct.desc
                                            visibility = if (firstProduct.desc.isNullOrBlank()) View.GONE else View.VISIBLE
                                        }
                                    }

                                    bottomItem.apply {
                                        priceTextView.apply {
                                            // Same price rules as in the default double row:
                                            // absent catalogue item hides the price, promo selects
                                            // the strike format, asterisk follows whichever text
                                            // is visible.
                                            firstProduct.catalogueItem?.also { item ->
                                                // absolute price, net of VAT when the product asks for it
                                                val price = MediaSessionCompat.x(
                                                    (if (firstProduct.priceNoIva) item.priceNoIva else item.price).withSign(0)
                                                )
                                                val priceDiscounted = firstProduct.promo
                                                if (!priceDiscounted.isNullOrBlank()) {
                                                    text = HtmlCompat.fromHtml(
                                                        binding!!.root.context.getString(R.string.euro_format_strike, price),
                                                        HtmlCompat.FROM_HTML_MODE_COMPACT
                                                    )
                                                    setTextColor(ContextCompat.getColor(context, R.color.color_07))
                                                } else {
                                                    text = getString(R.string.euro_format, price)
                                                    if (firstProduct.asterisk) append("*")
                                                }
                                                visibility = View.VISIBLE
                                            } ?: run { visibility = View.GONE }
                                        }
                                        priceFreeTextView.apply {
                                            // Promo text again carries the asterisk and is hidden
                                            // when promo is blank.
                                            text = firstProduct.promo
                                            if (firstProduct.asterisk) append("*")
                                            visibility = if (firstProduct.promo.isNullOrBlank()) View.GONE else View.VISIBLE
                                        }
                                        priceInfoTextView.apply {
                                            text = firstProduct.subtitle
                                            visibility = if (firstProduct.subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
                                        }
                                        boxButton.apply {
                                            text = firstProduct.button.text
                                            visibility = if (firstProduct.button.show) View.VISIBLE else View.GONE
                                            // Tapping the box button reports the single row's
                                            // product.
                                            setOnClickListener { onProductClicked(firstProduct) }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // COLLECT
                    items.add(rowBinding.root)
                }
                // SHOW
                removeAllViews()
                // removeAllViews runs just before this, so rows from a previous bind are replaced;
                // with an empty product list the container ends up empty.
                items.forEach(this::addView)
            }

            // HIDE
            proposalContainer.visibility = View.GONE

            // HIDE SECTION
            descriptionShimmer.visibility = View.GONE
            // Placeholders are set GONE a second time here, after the product rows are built; the
            // intro blocks above already hid them.
            titleShimmer.visibility = View.GONE
            subtitleShimmer.visibility = View.GONE
        }
    }

    /**
     * Requires the view to exist, like bindShowcase; the string resource id is passed through
     * unchanged.
     */
    fun showTitle(@StringRes stringId: Int) {
        binding!!.apply {
            // The qualified this is needed because inside binding.apply a bare this would be the
            // binding, not the fragment.
            appBar.appBarView.showTitle(this@ProductShowcaseAbstractFragment, stringId)
        }
    }
}

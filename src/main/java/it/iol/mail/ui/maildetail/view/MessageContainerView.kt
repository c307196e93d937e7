package it.iol.mail.ui.maildetail.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import it.iol.mail.backend.mailstore.MessageViewInfo

/**
 * Holds the message's web view, with the header box and the ad layout embedded above the
 * content. It shows the message html (or a quoted html in compose), keeps remote images blocked
 * until they are asked for, tells whether the html has remote images, and calls back once the
 * page has rendered.
 */
class MessageContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    interface OnRenderingFinishedListener {
        fun onLoadFinished()
    }

    interface HiddenImageListener {
        fun onHiddenImageCalculated(isHidden: Boolean)
    }

    private var webView: MessageWebView? = null
    private var displayedHtml: String? = null
    private var renderingFinishedListener: OnRenderingFinishedListener? = null
    private var hiddenImageListener: HiddenImageListener? = null

    /**
     * Creates the web view; with a header it also embeds the header box and ad layout above the
     * content. False when the system has no usable WebView (the callers then leave the screen).
     */
    fun initialSetup(context: Context, withHeader: Boolean, withAd: Boolean): Boolean {
        val view = try {
            MessageWebView(context)
        } catch (e: RuntimeException) {
            return false
        }
        view.configure()
        if (withHeader) {
            view.initialSetup(context)
            view.findViewById<View>(it.iol.mail.R.id.message_header_box)?.let { view.setEmbeddedTitleBar(it) }
            if (!withAd) view.findViewById<View>(it.iol.mail.R.id.ad_layout)?.visibility = View.GONE
        }
        removeAllViews()
        addView(view, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        webView = view
        return true
    }

    /** Drops the current web view and sets up a new one, then calls [onReset]. */
    fun resetView(context: Context, withHeader: Boolean, withAd: Boolean, onReset: () -> Unit) {
        removeRefs()
        if (initialSetup(context, withHeader, withAd)) onReset()
    }

    /** The message detail and the eml viewer: the message html. */
    fun displayMessageViewContainer(
        messageViewInfo: MessageViewInfo,
        onRenderingFinished: () -> Unit,
        loadPictures: Boolean,
        applyTheme: Boolean,
        restoreSelectedImages: Boolean,
        onPicturesDetected: (Boolean) -> Unit,
        linkTrackingData: MailDetailLinkTrackingData?,
    ) {
        val html = messageViewInfo.text.orEmpty()
        hiddenImageListener = object : HiddenImageListener {
            override fun onHiddenImageCalculated(isHidden: Boolean) = onPicturesDetected(isHidden)
        }
        display(html, loadPictures, false, onRenderingFinished, linkTrackingData)
    }

    /** Compose: the quoted html of the message replied to or forwarded. */
    fun displayMessageViewContainer(
        quotedHtml: String,
        messageViewInfo: MessageViewInfo,
        onRenderingFinished: () -> Unit,
        loadPictures: Boolean,
        blockImagesUnsecured: Boolean,
        openLinkInternally: Boolean,
        isMarketingMail: Boolean,
        linkTrackingData: MailDetailLinkTrackingData?,
    ) {
        hiddenImageListener = null
        display(quotedHtml, loadPictures && !blockImagesUnsecured, isMarketingMail, onRenderingFinished, linkTrackingData)
    }

    private fun display(
        html: String,
        loadPictures: Boolean,
        isMarketingMail: Boolean,
        onRenderingFinished: () -> Unit,
        linkTrackingData: MailDetailLinkTrackingData?,
    ) {
        val view = webView ?: return
        displayedHtml = html
        renderingFinishedListener = object : OnRenderingFinishedListener {
            override fun onLoadFinished() = onRenderingFinished()
        }
        view.blockNetworkData(!loadPictures)
        hiddenImageListener?.onHiddenImageCalculated(!loadPictures && hasRemoteImages(html))
        view.displayHtmlContentWithInlineAttachments(
            html, null, OnPageFinishedListener { handlePageFinished(this) }, isMarketingMail, false, linkTrackingData
        )
    }

    /** Loads the remote images that were blocked. */
    fun showPictures() {
        val view = webView ?: return
        view.blockNetworkData(false)
        view.reload()
    }

    fun calculateCorrectHeaderHeight() {
        webView?.calculateCorrectHeaderHeight()
    }

    /** A premium account (or a blacklisted sender) gets no ad above the message. */
    fun isUserPremium(isPremium: Boolean) {
        webView?.findViewById<View>(it.iol.mail.R.id.ad_layout)?.visibility = if (isPremium) View.GONE else View.VISIBLE
    }

    /** Loads the shown message again (its inline images have changed). */
    fun refreshDisplayedContent() {
        webView?.reload()
    }

    /** True while no message has been displayed since the web view was set up. */
    fun notContent(): Boolean = displayedHtml == null

    fun scrollToTop() {
        webView?.scrollTo(0, 0)
    }

    /** Reloads the shown message when inline images among these attachments have just become available. */
    fun refreshImageIfMatching(attachments: List<it.iol.mail.backend.mailstore.AttachmentViewInfo>) {
        if (displayedHtml != null && attachments.any { it.inlineAttachment && it.contentAvailable }) webView?.reload()
    }

    /** Lets go of the web view and the listeners, when the screen goes away. */
    fun removeRefs() {
        webView?.let {
            it.removeAllRefs()
            it.stopLoading()
            removeView(it)
            it.destroy()
        }
        webView = null
        displayedHtml = null
        renderingFinishedListener = null
        hiddenImageListener = null
    }

    companion object {
        private val REMOTE_IMAGE = Regex("<img[^>]+src\\s*=\\s*[\"']?https?://", RegexOption.IGNORE_CASE)

        private fun hasRemoteImages(html: String): Boolean = REMOTE_IMAGE.containsMatchIn(html)

        /** The page has rendered: the current listener is told. */
        @JvmStatic
        fun handlePageFinished(view: MessageContainerView) {
            view.renderingFinishedListener?.let { notifyRenderingFinished(view, it) }
        }

        @JvmStatic
        fun handlePageFinished(view: MessageContainerView, listener: OnRenderingFinishedListener) {
            notifyRenderingFinished(view, listener)
        }

        @JvmStatic
        fun notifyRenderingFinished(view: MessageContainerView, listener: OnRenderingFinishedListener) {
            view.webView?.refreshPadding()
            listener.onLoadFinished()
        }
    }
}

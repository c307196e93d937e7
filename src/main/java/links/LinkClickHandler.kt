package links

/**
 * Hands a link tapped in a text to its listener (see widget.CustomSpannableMovementMethod).
 */
interface LinkClickHandler {

    interface Listener {
        fun onLinkClicked(url: String)
    }
}

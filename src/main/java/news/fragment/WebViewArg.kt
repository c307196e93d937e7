/*
 * Carries a title and url, showing the brand header and no mpaPage by default.
 */
package news.fragment

import tracking.PageDestination

public data class WebViewArg(
    public val title: String,
    public val url: String,
    public val showBrandHeader: Boolean = true,
    public val mpaPage: PageDestination? = null,
)

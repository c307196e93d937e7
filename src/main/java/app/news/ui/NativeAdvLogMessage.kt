/*
 * Builds a log message naming the ad's id, read again on each call.
 */
package app.news.ui

import it.telberio.news.domain.model.NewsAndAdv

class NativeAdvLogMessage(
    private val nativeAdv: NewsAndAdv.MaorAdv
) : Function0<Any?> {
    override fun invoke(): Any? = " ${nativeAdv.id} getNativeAdv for first time : got a response"
}

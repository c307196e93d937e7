/*
 * Turns a continuation into a callback: the NewsAdv passed in resumes the suspended caller with
 * that value.
 */
package app.news.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeContinuation(val continuation: Continuation<NewsAdv>) :
    (NewsAdv) -> Unit {
    override fun invoke(adv: NewsAdv) {
        continuation.resume(adv)
    }
}

/*
 * Builds a one-line text that identifies a held ad by its id and the holder's hash code.
 */
package app.news.ui

import ads.config.AdContent
import it.telberio.news.domain.model.NewsAndAdv

class MaorAdvDebugText(private val maorAdv: NewsAndAdv.MaorAdv, private val holder: NewsAdv) :
    Function0<String> {

    override operator fun invoke(): String {
        // the held ad must be an AdContent
        holder.adv as AdContent
        // The result starts with a space: id 7 and hash 123 give " 7 123 move your body : null".
        return " ${maorAdv.id} ${holder.hashCode()} move your body : null"
    }
}

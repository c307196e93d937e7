/*
 * Holds an ad's content and its view together; either may be null.
 */
package app.news.ui

import ads.config.AdContent
import android.view.View

data class NewsAdv(val adv: AdContent?, val view: View?)

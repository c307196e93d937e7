/*
 * Renders the native card for a holder whose ad must be the MaorOBAd variant, or the cast throws.
 */
package app.news.ui

import androidx.compose.runtime.Composable
import ads.config.AdContent
import app.news.nativecard.nativeOutbrainCard

@Composable
internal fun MaorCardContent(card: NewsAdv) {
    nativeOutbrainCard(card.adv as AdContent.MaorOBAd)
}

/*
 * Maps an Italian zodiac sign name to its drawable resource, ignoring case. Any name that is not
 * recognised gets the square placeholder image.
 */
package app.news.support

import androidx.annotation.DrawableRes
import it.telberio.news.R

@DrawableRes
fun getZodiacIcon(name: String): Int {
    // Both sides are lowercased, so "Ariete", "ARIETE" and "ariete" all match the first branch.
    // Spaces are not trimmed, so " ariete" falls through to the placeholder.
    val cmp = name.lowercase()
    return when {
        cmp == "ARIETE".lowercase() -> R.drawable.ic_sign_ariete
        cmp == "ACQUARIO".lowercase() -> R.drawable.ic_sign_acquario
        cmp == "BILANCIA".lowercase() -> R.drawable.ic_sign_bilancia
        cmp == "CANCRO".lowercase() -> R.drawable.ic_sign_cancro
        cmp == "CAPRICORNO".lowercase() -> R.drawable.ic_sign_capricorno
        cmp == "GEMELLI".lowercase() -> R.drawable.ic_sign_gemelli
        cmp == "LEONE".lowercase() -> R.drawable.ic_sign_leone
        cmp == "PESCI".lowercase() -> R.drawable.ic_sign_pesci
        cmp == "SAGITTARIO".lowercase() -> R.drawable.ic_sign_sagittario
        cmp == "SCORPIONE".lowercase() -> R.drawable.ic_sign_scorpione
        cmp == "TORO".lowercase() -> R.drawable.ic_sign_toro
        cmp == "VERGINE".lowercase() -> R.drawable.ic_sign_vergine
        else -> R.drawable.placeholder_square_image
    }
}

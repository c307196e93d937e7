/*
 * Counts the values a preview parameter provider yields by passing its values to
 * ValueCounter.count. countPreviewValues only delegates to countProviderValues, so both give the
 * same result.
 */
package app.preview2

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import util.ValueCounter

class PreviewValueCounter<T> {
    companion object {
        @JvmStatic
        fun countProviderValues(provider: PreviewParameterProvider<*>):Int {
            return ValueCounter.count(provider.values)
        }

        @JvmStatic
        fun countPreviewValues(provider: PreviewParameterProvider<*>): kotlin.Int {
            return countProviderValues(provider)
       }

    }
}

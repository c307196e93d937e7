/*
 * Supplies the app's own color and typography sets to Compose through two static composition
 * locals. ProvideAppTheme picks the dark or light palette from AppColorPalettes, binds it together
 * with the fixed Typography, then renders the content inside MaterialTheme, so anything reading
 * LocalColors.current or LocalTypography.current below that point sees real values. Outside
 * ProvideAppTheme the locals fall back to the two default providers, which return unspecified
 * colors and default text styles instead of failing.
 */
package app.news.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import it.telberio.news.R

object AppTheme {

    /**
     * Because the local is static, changing the provided palette recomposes the whole content
     * under the provider, not just its readers; here the palette changes only when darkTheme
     * flips.
     */
    val LocalColors: ProvidableCompositionLocal<CustomColors> =
        staticCompositionLocalOf(DefaultColorsProvider)

    /**
     * ProvideAppTheme binds this to the same Typography instance on every call, so the static
     * local's whole-subtree recomposition is not triggered by typography.
     */
    val LocalTypography: ProvidableCompositionLocal<CustomTypography> =
        staticCompositionLocalOf(DefaultTypographyProvider)

    /**
     * run evaluates this block once, when AppTheme is initialized, so all styles share a single
     * FontFamily instance.
     */
    val Typography: CustomTypography = run {
            // One family with four weights: a style asking for Bold, Medium or ExtraBold picks the
            // matching font file, and a style with no fontWeight resolves to FontWeight.Normal,
            // the weight of the regular font.
            val robotoFont = FontFamily(
                Font(R.font.roboto_regular),
                Font(R.font.roboto_bold, weight = FontWeight.Bold),
                Font(R.font.roboto_medium, weight = FontWeight.Medium),
                Font(R.font.roboto_black_extrabold, weight = FontWeight.ExtraBold)
            )

            // Every style that sets lineHeight sets it 5sp above its fontSize, e.g. text03 is 17sp
            // on 22sp lines and text07Bold is 30sp on 35sp; text01, text02, text06, text07,
            // text11Bold and text13 leave lineHeight to the font. text06 is the only style with
            // letterSpacing. Some slots hold equal but separate values (text05 and text04Bold,
            // text09 and text08Bold, text12 and text12Bold), so editing one leaves the other
            // unchanged.
            CustomTypography(
                text01 = TextStyle(
                    fontSize = 32.sp,
                    fontFamily = robotoFont
                ),
                text02 = TextStyle(
                    fontSize = 22.sp,
                    fontFamily = robotoFont,
                    fontWeight = FontWeight.Bold
                ),
                text03 = TextStyle(
                    fontSize = 17.sp,
                    fontFamily = robotoFont,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 22.sp
                ),
                text03Bold = TextStyle(
                    fontSize = 17.sp,
                    fontFamily = robotoFont,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 22.sp
                ),
                text04 = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = robotoFont,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 19.sp
                ),
                text05 = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = robotoFont,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 19.sp
                ),
                text06 = TextStyle(
                    fontSize = 12.sp,
                    fontFamily = robotoFont,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.04.sp
                ),
                text07 = TextStyle(
                    fontSize = 13.sp,
                    fontFamily = robotoFont,
                    fontWeight = FontWeight.Bold
                ),
                text07Bold = TextStyle(
                    fontSize = 30.sp,
                    fontFamily = robotoFont,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 35.sp,
                ),
                text08 = TextStyle(
                    fontSize = 16.sp,
                    fontFamily = robotoFont,
                    lineHeight = 21.sp
                ),
                text09 = TextStyle(
                    fontSize = 16.sp,
                    fontFamily = robotoFont,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 21.sp
                ),
                text10 = TextStyle(
                    fontSize = 11.sp,
                    fontFamily = robotoFont,
                    lineHeight = 16.sp
                ),
                text11 = TextStyle(
                    fontSize = 15.sp,
                    fontFamily = robotoFont,
                    fontWeight = FontWeight.ExtraBold,
                    lineHeight = 20.sp
                ),
                text12 = TextStyle(
                    fontSize = 15.sp,
                    fontFamily = robotoFont,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 20.sp
                ),
                text11Bold = TextStyle(
                    fontFamily = robotoFont,
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp
                ),
                text13 = TextStyle(
                    fontFamily = robotoFont,
                    fontWeight = FontWeight.Bold,
                    fontSize = 24.sp
                ),
                // The bold variants: the base style of the same number in the named weight.
                text04Bold = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = robotoFont,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 19.sp
                ),
                text08Bold = TextStyle(
                    fontSize = 16.sp,
                    fontFamily = robotoFont,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 21.sp
                ),
                text10Extrabold = TextStyle(
                    fontSize = 11.sp,
                    fontFamily = robotoFont,
                    fontWeight = FontWeight.ExtraBold,
                    lineHeight = 16.sp
                ),
                text10Bold = TextStyle(
                    fontSize = 11.sp,
                    fontFamily = robotoFont,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 16.sp
                ),
                text12Bold = TextStyle(
                    fontSize = 15.sp,
                    fontFamily = robotoFont,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 20.sp
                )
            )
        }

    /**
     * darkTheme defaults to the system setting read during composition, so a system theme change
     * recomposes with the other palette; pass a fixed value to force one.
     */
    @Composable
    fun ProvideAppTheme(
        darkTheme: Boolean = isSystemInDarkTheme(),
        content: @Composable () -> Unit
    ) {
        // The choice depends on darkTheme alone and is made again on every recomposition.
        val colorPalette = if (darkTheme) AppColorPalettes.darkPalette else AppColorPalettes.lightPalette

        // Binding both locals in one provider means any composable inside content sees a matching
        // palette and typography pair.
        CompositionLocalProvider(
            LocalColors provides colorPalette,
            LocalTypography provides Typography
        ) {
            // MaterialTheme gets only the content, so Material components below use Material's own
            // default colors, typography and shapes; code that wants the custom sets must read
            // AppTheme.LocalColors and AppTheme.LocalTypography directly.
            MaterialTheme(content = content)
        }
    }

    /**
     * Default factory for LocalColors, used only when the local is read with no ProvideAppTheme
     * above it; it lets such reads succeed with placeholder colors instead of throwing.
     */
    private object DefaultColorsProvider : () -> CustomColors {
        override fun invoke(): CustomColors {
            // Every slot is Color.Unspecified. A color added to CustomColors without a default
            // value needs an entry here as well as in both palettes, or this call will not
            // compile.
            return CustomColors(
                color01 = Color.Unspecified,
                color03 = Color.Unspecified,
                color04 = Color.Unspecified,
                color05 = Color.Unspecified,
                color06 = Color.Unspecified,
                color07 = Color.Unspecified,
                color08 = Color.Unspecified,
                color09 = Color.Unspecified,
                color10 = Color.Unspecified,
                color11 = Color.Unspecified,
                color12 = Color.Unspecified,
                color13 = Color.Unspecified,
                color14 = Color.Unspecified,
                color15 = Color.Unspecified,
                color16 = Color.Unspecified,
                color17 = Color.Unspecified,
            )
        }
    }

    /**
     * Default factory for LocalTypography, used under the same condition as the colors one: text
     * still renders, in the default font, size and weight, when no theme is provided.
     */
    private object DefaultTypographyProvider : () -> CustomTypography {
        override fun invoke(): CustomTypography {
            // Each slot is passed by name, so a new CustomTypography field without a default needs
            // a matching entry here and in Typography.
            return CustomTypography(
                text01 = TextStyle.Default,
                text02 = TextStyle.Default,
                text03 = TextStyle.Default,
                text03Bold = TextStyle.Default,
                text04 = TextStyle.Default,
                text05 = TextStyle.Default,
                text06 = TextStyle.Default,
                text07 = TextStyle.Default,
                text07Bold = TextStyle.Default,
                text08 = TextStyle.Default,
                text09 = TextStyle.Default,
                text10 = TextStyle.Default,
                text11 = TextStyle.Default,
                text12 = TextStyle.Default,
                text13 = TextStyle.Default,
                text11Bold = TextStyle.Default,
                text04Bold = TextStyle.Default,
                text08Bold = TextStyle.Default,
                text10Extrabold = TextStyle.Default,
                text10Bold = TextStyle.Default,
                text12Bold = TextStyle.Default
            )
        }
    }
}

package app.shop.util

import android.util.Patterns
import java.util.regex.Pattern

/**
 * Shapes of the addresses the invoice forms take: any e-mail address, which a PEC address also is
 * before the server confirms it.
 */
object PecPatterns {
    val EMAIL: Pattern = Patterns.EMAIL_ADDRESS
    val pattern: Pattern = EMAIL
}

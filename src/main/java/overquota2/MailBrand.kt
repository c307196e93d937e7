/*
 * Names two brands as enum constants; their ordinals follow declaration order.
 */
package overquota2

enum class MailBrand {
    LIBERO,
    VIRGILIO,
}

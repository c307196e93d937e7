/*
 * Brands a showcase config's domain maps onto; only LIBERO configs are kept.
 */
package ml

public enum class Brand {LIBERO ,VIRGILIO}

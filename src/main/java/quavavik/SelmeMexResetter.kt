/*
 * Declares reset(). SelmeMexResetUseCaseImpl returns false when its SDK is uninitialized.
 */
package quavavik

interface SelmeMexResetter {
    fun reset(): Boolean
}

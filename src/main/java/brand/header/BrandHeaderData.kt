/*
 * Holds optional header advertising strings and an optional scrollable View, with equality and
 * hashing over all four fields.
 */
package brand.header

import android.view.View

class BrandHeaderData(
    val advImage: String? = null,
    val advClickUrl: String? = null,
    val advBgColor: String? = null,
    val scrollableView: View? = null,
    ) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandHeaderData) return false

        if (advImage != other.advImage) return false
        if (advClickUrl != other.advClickUrl) return false
        if (advBgColor != other.advBgColor) return false
        // View does not override equals, so two headers match only when they hold the same View
        // instance.
        if (scrollableView != other.scrollableView) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses a 31-multiplier hash where each null field contributes 0, so an instance with every
        // field null hashes to 0.
        var result = advImage?.hashCode() ?: 0
        result = 31 * result + (advClickUrl?.hashCode() ?: 0)
        result = 31 * result + (advBgColor?.hashCode() ?: 0)
        result = 31 * result + (scrollableView?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BrandHeaderData(" +
                "advImage=$advImage, " +
                "advClickUrl=$advClickUrl, " +
                "advBgColor=$advBgColor, " +
                "scrollableView=$scrollableView)"
    }
}

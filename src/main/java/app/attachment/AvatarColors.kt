/*
 * Holds fixed avatar colour palettes and maps a label to one of their colours. ColorPicker takes
 * the first character's code modulo the palette size, so the same label always gets the same
 * colour.
 */
package app.attachment

import java.util.Random

class AvatarColors(
    val colors: List<Int>
) {

    init {
        Random(System.currentTimeMillis())
    }

    companion object {
        const val DEFAULT_INDEX = 0

        val MATERIAL: AvatarColors = AvatarColors(
            listOf(
                -957596,
                -686759,
                -416706,
                -1784274,
                -9977996,
                -10902850,
                -14642227,
                -5414233,
                -8366207
            )
        )

        val TUTANOTA: AvatarColors = AvatarColors(
            listOf(
                -1739917,
                -1023342,
                -4560696,
                -6982195,
                -8812853,
                -10177034,
                -11549705,
                -11677471,
                -11684180,
                -8271996,
                -5319295,
                -30107,
                -2825897,
                -10929,
                -18611,
                -6190977,
                -7297874
            )
        )
    }

    object ColorPicker {

        /**
         * For "Alice" in MATERIAL, 'A' has code 65 and 65 rem 9 is 2, so index 2 is used. An empty
         * label uses DEFAULT_INDEX. The list must not be empty, because the remainder divides by
         * its size.
         */
        operator fun get(colors: List<Int>, label: Any): Int {
            val size = colors.size

            return colors[label.toString().getOrNull(0)?.code?.rem(size) ?: DEFAULT_INDEX]
        }

        // A theme's avatar palette holds ARGB longs; the colour is picked as get does.
        fun pickColor(colors: List<Long>, label: Any): Int = get(colors.map { it.toInt() }, label)
    }
}

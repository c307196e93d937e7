/*
 * Sealed base for items with a permalink, title, description, price flag, button link and button
 * visibility, given hand-written value equality over those six properties.
 */
package it.telberio.mail.services.domain.model

sealed class AlraDexItem(
    val permalink: String,
    val title: String,
    val desc: String,
    val priceNoIva: Boolean,
    val buttonLink: String,
    val buttonIsVisible: Boolean
) {
    /**
     * Compares all six constructor properties, and the type check accepts any AlraDexItem, so the
     * subclass alone never makes two items unequal here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlraDexItem) return false
        if (permalink != other.permalink) return false
        if (title != other.title) return false
        if (desc != other.desc) return false
        if (priceNoIva != other.priceNoIva) return false
        if (buttonLink != other.buttonLink) return false
        return buttonIsVisible == other.buttonIsVisible
    }

    /**
     * Uses the same six properties as equals with the 31 multiplier, so equal items get equal hash
     * codes; adding a property to only one method breaks hash-based collections.
     */
    override fun hashCode(): Int {
        var result = permalink.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + priceNoIva.hashCode()
        result = 31 * result + buttonLink.hashCode()
        result = 31 * result + buttonIsVisible.hashCode()
        return result
    }

    /**
     * Every item prints as "AlraDexItem", whatever its subclass.
     */
    override fun toString(): String {
        return "AlraDexItem(" +
                "permalink='$permalink', " +
                "title='$title', " +
                "desc='$desc', " +
                "priceNoIva=$priceNoIva, " +
                "buttonLink='$buttonLink', " +
                "buttonIsVisible=$buttonIsVisible" +
                ")"
    }


}

/*
 * Parcelable feed item that turns raw article fields into display values: a preview text, an
 * image, a category label and a subtitle. writeToParcel writes the fields in a fixed order and
 * CREATOR reads them back in that same order, so the two must change together. equals and hashCode
 * compare every field, including the private ones.
 */
package it.telberio.mpa.model

import android.os.Parcel
import android.os.Parcelable

class Post(
    val link: String,
    private val siteId: String,
    private val categories: String?,
    val title: String,
    private val headline: String?,
    private val featuredImage: String?,
    private val tags: String?,
    private val content: String?
) : Parcelable {

    companion object {
        const val MAX_CONTENT_SIZE = 500

        @JvmField
        val CREATOR: Parcelable.Creator<Post> =
            object : Parcelable.Creator<Post> {
                // Each read lines up by position with writeToParcel. The three !! reads match the
                // non-null link, siteId and title, which are always written as non-null strings.
                override fun createFromParcel(parcel: Parcel) = Post(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )

                override fun newArray(size: Int) = arrayOfNulls<Post>(size)
            }
    }


    /**
     * Uses a non-blank headline first. Otherwise it returns the content cut to MAX_CONTENT_SIZE
     * characters, so 1200 characters become 500 and 80 stay 80. It returns null when both are null
     * or blank.
     */
    fun getContent(): String? {
        return if (!headline.isNullOrBlank()) {
            headline
        } else {
            if (!content.isNullOrBlank()) {
                content.take(MAX_CONTENT_SIZE)
            } else {
                null
            }
        }
    }

    val image: String?
        get() = featuredImage

    /**
     * A non-blank categories value wins. Otherwise the two known site ids map to fixed display
     * names, and any other id gives an empty string.
     */
    val label: String
        get() = when {
            !categories.isNullOrBlank() -> categories
            siteId == "buonissimo" -> "Buonissimo"
            siteId == "siviaggia" -> "Si Viaggia"
            else -> ""
        }

    val subtitle: String?
        get() = tags

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Post) return false
        if (link != other.link) return false
        if (siteId != other.siteId) return false
        if (categories != other.categories) return false
        if (title != other.title) return false
        if (headline != other.headline) return false
        if (featuredImage != other.featuredImage) return false
        if (tags != other.tags) return false
        if (content != other.content) return false
        return true
    }

    /**
     * Combines the fields in the same order that equals checks them, with null counted as 0, so
     * equal posts get equal hashes.
     */
    override fun hashCode(): Int {
        var result = link.hashCode()
        result = 31 * result + siteId.hashCode()
        result = 31 * result + (categories?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + (featuredImage?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Post(link='$link', siteId='$siteId', categories=$categories, title='$title', headline=$headline, featuredImage=$featuredImage, tags=$tags, content=$content)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(link)
        parcel.writeString(siteId)
        parcel.writeString(categories)
        parcel.writeString(title)
        parcel.writeString(headline)
        parcel.writeString(featuredImage)
        parcel.writeString(tags)
        parcel.writeString(content)
    }
}

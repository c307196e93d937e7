/*
 * Converts the values Room stores for the app's entities to and from column types. Structured
 * values, namely the background model, cookies and lists, become JSON text through one shared
 * Moshi instance. AuthState uses its own JSON form, and Date is stored as epoch milliseconds.
 * Enums are stored by name and string arrays as comma-joined text. The nullable converters pass
 * null through unchanged. The non-null enum readers use valueOf, so an unknown stored name throws
 * IllegalArgumentException.
 */
package it.iol.mail.data.source.local.database

import app.folder.FolderType
import androidx.room.TypeConverter
import it.iol.mail.data.source.local.database.entities.IOLContactImageCache
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.OxClientCommandType
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.OxContact
import it.iol.mail.models.CustomBackgroundModel
import it.iol.mail.models.HttpCookieDB
import java.io.IOException
import java.net.HttpCookie
import java.util.Date
import net.openid.appauth.AuthState
import org.json.JSONException
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import json.IolNetworkModule

class Converters {
    /**
     * Reads a JSON null as a Void value and writes a Void value as JSON null. This lets Moshi
     * serialize models handled by this instance that contain Void-typed properties.
     */
    private val VOID_JSON_ADAPTER = object {
        @FromJson
        @Throws(IOException::class)
        fun fromJson(reader: JsonReader): Void? {
            reader.nextNull<Void>()
            return null
        }

        @ToJson
        @Throws(IOException::class)
        fun toJson(writer: JsonWriter, value: Void?) {
            writer.nullValue()
        }
    }

    /**
     * Moshi consults the added adapters and factories in order, before its built-in ones. Dates
     * inside JSON are RFC 3339 strings, and nullSafe maps JSON null to a null Date.
     */
    var moshi: Moshi = Moshi.Builder().apply {
        add(VOID_JSON_ADAPTER)
        add(KotlinJsonAdapterFactory())
        add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        add(IolNetworkModule.jsonAdapterFactory)
    }.build()

    @TypeConverter
    fun stringToCustomBackgroundModel(data: String?): CustomBackgroundModel? =
        data?.let {
            // Malformed JSON makes fromJson throw, and that exception is not caught here, so it
            // reaches the Room query.
            moshi.adapter(CustomBackgroundModel::class.java).fromJson(it)
        }

    @TypeConverter
    fun customBackgroundModelToString(customBackgroundModel: CustomBackgroundModel?): String? {
        if (customBackgroundModel == null) return null
        return moshi.adapter(CustomBackgroundModel::class.java).toJson(customBackgroundModel)
    }

    @TypeConverter
    fun cookiesListToString(cookies: List<HttpCookie>?): String? {
        // An empty list is stored as null, so it reads back as null rather than as an empty list.
        if (cookies.isNullOrEmpty()) return null

        // Cookies are encoded twice. Each HttpCookieDB becomes a JSON string, and the strings are
        // then written as a JSON array. Two cookies give an array of two escaped JSON strings.
        val cookieJsonStrings = cookies
            .map { HttpCookieDB.fromHttpCookie(it) }
            .mapNotNull { moshi.adapter(HttpCookieDB::class.java).toJson(it) }

        return moshi.adapter(List::class.java).toJson(cookieJsonStrings)
    }

    @TypeConverter
    fun stringToCookiesList(data: String?): List<HttpCookie>? {
        if (data == null) return null

        // If the top-level value is not a list, the cast fails and the result is an empty list.
        val list = moshi.adapter(List::class.java).fromJson(data) as? List<String> ?: emptyList()

        // Each element is decoded separately, so one corrupt cookie is dropped without losing the
        // others.
        return list.mapNotNull {
            try {
                moshi.adapter(HttpCookieDB::class.java).fromJson(it)?.toHttpCookie()
            } catch (e: Exception) {
                null
            }
        }
    }

    // JSON form of the auth state, including the last token and registration responses
    @TypeConverter
    fun authStateToString(authState: AuthState?): String? {
        if (authState == null) return null
        // The keys written are the ones AuthState.jsonDeserialize reads back in stringToAuthState.
        return authState.jsonSerializeString()
    }


    @TypeConverter
    fun stringToAuthState(data: String?): AuthState? {
        // A stored state that fails to parse reads back as null, as if no auth state had been
        // saved.
        return if (data == null) null
        else try {
            AuthState.jsonDeserialize(data)
        } catch (e: JSONException) {
            null
        }
    }

    @TypeConverter
    fun fromListLong(dataList: List<Long>?): String? {
        return moshi.adapter(List::class.java).toJson(dataList)
    }

    @TypeConverter
    @Throws(IOException::class)
    fun toListLong(data: String?): List<Long>? {
        // The typed adapter decodes elements as Long. Read through the untyped List adapter, JSON
        // numbers would come back as Double, for example 3.0 instead of 3.
        return data?.let {
            moshi.adapter<List<Long>>(
                Types.newParameterizedType(List::class.java, Long::class.javaObjectType)
            ).fromJson(it)
        }
    }

    @TypeConverter
    fun smartboxesEnabledListToString(smartCategories: List<Pair<String, Boolean>>?): String? {
        // The Kotlin reflection factory writes each Pair as an object with first and second
        // fields, such as {"first":"promo","second":true}.
        return moshi.adapter(List::class.java).toJson(smartCategories)
    }

    @TypeConverter
    fun stringToSmartboxesEnabledList(data: String?): List<Pair<String, Boolean>>? {
        return data?.let {
            @Suppress("UNCHECKED_CAST")
            moshi.adapter(List::class.java).fromJson(it) as List<Pair<String, Boolean>>?
        }
    }

    @TypeConverter
    fun notificationsEnabledFoldersToString(enabledFolders: List<String>?): String? {
        return moshi.adapter(List::class.java).toJson(enabledFolders)
    }

    @TypeConverter
    @Throws(IOException::class)
    fun stringToNotificationsEnabledFolders(data: String?): List<String>? {
        return data?.let {
            // The safe cast yields null when the stored JSON is not an array.
            moshi.adapter(List::class.java).fromJson(it) as? List<String>
        }
    }

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        // Stored as milliseconds since the epoch: 0 reads back as 1 January 1970 UTC.
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun fromFolderServerId(value: FolderServerId?): String? {
        return value?.rawValue
    }

    @TypeConverter
    fun toFolderServerId(value: String?): FolderServerId? {
        return value?.let { FolderServerId(it) }
    }

    @TypeConverter
    fun fromFolderType(value: FolderType?): String? {
        // toFolderType below matches stored text against FolderType.getRawValue, not against
        // toString.
        return value?.toString()
    }

    @TypeConverter
    fun toFolderType(value: String?): FolderType? {
        if (value != null) {
            // Any non-null text that matches no raw value maps to FolderType.DEFAULT, so unknown
            // folder types never throw.
            val type =
                FolderType.values().firstOrNull { FolderType.getRawValue(it) == value }
                    ?: FolderType.DEFAULT
            return type
        }
        return null
    }

    @TypeConverter
    fun fromDownloadSizeType(value: LocalMessage.DownloadSizeType): String {
        return value.name
    }

    @TypeConverter
    fun toDownloadSizeType(value: String): LocalMessage.DownloadSizeType {
        // valueOf throws IllegalArgumentException for a name that is not in the enum, for example
        // after a constant is renamed. The other enum readers below behave the same way.
        return LocalMessage.DownloadSizeType.valueOf(value)
    }

    @TypeConverter
    fun fromNotificationMode(value: User.NotificationMode): String {
        return value.name
    }

    @TypeConverter
    fun toNotificationMode(value: String): User.NotificationMode {
        return User.NotificationMode.valueOf(value)
    }

    @TypeConverter
    fun fromArrayString(array: Array<String>): String {
        // ["a","b"] is stored as "a,b". An element that contains a comma comes back as two
        // elements.
        return array.joinToString(",")
    }

    @TypeConverter
    fun toArrayString(value: String): Array<String> {
        // An empty stored string splits into an array holding one empty string, not an empty
        // array.
        return value.split(",").toTypedArray()
    }

    @TypeConverter
    fun fromContactSource(value: OxContact.ContactSource): String {
        return value.name
    }

    @TypeConverter
    fun toContactSource(value: String): OxContact.ContactSource {
        return OxContact.ContactSource.valueOf(value)
    }

    /**
     * Stores the enum by name, together with toContactImageDataSource below, using valueOf when
     * reading.
     */
    @TypeConverter
    fun fromContactImageDataSource(value: String): IOLContactImageCache.DataSource {
        return IOLContactImageCache.DataSource.valueOf(value)
    }

    @TypeConverter
    fun toContactImageDataSource(value: IOLContactImageCache.DataSource): String {
        return value.name
    }

    @TypeConverter
    fun fromIOLDownloadSizeType(value: IOLMessage.DownloadSizeType): String {
        return value.name
    }

    @TypeConverter
    fun toIOLDownloadSizeType(value: String): IOLMessage.DownloadSizeType {
        return IOLMessage.DownloadSizeType.valueOf(value)
    }

    @TypeConverter
    fun fromOxClientCommandTypeSource(value: OxClientCommandType): String {
        return value.name
    }

    @TypeConverter
    fun toOxClientCommandTypeSource(value: String): OxClientCommandType {
        return OxClientCommandType.valueOf(value)
    }

}

/*
 * Holds one mail account's connection details and per-account preferences, and builds the mail
 * library's incoming and outgoing ServerSettings from them. The constructor fields are the source
 * of truth. init fills the extra map and then builds serverSettings and outServerSettings from the
 * field values. Those two objects stay as built until updatePassword or updateWithServerSettings
 * rebuilds them through the same private builders. Nested constant objects give the Int codes
 * stored in several fields, and companion helpers translate security codes to and from the library
 * enum and classify account types. equals and hashCode cover the same set of fields, while
 * equalsMin compares a narrower set.
 */
package it.iol.mail.data.source.local.database.entities

import android.content.Context

import util.StringUtils

import com.melletix.k9.mail.AuthType
import com.melletix.k9.mail.ServerSettings

import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.data.source.local.objects.Themes

import java.io.Serializable
import java.net.HttpCookie
import java.util.HashMap
import java.util.UUID

import net.openid.appauth.AuthState

/**
 * Fields with defaults keep the listed value when a caller omits them, as createEmptyManualUser
 * does. inSecurity and outSecurity hold ConnectionSecurity codes, outAuthType holds an
 * AuthenticationType code, type holds an AccountType code, and the four shortcut fields hold
 * SwipeGesture codes. lastPollingTimestamp, darkModeEnabled and the three contact timestamps are
 * left out of equals, equalsMin and hashCode, so changing only them never makes two users unequal.
 */
class User(
    var email: String,
    var password: String,
    var name: String?,
    var stared: Boolean,
    val uuid: String,
    var inProtocolType: String,
    var inHost: String,
    var inPort: Int,
    var inSecurity: Int,
    var outAuthType: Int,
    var emailOut: String?,
    var passwordOut: String?,
    var outHost: String,
    var outPort: Int,
    var outSecurity: Int,
    var type: Int,
    var signature: String? = null,
    var showAvatar: Boolean = true,
    var showSnippet: Boolean = true,
    var shortcutSx: Int = SwipeGesture.ACTION_DELETE,
    var shortcutDx: Int = SwipeGesture.ACTION_READ,
    var lastShortcutSx: Int = SwipeGesture.ACTION_DELETE,
    var lastShortcutDx: Int = SwipeGesture.ACTION_READ,
    var blockUnsecuredImage: Boolean = false,
    var openLinkInternally: Boolean = true,
    var smartboxEnabledGlobal: Boolean = false,
    var smartboxesEnabled: List<Pair<String, Boolean>>? = null, // first: id of smartbox, second: whether it is enabled or not
    var accountInactive: Boolean = false,
    var themeColor: Int = Themes.defaultTheme,
    var avatar: String? = null,
    var authState: AuthState? = null,
    var microsoftGuid: String? = null,
    var lastTimestampLoginCheck: Long? = null,
    var lastTimestampErrorLoginCheck: Long? = null,
    var ttl: Long? = null,
    var ttlErrorCheck: Long? = null,
    var lastCodeErrorCheck: Int? = null,
    var cookies: List<HttpCookie>? = null,
    var appSuiteCookies: List<HttpCookie>? = null,
    var premium: Boolean = false,
    var inactiveReason: Int? = null,
    var blockMinutes: Int? = null,
    var notificationsEnabled: Boolean = true,
    var notificationsMode: NotificationMode = NotificationMode.CLOUD_MESSAGING,
    var lastPollingTimestamp: Long = 0,
    var iolName: String = "",
    var threadEnabled: Boolean = false,
    var darkModeEnabled: Boolean = false,
    var contactsLastUpdate: Long? = null,
    var lastImapCollectedContactTimestamp: Long? = null,
    var lastCollectedContactPostTimestamp: Long? = null
): Serializable {
    // Codes stored in inSecurity and outSecurity; convertInConnectionSecurity maps them to the
    // library enum and treats any value other than 1 or 2 as NONE.
    object ConnectionSecurity{
        const val NONE = 0
        const val STARTTLS_REQUIRED = 1
        const val SSL_TLS_REQUIRED = 2
    }

    object ImageDownloadMode{
        const val MANUAL = 0
        const val ALWAYS = 1
        const val WIFI_ONLY = 2
    }

    object AttachmentDownloadMode{
        const val NEVER = 0
        const val ALWAYS = 1
        const val WIFI_ONLY = 2
    }

    // Codes stored in outAuthType.
    object AuthenticationType{
        const val NONE = 0
        const val AS_IN_SETTINGS = 1
        const val SEPARATED_CREDENTIALS = 2
    }

    // Codes stored in type; the isIOLAccount helpers accept codes 0 and 1, the isPecIOLAccount
    // helpers accept 7 and 8, and createEmptyManualUser uses TYPE_MANUAL.
    object AccountType{
        const val TYPE_VIRGILIO = 0
        const val TYPE_LIBERO = 1
        const val TYPE_MANUAL = 2
        const val TYPE_GOOGLE = 3
        const val TYPE_YAHOO = 4
        const val TYPE_OUTLOOK = 5
        const val TYPE_MAIL_BUSINESS = 6
        const val TYPE_VIRGILIO_MAIL_PEC = 7
        const val TYPE_LIBERO_MAIL_PEC = 8
    }

    // inProtocolType holds one of these names, while the outgoing settings always use SMTP
    // whatever inProtocolType holds.
    object Protocols {
        const val IMAP = "imap"
        const val POP3 = "pop3"
        const val SMTP = "smtp"
        const val WEBDAV = "webdav"
    }

    // Codes stored in the four shortcut fields; the constructor defaults both current and last
    // values to DELETE on one side and READ on the other, and ACTION_NONE is the only negative
    // code.
    object SwipeGesture {
        const val ACTION_DELETE = 0
        const val ACTION_READ = 1
        const val ACTION_MOVE = 2
        const val ACTION_SPAM = 3
        const val ACTION_NONE = -1
    }

    // notificationsMode defaults to CLOUD_MESSAGING; canReceiveNotification does not look at this
    // mode, only at notificationsEnabled and accountInactive.
    enum class NotificationMode {
        PUSH,
        POLLING,
        CLOUD_MESSAGING,
        MANUAL
    }

    // Starts at 0 for every new instance and is not a constructor parameter, so it must be set
    // after construction; equals, equalsMin and hashCode all include it.
    var id: Long = 0

    var isSubscribedFoldersOnly: Boolean = false

    // Compared by equals and hashCode but not by equalsMin.
    var lastFolderListRefreshTime: Long = 0

    // Per-account settings handed to the incoming ServerSettings; equals and equalsMin compare its
    // contents, so users with different maps are unequal.
    private val extra = HashMap<String, String>()

    // Both URIs start empty and are compared by equals and hashCode but not by equalsMin.
    var transportUri: String = ""

    var storeUri: String = ""

    // Assigned only in init, updatePassword and updateWithServerSettings; assigning inHost, inPort
    // or email directly leaves this holding the old values.
    var serverSettings: ServerSettings
    var outServerSettings: ServerSettings
    // Copied from email once in init, so a later change to email does not change displayName.
    var displayName: String

    // Order matters: extra must be filled before retrieveServerSettings runs, because the incoming
    // settings receive that map. serverSettings and outServerSettings are built from the field
    // values at this point; later field changes do not rebuild them, only updatePassword and
    // updateWithServerSettings do.
    init {
        this.extra["autoDetectNamespace"] = "true"
        this.extra["pathPrefix"] = ""
        this.serverSettings = retrieveServerSettings()
        this.outServerSettings = retrieveOutServerSettings()
        this.displayName = this.email
    }

    companion object {
        /**
         * Used by createEmptyManualUser as the starting incoming and outgoing ports.
         */
        private const val DEFAULT_IN_PORT = 993
        private const val DEFAULT_OUT_PORT = 465

        /**
         * Hosts start empty, so the settings built in init have empty hosts until rebuilt.
         */
        fun createEmptyManualUser(email: String, password: String): User{
            // uuid is random per call, so two users made from the same email and password differ
            // in uuid, and equals and equalsMin report them unequal.
            return User(
                email = email,
                password = password,
                name = null,
                stared = false,
                uuid = UUID.randomUUID().toString(),
                inProtocolType = Protocols.IMAP,
                inHost = "",
                inPort = DEFAULT_IN_PORT,
                inSecurity = ConnectionSecurity.SSL_TLS_REQUIRED,
                outAuthType = AuthenticationType.AS_IN_SETTINGS,
                emailOut = null,
                passwordOut = null,
                outHost = "",
                outPort = DEFAULT_OUT_PORT,
                outSecurity = ConnectionSecurity.SSL_TLS_REQUIRED,
                type = AccountType.TYPE_MANUAL
            )
        }

        /**
         * The address is trimmed before the domain is taken, and the domain is then matched by
         * exact, case-sensitive string equality. Five fixed domains map to one account type code
         * and one domain maps to another. Any other domain gives null.
         */
        fun iolUserTypeFromEmail(email: String): Int? {
            val emailDomain = StringUtils.getEmailDomain(email.trim())
            return when(emailDomain){
                "libero.it",
                "iol.it",
                "giallo.it",
                "inwind.it",
                "blu.it" -> AccountType.TYPE_LIBERO
                "virgilio.it" -> AccountType.TYPE_VIRGILIO
                else -> null
            }
        }

        /**
         * Unknown codes fall to NONE, so for example 5 or -1 produce settings with no connection
         * security rather than failing.
         */
        fun convertInConnectionSecurity(connectionSecurity: Int): com.melletix.k9.mail.ConnectionSecurity{
            return when (connectionSecurity) {
                ConnectionSecurity.STARTTLS_REQUIRED -> com.melletix.k9.mail.ConnectionSecurity.STARTTLS_REQUIRED
                ConnectionSecurity.SSL_TLS_REQUIRED -> com.melletix.k9.mail.ConnectionSecurity.SSL_TLS_REQUIRED
                else -> com.melletix.k9.mail.ConnectionSecurity.NONE
            }
        }

        /**
         * Inverse of convertInConnectionSecurity for the three known values. Converting 1 in and
         * back gives 1, but an out-of-range code such as 7 comes back as 0.
         */
        fun convertFromConnectionSecurity(connectionSecurity: com.melletix.k9.mail.ConnectionSecurity): Int{
            return when (connectionSecurity) {
                com.melletix.k9.mail.ConnectionSecurity.STARTTLS_REQUIRED -> ConnectionSecurity.STARTTLS_REQUIRED
                com.melletix.k9.mail.ConnectionSecurity.SSL_TLS_REQUIRED -> ConnectionSecurity.SSL_TLS_REQUIRED
                else -> ConnectionSecurity.NONE
            }
        }

        /**
         * These static forms take a raw type code so callers can classify an account without a
         * User; the instance methods below delegate to them with this.type.
         */
        fun isIOLAccount(type: Int) = (type == AccountType.TYPE_LIBERO || type == AccountType.TYPE_VIRGILIO)

        fun isPecIOLAccount(type: Int) = (type == AccountType.TYPE_VIRGILIO_MAIL_PEC || type == AccountType.TYPE_LIBERO_MAIL_PEC)

        fun isPecIOLOrIOLAccount(type: Int) = isIOLAccount(type) || isPecIOLAccount(type)
    }

    // The auth type depends on authState alone: non-null gives XOAUTH2 and null gives PLAIN. email
    // and password are always the incoming credentials. extra is passed so the two keys set in
    // init travel with the incoming settings.
    private fun retrieveServerSettings(): ServerSettings{
        return ServerSettings(inProtocolType, inHost, inPort, convertInConnectionSecurity(inSecurity),
            if(this.authState == null) AuthType.PLAIN else AuthType.XOAUTH2,
            email, password, extra)
    }

    // emailOut and passwordOut fall back independently to email and password. A user with emailOut
    // set but passwordOut null therefore sends with that address and the main password. The
    // outgoing settings carry no extra map.
    private fun retrieveOutServerSettings(): ServerSettings{
        val cEmailOut = emailOut ?: email
        val cPasswordOut = passwordOut ?: password
        return ServerSettings(Protocols.SMTP, outHost, outPort, convertInConnectionSecurity(outSecurity),
            if(authState == null) AuthType.PLAIN else AuthType.XOAUTH2, cEmailOut, cPasswordOut, null)
    }

    // True only when notifications are on and the account is not marked inactive.
    fun canReceiveNotification() = this.notificationsEnabled && !this.accountInactive

    // Expired means lastTimestampLoginCheck plus ttl is strictly before now, with null counted as
    // 0. For example, last 1000, ttl 500 and now 1600 give 1500 < 1600, so the result is true.
    // With both null the sum is 0, so the result is true for any positive clock. The sum is Long
    // arithmetic, so a ttl near Long.MAX_VALUE wraps negative and also yields true.
    fun checkLoginCheckValidityExpired(): Boolean{
        val timestamp = System.currentTimeMillis()
        val lastTimestamp = lastTimestampLoginCheck ?: 0
        val ttlL = ttl ?: 0

        return (lastTimestamp + ttlL < timestamp)
    }

    // Compares the built serverSettings and outServerSettings as well as the fields they come
    // from. Two users with identical fields can therefore still differ if one had its settings
    // rebuilt after a field change and the other did not.
    override fun equals(other: Any?): Boolean {
        // The short-circuit returns true at once for the same instance; otherwise the expression
        // is discarded and the checks continue.
        this === other && return true
        // Requires an exact class match, so a subclass instance is never equal to a User.
        if (javaClass != other?.javaClass) return false

        if (email != (other as User).email) return false
        if (password != other.password) return false
        if (name != other.name) return false
        if (stared != other.stared) return false
        if (uuid != other.uuid) return false
        if (inProtocolType != other.inProtocolType) return false
        if (inHost != other.inHost) return false
        if (inPort != other.inPort) return false
        if (inSecurity != other.inSecurity) return false
        if (outAuthType != other.outAuthType) return false
        if (emailOut != other.emailOut) return false
        if (passwordOut != other.passwordOut) return false
        if (outHost != other.outHost) return false
        if (outPort != other.outPort) return false
        if (outSecurity != other.outSecurity) return false
        if (type != other.type) return false
        if (signature != other.signature) return false
        if (showAvatar != other.showAvatar) return false
        if (showSnippet != other.showSnippet) return false
        if (shortcutSx != other.shortcutSx) return false
        if (shortcutDx != other.shortcutDx) return false
        if (lastShortcutSx != other.lastShortcutSx) return false
        if (lastShortcutDx != other.lastShortcutDx) return false
        if (blockUnsecuredImage != other.blockUnsecuredImage) return false
        if (openLinkInternally != other.openLinkInternally) return false
        if (smartboxEnabledGlobal != other.smartboxEnabledGlobal) return false
        if (smartboxesEnabled != other.smartboxesEnabled) return false
        if (accountInactive != other.accountInactive) return false
        if (themeColor != other.themeColor) return false
        if (avatar != other.avatar) return false
        if (authState != other.authState) return false
        if (microsoftGuid != other.microsoftGuid) return false
        if (lastTimestampLoginCheck != other.lastTimestampLoginCheck) return false
        if (lastTimestampErrorLoginCheck != other.lastTimestampErrorLoginCheck) return false
        if (ttl != other.ttl) return false
        if (ttlErrorCheck != other.ttlErrorCheck) return false
        if (lastCodeErrorCheck != other.lastCodeErrorCheck) return false
        if (cookies != other.cookies) return false
        if (appSuiteCookies != other.appSuiteCookies) return false
        if (premium != other.premium) return false
        if (inactiveReason != other.inactiveReason) return false
        if (blockMinutes != other.blockMinutes) return false
        if (notificationsEnabled != other.notificationsEnabled) return false
        if (notificationsMode != other.notificationsMode) return false
        if (iolName != other.iolName) return false
        if(threadEnabled != other.threadEnabled) return false
        if (id != other.id) return false
        if (extra != other.extra) return false
        if (transportUri != other.transportUri) return false
        if (storeUri != other.storeUri) return false
        if (serverSettings != other.serverSettings) return false
        if (outServerSettings != other.outServerSettings) return false
        if (displayName != other.displayName) return false
        if (isSubscribedFoldersOnly != other.isSubscribedFoldersOnly) return false
        if (lastFolderListRefreshTime != other.lastFolderListRefreshTime) return false

        return true
    }

    // Takes a non-null User and compares a narrower set. It leaves out authState, the login-check
    // timestamps and ttls, both cookie lists, blockMinutes, the notification fields, the URIs and
    // lastFolderListRefreshTime. It still compares lastCodeErrorCheck, extra and both settings
    // objects. hashCode is not aligned with it, so users equal here may hash differently.
    fun equalsMin(other: User): Boolean {
        this === other && return true
        // With a non-null parameter, this check only rejects subclasses.
        if (javaClass != other.javaClass) return false

        if (email != other.email) return false
        if (password != other.password) return false
        if (name != other.name) return false
        if (stared != other.stared) return false
        if (uuid != other.uuid) return false
        if (inProtocolType != other.inProtocolType) return false
        if (inHost != other.inHost) return false
        if (inPort != other.inPort) return false
        if (inSecurity != other.inSecurity) return false
        if (outAuthType != other.outAuthType) return false
        if (emailOut != other.emailOut) return false
        if (passwordOut != other.passwordOut) return false
        if (outHost != other.outHost) return false
        if (outPort != other.outPort) return false
        if (outSecurity != other.outSecurity) return false
        if (type != other.type) return false
        if (signature != other.signature) return false
        if (showAvatar != other.showAvatar) return false
        if (showSnippet != other.showSnippet) return false
        if (shortcutSx != other.shortcutSx) return false
        if (shortcutDx != other.shortcutDx) return false
        if (lastShortcutSx != other.lastShortcutSx) return false
        if (lastShortcutDx != other.lastShortcutDx) return false
        if (blockUnsecuredImage != other.blockUnsecuredImage) return false
        if (openLinkInternally != other.openLinkInternally) return false
        if (smartboxEnabledGlobal != other.smartboxEnabledGlobal) return false
        if (smartboxesEnabled != other.smartboxesEnabled) return false
        if (accountInactive != other.accountInactive) return false
        if (themeColor != other.themeColor) return false
        if (avatar != other.avatar) return false
        if (microsoftGuid != other.microsoftGuid) return false
        if (premium != other.premium) return false
        if (inactiveReason != other.inactiveReason) return false
        if (lastCodeErrorCheck != other.lastCodeErrorCheck) return false
        if (iolName != other.iolName) return false
        if(threadEnabled != other.threadEnabled) return false
        if (id != other.id) return false
        if (extra != other.extra) return false
        if (serverSettings != other.serverSettings) return false
        if (outServerSettings != other.outServerSettings) return false
        if (displayName != other.displayName) return false
        if (isSubscribedFoldersOnly != other.isSubscribedFoldersOnly) return false

        return true
    }

    // Falls back to the address only when name is null; an empty name is returned as is.
    val userName: String get() = name ?: email

    // A non-null signature, even an empty one, takes precedence over the default from
    // MessagesManager.
    fun getUserSignature(context: Context): String{
        return signature ?: MessagesManager.getDefaultSignature(context)
    }

    fun isIOLAccount() = isIOLAccount(this.type)

    fun isPecIOLAccount() = isPecIOLAccount(this.type)

    // Free and premium both require type code 0 or 1; the PEC types count as neither, whatever
    // premium holds.
    fun isFreeIOLAccount() = (isIOLAccount() && !this.premium)

    fun isPremiumIOLAccount() = (isIOLAccount() && this.premium)

    // Gives the same result as the static isPecIOLOrIOLAccount applied to type.
    fun isPecIOLOrIOLAccount() = this.isIOLAccount() || this.isPecIOLAccount()

    // Both settings are rebuilt because the password supplies the incoming credentials and, when
    // passwordOut is null, the outgoing ones as well.
    fun updatePassword(password: String) {
        this.password = password
        this.serverSettings = retrieveServerSettings()
        this.outServerSettings = retrieveOutServerSettings()
    }

    // Copies only the incoming type, host, port and security, and outgoing host, port and
    // security. Credentials and auth type are not taken from the pair; serverSettings and
    // outServerSettings are then rebuilt from the updated fields.
    fun updateWithServerSettings(serverSettings: Pair<ServerSettings, ServerSettings>) {
        // Null hosts from the pair become empty strings, since inHost and outHost are non-null.
        val (inServerSettings, outServerSettings) = serverSettings
        this.inProtocolType = inServerSettings.type
        this.inHost = inServerSettings.host.orEmpty()
        this.inPort = inServerSettings.port
        // Library enum values other than STARTTLS_REQUIRED and SSL_TLS_REQUIRED are stored as
        // NONE.
        this.inSecurity = convertFromConnectionSecurity(inServerSettings.connectionSecurity)
        this.outHost = outServerSettings.host.orEmpty()
        this.outPort = outServerSettings.port
        this.outSecurity = convertFromConnectionSecurity(outServerSettings.connectionSecurity)
        this.serverSettings = retrieveServerSettings()
        this.outServerSettings = retrieveOutServerSettings()
    }

    // Passwords are masked. password is always masked, and passwordOut only when non-null, so null
    // stays visible. Both settings are printed as copies with the password replaced, leaving the
    // stored objects untouched. Email addresses, cookies, authState and extra print as they are,
    // while appSuiteCookies and the contact timestamps are not included.
    override fun toString(): String {
        return "User(" +
                "email='$email', " +
                "password='***', " +
                "name=$name, " +
                "stared=$stared, " +
                "uuid='$uuid', " +
                "inProtocolType='$inProtocolType', " +
                "inHost='$inHost', " +
                "inPort=$inPort, " +
                "inSecurity=$inSecurity, " +
                "outAuthType=$outAuthType, " +
                "emailOut=$emailOut, " +
                "passwordOut=${if (passwordOut == null) "null" else "***"}, " +
                "outHost='$outHost', " +
                "outPort=$outPort, " +
                "outSecurity=$outSecurity, " +
                "type=$type, " +
                "signature=$signature, " +
                "showAvatar=$showAvatar, " +
                "showSnippet=$showSnippet, " +
                "shortcutSx=$shortcutSx, " +
                "shortcutDx=$shortcutDx, " +
                "lastShortcutSx=$lastShortcutSx, " +
                "lastShortcutDx=$lastShortcutDx, " +
                "blockUnsecuredImage=$blockUnsecuredImage, " +
                "openLinkInternally=$openLinkInternally, " +
                "smartboxEnabledGlobal=$smartboxEnabledGlobal, " +
                "smartboxesEnabled=$smartboxesEnabled, " +
                "accountInactive=$accountInactive, " +
                "themeColor=$themeColor, " +
                "avatar=$avatar, " +
                "authState=$authState, " +
                "microsoftGuid=$microsoftGuid, " +
                "lastTimestampLoginCheck=$lastTimestampLoginCheck, " +
                "lastTimestampErrorLoginCheck=$lastTimestampErrorLoginCheck, " +
                "ttl=$ttl, " +
                "ttlErrorCheck=$ttlErrorCheck, " +
                "lastCodeErrorCheck=$lastCodeErrorCheck, " +
                "cookies=$cookies, " +
                "premium=$premium, " +
                "inactiveReason=$inactiveReason, " +
                "blockMinutes=$blockMinutes, " +
                "notificationsEnabled=$notificationsEnabled, " +
                "notificationsMode=$notificationsMode, " +
                "iolName='$iolName', " +
                "threadEnabled=$threadEnabled, " +
                "darkModeEnabled=$darkModeEnabled, " +
                "id=$id, " +
                "extra=$extra, " +
                "transportUri='$transportUri', " +
                "storeUri='$storeUri', " +
                "serverSettings=${serverSettings.copy(password = "***")}, " +
                "outServerSettings=${outServerSettings.copy(password = "***")}, " +
                "displayName='$displayName', " +
                "isSubscribedFoldersOnly=$isSubscribedFoldersOnly, " +
                "lastFolderListRefreshTime=$lastFolderListRefreshTime)"
    }

    // Folds the fields with the usual multiply-by-31 scheme, wrapping on Int overflow. A null
    // field adds 0. A user whose settings were not rebuilt after a field change hashes differently
    // from one whose settings were rebuilt.
    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + stared.hashCode()
        result = 31 * result + uuid.hashCode()
        result = 31 * result + inProtocolType.hashCode()
        result = 31 * result + inHost.hashCode()
        // Int fields are added directly rather than through hashCode, which for an Int gives the
        // same number.
        result = 31 * result + inPort
        result = 31 * result + inSecurity
        result = 31 * result + outAuthType
        result = 31 * result + (emailOut?.hashCode() ?: 0)
        result = 31 * result + (passwordOut?.hashCode() ?: 0)
        result = 31 * result + outHost.hashCode()
        result = 31 * result + outPort
        result = 31 * result + outSecurity
        result = 31 * result + type
        result = 31 * result + (signature?.hashCode() ?: 0)
        result = 31 * result + showAvatar.hashCode()
        result = 31 * result + showSnippet.hashCode()
        result = 31 * result + shortcutSx
        result = 31 * result + shortcutDx
        result = 31 * result + lastShortcutSx
        result = 31 * result + lastShortcutDx
        result = 31 * result + blockUnsecuredImage.hashCode()
        result = 31 * result + openLinkInternally.hashCode()
        result = 31 * result + smartboxEnabledGlobal.hashCode()
        result = 31 * result + (smartboxesEnabled?.hashCode() ?: 0)
        result = 31 * result + accountInactive.hashCode()
        result = 31 * result + themeColor
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (authState?.hashCode() ?: 0)
        result = 31 * result + (microsoftGuid?.hashCode() ?: 0)
        result = 31 * result + (lastTimestampLoginCheck?.hashCode() ?: 0)
        result = 31 * result + (lastTimestampErrorLoginCheck?.hashCode() ?: 0)
        result = 31 * result + (ttl?.hashCode() ?: 0)
        result = 31 * result + (ttlErrorCheck?.hashCode() ?: 0)
        result = 31 * result + (lastCodeErrorCheck ?: 0)
        result = 31 * result + (cookies?.hashCode() ?: 0)
        result = 31 * result + (appSuiteCookies?.hashCode() ?: 0)
        result = 31 * result + premium.hashCode()
        result = 31 * result + (inactiveReason ?: 0)
        result = 31 * result + (blockMinutes ?: 0)
        result = 31 * result + notificationsEnabled.hashCode()
        result = 31 * result + notificationsMode.hashCode()
        result = 31 * result + iolName.hashCode()
        result = 31 * result + threadEnabled.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + extra.hashCode()
        result = 31 * result + transportUri.hashCode()
        result = 31 * result + storeUri.hashCode()
        result = 31 * result + serverSettings.hashCode()
        result = 31 * result + outServerSettings.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + isSubscribedFoldersOnly.hashCode()
        result = 31 * result + lastFolderListRefreshTime.hashCode()
        return result
    }

    // Returns a constant true for every account, independent of any field.
    fun useCompression(): Boolean {
        return true
    }
}

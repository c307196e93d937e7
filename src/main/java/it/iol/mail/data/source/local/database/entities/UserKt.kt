/*
 * The file builds a new User from an existing one, swapping in new incoming and outgoing server
 * settings, credentials and display name, and copying every other field given here from the
 * receiver. JvmName sets the Java-facing class for this extension to UserKt. Without it, the file
 * name would produce UserKtKt.
 */
@file:JvmName("UserKt")

package it.iol.mail.data.source.local.database.entities

import com.melletix.k9.mail.ConnectionSecurity

/**
 * inPassword becomes password, username becomes name, outUsername becomes emailOut and authOutType
 * becomes outAuthType. Email, uuid and inProtocolType are kept from the receiver.
 */
fun User.clone(
    inHost: String,
    inPort: Int,
    inSecurity: ConnectionSecurity,
    inPassword: String,
    authOutType: Int,
    outHost: String,
    outPort: Int,
    outSecurity: ConnectionSecurity,
    outUsername: String,
    outPassword: String,
    username: String
): User {
    // Both ConnectionSecurity arguments pass through User.convertFromConnectionSecurity before
    // they are stored, instead of being stored as given.
    val clone =
        User(
            email = email,
            password = inPassword,
            name = username,
            stared = stared,
            uuid = uuid,
            inProtocolType = inProtocolType,
            inHost = inHost,
            inPort = inPort,
            inSecurity = User.convertFromConnectionSecurity(inSecurity),
            outAuthType = authOutType,
            emailOut = outUsername,
            passwordOut = outPassword,
            outHost = outHost,
            outPort = outPort,
            outSecurity = User.convertFromConnectionSecurity(outSecurity),
            type = type,
            signature = signature,
            showAvatar = showAvatar,
            showSnippet = showSnippet,
            shortcutSx = shortcutSx,
            shortcutDx = shortcutDx,
            lastShortcutSx = lastShortcutSx,
            lastShortcutDx = lastShortcutDx,
            blockUnsecuredImage = blockUnsecuredImage,
            openLinkInternally = openLinkInternally,
            smartboxEnabledGlobal = smartboxEnabledGlobal,
            smartboxesEnabled = smartboxesEnabled,
            accountInactive = accountInactive,
            themeColor = themeColor,
            avatar = avatar,
            authState = authState,
            microsoftGuid = microsoftGuid,
            lastTimestampLoginCheck = lastTimestampLoginCheck,
            lastTimestampErrorLoginCheck = lastTimestampErrorLoginCheck,
            ttl = ttl,
            ttlErrorCheck = ttlErrorCheck,
            lastCodeErrorCheck = lastCodeErrorCheck,
            cookies = cookies,
            appSuiteCookies = appSuiteCookies,
            premium = premium,
            inactiveReason = inactiveReason,
            blockMinutes = blockMinutes,
            notificationsEnabled = notificationsEnabled,
            notificationsMode = notificationsMode,
            iolName = iolName,
            threadEnabled = threadEnabled
        )
    // id is set after construction because it is not a constructor argument. Without this line the
    // clone would keep User's default id instead of the source row's id.
    clone.id = id
    return clone
}

/*
 * Persists user quota records in a Jetpack DataStore kept in the file "userquota.proto". Converts
 * each stored UserQuotaProto to and from the UserQuota model by copying userUuid, quota, use and
 * lastQuotaTimestamp.
 */
package it.iol.mail.data.source.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import it.iol.mail.models.UserQuota
import app.navigation.directions.UserQuotaProto
import app.navigation.directions.UserQuotaMap

/**
 * Declared at top level so every Context shares one DataStore instance for this file, since
 * DataStore fails when two instances open the same file at once.
 */
val Context.userQuotaDatastore: DataStore<UserQuotaMap> by dataStore("userquota.proto", UserQuotaProtoListSerializer)

fun UserQuotaProto.toModel() = UserQuota(
    userUuid = userUuid,
    quota = quota,
    use = use,
    lastQuotaTimestamp = lastQuotaTimestamp,
)

fun UserQuota.toProto(): UserQuotaProto =
    UserQuotaProto.newBuilder()
        .setUserUuid(userUuid)
        .setQuota(quota)
        .setUse(use)
        .setLastQuotaTimestamp(lastQuotaTimestamp)
        .build()

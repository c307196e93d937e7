/*
 * Tests DatastoreRepositoryImpl's per-user quota storage in the app's proto DataStore and the
 * serializer behind it. Writes and deletes finish in the background, so the first test polls
 * through awaitQuota until the expected value appears, or fails after five seconds. The second
 * test skips the repository and round-trips a UserQuotaMap through UserQuotaProtoListSerializer's
 * writeTo and readFrom, checking the proto and model conversions on the way.
 */
package it.iol.mail.data.source.local.datastore

import app.navigation.directions.UserQuotaMap
import it.iol.mail.models.UserQuota
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The users' quotas kept in userquota.proto: stored per user, read back, removed.
 */
@RunWith(RobolectricTestRunner::class)
class DatastoreRepositoryImplTest {
    /**
     * Backed by the application context, so the store can still hold entries from an earlier test
     * in the same process.
     */
    private val repository = DatastoreRepositoryImpl(RuntimeEnvironment.getApplication())

    /** Stores and deletes run in the background (and the process's store may hold an earlier test's users). */
    private suspend fun awaitQuota(uuid: String, until: (UserQuota?) -> Boolean): UserQuota? = withTimeout(5_000) {
        // Reads first, so a value already present returns at once with no delay.
        var quota = repository.getUserQuota(uuid)
        // withTimeout cancels this loop after 5 000 ms, failing the test instead of hanging if the
        // predicate is never met.
        while (!until(quota)) {
            delay(20)
            quota = repository.getUserQuota(uuid)
        }
        quota
    }

    @Test
    fun keepsEachUsersQuotaUntilItIsDeleted() = runBlocking {
        repository.storeUserQuota(UserQuota("u-1", 1_000L, 250L, 1_700_000_000_000L))
        repository.storeUserQuota(UserQuota("u-2", 5_000L, 0L, 1_700_000_000_001L))

        // u-1 was stored with quota 1 000 and use 250. Waiting on the quota rules out a stale
        // entry, and then the use is checked.
        assertEquals(250L, awaitQuota("u-1") { it?.quota == 1_000L }!!.use)
        assertEquals(1_700_000_000_001L, awaitQuota("u-2") { it?.quota == 5_000L }!!.lastQuotaTimestamp)

        repository.deleteUserQuota("u-1")
        assertNull(awaitQuota("u-1") { it == null })
        // u-2 was already confirmed stored above, so a direct read shows the delete of u-1 left it
        // untouched.
        assertEquals(0L, repository.getUserQuota("u-2")!!.use)
    }

    @Test
    fun theSerializerWritesWhatItReads() = runBlocking {
        // One entry keyed by its uuid, built from the model through toProto.
        val map = UserQuotaMap.getDefaultInstance().toBuilder()
            .putUserQuotaMap("u-9", UserQuota("u-9", 42L, 7L, 99L).toProto())
            .build()
        val out = ByteArrayOutputStream()
        UserQuotaProtoListSerializer.writeTo(map, out)

        val back = UserQuotaProtoListSerializer.readFrom(ByteArrayInputStream(out.toByteArray()))

        // Bytes written and read back must map to a model equal to the one stored.
        assertEquals(UserQuota("u-9", 42L, 7L, 99L), back.userQuotaMapMap["u-9"]!!.toModel())
    }
}

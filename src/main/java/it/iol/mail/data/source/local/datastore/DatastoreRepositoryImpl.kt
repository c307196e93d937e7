package it.iol.mail.data.source.local.datastore

import android.content.Context
import it.iol.mail.models.UserQuota
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DatastoreRepositoryImpl(val context: Context):DatastoreRepository {

    //create my scope
    private val saveCoroutineScope = CoroutineScope(Dispatchers.Default)

    //save single quota into the map, id: userUuid
    override fun storeUserQuota(quota: UserQuota) {

        // This returns before the write happens. updateData applies updates one at a time, so
        // stores for different users all keep their entries.
        saveCoroutineScope.launch {
            //get my datastoreInterface
            val datastoreManager =context.userQuotaDatastore

            //update the data stored
            datastoreManager.updateData { orignalUserQuotaMap ->

                val copy =orignalUserQuotaMap.toBuilder()

                //add the new quota into the map
                copy.putUserQuotaMap(quota.userUuid, quota.toProto())

                //create the new UserQuotaMap
                copy.build()
            }

        }

    }

    //get user quota by his uuid
    override suspend fun getUserQuota(userUuid: String): UserQuota? {

        //get the main user quota Map
        val userQuotaMap=context.userQuotaDatastore.data

        // first() reads one snapshot. The result is null when no entry exists for userUuid.
        return userQuotaMap.map { usrQuotaMapProto ->

            //get the single user quota
            usrQuotaMapProto.userQuotaMapMap[userUuid]?.toModel()
        }.first()
    }

    //remove user quota given its userUuid
    override suspend fun deleteUserQuota(userUuid: String) {

        // This returns before the entry is removed, even though the function is suspend. Removing
        // an absent key leaves the map unchanged.
        saveCoroutineScope.launch {

            //get my datastoreInterface
            val datastoreManager =context.userQuotaDatastore

            //update the data stored
            datastoreManager.updateData { orignalUserQuotaMap ->

                val copy =orignalUserQuotaMap.toBuilder()

                //remove the quota from the map
                copy.removeUserQuotaMap(userUuid)

                //create the new UserQuotaMap
                copy.build()
            }

        }
    }
}

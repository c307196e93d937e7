/*
 * Maps each pusher RequestStatus constant to the PushResultStatus constant with the same name.
 */
package app.push2

import it.telberio.mpa.pusher.RequestStatus

internal object RequestStatusMapper {

    fun mapStatus(status: RequestStatus): PushResultStatus {
        // This when has no else branch, so a new RequestStatus constant stops compilation until it
        // is mapped here.
        return when (status) {
            RequestStatus.SUCCESS ->
                PushResultStatus.SUCCESS
            RequestStatus.UNKNOWN_KEY ->
                PushResultStatus.UNKNOWN_KEY
            RequestStatus.INVALID_VALUE ->
                PushResultStatus.INVALID_VALUE
            RequestStatus.NOT_INITIALIZED ->
                PushResultStatus.NOT_INITIALIZED
            RequestStatus.NON_GUARANTEED ->
                PushResultStatus.NON_GUARANTEED
        }
    }
}

package viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Posts a finished step: its payload, wrapped as a success.
 */
fun <T> MutableLiveData<Resource<T>>.postEvent(payload: T) = postValue(Resource.Success(payload))

/**
 * Posts a state as it is (loading, success or error).
 */
@JvmName("postState")
fun <T> MutableLiveData<T>.postEvent(state: T) = postValue(state)

/**
 * Posts a failed step.
 */
fun MutableLiveData<out Resource<*>>.postError(throwable: Throwable) =
    @Suppress("UNCHECKED_CAST")
    (this as MutableLiveData<Resource<*>>).postValue(Resource.Error(throwable))

/**
 * Sets a failed step on the state, from the main thread.
 */
fun setThrowableToResourceError(throwable: Throwable, state: MutableLiveData<out Resource<*>>) {
    @Suppress("UNCHECKED_CAST")
    (state as MutableLiveData<Resource<*>>).value = Resource.Error(throwable)
}

/**
 * Sets a failed step on the state, from the main thread.
 */
fun MutableLiveData<out Resource<*>>.setError(throwable: Throwable) = setThrowableToResourceError(throwable, this)

package app.common

/**
 * State of a load: in progress, done with data, done with nothing to show, or failed.
 */
sealed class Resource<out T> {
    object Loading : Resource<Nothing>()

    object Empty : Resource<Nothing>()

    object Error : Resource<Nothing>()

    data class Success<out T>(val data: T) : Resource<T>()
}

package app.data.remote.error

/** Kind of a failed backend call; IO is a failed connection. */
enum class ErrorType { IO }

/** A failed backend call, caught by the sync requests and shown as a toast by ErrorToastHandler. */
class ApiException(@JvmField val errorType: ErrorType) : Exception()

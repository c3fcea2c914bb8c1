package app.common.utils

/** Checks a name the user gives a record: it becomes a file name in the records folder. */
object NameValidator {
    private val forbidden = "/\\:*?\"<>|".toSet()

    @JvmStatic
    fun isValid(name: String): Boolean =
        name.isNotBlank() && name.trim() == name && name.none { it in forbidden || it.isISOControl() }
}

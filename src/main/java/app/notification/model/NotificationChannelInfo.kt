/*
 * Holds a notification channel's settings as a value type, overriding equality and hashing because
 * a data class would compare the LongArray by reference.
 */
package app.notification.model

data class NotificationChannelInfo(
    val id: String,
    val title: String,
    val importance: Int,
    val vibrationPattern: LongArray?,
    val lightColor: Int?
) {
    // Jämför vibrationsmönstret efter innehåll, inte referens
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NotificationChannelInfo

        if (id != other.id) return false
        if (title != other.title) return false
        if (importance != other.importance) return false
        // Two null patterns count as equal, and one null against one non-null differs.
        if (vibrationPattern != null) {
            if (other.vibrationPattern == null) return false
            if (!vibrationPattern.contentEquals(other.vibrationPattern)) return false
        } else if (other.vibrationPattern != null) return false
        if (lightColor != other.lightColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + importance
        // contentHashCode pairs with contentEquals, so arrays with the same elements hash alike,
        // and a null pattern adds 0.
        result = 31 * result + (vibrationPattern?.contentHashCode() ?: 0)
        result = 31 * result + (lightColor ?: 0)
        return result
    }
}

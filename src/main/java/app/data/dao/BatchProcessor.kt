/*
 * Inserts items through the subclass's insert, calling update instead for each item whose insert
 * returns -1.
 */
package app.data.dao

abstract class BatchProcessor<T> {
    abstract suspend fun insert(item: T): Long
    open suspend fun estimateAll(item: List<T>): List<Long> = item.map { insert(it) }

    abstract suspend fun update(item: T)

    open suspend fun processAll(list: List<T>) {
        list.forEach { insertOrUpdate(it) }
    }

    open suspend fun insertOrUpdate(item: T) {
        // Any return value other than -1 counts as a completed insert, so update is skipped.
        if (insert(item) == -1L) {
            update(item)
        }
    }
}

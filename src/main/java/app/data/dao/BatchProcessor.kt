package app.data.dao

abstract class BatchProcessor<T> {
    abstract suspend fun estimate(item: T): Long
    abstract suspend fun estimateAll(item: List<T>): List<Long>

    abstract suspend fun store(item: T)

    open suspend fun processAll(list: List<T>) {
        // Items are handled one at a time, in list order.
        list.forEach { processItem(it) }
    }

    open suspend fun processItem(item: T) {
        // Only an estimate of exactly -1 leads to store.
        if (estimate(item) == -1L) {
            store(item)
        }
    }
}

// Stand-in for Realm Java (io.realm): Realm's core is native Android code and can't run here.
// Queries over the in-memory store (Store.kt) and their live results.
package io.realm

enum class Sort { ASCENDING, DESCENDING }

/**
 * Conditions are all ANDed and, like the sort and the limit, apply when the query runs, in any
 * order they were added. Field names may be dotted link paths.
 */
class RealmQuery<E : RealmModel> internal constructor(private val realm: Realm, private val clazz: Class<E>) {
    private val conditions = ArrayList<(Any) -> Boolean>()
    private var sortField: String? = null
    private var sortOrder = Sort.ASCENDING
    private var limit = Long.MAX_VALUE

    private fun where(condition: (Any) -> Boolean) = apply { conditions += condition }

    /**
     * An unknown field throws only when the query runs here; Realm throws on adding it.
     */
    fun equalTo(fieldName: String, value: Any?) = where { Store.same(Store.read(it, fieldName), value) }

    fun notEqualTo(fieldName: String, value: Any?) = where { !Store.same(Store.read(it, fieldName), value) }

    fun greaterThan(fieldName: String, value: Any) =
        where { row -> Store.read(row, fieldName)?.let { Store.order(it, value) > 0 } == true }

    fun lessThan(fieldName: String, value: Any) =
        where { row -> Store.read(row, fieldName)?.let { Store.order(it, value) < 0 } == true }

    /** An empty array matches no row. */
    fun `in`(fieldName: String, values: Array<out Any?>) =
        where { row -> Store.read(row, fieldName).let { v -> values.any { Store.same(v, it) } } }

    fun sort(fieldName: String, sortOrder: Sort) = apply {
        sortField = fieldName
        this.sortOrder = sortOrder
    }

    /**
     * A limit of 0 gives no rows here; Realm rejects limits below 1.
     */
    fun limit(limit: Long) = apply { this.limit = limit }

    @Suppress("UNCHECKED_CAST")
    internal fun rows(): List<E> {
        var rows = realm.store.rows(clazz).filter { row -> conditions.all { it(row) } }
        sortField?.let { field ->
            val ascending = Comparator<Any> { a, b -> Store.order(Store.read(a, field), Store.read(b, field)) }
            rows = rows.sortedWith(if (sortOrder == Sort.ASCENDING) ascending else ascending.reversed())
        }
        return rows.take(minOf(limit, Int.MAX_VALUE.toLong()).toInt()) as List<E>
    }

    fun findAll() = RealmResults(realm, this)

    /** Runs at once: the results are complete when returned. */
    fun findAllAsync() = findAll()

    fun findFirst(): E? = rows().firstOrNull()

    /**
     * Like Realm's pending object, never null: with no match it is a managed object that is not
     * valid, so observers of it see null.
     */
    fun findFirstAsync(): E = findFirst() ?: clazz.getDeclaredConstructor().newInstance().also {
        (it as RealmObject).realmStore = realm.store
        it.realmDeleted = true
    }

    fun count() = rows().size.toLong()
}

/** A live view: it runs its query again whenever the store has changed since the last read. */
class RealmResults<E : RealmModel> internal constructor(val realm: Realm, private val query: RealmQuery<E>) :
    AbstractList<E>() {
    @Volatile private var cache: Pair<Long, List<E>>? = null

    /**
     * Other threads' writes show on the next read here; Realm shows them after this thread
     * refreshes.
     */
    private fun rows(): List<E> {
        val version = realm.store.version
        cache?.let { if (it.first == version) return it.second }
        return query.rows().also { cache = version to it }
    }

    override val size get() = rows().size

    override fun get(index: Int) = rows()[index]

    fun deleteAllFromRealm(): Boolean {
        val rows = rows()
        realm.store.delete(rows.map { it as RealmObject })
        return rows.isNotEmpty()
    }

    fun setBoolean(fieldName: String, value: Boolean) {
        realm.store.checkWrite()
        rows().forEach { Store.field(it.javaClass, fieldName).set(it, value) }
        realm.store.version++
    }

    fun addChangeListener(listener: RealmChangeListener<RealmResults<E>>) = watch(listener) { listener.onChange(this) }

    fun addChangeListener(listener: OrderedRealmCollectionChangeListener<RealmResults<E>>) =
        watch(listener) { listener.onChange(this, null) }

    /** As in Realm, a write made since these results were last read is reported to a new listener too. */
    private fun watch(listener: Any, fire: () -> Unit) {
        realm.store.watch(this, listener, fire)
        if (cache?.first != realm.store.version) fire()
    }

    fun removeChangeListener(listener: RealmChangeListener<RealmResults<E>>) = realm.store.unwatch(this, listener)

    fun removeChangeListener(listener: OrderedRealmCollectionChangeListener<RealmResults<E>>) =
        realm.store.unwatch(this, listener)
}

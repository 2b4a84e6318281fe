// Stand-in for Realm Java (io.realm): Realm's core is native Android code and can't run here.
// Model base types and change listeners of the in-memory store (see Store.kt).
package io.realm

interface RealmModel

/**
 * A model object is managed once the store holds it (rows come back from queries, copyToRealm and
 * createObject); an object built by the app stays unmanaged, and the store keeps a copy of it.
 */
abstract class RealmObject : RealmModel {
    @Transient internal var realmStore: Store? = null
    @Transient internal var realmDeleted = false

    val isManaged: Boolean get() = realmStore != null
    val isValid: Boolean get() = !realmDeleted
    val isLoaded: Boolean get() = true
    val realm: Realm? get() = realmStore?.let { Realm(it) }

    fun deleteFromRealm() {
        // An unmanaged object throws IllegalStateException here; Realm throws
        // IllegalArgumentException, as it does for addChangeListener too.
        checkNotNull(realmStore) { "Only managed objects can be deleted." }.delete(listOf(this))
    }

    /** Called after each commit that changed this object's stored fields or deleted it. */
    fun <E : RealmModel?> addChangeListener(listener: RealmChangeListener<E>) {
        @Suppress("UNCHECKED_CAST")
        checkNotNull(realmStore) { "Only managed objects can be observed." }
            .watch(this, listener) { listener.onChange(this as E) }
    }

    fun <E : RealmModel?> removeChangeListener(listener: RealmChangeListener<E>) {
        realmStore?.unwatch(this, listener)
    }
}

fun interface RealmChangeListener<T> {
    fun onChange(t: T)
}

/** The change set is not computed: the app reads only the collection. */
fun interface OrderedRealmCollectionChangeListener<T> {
    fun onChange(t: T, changeSet: Any?)
}

// Stand-in for Realm Java (io.realm): Realm's core is native Android code and can't run here.
// A Realm is a handle on the in-memory store of its configuration name (Store.kt); closing a
// handle leaves the data in place for the next one.
package io.realm

import android.content.Context
import java.io.Closeable
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap

class Realm internal constructor(internal val store: Store) : Closeable {
    private var inTransaction = false

    fun <E : RealmModel> where(clazz: Class<E>) = RealmQuery(this, clazz)

    /** Waits while another thread is in a write transaction on the same store. */
    fun beginTransaction() {
        check(!inTransaction) { "The Realm is already in a write transaction" }
        store.lock.lock()
        inTransaction = true
    }

    /** Ends the write transaction, then fires the change listeners whose data changed. */
    fun commitTransaction() {
        check(inTransaction) { "Changing Realm data can only be done from inside a transaction." }
        inTransaction = false
        store.version++
        store.lock.unlock()
        // Listeners run at once on the committing thread here; Realm delivers them later through
        // the Looper of each listener's thread.
        if (!store.lock.isHeldByCurrentThread) store.notifyWatches()
    }

    fun insert(obj: RealmModel) { copyToRealm(obj) }

    fun insert(objects: Collection<RealmModel>) { copyToRealm(objects) }

    fun insertOrUpdate(obj: RealmModel) { copyToRealmOrUpdate(obj) }

    fun insertOrUpdate(objects: Collection<RealmModel>) { copyToRealmOrUpdate(objects) }

    fun <E : RealmModel> copyToRealm(obj: E): E = copyToRealm(listOf(obj)).first()

    fun <E : RealmModel> copyToRealm(objects: Iterable<E>): List<E> = copyIn(objects, false)

    fun <E : RealmModel> copyToRealmOrUpdate(obj: E): E = copyToRealmOrUpdate(listOf(obj)).first()

    fun <E : RealmModel> copyToRealmOrUpdate(objects: Iterable<E>): List<E> = copyIn(objects, true)

    @Suppress("UNCHECKED_CAST")
    private fun <E : RealmModel> copyIn(objects: Iterable<E>, update: Boolean): List<E> {
        val done = IdentityHashMap<RealmObject, RealmObject>()
        return objects.map { store.copyIn(it as RealmObject, update, done) as E }
    }

    fun <E : RealmModel> copyFromRealm(obj: E): E = store.copyOut(obj, IdentityHashMap())

    fun <E : RealmModel> copyFromRealm(objects: Iterable<E>): List<E> =
        IdentityHashMap<RealmObject, RealmObject>().let { done -> objects.map { store.copyOut(it, done) } }

    /**
     * With a primary key the row gets a null key here; Realm throws instead.
     */
    fun <E : RealmModel> createObject(clazz: Class<E>): E = store.create(clazz, null)

    /**
     * A key for a class without a primary key is ignored here; Realm throws.
     */
    fun <E : RealmModel> createObject(clazz: Class<E>, primaryKeyValue: Any?): E = store.create(clazz, primaryKeyValue)

    /** A write transaction left open ends here; the store has no rollback, so its writes stay. */
    override fun close() {
        if (inTransaction) commitTransaction()
    }

    companion object {
        private val stores = ConcurrentHashMap<String, Store>()
        @Volatile private var defaultConfiguration: RealmConfiguration? = null

        fun init(context: Context) {
            if (defaultConfiguration == null) defaultConfiguration = RealmConfiguration.Builder().build()
        }

        fun setDefaultConfiguration(configuration: RealmConfiguration) {
            defaultConfiguration = configuration
        }

        fun getDefaultInstance(): Realm =
            getInstance(checkNotNull(defaultConfiguration) { "Call `Realm.init(Context)` before calling this method." })

        /** A store opened again with a higher schema version runs the configuration's migration. */
        fun getInstance(configuration: RealmConfiguration): Realm {
            val store = stores.computeIfAbsent(configuration.name) { Store(configuration.schemaVersion) }
            synchronized(store) {
                // A lower version passes here; Realm refuses one below the stored version.
                if (configuration.schemaVersion > store.schemaVersion) {
                    configuration.migration?.migrate(DynamicRealm(store.schema), store.schemaVersion, configuration.schemaVersion)
                    store.schemaVersion = configuration.schemaVersion
                }
            }
            return Realm(store)
        }
    }
}

class RealmConfiguration private constructor(
    val name: String,
    val schemaVersion: Long,
    val migration: RealmMigration?
) {
    /** The UI-thread switches are accepted and not enforced: reads here never wait for a writer. */
    class Builder {
        private var name = "default.realm"
        private var schemaVersion = 0L
        private var migration: RealmMigration? = null

        fun name(name: String) = apply { this.name = name }
        fun schemaVersion(schemaVersion: Long) = apply { this.schemaVersion = schemaVersion }
        fun migration(migration: RealmMigration) = apply { this.migration = migration }
        fun allowWritesOnUiThread(allow: Boolean) = this
        fun allowQueriesOnUiThread(allow: Boolean) = this
        fun build() = RealmConfiguration(name, schemaVersion, migration)
    }
}

fun interface RealmMigration {
    fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
}

class DynamicRealm internal constructor(val schema: RealmSchema)

/** The schema as a migration sees it: the stored model classes plus the classes it creates. */
class RealmSchema internal constructor(private val stored: (String) -> Boolean) {
    private val classes = HashMap<String, RealmObjectSchema>()

    fun create(className: String) = RealmObjectSchema(className).also { classes[className] = it }

    fun get(className: String): RealmObjectSchema? =
        classes[className] ?: if (stored(className)) create(className) else null
}

class RealmObjectSchema internal constructor(val className: String) {
    private val fields = LinkedHashMap<String, Any?>()

    fun addField(fieldName: String, fieldType: Class<*>?, vararg attributes: FieldAttribute) =
        apply { fields[fieldName] = fieldType to attributes.toSet() }

    fun addRealmObjectField(fieldName: String, objectSchema: RealmObjectSchema) =
        apply { fields[fieldName] = objectSchema }
}

enum class FieldAttribute { REQUIRED, PRIMARY_KEY }

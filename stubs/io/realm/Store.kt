// Stand-in for Realm Java (io.realm): Realm's core is native Android code and can't run here.
// The in-memory store shared by every Realm opened with one configuration name, for the life of
// the process: rows per model class, the write lock, and the change listeners fired on commit.
package io.realm

import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock

internal class Store(var schemaVersion: Long) {
    /** Held from beginTransaction to commitTransaction; readers never wait for it. */
    val lock = ReentrantLock()
    private val tables = ConcurrentHashMap<Class<*>, CopyOnWriteArrayList<RealmObject>>()
    private val watches = ArrayList<Watch>()
    val schema = RealmSchema { name -> tables.keys.any { it.simpleName == name } }

    /** Bumped by every write, so live results know when to run their query again. */
    @Volatile var version = 0L

    private class Watch(val target: Any, val listener: Any, val fire: () -> Unit, var last: Any?)

    fun rows(cls: Class<*>): List<RealmObject> = table(cls)

    private fun table(cls: Class<*>) = tables.computeIfAbsent(cls) { CopyOnWriteArrayList() }

    fun checkWrite() =
        check(lock.isHeldByCurrentThread) { "Changing Realm data can only be done from inside a transaction." }

    fun <E : RealmModel> create(cls: Class<E>, primaryKey: Any?): E {
        checkWrite()
        val key = primaryKey(cls)
        check(key == null || find(cls, key, primaryKey) == null) { "Primary key value already exists: $primaryKey" }
        val row = cls.getDeclaredConstructor().newInstance()
        key?.set(row, primaryKey)
        add(row as RealmObject)
        return row
    }

    /**
     * Stores obj (and the objects it links) as managed rows and returns the row. A row with the
     * same primary key is overwritten when update is true, else it is an error; rows already
     * managed here are linked as they are.
     */
    fun copyIn(obj: RealmObject, update: Boolean, done: IdentityHashMap<RealmObject, RealmObject>): RealmObject {
        checkWrite()
        if (obj.realmStore === this && !obj.realmDeleted) return obj
        done[obj]?.let { return it }
        val cls = obj.javaClass
        val key = primaryKey(cls)
        val old = key?.let { find(cls, it, it.get(obj)) }
        // This stub throws IllegalStateException; Realm throws RealmPrimaryKeyConstraintException
        // for a duplicate primary key.
        check(old == null || update) { "Primary key value already exists: ${key!!.get(obj)}" }
        val row = old ?: cls.getDeclaredConstructor().newInstance()
        done[obj] = row
        for (f in fields(cls)) f.set(row, f.get(obj).let { if (it is RealmObject) copyIn(it, update, done) else it })
        if (old == null) add(row) else version++
        return row
    }

    /** A detached deep copy: unmanaged objects holding the stored values, @Ignore fields left default. */
    fun <E : RealmModel> copyOut(obj: E, done: IdentityHashMap<RealmObject, RealmObject>): E {
        val row = obj as RealmObject
        require(row.realmStore != null && row.isValid) { "Only valid managed objects can be copied from Realm." }
        @Suppress("UNCHECKED_CAST")
        done[row]?.let { return it as E }
        val copy = row.javaClass.getDeclaredConstructor().newInstance()
        done[row] = copy
        for (f in fields(row.javaClass)) f.set(copy, f.get(row).let { if (it is RealmObject) copyOut(it, done) else it })
        @Suppress("UNCHECKED_CAST")
        return copy as E
    }

    /** Removes the rows; as in Realm, links that pointed at them become null. */
    fun delete(rows: Collection<RealmObject>) {
        checkWrite()
        rows.forEach { row -> if (table(row.javaClass).removeIf { it === row }) row.realmDeleted = true }
        for (table in tables.values) for (row in table) for (f in fields(row.javaClass)) {
            if (f.get(row).let { it is RealmObject && it.realmDeleted }) f.set(row, null)
        }
        version++
    }

    private fun add(row: RealmObject) {
        row.realmStore = this
        table(row.javaClass).add(row)
        version++
    }

    private fun find(cls: Class<*>, key: Field, value: Any?) = table(cls).firstOrNull { same(key.get(it), value) }

    fun watch(target: Any, listener: Any, fire: () -> Unit) =
        synchronized(watches) { watches += Watch(target, listener, fire, snapshot(target)) }

    fun unwatch(target: Any, listener: Any) =
        synchronized(watches) { watches.removeAll { it.target === target && it.listener === listener } }

    /** After a commit: fires the listeners whose object or results now read differently. */
    fun notifyWatches() {
        val due = synchronized(watches) {
            watches.filter { w -> snapshot(w.target).let { now -> (now != w.last).also { w.last = now } } }
        }
        due.forEach { it.fire() }
    }

    private fun snapshot(value: Any?): Any? = when (value) {
        is RealmObject -> if (value.realmDeleted) Unit else fields(value.javaClass).map { snapshot(it.get(value)) }
        is RealmResults<*> -> value.map { snapshot(it) }
        else -> value
    }

    companion object {
        private val fieldCache = ConcurrentHashMap<Class<*>, List<Field>>()

        /** The stored fields of a model class: all but static, transient and @Ignore ones. */
        fun fields(cls: Class<*>): List<Field> = fieldCache.computeIfAbsent(cls) {
            generateSequence<Class<*>>(cls) { it.superclass }.takeWhile { it != RealmObject::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .filter { f -> f.modifiers.let { !Modifier.isStatic(it) && !Modifier.isTransient(it) } && !f.isSynthetic }
                .filter { !it.isAnnotationPresent(Ignore::class.java) }
                .onEach { it.isAccessible = true }
                .toList()
        }

        fun primaryKey(cls: Class<*>) = fields(cls).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }

        /** Reads a field or a dotted link path such as `lastMessage.log.created`; a null link gives null. */
        fun read(obj: Any?, path: String): Any? = path.split('.').fold(obj) { o, name -> o?.let { field(it.javaClass, name).get(it) } }

        fun field(cls: Class<*>, name: String) =
            requireNotNull(fields(cls).find { it.name == name }) { "Invalid field '$name' in ${cls.simpleName}" }

        fun same(a: Any?, b: Any?) = a == b || (a is Number && b is Number && a.toDouble() == b.toDouble())

        /** Sort order: null first, numbers by value, else the values' own order. */
        @Suppress("UNCHECKED_CAST")
        fun order(a: Any?, b: Any?): Int = when {
            a == null || b == null -> (a != null).compareTo(b != null)
            a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
            else -> (a as Comparable<Any>).compareTo(b)
        }
    }
}

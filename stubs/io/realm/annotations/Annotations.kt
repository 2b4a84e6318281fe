// Stand-in for Realm Java's model annotations (io.realm.annotations): the in-memory store reads
// them by reflection.
package io.realm.annotations

/** The field whose value identifies a row; copyToRealmOrUpdate and insertOrUpdate upsert by it. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class PrimaryKey

/** A field that is not stored: rows and copies read from the store keep the field's default. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Ignore

/** A search index in Realm; the in-memory store scans rows, so it needs none. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Index

// Stand-in for Realm Java (io.realm): Realm's core is native Android code and can't run here.
// An in-memory store with only the members the app calls.
package io.realm;

public abstract class RealmObject implements RealmModel {
}

/*
 * Holds one public LinkedHashMap whose use depends on mode. The map holds either migrations
 * grouped by start version, or string pairs that toString joins in mode 0. The m_2 constructor
 * sets mode 2 and fills the map from g0_2.E(uri.a).
 */
package app.common

import android.util.Log
import c5.a_2
import coil.request.m_2
import java.util.LinkedHashMap
import java.util.TreeMap
import kotlin.collections.g0_2

/**
 * A map of migrations keyed by start version, or of string parameters
 * that [toString] renders as key=value pairs joined by "&".
 */
class MigrationContainer {
    val mode: Int

    constructor(mode: Int) {
        this.mode = mode
        if (mode == 1) {
            migrationMap = LinkedHashMap()
        }
    }

    /**
     * The int constructor assigns this only for mode 1, so for any other int mode it must be set
     * before addMigrations or toString reads it.
     */
    lateinit var migrationMap: LinkedHashMap<Any, Any>

    constructor(uri:m_2){
        mode = 2
        migrationMap = g0_2.E(uri.a)
    }

    /**
     * Adds the given migrations to the list of available migrations. If 2 migrations have the
     * same start-end versions, then the latter migration overrides the previous one.
     *
     * @param migrations List of available migrations.
     */
    fun addMigrations(vararg migrations: a_2) {
        for (migration in migrations) {
            addMigration(migration)
        }
    }

    private fun addMigration(migration: a_2) {
        val start: Int = migration.startVersion
        val end: Int = migration.endVersion
        // The map's shape is start version to a TreeMap of end version to migration. Adding 1→2
        // and then 1→3 leaves one inner map with keys 2 and 3 under key 1.
        var targetMap: TreeMap<Any, Any>? = migrationMap.get(start) as TreeMap<Any, Any>?
        if (targetMap == null) {
            targetMap = TreeMap()
            migrationMap.put(start, targetMap)
        }
        if (targetMap.containsKey(end)) {
            Log.w("ROOM", "Overriding migration " + targetMap.get(end) + " with " + migration)
        }
        targetMap.put(end, migration)
    }

    override fun toString(): String {
        when(mode){
            0 ->{
                return buildString {
                    for ((key, value) in migrationMap) {
                        // "&" goes only between pairs: {a=1, b=2} gives "a=1&b=2", and an empty
                        // map gives "".
                        if (length > 0) append("&")
                        append(key as String?)
                        append("=")
                        append(value as String?)
                    }
                }
            }

        }
        return super.toString()
    }
}

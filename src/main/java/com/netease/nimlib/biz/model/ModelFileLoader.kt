/*
 * Reacts to a finished file by decoding it into named float vectors, renaming them through the
 * FeatureMap aliases, wrapping them in a FeatureMap and then resolving one rule file per
 * ModelEntry. Each rule file name is built from the entry's name and version. When the entry has a
 * hash and the file is not yet in ModelStore's directory, an l_2 task is executed with the hash,
 * file and callback; otherwise the DialogAction callback receives the file at once. Any failure in
 * decoding, renaming or building the map stops all rule handling, and FensaTix gates and
 * records failures of ModelStore and FeatureMap code.
 */
package com.netease.nimlib.biz.model

import action.DialogAction
import android.support.v4.media.a_2
import com.facebook.appevents.internal.k_2
import com.facebook.appevents.internal.l_2
import com.netease.nimlib.biz.model.o_2
import com.netease.nimlib.n.f_2.b_2
import com.netease.nimlib.push.packet.b.c_2
import app.fensatix.FensaTix
import app.skeleton.FeatureMap
import app.ml.FeatureVector
import app.ml.ModelEntry
import app.skeleton.ModelStore
import org.json.JSONObject
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays

class ModelFileLoader(@JvmField val rules: ArrayList<ModelEntry>) : b_2, k_2 {
    override fun onComplete(file: File) {
        val rulesCopy: ArrayList<ModelEntry> = rules
        val aliases: Map<String, String> = FeatureMap.aliases
        // While ModelStore is shielded the file is not read, so featureMap ends up null and no
        // rule is handled.
        val vectors = if (FensaTix.isShielded(ModelStore::class.java)) null else readVectors(file)
        val renamed = vectors?.let { renameVectors(it) }
        val featureMap = renamed?.let {
            try {
                FeatureMap(it)
            } catch (e: Exception) {
                null
            }
        }
        if (featureMap == null) return
        for (entry in rulesCopy) {
            val name = a_2.q(StringBuilder().append(entry.name).append('_'), "_rule", entry.version)
            val callback = DialogAction(27, entry, featureMap)
            val ruleFile = File(ModelStore.directory(), name)
            val parsed = entry.hash
            // An entry without a hash always goes straight to the callback, even when its rule
            // file does not exist.
            val needsDownload = parsed != null && !ruleFile.exists()
            if (needsDownload) {
                l_2(parsed, ruleFile, callback).execute()
            } else {
                callback.onComplete(ruleFile)
            }
        }
    }

    // File layout: 4-byte little-endian header length, a JSON header mapping names to shapes,
    // then the little-endian float data of each entry in sorted name order.
    private fun readVectors(file: File): HashMap<String, FeatureVector>? {
        try {
            val fileInputStream = FileInputStream(file)
            val available = fileInputStream.available()
            val dataInputStream = DataInputStream(fileInputStream)
            val data = ByteArray(available)
            dataInputStream.readFully(data)
            dataInputStream.close()
            if (available < 4) return null
            val headerBuffer = ByteBuffer.wrap(data, 0, 4)
                .order(ByteOrder.LITTLE_ENDIAN)
            val jsonSize = headerBuffer.int
            // Tracks the end of the last consumed block: with a 10-byte header it starts at 14,
            // and an entry of shape [2, 3] needs 6 floats or 24 bytes, so it advances to 38 and
            // the floats are read from bytes 14 to 37.
            var jsonOffset = jsonSize + 4
            if (available < jsonOffset) return null
            val jsonStr = String(data, 4, jsonSize, kotlin.text.c_2.a)
            val jsonObject = JSONObject(jsonStr)
            val names = jsonObject.names()
            val nameCount = names.length()
            val namesArr = arrayOfNulls<String>(nameCount)
            for (index in 0 until nameCount) {
                namesArr[index] = names.getString(index)
            }
            // Sorting is what ties each name to its block; reading in JSON key order would pair
            // shapes with the wrong bytes.
            if (1 < nameCount) {
                Arrays.sort(namesArr)
            }
            val map = HashMap<String, FeatureVector>()
            for (name in namesArr) {
                if (name == null) continue

                val shape = jsonObject.getJSONArray(name)
                val dims = shape.length()
                val dimension = IntArray(dims)
                var common = 1
                for (x in 0 until dims) {
                    dimension[x] = shape.getInt(x)
                    common *= dimension[x]
                }
                val bytesNeeded = common * 4
                jsonOffset += bytesNeeded
                // Returns null for the whole file if any block runs past the data, so a truncated
                // file yields no vectors at all.
                if (jsonOffset > available) return null
                val buffer = ByteBuffer.wrap(data, jsonOffset - bytesNeeded, bytesNeeded)
                    .order(ByteOrder.LITTLE_ENDIAN)
                val vector = FeatureVector(dimension)
                buffer.asFloatBuffer().get(vector.values, 0, common)
                map[name] = vector
            }
            return map
        } catch (e: Exception) {
            return null
        } catch (e: Throwable) {
            FensaTix.record(ModelStore::class.java, e)
        }
        return null
    }

    /**
     * Copies each vector under its alias when FeatureMap.aliases maps its name, and under its own
     * name otherwise; an alias entry holding null makes the whole result null.
     */
    private fun renameVectors(vectors: HashMap<String, FeatureVector>): HashMap<String, FeatureVector>? {
        val map = HashMap<String, FeatureVector>()
        val obj = if (FensaTix.isShielded(FeatureMap::class.java)) null else {
            try {
                FeatureMap.aliases
            } catch (e: Throwable) {
                FensaTix.record(FeatureMap::class.java, e)
                null
            }
        }
        for ((key, value) in vectors) {
            if (obj == null) return null
            val str: String
            if (obj.containsKey(key)) {
                str = obj[key] ?: return null
            } else {
                str = key
            }
            map[str] = value
        }
        return map
    }

    /**
     * Delegates to o_2.f with the rule list and the parameter cast to c_2, so a parameter of any
     * other type throws ClassCastException.
     */
    override fun transform(param: Any): Any {
        return o_2.f(rules, param as c_2)
    }
}

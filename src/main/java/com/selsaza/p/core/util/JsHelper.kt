package com.selsaza.p.core.util

import com.google.gson.JsonObject
import org.mozilla.javascript.Context
import org.mozilla.javascript.NativeJSON
import org.mozilla.javascript.ScriptableObject

/** Runs the scripts the server sends for local calculations (on Rhino, interpreted as on Android). */
object JsHelper {

    /**
     * Runs [js] with the request parameters [ps] as the object `ps`; the script's value (an object)
     * comes back as JSON, an empty object when it gives none.
     */
    fun execJSO(ps: JsonObject, js: String): JsonObject {
        val cx = Context.enter()
        try {
            cx.optimizationLevel = -1
            val scope = cx.initSafeStandardObjects()
            ScriptableObject.putProperty(scope, "psJson", ps.toString())
            cx.evaluateString(scope, "var ps = JSON.parse(psJson);", "ps", 1, null)
            val value = cx.evaluateString(scope, js, "js", 1, null)
            if (value !is ScriptableObject) return JsonObject()
            return GSON.fromJson(NativeJSON.stringify(cx, scope, value, null, null) as String, JsonObject::class.java)
        } finally {
            Context.exit()
        }
    }
}

@file:JvmName("GsonExt")
package com.selsaza.p.core.util

import cn.quadavan.customer.common.GsonHelper as Helper
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.math.BigDecimal

/** The shared Gson instance. */
val GSON: Gson get() = Helper.GSON

/** The Gson helper under the library's name. */
typealias GsonHelper = Helper

fun JsonElement?.joAsString(path: String?): String = Helper.joAsString(this, path)
fun JsonElement?.joAsInt(path: String): Int = Helper.joAsInt(this, path)
fun JsonElement?.joAsBool(path: String): Boolean = Helper.joAsBool(this, path)
fun JsonElement?.joAsDouble(path: String): Double = Helper.joAsDouble(this, path)
fun JsonElement?.joAsBigDecimal(path: String): BigDecimal = Helper.joAsBigDecimal(this, path)
fun JsonElement?.joAsJsonArray(path: String): JsonArray = Helper.joAsJsonArray(this, path)
fun JsonObject?.toMap(deep: Boolean = false): MutableMap<String, Any?> = Helper.toMap(this, deep)
/** The object's fields as a map, for lists of rows. */
fun toMap(jo: JsonObject?): MutableMap<String, Any> = Helper.toMap(jo)
fun JsonObject?.toMapS(): MutableMap<String, String> = Helper.toMapS(this)
/** The element itself as text (a string's value, any other element as JSON; null as ""). */
fun JsonElement?.joAsString(): String = if (this == null || isJsonNull) "" else if (isJsonPrimitive) asString else toString()

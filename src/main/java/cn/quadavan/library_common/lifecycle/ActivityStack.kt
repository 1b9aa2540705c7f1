package cn.quadavan.library_common.lifecycle

import android.app.Activity

/**
 * The open activities, oldest first; BaseApplication adds each activity when it is created and
 * removes it when it is destroyed.
 */
object ActivityStack {
    val activities = mutableListOf<Activity>()

    /** Finishes every open activity of the given class. */
    fun finishActivity(clazz: Class<out Activity>) {
        activities.filter { it.javaClass == clazz }.forEach { it.finish() }
    }

    fun finish(clazz: Class<out Activity>) = finishActivity(clazz)

    /** Finishes the activities opened after the newest one of the given class. */
    fun finishTo(clazz: Class<out Activity>) {
        val index = activities.indexOfLast { it.javaClass == clazz }
        if (index < 0) return
        activities.drop(index + 1).forEach { it.finish() }
    }

    /** Finishes every activity but the newest one. */
    fun finishOthers() {
        activities.dropLast(1).forEach { it.finish() }
    }

    fun finishAll() {
        activities.toList().forEach { it.finish() }
    }

    fun clearAll() = finishAll()
}

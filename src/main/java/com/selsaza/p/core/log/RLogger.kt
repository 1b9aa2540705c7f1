package com.selsaza.p.core.log

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Remote log recorder: builds log records and hands them to [recordImp], which the application
 * sets (DyApplication sends them to the server). Interfaces named in [interfaceFilter] are not
 * recorded.
 */
object RLogger {

    /** Name of the server-side collection the records go to; empty means nothing is sent. */
    var logCollection = ""

    /** Interface names whose calls are not recorded. */
    val interfaceFilter = mutableListOf<String>()

    /** Sends one record; null until the application sets it. */
    var recordImp: ((LogModel) -> Unit)? = null

    fun createLogModel(): LogModel {
        val model = LogModel()
        model.startTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
        return model
    }

    fun recordLog(log: LogModel) {
        if (interfaceFilter.contains(log.getInterface())) return
        recordImp?.invoke(log)
    }

    fun recordLog(data: String, inf: String) {
        val model = createLogModel()
        model.setInterface(inf)
        model.postData = data
        recordLog(model)
    }
}

package cn.quadavan.module_home.ui.activity

import java.util.TimerTask

/** Disarms the home pager's exit: a back press after this only switches to the home tab again. */
class ExitTask(private val activity: HomePagerActivity) : TimerTask() {
    override fun run() {
        activity.isExit = false
    }
}

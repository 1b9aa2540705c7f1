package cn.quadavan.module_charter.ui.activity

/** The retry of the charter screens' status layouts, one per index; host is the screen. */
class LoadingListener(private val host: Any, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            // The order and its trips load again.
            12 -> (host as CharterOrderDetailActivity).initData()
        }
    }
}

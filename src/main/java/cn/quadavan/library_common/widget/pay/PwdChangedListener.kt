package cn.quadavan.library_common.widget.pay

/** Listener of [InputPasswordView]: the password typed so far. */
fun interface PwdChangedListener {
    fun onPwdChanged(pwd: String)
}

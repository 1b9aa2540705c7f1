/*
 * Serializable ask/answer pair with mutable reveal and enable flags, both false by default.
 */
package cn.quadavan.module_travel.bean

import java.io.Serializable

class RefundSeatClass(
        private val ask: String,
        private val answer: String,
        var isReveal: Boolean = false,
        var isEnable: Boolean = false
) : Serializable {

 fun getAnswer(): String = answer

 fun getAsk(): String = ask
}

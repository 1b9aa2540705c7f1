/*
 * Four required flags saying whether pay, refund, cancel and delete apply.
 */
package cn.quadavan.module_api.bean.candidate

import java.io.Serializable

class CandidateBtn(
    val pay: Boolean,
    val refund: Boolean,
    val cancel: Boolean,
    val delete: Boolean
) : Serializable

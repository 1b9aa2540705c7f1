/*
 * Collects complaint or suggestion text and submits it as a "complaint" transaction. The type code
 * in detailMap is set first from the launching intent and can then be changed by the two option
 * rows. Submit reads that same map, rejects an empty detail, and serializes the whole map as the
 * request body.
 */
package cn.quadavan.customer.ui.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import cn.quadavan.customer.R
import cn.quadavan.customer.kt.getMyApp

import cn.quadavan.customer.ui.base.TopBarActivity
import cn.quadavan.customer.util.ButtonUtils
import com.selsaza.p.core.util.GsonHelper
import cn.quadavan.customer.common.GsonHelper.joAsString
import com.selsaza.p.dycom.http.DyHpTask
import com.selsaza.p.dycom.util.DialogUtil

/**
 * 投诉建议
 */
class ComplainActivity : TopBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_complain)
        setTopBarTitle("投诉建议")

        init()
    }

    private fun init() {
        val detail = intent.getStringExtra("detail")
        // Without a "detail" extra the type starts at "3", which submit treats as a suggestion.
        // With the extra present, the type is "4" and the title switches to an order complaint.
        if (TextUtils.isEmpty(detail))
            detailMap["type"] = "3"
        else
            detailMap["type"] = "4"

        if (!TextUtils.isEmpty(detail))
            setTopBarTitle("订单投诉")

        detailMap["detail"] = ""
        rebindDetail()
    }

    private fun submit() {
        val detail = (detailMap["detail"] ?: "").toString()
        if (TextUtils.isEmpty(detail)) {
            // Only type "3" asks for suggestion text. Types "2" and "4" both ask for complaint
            // text.
            val msg = if ("3" == detailMap["type"]) "建议内容" else "投诉内容"
            toastMsg("请填写$msg")
            return
        }

        val ed = GsonHelper.fromObject(detailMap)
        val params = getMyApp(this@ComplainActivity).getTransParams("complaint", ed)
        // A non-empty hint in the reply is shown in a confirm dialog and the screen stays open.
        // Otherwise msg is toasted and the activity finishes.
        DyHpTask().launchTrans(this, params) { result ->
            val msg = joAsString(result, "msg")
            val hint = joAsString(result, "hint")
            if (!TextUtils.isEmpty(hint))
                DialogUtil.showConfirmDlg(this@ComplainActivity, hint, null)
            else {
                toastMsg(msg)
                finish()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llComplaint, R.id.llAdvice -> {
                detailMap["type"] = if (v!!.id == R.id.llComplaint) {
                    "2"
                } else {
                    "3"
                }

                rebindDetail()
            }
            R.id.tvSubmit -> {
                // Returns early when ButtonUtils reports a fast double click, so a quick second
                // tap does not submit again.
                if (ButtonUtils.isFastDoubleClick()) return
                submit()
            }
            else -> super.onClick(v)
        }
    }
}

/*
 * Lets the user pick one of the goods passed in through the intent, enter its declared value, and
 * send back either insured or uninsured goods data to the calling screen. The goods JSON array is
 * parsed first, then the choose dialog and the fee watcher are built, then the server supplies the
 * page config: rate, min, max, hint HTML and agreement URL. dataMap holds the selected goods and
 * detailMap holds page-level values such as isAgreed, and both are rebound to the layout. Confirm
 * and forgive both end the page with RESULT_OK and a "data" JSON extra.
 */
package cn.quadavan.customer.ui.intercity.express

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ListView
import android.widget.SimpleAdapter
import android.widget.TextView
import cn.quadavan.customer.R
import cn.quadavan.customer.kt.myApp
import cn.quadavan.customer.ui.TopBarWebActivity
import com.selsaza.p.core.ui.TopBarActivity
import com.selsaza.p.core.util.GSON
import com.selsaza.p.core.util.GsonHelper
import com.selsaza.p.core.util.joAsBigDecimal
import com.selsaza.p.core.util.joAsInt
import com.selsaza.p.core.util.joAsString
import com.selsaza.p.core.util.toMap
import com.selsaza.p.core.util.toMapS
import com.selsaza.p.dycom.http.DyHpTask
import com.selsaza.p.dycom.util.DialogUtil
import com.selsaza.p.dycom.util.NumUtil
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.util.ArrayList

/**
 * 保价服务页。
 */
class InsureServiceActivity : TopBarActivity() {

    private lateinit var dlgChoose: Dialog
    private lateinit var etInsuredFeeCost: EditText
    private lateinit var goodsList: JsonArray

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_insure_service)
        topBarTitle = "保价服务"
        isAndroidNativeLightStatusBar = true
        hideSpitGap()
        showSpitLine()
        init()
    }

    private fun init() {
        // goodsList must be parsed here, before initChooseDlg builds its list rows and before
        // loadData picks a default goods from it.
        goodsList = GSON.fromJson(getIntent().getStringExtra("goodsList"), JsonArray::class.java)
        detailMap["goodsListSize"] = goodsList.size().toString()
        initChooseDlg()
        initView()
        pullInitData()
    }

    private fun initView() {
        etInsuredFeeCost = findViewById<EditText>(R.id.etInsuredFeeCost)
        val tvInsureFee = findViewById<TextView>(R.id.tvInsureFee)

        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val s = s.toString()
                val db = NumUtil.getMoney(s.trim())
                // The fee label only changes while the value lies inside the configured range, so
                // an out-of-range entry leaves the last shown fee in place.
                if (db >= insuranceMin && db <= insuranceMax) {
                    val fee = calcInsureFee(db)
                    tvInsureFee.setText(fee.toString() + "元")
                }
            }
        }
        etInsuredFeeCost.addTextChangedListener(watcher)
    }

    private fun initChooseDlg() {
        dlgChoose = DialogUtil.createDlg(this, R.layout.dlg_choose_insure_goods)
        val fivClose = dlgChoose.findViewById<View>(R.id.fivClose)
        fivClose.setOnClickListener { dlgChoose.dismiss() }

        val lv = dlgChoose.findViewById<ListView>(R.id.lv)
        val data: ArrayList<Map<String, Any>> = ArrayList()
        for (it in goodsList) {
            val map = it.asJsonObject.toMapS()
            // Builds the row label, e.g. goods_name "书", goods_count 2, totalWeight 3 gives
            // "书，共2件(3公斤)".
            map["text"] = map["goods_name"] + "，共" + map["goods_count"] + "件(" + map["totalWeight"] + "公斤)"
            data.add(map)
        }
        val adapter = SimpleAdapter(
                this,
                data,
                R.layout.lv_item,
                arrayOf("text"),
                intArrayOf(R.id.tv)
        )
        lv.adapter = adapter
        lv.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The adapter rows were built from goodsList in the same order, so the clicked
                // position indexes goodsList directly.
                val it = goodsList.get(position).asJsonObject
                // putAll merges rather than replaces, so keys that the newly chosen goods lacks
                // keep their values from the previous selection.
                dataMap.putAll(it.toMap())
                binding?.setVariable(4, dataMap)
                dlgChoose.dismiss()
            }
        }
    }

    private fun pullInitData() {
        val ps = myApp.getTransParams("initInsureService")
        DyHpTask().launchTrans(this, ps) {
            detailData = it.getAsJsonObject("data")
            loadData()
        }
    }

    private fun loadData() {
        if (detailData == null) {
            return
        }
        // 加载html
        val hintHtml = detailData.joAsString("hintHtml")
        val wv = findViewById<WebView>(R.id.wv)
        wv.loadDataWithBaseURL(null, hintHtml, "text/html", "utf-8", null)

        // 寻找默认商品
        val goods = goodsList.firstOrNull { goods -> goods.joAsInt("is_insured_fee") == 1 }
                ?: goodsList[0]
        detailMap.putAll(detailData.toMap())
        dataMap.putAll(goods!!.asJsonObject.toMap())

        binding?.setVariable(4, dataMap)

        rebindDetail()
    }

    /**
     * These getters re-read detailData on every access, so they reflect whatever pullInitData last
     * stored.
     */
    private val insuranceRate get() = detailData.joAsBigDecimal("insuranceRate")

    private val insuranceMin get() = detailData.joAsBigDecimal("insuranceMin")


    private val insuranceMax get() = detailData.joAsBigDecimal("insuranceMax")

    /**
     * Rate is treated as a percentage and the fee is rounded up to whole units. For example, a
     * cost of 1234 at rate 0.3 gives 370.2, divided by 100 gives 3.7020, and rounding up yields 4.
     */
    private fun calcInsureFee(insuredCost: BigDecimal): Int {
        return insuredCost.multiply(insuranceRate)
                .divide(BigDecimal.valueOf(100), 4, BigDecimal.ROUND_HALF_UP)
                .setScale(0, BigDecimal.ROUND_UP).toInt()
    }

    private fun goToWeb(title: String, url: String) {
        val it = Intent(this, TopBarWebActivity::class.java)
        it.putExtra("tapBarTitle", title)
        it.putExtra("url", url)
        startActivity(it)
    }

    /**
     * Returns the current goods data marked is_insured_fee "0" without checking the entered value
     * or the agreement.
     */
    private fun forgive() {
        val data = GsonHelper.fromObject(dataMap)
        data.addProperty("is_insured_fee", "0")
        val it = Intent()
        it.putExtra("data", data.toString())
        setResult(RESULT_OK, it)
        finish()
    }

    private fun confirm() {
        // isAgreed is held as "1" or "0" in detailMap and is flipped by the llAgree click.
        val isAgreed = NumUtil.getInt(detailMap["isAgreed"]) == 1

        val data = GsonHelper.fromObject(dataMap)

        val insured_fee_cost = etInsuredFeeCost.text.toString().trim()
        val insuredCost = NumUtil.getMoney(insured_fee_cost)

        // Checks run in order: empty input, below min, above max, then agreement. Only the first
        // failing message is shown, and an empty string means every check passed.
        val msg = if (TextUtils.isEmpty(insured_fee_cost)) {
            "请输入物品实际价值"
        } else if (insuredCost < insuranceMin) {
            "保价金额最低 $insuranceMin 元"
        } else if (insuredCost > insuranceMax) {
            "保价金额最高 $insuranceMax 元"
        } else if (!isAgreed) {
            "请先阅读并同意保价协议"
        } else {
            ""
        }
        if (!TextUtils.isEmpty(msg)) {
            toastMsg(msg)
            return
        }

        data.addProperty("is_insured_fee", "1")
        // The stored cost is rounded up to an integer, e.g. 99.01 becomes 100, while the fee is
        // computed from the unrounded value.
        data.addProperty("insured_fee_cost", insuredCost.setScale(0, BigDecimal.ROUND_UP).toInt())
        data.addProperty("insureFee", calcInsureFee(insuredCost))

        val it = Intent()
        it.putExtra("data", data.toString())
        setResult(RESULT_OK, it)
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llChooseGoods -> dlgChoose.show()
            R.id.tvContract -> goToWeb("保价协议", detailData.joAsString("insuranceUrl"))
            R.id.llAgree -> {
                val temp = NumUtil.getInt(detailMap["isAgreed"])
                // Toggles the flag, then rebinds so the agreement checkbox view reflects it.
                detailMap["isAgreed"] = if (temp == 1) "0" else "1"

                rebindDetail()
            }
            R.id.tvForgive -> forgive()
            R.id.tvConfirm -> confirm()
        }
        // super.onClick runs after every click, including the ones handled above.
        super.onClick(v)
    }
}

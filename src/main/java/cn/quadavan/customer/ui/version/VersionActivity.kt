/*
 * Shows the app's update screen from a JSON "detail" passed in the intent: release time, up to
 * five change lines and the latest version name. Unless that JSON has a version and url and the
 * installed version code is not below the remote one, it creates a DownloadHelper that reports
 * progress, completion and failure to mHandler. The update button checks storage permissions, then
 * starts the download and switches the layout into its progress state. Cancelling, or leaving the
 * screen, stops the helper. The top-right text fetches version history over HTTP and opens it in
 * HistoryVersionsActivity.
 */
package cn.quadavan.customer.ui.version

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.TextView
import cn.quadavan.customer.R
import cn.quadavan.customer.common.Constants
import cn.quadavan.customer.common.DownloadHelper
import cn.quadavan.customer.common.GsonHelper
import cn.quadavan.customer.common.MyHelper
import cn.quadavan.customer.common.PermissionHelper
import cn.quadavan.customer.common.SystemHelper
import cn.quadavan.customer.http.HttpTask
import cn.quadavan.customer.ui.base.TopBarActivity
import cn.quadavan.customer.util.ButtonUtils
import cn.quadavan.customer.util.DateUtil
import cn.quadavan.customer.util.NumUtil
import cn.quadavan.customer.util.ScreenUtil
import com.google.gson.JsonObject
import io.reactivex.functions.Consumer

class VersionActivity : TopBarActivity() {
    /**
     * Parsed from the "detail" intent extra; while it is null, checkUpdate returns before touching
     * the views.
     */
    private var detail: JsonObject? = null

    private lateinit var tvReleaseTime: TextView
    private lateinit var tvBgBlue: TextView
    private lateinit var tvProgress: TextView
    private lateinit var tvUpdate: TextView
    /**
     * Created only in checkUpdate when an update is offered; while null, the update and cancel
     * actions only change the layout.
     */
    private var downloadHelper: DownloadHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_version)

        setTopBarTitle("版本更新")
        hideSpitLine()
        showSpitGap()
        showTopRightIcon()
        setBarBackgroundColor(Color.WHITE, true)

        // initView must run before checkUpdate, which writes to the lateinit views.
        detail = GsonHelper.fromJson(intent.getStringExtra("detail"), JsonObject::class.java)
        initView()
        checkUpdate()
    }

    /**
     * Stops the download before the activity goes away, so no more progress messages reach its
     * views.
     */
    override fun onDestroy() {
        downloadHelper?.cancelDownload()
        super.onDestroy()
    }

    private fun initView() {
        tvReleaseTime = findViewById(R.id.tvReleaseTime)
        tvBgBlue = findViewById(R.id.tvBgBlue)
        tvProgress = findViewById(R.id.tvProgress)
        tvUpdate = findViewById(R.id.tvUpdate)

        val fivTopRight = findViewById<TextView>(R.id.fivTopRight)
        fivTopRight.text = "历史版本"
        // The dimension is read in pixels and converted to sp, because setting textSize takes sp.
        fivTopRight.textSize = ScreenUtil.px2sp(this, resources.getDimensionPixelOffset(R.dimen.ts26).toFloat()).toFloat()
        fivTopRight.setTextColor(resources.getColor(R.color.ml_text_blue2))

        MyHelper.setText("版本" + SystemHelper.getAppVersionName(this), this, R.id.tvVersion)

        changeStatus(false)
    }

    /**
     * Null arguments are shown as an empty time and no change lines.
     */
    private fun setUpdates(releaseTime: String?, updates: List<String>?) {
        tvReleaseTime.text = releaseTime ?: ""
        val updateList = updates ?: emptyList()
        val rootView = findViewById<View>(R.id.root)
        rootView?.let { root ->
            for (i in 0..4) {
                val tv = root.findViewWithTag<View>("更新内容$i")
                if (tv is TextView) {
                    tv.visibility = if (updateList.size > i) View.VISIBLE else View.GONE
                    if (updateList.size > i) {
                        tv.text = updateList[i]
                    }
                }
            }
        }
    }

    private fun checkUpdate() {
        val detail = this.detail ?: return

        val version = GsonHelper.joAsString(detail, "version")
        val versionCode = GsonHelper.joAsString(detail, "version_code")
        val url = GsonHelper.joAsString(detail, "url")
        val update_time = DateUtil.secondsS2S(GsonHelper.joAsString(detail, "update_time"), "yyyy-MM-dd HH:mm")

        val updates: MutableList<String> = mutableListOf()
        // Only an array value is read; a missing or non-array field leaves the change list empty.
        if (detail.has("version_update_detail") && detail["version_update_detail"].isJsonArray) {
            val arr = detail.getAsJsonArray("version_update_detail")
            for (ele in arr) {
                updates.add(ele.asString)
            }
        }
        setUpdates(update_time, updates)

        val tvVersion = findViewById<TextView>(R.id.tvLastVersion)
        val tvLastNew = findViewById<View>(R.id.tvLastNew)
        tvLastNew.visibility = View.GONE
        tvVersion.text = "V$version"

        // Example: installed code 12 and remote "12" hide the button and show the latest label; an
        // empty version or url skips this branch and keeps the button.
        if ("" != version && "" != url && SystemHelper.getAppVersionCode(this) >= NumUtil.getInt(versionCode)) {
            tvUpdate.visibility = View.INVISIBLE
            tvLastNew.visibility = View.VISIBLE
            return
        }

        if (downloadHelper == null) {
            downloadHelper = DownloadHelper(url, Constants.FILE_APK, mHandler)
        }
    }

    /**
     * Toggles between the idle layout (button shown) and the downloading layout (progress text,
     * bars and cancel shown).
     */
    private fun changeStatus(isUpdate: Boolean) {
        tvUpdate.visibility = if (isUpdate) View.INVISIBLE else View.VISIBLE
        tvProgress.visibility = if (isUpdate) View.VISIBLE else View.INVISIBLE
        findViewById<View>(R.id.vBgLightBlue).visibility = if (isUpdate) View.VISIBLE else View.INVISIBLE
        findViewById<View>(R.id.tvCancelUpdate).visibility = if (isUpdate) View.VISIBLE else View.GONE

        // Resets the bar width and text to 0% in both states.
        updateProgress(0, 100)
        tvBgBlue.visibility = if (isUpdate) View.VISIBLE else View.INVISIBLE
    }

    private fun updateProgress(progress: Int, len: Int) {
        // A zero total is replaced by 100 so the division cannot fail; 30 of 120 gives 25%, and
        // the bar becomes a quarter of tvUpdate's width.
        val actualLen = if (len == 0) 100 else len
        val percentage = (progress * 100.0 / actualLen).toInt()
        tvProgress.text = "$percentage%"
        val lp = tvBgBlue.layoutParams
        lp.width = tvUpdate.width * percentage / 100
        tvBgBlue.layoutParams = lp
    }

    /**
     * Built with the no-argument Handler, so it uses the looper of the thread creating the
     * activity. What 1 carries is a JsonObject with "total" and "progress", 2 installs the
     * finished APK, and 3 shows the failure dialog.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val jo = msg.obj as JsonObject
                    val total = GsonHelper.joAsInt(jo, "total")
                    val progress = GsonHelper.joAsInt(jo, "progress")
                    updateProgress(progress, total)
                }
                2 -> SystemHelper.installApk(getThisActivity(), Constants.FILE_APK)
                3 -> failDownloadApk()
            }
        }
    }

    private fun failDownloadApk() {
        val msg = "安装包下载异常，可到应用宝搜索“示例应用”下载"
        // The first element of the returned array is the dialog; its button opens the download
        // page in a browser.
        val dlg = MyHelper.buildSaveHintDlg(this, msg, View.OnClickListener {
            SystemHelper.openUrl(this, "http://app.example/download")
        })[0] as Dialog
        dlg.show()
    }

    private fun goToHistoryVersions() {
        val ps = getMyApp().getReqParams("api_version", "history")
        ps["m"] = "mobile_manage"
        ps["app_user_type"] = "3"
        // A "data" object means an error message to show; a "data" array means the whole response
        // is passed on as the "detail" extra.
        HttpTask.launchGet(this, ps, Consumer<JsonObject> { response ->
            val data = response["data"]
            if (data.isJsonObject) {
                toastMsg(GsonHelper.joAsString(data, "message"))
                return@Consumer
            }
            if (data.isJsonArray) {
                val it = Intent(this@VersionActivity, HistoryVersionsActivity::class.java)
                it.putExtra("detail", response.toString())
                startActivity(it)
            }
        })
    }

    override fun onClick(view: View) {
        // Repeated taps within the helper's interval are ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            return
        }

        when (view.id) {
            R.id.fivTopRight -> goToHistoryVersions()
            R.id.tvUpdate -> {
                // API 30 and above ask for MANAGE_EXTERNAL_STORAGE; older versions ask for read
                // and write storage.
                if (Build.VERSION.SDK_INT >= 30) {
                    PermissionHelper.newCheckPermission(this, arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE), "下载安装需要存储权限", {
                        downloadHelper?.let {
                            // Checking isDownloading keeps a second grant callback from starting a
                            // parallel download.
                            if (!it.isDownloading) {
                                it.startDownload()
                                changeStatus(true)
                            }
                        }
                    })
                } else {
                    PermissionHelper.newCheckPermission(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), "下载安装需要存储权限", {
                        downloadHelper?.let {
                            if (!it.isDownloading) {
                                it.startDownload()
                                changeStatus(true)
                            }
                        }
                    })
                }
            }
            // Returns to the idle layout with the bar reset, so the button can start the download
            // again.
            R.id.tvCancelUpdate -> {
                downloadHelper?.cancelDownload()
                changeStatus(false)
            }
            else -> super.onClick(view)
        }
    }
}

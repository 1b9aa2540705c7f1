/*
 * Form for sending a suggestion (inputType 3) or a complaint (inputType 2), with text capped at
 * 200 characters, an 11-character phone number and up to 3 images. On submit, the content and
 * phone are checked first. If images were picked, they are uploaded through MineViewModel, and the
 * upload observer then calls submitComplain with the returned paths; otherwise submitComplain runs
 * at once with an empty list. submitComplain turns a ComplaintRequest into JSON, encodes it and
 * sends it. A success reply clears the form and posts inputType on "complain_menu" for the host
 * activity.
 */
package cn.quadavan.module_home.ui.activity.complain.fragment

import android.view.View
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMFragment
import cn.quadavan.library_common.utils.ImagePicker
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_home.databinding.HomeFragmentComplainHomeBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import complaint.ComplaintRequest
import imagelist.ImageAdapter
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.ext.registerTextWatcher
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.cache.UserCache
import java.io.File

class ComplainHomeFragment : BaseVMFragment<HomeFragmentComplainHomeBinding>(), View.OnClickListener {

    companion object {

    }

    //投诉还是建议 2投诉  3建议
    var inputType = 3
    private var content = ""
    private var mobile = ""
    private var selectionStart = 0
    private var selectionEnd = 0
    /**
     * Character limit. The counter shows what remains, so 195 typed characters display "5/200".
     */
    private var contentNum = 200
    private var inputNum = 0
    private lateinit var mineViewModel: MineViewModel

    private var imageFileList = mutableListOf<File>()
    private lateinit var imageAdapter: ImageAdapter

    private val titles = arrayOf("我有建议", "我要投诉")

    override fun initListener() {
        val binding = mVB
        // 切换标签时在建议与投诉之间切换
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab 0 is "我有建议" and maps to 3; any other tab maps to 2.
                inputType = if (tab?.position == 0) 3 else 2
                setViewInfo()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.llSelectImage.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        binding.etContent.addTextChangedListener(registerTextWatcher {
            afterTextChanged = {
                val remainNum = contentNum - it!!.length
                binding.tvContentNum.text = "$remainNum/$contentNum"
                val editText = binding.etContent
                selectionStart = editText.selectionStart
                selectionEnd = editText.selectionEnd
                // 本次输入超过上限时删除输入内容
                if (it.length > contentNum) {
                    // Example: with 200 characters, typing one more at index 50 leaves the cursor
                    // at 51, and delete(50, 51) removes that character. setText fires the watcher
                    // again with length 200, so nothing more is deleted.
                    it.delete(selectionStart - 1, selectionEnd)
                    editText.setText(it)
                    editText.setSelection(selectionEnd)
                }
            }
            // count is the number of characters the latest change inserted. afterTextChanged
            // compares the total length with the limit.
            onTextChanged = { _, _, _, count ->
                inputNum = count
            }

        })
    }

    override fun initObserve() {
        // The upload returns image paths, and the complaint is sent only after they arrive.
        mineViewModel.uploadComplaintImageBean.observe(this) {
            hideLoading()
            submitComplain(it!!)
        }
        mineViewModel.uploadComplaintImageError.observe(this) {
            hideLoading()
            UiUtils.toast(this@ComplainHomeFragment, it.errorMsg)
        }
        mineViewModel.complainError.observe(this) {
            hideLoading()
            // Success also comes through this LiveData: errorCode 0 means the complaint was
            // accepted.
            if (it.errorCode == 0) {
                UiUtils.toast(this@ComplainHomeFragment, "感谢您的宝贵意见，我们将在三个工作日内处理！")
                mVB.etContent.setText("")
                mVB.etMobile.setText("")
                // The file list is cleared before the adapter and picker refresh, so the label
                // returns to "0/3" and the picker shows again.
                imageFileList.clear()
                imageAdapter.setList(imageFileList)
                setImageOption()
                LiveEventBus.get("complain_menu", Int::class.javaObjectType).post(inputType)
            } else {
                UiUtils.toast(this@ComplainHomeFragment, it.errorMsg)
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(mVB.viewBar).statusBarDarkFont(false).init()
        // initObserve reads mineViewModel, so it must run after this assignment.
        mineViewModel = getViewModel()
        titles.forEach { title ->
            mVB.tabLayout.addTab(mVB.tabLayout.newTab().also {
                it.setText(title)
            })
        }
        setViewInfo()
        initAdapter()
    }

    private fun initAdapter() {
        imageAdapter = ImageAdapter()
        imageAdapter.addChildClickViewIds(R.id.ivDelete)
        // The file is removed from both lists at the same position, which keeps imageFileList
        // indices matched to adapter positions.
        imageAdapter.setOnItemChildClickListener { adapter, view, position ->
            imageFileList.removeAt(position)
            adapter.removeAt(position)
            setImageOption()
        }
        mVB.rvComplainImage.layoutManager =
            FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
        mVB.rvComplainImage.adapter = imageAdapter
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llSelectImage -> {
                // Remaining slots, e.g. 1 image picked allows 2 more. The callback runs once per
                // chosen file.
                val count = 3 - imageFileList.size
                ImagePicker.select(mContext, count) { file ->
                    imageFileList.add(file)
                    imageAdapter.setList(imageFileList)
                    setImageOption()
                }
            }
            R.id.tvSubmit -> {
                content = mVB.etContent.text.toString()
                // Empty content gets a "please fill in" message, and 1 to 9 characters gets a "too
                // short" one; the wording follows inputType.
                if (content.isNotEmpty()) {
                    if (content.length < 10) {
                        UiUtils.toast(
                            this@ComplainHomeFragment,
                            if (inputType == 2) {
                                "投诉内容不能少于10个字"
                            } else {
                                "建议内容不能少于10个字"
                            }
                        )
                        return
                    }
                } else {
                    UiUtils.toast(
                        this@ComplainHomeFragment,
                        if (inputType == 2) {
                            "请填写投诉内容"
                        } else {
                            "请填写建议内容"
                        }
                    )
                    return
                }
                mobile = mVB.etMobile.text.toString()
                // Only the length is checked, so any 11-character value passes.
                if (mobile.isEmpty() || mobile.length != 11) {
                    UiUtils.toast(this@ComplainHomeFragment, "请填写正确手机号")
                    return
                }
                showLoading()
                // With images, submission continues in the uploadComplaintImageBean observer
                // instead of here.
                if (imageFileList.size > 0) {
                    //上传图片
                    mineViewModel.uploadComplaintImage(createImageMultipartBody().toMutableList())
                } else {
                    //提交
                    submitComplain(mutableListOf())
                }
            }
        }
    }

    /**
     * The picker is hidden once 3 images are held, and the label shows the count, e.g. "2/3".
     */
    private fun setImageOption() {
        if (imageFileList.size < 3) {
            UiUtils.visible(mVB.llSelectImage)
        } else {
            UiUtils.gone(mVB.llSelectImage)
        }
        mVB.tvSelectNum.text = "${imageFileList.size}/3"
    }

    fun setViewInfo() {
        if (inputType == 2) {
            mVB.tvComplainType.text = "投诉内容"
            mVB.tvSubmit.text = "提交投诉"
        } else {
            mVB.tvComplainType.text = "建议内容"
            mVB.tvSubmit.text = "提交建议"
        }
    }


    private fun submitComplain(imagePathList: List<String>) {
        showLoading()
        val gson = Gson()
        // uid falls back to "" when no user is cached, and imagePathList is either the uploaded
        // paths or empty.
        val request = ComplaintRequest(
            UserCache.getUser()?.uid ?: "", content, inputType, "", mobile, imagePathList
        )
        val json = gson.toJson(request)
        // The reply arrives through complainError, which handles both success and failure.
        mineViewModel.submitComplaint(RequestEncoder.encode(json))
    }


    /**
     * 创建MultipartBody
     */
    private fun createImageMultipartBody(): List<MultipartBody.Part> {
        // Each file adds a "file" part and a "type" part, so 2 images give 4 parts. Only the parts
        // are returned, not the built body.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        imageFileList.forEach { file ->
            val requestBody = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            builder.addFormDataPart("file", file.name, requestBody)
            builder.addFormDataPart("type", "$inputType")
        }
        return builder.build().parts
    }

}

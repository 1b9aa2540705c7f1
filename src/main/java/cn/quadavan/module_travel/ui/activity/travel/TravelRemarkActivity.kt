/*
 * Lets the user pick up to three remark labels for an order and returns them to the caller over
 * LiveEventBus. Labels come from TravelViewModel.getOrderRemarkList in initData and reach
 * remarkList through the observer. The observer pre-selects any label found in the injected
 * selectRemarkList. Taps change isSelected on those shared beans, sometimes through a bottom
 * dialog that writes labelDesc. The confirm button posts every selected bean and then finishes the
 * activity.
 */
package cn.quadavan.module_travel.ui.activity.travel

import adapter.RemarkAdapter
import android.text.InputType
import android.view.Gravity
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.module_api.bean.travel.OrderRemarkBean
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.databinding.TravelActivityRemarkBinding
import cn.quadavan.module_travel.databinding.TravelDialogEditContactBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_common.ext.callPhone as dial
import cn.quadavan.library_common.ext.showConfirmDialog as showDescDialog
import cn.quadavan.library_common.ext.createDialog as showDialog
import cn.quadavan.library_common.ext.toast

@Route(path = "/module_travel/travel_remark")
class TravelRemarkActivity : BaseVMActivity<TravelActivityRemarkBinding>() {

    @JvmField
    @Autowired
    var bizType: Int = 0

    /**
     * Matched against fetched labels by remarkLabel only; its other fields, such as labelDesc, are
     * not copied over.
     */
    @Autowired
    lateinit var selectRemarkList: ArrayList<OrderRemarkBean>

    private lateinit var travelViewModel: TravelViewModel
    /**
     * Holds the same bean objects that remarkAdapter shows, so the list redraws by setting
     * isSelected here and calling notifyDataSetChanged.
     */
    private val remarkList = mutableListOf<OrderRemarkBean>()
    /**
     * Written on each accepted tap and read later by the edit dialog's buttons.
     */
    private var remarkPosition = 0 // 备注标签列表的position

    private lateinit var remarkAdapter: RemarkAdapter

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewBar)
            statusBarDarkFont(true)
            init()
        }
        travelViewModel = getViewModel()
        initAdapter()
    }

    private fun initAdapter() {
        remarkAdapter = RemarkAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as OrderRemarkBean
                // Only taps on unselected labels are blocked. With three labels selected, tapping
                // a fourth shows the toast, while tapping one of the three goes on and deselects
                // it.
                if (isSelectedEnough() && !item.isSelected) {
                    toast("标签最多选择3个")
                    return@setOnItemClickListener
                }
                // Indexes remarkList; this matches the adapter position because the adapter was
                // filled from remarkList in the same order.
                remarkPosition = position
                // 判断是否是自定义标签
                if (item.isCustom == 0) {
                    // A system label is not selected at this point; it becomes selected only when
                    // the dialog's confirm button is pressed.
                    if (!item.isSelected) {
                        // 系统定义的标签，选择，弹出弹窗进行备注
                        initEditDialog()
                    } else {
                        // 系统定义的标签，已经选择，取消选择
                        item.isSelected = false
                    }
                } else {
                    // 自定义的标签，设置选择状态
                    item.isSelected = !item.isSelected
                    // 如果被选中，则展示标签描述
                    if (item.isSelected) {
                        // A custom label shows its description only when it turns on, and only if
                        // that description is non-empty.
                        initRemarkDescDialog(item)
                    }
                }
                // When a system label is being selected, nothing has changed yet; the dialog
                // buttons notify again after the edit.
                notifyDataSetChanged()
            }
        }
        mVB.rvRemark.apply {
            // Labels flow left to right and wrap onto new lines.
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = remarkAdapter
        }
    }

    override fun initData() {
        // Results arrive later through orderRemarkBean or orderRemarkError, which initObserve
        // watches.
        travelViewModel.getOrderRemarkList(bizType)
    }

    override fun initListener() {
        mVB.tvServicePhone.setOnClickListener {
            dial(mContext, "0000-12345678")
        }
        mVB.tvSure.setOnClickListener {
            // 选中的标签信息
            val selectRemarkList = arrayListOf<OrderRemarkBean>()
            // The local list shadows the injected selectRemarkList, which is left untouched; its
            // order follows remarkList.
            remarkList.forEach {
                if (it.isSelected) {
                    selectRemarkList.add(it)
                }
            }
            // Posted under the "travel_remark_info" key with MutableList as the type, so a
            // receiver must observe the same key and type. An empty list is posted when nothing is
            // selected.
            LiveEventBus.get("travel_remark_info", MutableList::class.java).post(selectRemarkList)
            finish()
        }
    }

    override fun initObserve() {
        travelViewModel.run {
            orderRemarkBean.observe(this@TravelRemarkActivity) {
                // A null result is ignored and the current list stays.
                it ?: return@observe
                remarkList.clear()
                remarkList.addAll(it)
                // Pre-selection example: fetched labels A, B and C with injected [B] mark only B
                // as selected. Flags are only set here, never cleared.
                remarkList.forEach { item ->
                    selectRemarkList.forEach { selectItem ->
                        if (item.remarkLabel == selectItem.remarkLabel) {
                            item.isSelected = true
                        }
                    }
                }
                remarkAdapter.setList(remarkList)
                if (remarkList.isEmpty()) {
                    mVB.statusLayout.showEmpty()
                } else {
                    mVB.statusLayout.showContent()
                }
            }
            // Shows the error's message in the status layout; remarkList is not cleared.
            orderRemarkError.observe(this@TravelRemarkActivity) {
                mVB.statusLayout.showError(it.errorMsg)
            }
        }
    }

    /**
     * 初始化修改联系方式弹窗
     */
    private fun initEditDialog() {
        // A bottom-anchored dialog; a new one is built on every tap that selects a system label.
        val dialog = showDialog(mContext, 1.0, gravity = Gravity.BOTTOM)
        val dialogView = TravelDialogEditContactBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogView.root)

        dialogView.run {
            titleText.text = "增加联系方式"
            remarkTitle.text = "备注内容"
            contactInput.run {
                inputType = InputType.TYPE_CLASS_PHONE
                hint = "请输入联系电话"
            }
            cancelButton.setOnClickListener {
                // The label was unselected when the dialog opened, so cancel keeps it unselected.
                remarkList[remarkPosition].isSelected = false
                remarkAdapter.notifyDataSetChanged()
                dialog.dismiss()
            }
            confirmButton.setOnClickListener {
                // Confirm selects the label even when the typed text is empty, and stores that
                // text as labelDesc.
                remarkList[remarkPosition].isSelected = true
                remarkList[remarkPosition].labelDesc = contactInput.text.toString()
                remarkAdapter.notifyDataSetChanged()
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * 初始化自定义标签备注描述弹窗
     */
    private fun initRemarkDescDialog(item: OrderRemarkBean) {
        // A label with no description shows nothing.
        if (item.labelDesc.isNullOrEmpty()) {
            return
        }
        showDescDialog(mContext, item.remarkLabel, item.labelDesc, "", "知道了")
    }

    /**
     * 是否已经选择的标签已经达到3个
     */
    private fun isSelectedEnough(): Boolean = remarkList.count { it.isSelected } >= 3

}

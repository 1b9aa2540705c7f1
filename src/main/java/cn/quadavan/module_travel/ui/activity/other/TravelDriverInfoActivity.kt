/*
 * Shows a driver's profile page: name and photo from route extras, three medals lit by the codes
 * in type, and an average score, positive rate and praise labels from a comment request. initView
 * builds the view model and adapters, then initData sends the request. The reply arrives through
 * the two LiveData observers in initObserve. Both observers call setViewInfo, which rebuilds the
 * medal and label lists each time it runs. On failure it gets an empty list, so the header and
 * medals still show with placeholder text. The status layout's retry reruns initData.
 */
package cn.quadavan.module_travel.ui.activity.other

import adapter.CommentAdapter
import adapter.MedalAdapter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.normalImage
import cn.quadavan.module_api.bean.order.CommentLabel
import cn.quadavan.module_api.bean.order.TravelDriverCommentBean
import cn.quadavan.module_api.mvvm.order.OrderViewModel
import cn.quadavan.module_travel.bean.DriverMedal
import cn.quadavan.module_travel.databinding.TravelActivityDriverInfoBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.ext.visible
import cn.quadavan.library_common.codec.RequestEncoder
import kotlin.jvm.JvmField
import org.koin.androidx.viewmodel.ext.android.getViewModel
import request.DriverIdRequest

@Route(path = "/module_travel/travel_driver_info")
class TravelDriverInfoActivity : BaseVMActivity<TravelActivityDriverInfoBinding>(){
    /**
     * The lateinit route fields must be injected before initData or setViewInfo read them, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var driverId: String

    @Autowired
    lateinit var headImg: String

    @Autowired
    lateinit var driverName: String

    /**
     * Stays 0 when no extra is passed, which hides the complaint notice and its divider.
     */
    @Autowired
    @JvmField
    var complainTime: Int = 0

    /**
     * A medal is lit only if this list holds its code "10", "20" or "30".
     */
    @Autowired
    lateinit var type: ArrayList<String>

    private lateinit var medalAdapter: MedalAdapter

    private lateinit var commentAdapter: CommentAdapter

    private lateinit var orderViewModel: OrderViewModel

    /**
     * 奖章状态列表
     */
    private var medalList: MutableList<DriverMedal> = ArrayList()

    /**
     * 司机评价得分
     */
    private var driverComment: TravelDriverCommentBean? = null

    /**
     * 评论列表
     */
    private var commentList: MutableList<CommentLabel> = ArrayList()


    /**
     * 初始化Adapter
     */
    private fun initAdapter() {
        // Three columns, so the three medals fill exactly one row.
        medalAdapter = MedalAdapter(R.layout.travel_adapter_driver_medal)
        mVB.driverMedal.layoutManager = GridLayoutManager(mContext, 3)
        mVB.driverMedal.adapter = medalAdapter
        commentAdapter = CommentAdapter(R.layout.travel_adapter_driver_comment)
        // Row-wrapping flexbox lets labels of different widths flow onto new lines.
        mVB.driverComment.layoutManager =
            FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
        mVB.driverComment.adapter = commentAdapter
    }


    override fun initView() {
        // 状态栏高度
        ImmersionBar.with(this).run {
            statusBarView(mVB.bar)
            statusBarDarkFont(true)
            statusBarColor(R.color.color_00)
            init()
        }
        // initData and initObserve both use orderViewModel, so it is assigned here first.
        orderViewModel = getViewModel()
        initAdapter()

    }


    override fun initListener() {
        //点击错误重试
        mVB.statusLayout.setMLoadingListener {
            // Sends the same request again; the result comes back through the observers in
            // initObserve.
            initData()
        }

    }

    override fun initData() {
        // The id is wrapped in a request object, turned into JSON with Gson, passed through
        // RequestEncoder and handed to the view model; nothing is returned here.
        val driverIdRequest = DriverIdRequest(driverId)
        val toJson = Gson().toJson(driverIdRequest)
        orderViewModel.getDriverCommentList(RequestEncoder.encode(toJson))

    }


    /**
     * 勋章样式展开
     */
    private fun initMedalData() {
        // Cleared first so a retry or a second response does not add the medals twice.
        medalList.clear()
        // The last argument is true only when type contains the matching code.
        medalList.add(
            DriverMedal(
                "安全之星", R.mipmap.icon_driver_safety_star_s,
                R.mipmap.icon_driver_safety_star_n, type.contains("10")
            )
        )
        medalList.add(
            DriverMedal(
                "服务之星", R.mipmap.icon_driver_service_star_s,
                R.mipmap.icon_driver_service_star_n, type.contains("20")
            )
        )
        medalList.add(
            DriverMedal(
                "推广之星", R.mipmap.icon_driver_promotion_star_s,
                R.mipmap.icon_driver_promotion_star_n, type.contains("30")
            )
        )
        medalAdapter.setList(medalList)
    }


    /**
     * 初始化司机信息
     */
    private fun setViewInfo(data: List<TravelDriverCommentBean>) {
        mVB.let {
            it.driverImage.normalImage(headImg, resId = R.mipmap.icon_default_driver_img_big)
            it.driverName.text = driverName
            // 有投诉记录时切换提示的显示
            val notComplete: TextView = it.driverNotComplete
            val divider: View = it.divider
            // Any positive count shows the notice; zero or a negative count hides it.
            if (complainTime > 0) {
                notComplete.visible()
                divider.visible()
            } else {
                notComplete.gone()
                divider.gone()
            }
            initMedalData()
            val isEmpty = data.isEmpty()
            val star: TextView = it.driverStar
            val starRate: TextView = it.driverStarRate
            if (isEmpty) {
                star.text = "暂无"
                starRate.text = "暂无好评率"
                commentList.clear()

            } else {
                // 展示司机信息
                if (data.size > 1) {
                    data.forEach { bean ->
                        if (bean.userType == 1) driverComment = bean
                    }
                } else {
                    // A single bean is used whatever its userType.
                    driverComment = data[0]
                }
                star.text = if (driverComment?.aveScore.isNullOrEmpty()) "暂无" else driverComment?.aveScore
                // A non-empty rate is appended to the label, so "98%" shows as "好评率98%".
                starRate.text =
                    if (driverComment?.aveRate.isNullOrEmpty()) "暂无好评率" else "好评率" + driverComment?.aveRate
                commentList.clear()
                // Labels come only from details with level 5 or levelName "好评". Labels from
                // several matching details are joined, and duplicates are kept.
                driverComment?.details?.forEach { comment ->
                    if (comment.level == 5 || comment.levelName == "好评") {
                        commentList.addAll(comment.labelInfo)
                    }
                }
            }
            commentAdapter.setList(commentList)
            // An empty label list, from the error path or from no matching details, shows the
            // notDriverComment text.
            val noComments = commentList.isEmpty()
            val notComment: TextView = it.notDriverComment
            if (noComments) {
                notComment.visible()
            } else {
                notComment.gone()
            }

        }
    }


    override fun initObserve() {
        orderViewModel.travelDriverCommentBean.observe(this) {
            // 展示司机信息
            setViewInfo(it!!)
            mVB.statusLayout.showContent()

        }
        orderViewModel.travelDriverCommentError.observe(this) {
            //加载失败,仍展示司机信息
            setViewInfo(ArrayList())
            mVB.statusLayout.showContent()

        }
    }


}

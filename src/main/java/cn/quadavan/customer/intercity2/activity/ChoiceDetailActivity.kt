/*
 * Drives one intercity booking screen: the user picks seats on a trip section, riders, a contact
 * and pickup and drop-off addresses, sees a running price, and then either pays for a new order or
 * changes the seats of an existing order. The change mode is on whenever a ChoiceTripCarBean extra
 * is present. onCreate wires the lists, reads the extras and starts three requests: section
 * detail, fences and the rider notice. Every change to seats, child seats or activities runs
 * initActivityData and then simpleSeatCostDetail, which chains to simpleShuttleCostDetail and ends
 * in getPayPrice (new order) or changeSeatCost (change mode). Seat selection, riders, addresses
 * and cost items live in shared fields, which getOrderPrepaySimpleRequest validates and turns into
 * the request used by orderPrepay, changeSeatCost and changeSeat.
 */
package cn.quadavan.customer.intercity2.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.customer.common.Constants
import cn.quadavan.customer.common.GsonHelper
import cn.quadavan.customer.common.MyHelper
import cn.quadavan.customer.databinding.ActivityChoiceDetailBinding
import cn.quadavan.customer.databinding.ActivityChoiceDetailInfoBinding
import cn.quadavan.customer.intercity2.adapter.ChoiceSeatActivityAdapter
import cn.quadavan.customer.intercity2.adapter.SeatAdapter
import cn.quadavan.customer.intercity2.adapter.SelectPersonFinishAdapter
import cn.quadavan.customer.intercity2.adapter.SelectSeatAdapter
import cn.quadavan.customer.intercity2.bean.BaseResponse
import cn.quadavan.customer.intercity2.bean.ChangeSeatCost
import cn.quadavan.customer.intercity2.bean.ChoiceTripCarBean
import cn.quadavan.customer.intercity2.bean.Fence
import cn.quadavan.customer.intercity2.bean.FencePropertyConfig
import cn.quadavan.customer.intercity2.bean.MemberInfo
import cn.quadavan.customer.intercity2.bean.OrderCostItem
import cn.quadavan.customer.intercity2.bean.OrderPrePay
import cn.quadavan.customer.intercity2.bean.Person
import cn.quadavan.customer.intercity2.bean.SeatDetail
import cn.quadavan.customer.intercity2.bean.SelectAddress
import cn.quadavan.customer.intercity2.bean.request.ContactList
import cn.quadavan.customer.intercity2.bean.request.OrderPrepaySimpleRequest
import cn.quadavan.customer.intercity2.bean.request.QuerySectionRequest
import cn.quadavan.customer.intercity2.bean.request.SeatCostDetailRequest
import cn.quadavan.customer.intercity2.bean.request.SectionSuitRequest
import cn.quadavan.customer.intercity2.bean.request.SimpleShuttleCostDetailRequest
import cn.quadavan.customer.intercity2.dialog.BottomRemarkPopWindow
import cn.quadavan.customer.intercity2.dialog.ChangeCostDetailPopWindow
import cn.quadavan.customer.intercity2.dialog.CostDetailPopWindow
import cn.quadavan.customer.intercity2.dialog.CustomerServicePopWindow
import cn.quadavan.customer.intercity2.dialog.SelectChildrenPopWindow
import cn.quadavan.customer.intercity2.dialog.SelectPersonPopWindow
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils
import cn.quadavan.customer.intercity2.http.rx.DefaultSubscriber
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber
import cn.quadavan.customer.intercity2.util.LogUtils
import cn.quadavan.customer.intercity2.util.TimeUtil
import cn.quadavan.customer.intercity2.util.textAndColor
import cn.quadavan.customer.ui.TopBarWebActivity
import cn.quadavan.customer.ui.base.TopBarActivity
import cn.quadavan.customer.ui.home.NavFunctionsActivity
import cn.quadavan.customer.ui.task.PassengerNotice
import cn.quadavan.customer.util.ButtonUtils
import cn.quadavan.customer.util.NumUtil

import com.annimon.stream.Stream
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.SpatialRelationUtil
import com.selsaza.p.dycom.third.wx.IPayProc
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable
import java.util.Comparator
import java.util.stream.Collectors

/**
 * Implements IPayProc so the payment flow started in orderPrepay or changeSeat can report back
 * through payCancel, payFail and paySuccess. It also acts as the touch listener that lets the
 * contact-service button be dragged vertically.
 */
class ChoiceDetailActivity : TopBarActivity(), IPayProc, View.OnTouchListener {

    /**
     * Read from the "arrangeNo" extra and only copied into the order request; nothing else here
     * reads it.
     */
    private var mArrangeNo: String? = null
    /**
     * Keys every section-level call: detail, fences, seat cost, shuttle cost and the order
     * request; it is also passed to the address picker.
     */
    private var arrangeSectionNo: String? = null
    /**
     * Non-null means change mode: it caps seat selection at its rider count, prefills riders and
     * addresses, locks the rider list and routes pay to changeSeat.
     */
    private var choiceTripCarBean: ChoiceTripCarBean? = null
    private lateinit var rootBinding: ActivityChoiceDetailBinding
    private lateinit var infoBinding: ActivityChoiceDetailInfoBinding

    /**
     * topY, startX and startY hold the drag start recorded on ACTION_DOWN in onTouch; they are
     * used by the MOVE and UP events that follow.
     */
    private var topY: Int = 0
    private var startX: Int = 0
    private var startY: Int = 0

    /**
     * Request code for the pickup-address picker; onActivityResult tells the two pickers apart by
     * this code and endCode.
     */
    private val startCode = 101
    private val endCode = 102
    /**
     * Created in initData; every network method dereferences it with !!, so none of them may run
     * before initData.
     */
    private var services: IntercityServices? = null
    /**
     * Null until querySectionDetail succeeds. setData, the address clicks, activity clicks,
     * simpleSeatCostDetail, getOrderPrepaySimpleRequest and sectionSuit all dereference it with
     * !!.
     */
    private var seatDetail: SeatDetail? = null
    /**
     * Template for sectionSuit, which copies it before changing anything; when the extra is
     * absent, sectionSuit does nothing.
     */
    private var querySectionRequest: QuerySectionRequest? = null
    /**
     * Backing list of the seat grid, holding the server seats plus placeholder cells inserted by
     * setData.
     */
    private val seatVOsBeans = ArrayList<SeatDetail.ArrangeSectionSeatVOsBean>()
    /**
     * The selected seats, always rebuilt in grid order by the seat click handler; its size is
     * checked against the rider count before any order is sent.
     */
    private val selectSeats = ArrayList<SeatDetail.ArrangeSectionSeatVOsBean>()
    /**
     * Holds the same bean objects as seatDetail.arrangeSectionActivityVOs, so an isSelect or
     * integral set through either list is seen by both.
     */
    private val activityVOsBeans = ArrayList<SeatDetail.ArrangeSectionActivityVOsBean>()
    /**
     * Fences of start use types; the whole list is handed to the pickup picker, and endFences
     * likewise to the drop-off picker.
     */
    private val startFences = ArrayList<Fence>()
    private val endFences = ArrayList<Fence>()
    /**
     * In change mode it is built from the existing order; otherwise it comes from the picker
     * result. fence() sets it back to null when no fence contains the prefilled point.
     */
    private var startSelectAddress: SelectAddress?=null
    private var endSelectAddress: SelectAddress?=null
    /**
     * Pickup and drop-off fee items, set by the picker result or by a shuttle cost response, and
     * added to the total by getPayPrice.
     */
    private var startAddressOrderCostItem: OrderCostItem?=null
    private var endAddressOrderCostItem: OrderCostItem?=null
    /**
     * Seat fee items from the last seat cost response, or null when no seat is selected.
     */
    private var seatCost: List<OrderCostItem>?=null
    /**
     * Rebuilt on every getPayPrice call from seatCost plus the two address items; it is the list
     * shown by the cost detail popup.
     */
    private val orderCostItems = ArrayList<OrderCostItem>()
    private lateinit var adapter: SeatAdapter
    private var selectSeatAdapter: SelectSeatAdapter? = null
    internal var personAdapter: SelectPersonFinishAdapter? = null
    private lateinit var activityAdapter: ChoiceSeatActivityAdapter
    /**
     * Riders shown under the info section. In change mode it is prefilled from the order and
     * cannot be replaced, because ll_person is ignored.
     */
    internal val personList = ArrayList<Person>()
    /**
     * The text watchers write edits straight into this object. When it is the same object as an
     * entry of personList (change mode uses personList[0]), that rider's name or phone changes
     * too.
     */
    internal var connectPerson: Person? = null
    /**
     * Kept so onResume can refresh the picker's contact list while it is showing.
     */
    internal var personPopWindow: SelectPersonPopWindow? = null
    /**
     * Latest change-seat quote; its differenceFee is both the displayed price and the amount sent
     * in change mode.
     */
    private var changeSeatCost: ChangeSeatCost? = null
    /**
     * Held in a field so onDestroy can remove the same instance that initListener added.
     */
    private val globalLayoutListener = GlobalLayoutListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choice_detail)
        rootBinding = DataBindingUtil.setContentView(this, R.layout.activity_choice_detail)
        infoBinding = rootBinding.choiceDetailInfo
        // initView must run before initData, because initData notifies personAdapter and fills the
        // lists the adapters were built on; initListener comes last.
        initView()
        initData()
        initListener()
    }

    private fun initListener() {

        // Each keystroke is mirrored into connectPerson and into the plain TextView that replaces
        // the edit field when focus leaves.
        infoBinding.etConnectName.doAfterTextChanged {
            connectPerson?.userName = it.toString()
            infoBinding.connectName.text = it.toString()
        }
        infoBinding.etConnectPhone.doAfterTextChanged {
            connectPerson?.mobile = it.toString()
            infoBinding.connectPhone.text = it.toString()
        }
        // leaving an edit field shows the plain text again
        infoBinding.etConnectName.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                infoBinding.etConnectName.visibility = View.GONE
                infoBinding.connectName.visibility = View.VISIBLE
            }
        }
        infoBinding.etConnectPhone.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                infoBinding.etConnectPhone.visibility = View.GONE
                infoBinding.connectPhone.visibility = View.VISIBLE
            }
        }

        // All these views route through onClick, which first drops rapid double taps.
        infoBinding.llPerson.setOnClickListener(this)
        infoBinding.llStartAddress.setOnClickListener(this)
        infoBinding.llEndAddress.setOnClickListener(this)
        infoBinding.llConnect.setOnClickListener(this)
        infoBinding.ivModifyName.setOnClickListener(this)
        infoBinding.ivModifyPhone.setOnClickListener(this)
        infoBinding.connectName.setOnClickListener(this)
        infoBinding.connectPhone.setOnClickListener(this)

        rootBinding.children.setOnClickListener(this)
        rootBinding.llAgress.setOnClickListener(this)
        rootBinding.agreement.setOnClickListener(this)
        rootBinding.contactService.setOnClickListener(this)
        rootBinding.costDetail.setOnClickListener(this)
        rootBinding.pay.setOnClickListener(this)

        // Removed again in onDestroy; the listener clears the edit fields' focus once the soft
        // keyboard has closed.
        rootBinding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * When the rider picker is open while the activity comes back to the front, its contact list
     * is queried again.
     */
    override fun onResume() {
        super.onResume()
        if (null != personPopWindow) {
            if (personPopWindow!!.isShowing) {
                personPopWindow!!.getContactList()
            }
        }
    }

    private fun initView() {
        // The contact-service button is dragged with onTouch rather than scrolled.
        rootBinding.contactService.setOnTouchListener(this)

        // Three columns, which the placeholder cells added in setData fill out to whole rows.
        val gridLayoutManager = GridLayoutManager(this, 3)
        rootBinding.rvSeat.layoutManager = gridLayoutManager
        adapter = SeatAdapter(seatVOsBeans, this)
        adapter.setOnItemClickListener(object : SeatAdapter.OnItemClickListener {
            override fun onItemClick(entity: SeatDetail.ArrangeSectionSeatVOsBean) {
                // In change mode a new seat may only be added while fewer seats than the order's
                // riders are selected; deselecting is always allowed. Example: with 2 riders and 2
                // seats chosen, tapping a third free seat shows the mismatch message and changes
                // nothing.
                if (choiceTripCarBean!=null){
                    if (!entity.isSelect) {
                        if (selectSeats.size >= choiceTripCarBean!!.personList.size) {
                            MyHelper.showMsg(this@ChoiceDetailActivity, "乘车人数与座位数不符，请重新选择")
                            return
                        }
                    }
                }
                // A seat being deselected loses its child flag, so reselecting it later starts as
                // an adult seat.
                if (entity.isSelect) {
                    entity.isChildren = false
                }
                entity.isSelect = !entity.isSelect
                adapter.notifyDataSetChanged()
                // The whole selection is rebuilt from the grid, so selectSeats always follows grid
                // order rather than tap order.
                selectSeats.clear()
                for (bean in seatVOsBeans) {
                    if (bean.isSelect) {
                        selectSeats.add(bean)
                    }
                }

                // With only one seat left, it cannot be a child seat.
                if (selectSeats.size == 1) {
                    selectSeats[0].isChildren = false
                }
                selectSeatAdapter?.notifyDataSetChanged()
                // initActivityData must come before simpleSeatCostDetail, because the cost request
                // sends the integral it recomputes.
                initActivityData()
                simpleSeatCostDetail()
            }
        })
        rootBinding.rvSeat.adapter = adapter

        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        rootBinding.rvSelectSeat.layoutManager = layoutManager
        selectSeatAdapter = SelectSeatAdapter(this, selectSeats)
        // Tapping a chip deselects that seat in the grid and recomputes activity points and costs
        // the same way the grid click does.
        selectSeatAdapter!!.setOnItemClickListener(object : SelectSeatAdapter.OnItemClickListener {
            override fun onItemClick(entity: SeatDetail.ArrangeSectionSeatVOsBean) {
                entity.isSelect = false
                entity.isChildren = false
                selectSeats.remove(entity)
                if (selectSeats.size == 1) {
                    selectSeats[0].isChildren = false
                }
                adapter.notifyDataSetChanged()
                selectSeatAdapter!!.notifyDataSetChanged()
                initActivityData()
                simpleSeatCostDetail()
            }
        })
        rootBinding.rvSelectSeat.adapter = selectSeatAdapter

        infoBinding.rvPerson.layoutManager = LinearLayoutManager(this)
        personAdapter = SelectPersonFinishAdapter(this, personList)
        personAdapter!!.setOnItemClickListener(object : SelectPersonFinishAdapter.OnItemClickListener {
            // Removing the last rider brings back the select-rider prompt in place of the empty
            // list.
            override fun onDeleteClick(entity: Person) {
                personList.remove(entity)
                personAdapter?.notifyDataSetChanged()
                if (personList.isEmpty()) {
                    infoBinding.rvPerson.visibility = View.GONE
                    infoBinding.selectPerson.visibility = View.VISIBLE
                }
            }
        })
        infoBinding.rvPerson.adapter = personAdapter

        rootBinding.rvActivity.layoutManager = LinearLayoutManager(this)
        activityAdapter = ChoiceSeatActivityAdapter(this, activityVOsBeans)
        activityAdapter.setOnItemClickListener(object : ChoiceSeatActivityAdapter.OnItemClickListener {
            // Single selection: every activity of the section is cleared and then the tapped one
            // is set. The loop goes over seatDetail's list, which holds the same objects as the
            // adapter.
            override fun onItemClick(entity: SeatDetail.ArrangeSectionActivityVOsBean) {
                val activityVOsBeans = seatDetail!!.arrangeSectionActivityVOs
                for (activityVOsBean in activityVOsBeans) {
                    activityVOsBean.isSelect = false
                }
                entity.isSelect = true
                activityAdapter.notifyDataSetChanged()
                simpleSeatCostDetail()
            }

            // Changes to the points amount only need a new cost query; the selection stays as it
            // is.
            override fun onIntegralChange() {
                simpleSeatCostDetail()
            }
        })
        rootBinding.rvActivity.adapter = activityAdapter
    }

    private fun initData() {
        setAndroidNativeLightStatusBar(false)
        // Must come before the three requests started at the end of this method.
        services = RetrofitUtils.createApi(IntercityServices::class.java, "https://intercity.example/")
        mArrangeNo = intent.getStringExtra("arrangeNo")
        arrangeSectionNo = intent.getStringExtra("arrangeSectionNo")
        // A missing extra leaves the field null: null choiceTripCarBean means a new order, and
        // null querySectionRequest turns sectionSuit into a no-op.
        choiceTripCarBean = intent.getSerializableExtra("ChoiceTripCarBean") as ChoiceTripCarBean?
        querySectionRequest = intent.getSerializableExtra("QuerySectionRequest") as QuerySectionRequest?
        val memberInfo: MemberInfo? = Constants.memberInfo
        // Points available to the activity rules, read by initActivityData; NumUtil.getInt is
        // given the member's credit1, which may be null when there is no member.
        Constants.temporaryIntegral = NumUtil.getInt(memberInfo?.credit1)

        // Change mode: each rider of the existing order becomes a preselected, deletable Person,
        // and the first one becomes the contact. This requires the order to have at least one
        // rider.
        choiceTripCarBean?.let {
            rootBinding.tv1.text = "费用差额"
            personList.clear()
            for (bean in it.personList) {
                val person = Person()
                person.id = bean.passengerId
                person.guardian = bean.guardianName
                person.userName = bean.passengerName
                person.idCard = bean.certNum
                person.idCardType = bean.certType.toString()
                person.userType = bean.passengerTypeCode.toString()
                person.mobile = bean.passengerMobile
                person.isSelect = true
                person.delete = true
                personList.add(person)
            }
            personAdapter?.notifyDataSetChanged()
            infoBinding.rvPerson.visibility = View.VISIBLE
            infoBinding.selectPerson.visibility = View.GONE
            infoBinding.separated1.visibility = View.GONE
            infoBinding.remark1.visibility = View.GONE
            infoBinding.contactPerson.visibility = View.VISIBLE
            infoBinding.updateConnect.visibility = View.VISIBLE
            infoBinding.remark4.visibility = View.GONE
            connectPerson = personList[0]
            infoBinding.connectName.text = connectPerson!!.userName
            infoBinding.connectPhone.text = connectPerson!!.mobile

            // The stored address is split on "|" into province, city, district and business, and
            // missing parts become empty. For example "A|B|C" gives A, B, C and an empty business.
            val startAddress = it.personList[0].pickUp.startAddress
            val split = startAddress.split("|")
            startSelectAddress = SelectAddress()
            startSelectAddress!!.province = if (split.isNotEmpty()) split[0] else ""
            startSelectAddress!!.city = if (split.size >= 2) split[1] else ""
            startSelectAddress!!.district = if (split.size >= 3) split[2] else ""
            startSelectAddress!!.business = if (split.size >= 4) split[3] else ""
            // The point must be set before fence() runs, because fence() matches it against the
            // fence polygons.
            startSelectAddress!!.bd09llBean = it.personList[0].pickUp.startAddressPointXy.bd09ll

            val endAddress = it.personList[0].sendOff.endAddress
            val split1 = endAddress.split("|")
            endSelectAddress = SelectAddress()
            endSelectAddress!!.province = if (split1.isNotEmpty()) split1[0] else ""
            endSelectAddress!!.city = if (split1.size >= 2) split1[1] else ""
            endSelectAddress!!.district = if (split1.size >= 3) split1[2] else ""
            endSelectAddress!!.business = if (split1.size >= 4) split1[3] else ""
            endSelectAddress!!.bd09llBean = it.personList[0].sendOff.endAddressPointXy.bd09ll

            // Fee groups of the existing order fill the pickup row (pick_fee) and the drop-off row
            // (send_fee). The distance text is only used for the area_enable_order_range_fence
            // type; any other type shows the calculation description alone.
            for (bean in it.orderDetailAddressesBeans) {
                for (costItemGroupsBean in bean.orderCostItemGroups) {
                    val distance = "距" + costItemGroupsBean.exnInfo.parkName + MyHelper.conversionDistance(costItemGroupsBean.exnInfo.distance) + "km(" + costItemGroupsBean.amountCalculateDesc + ")"
                    when (costItemGroupsBean.costCode) {
                        "pick_fee" -> {
                            infoBinding.tvStartAddress.text = costItemGroupsBean.costDesc
                            infoBinding.startDistance.text = if (costItemGroupsBean.exnInfo.fenceType == "area_enable_order_range_fence") distance else costItemGroupsBean.amountCalculateDesc
                            infoBinding.startCost.text = MyHelper.conversionPrice2(costItemGroupsBean.costAmount)
                        }
                        "send_fee" -> {
                            infoBinding.tvEndAddress.text = costItemGroupsBean.costDesc
                            infoBinding.endDistance.text = if (costItemGroupsBean.exnInfo.fenceType == "area_enable_order_range_fence") distance else costItemGroupsBean.amountCalculateDesc
                            infoBinding.endCost.text = MyHelper.conversionPrice2(costItemGroupsBean.costAmount)
                        }
                    }
                }
            }
            rootBinding.pay.text="确定改签"
        }
        // New-order mode only changes the labels; riders and addresses start empty.
        if (choiceTripCarBean==null){
            rootBinding.pay.text="立即支付"
            rootBinding.tv1.text = "合计"
        }

        // The three requests run concurrently and their responses may arrive in any order.
        querySectionDetail()
        fence()
        explain()
    }

    /**
     * Needs seatDetail, so it is called only from querySectionDetail's success path. It fills the
     * header, seat grid, child-seat note and activity list.
     */
    private fun setData() {
        rootBinding.arrangeNo.text = seatDetail!!.arrangeNo
        rootBinding.startCity.text = seatDetail!!.arrangeLineSectionVO.startStationName
        rootBinding.startAddress.text = seatDetail!!.arrangeLineSectionVO.startParkName
        rootBinding.endCity.text = seatDetail!!.arrangeLineSectionVO.endStationName
        rootBinding.endAddress.text = seatDetail!!.arrangeLineSectionVO.endParkName
        // The departure time is reformatted from the full timestamp pattern to month, day and
        // time, with a departure suffix appended.
        rootBinding.startTime.text = TimeUtil.formatDate(seatDetail!!.departureTime, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm") + "出发"
        val seatVOsBeanList = seatDetail!!.arrangeSectionSeatVOs
        seatVOsBeans.clear()
        // placeholder cells fill the gaps of the seat grid
        if (seatVOsBeanList.size == 5) {
            seatVOsBeans.addAll(seatVOsBeanList)
            val seatVOsBean = SeatDetail.ArrangeSectionSeatVOsBean()
            val exnInfBean = SeatDetail.ArrangeSectionSeatVOsBean.ExnInfBean()
            exnInfBean.seat_name = "前排"
            exnInfBean.is_driver = 2
            seatVOsBean.exnInf = exnInfBean
            seatVOsBeans.add(1,seatVOsBean)
        } else {
            seatVOsBeans.addAll(seatVOsBeanList)
            val seatVOsBean0 = SeatDetail.ArrangeSectionSeatVOsBean()
            val exnInfBean0 = SeatDetail.ArrangeSectionSeatVOsBean.ExnInfBean()
            exnInfBean0.seat_name = "前排"
            exnInfBean0.is_driver = 2
            seatVOsBean0.exnInf = exnInfBean0
            seatVOsBeans.add(1,seatVOsBean0)

            val seatVOsBean = SeatDetail.ArrangeSectionSeatVOsBean()
            val exnInfBean = SeatDetail.ArrangeSectionSeatVOsBean.ExnInfBean()
            exnInfBean.seat_name = "中间"
            exnInfBean.is_driver = 2
            seatVOsBean.exnInf = exnInfBean
            seatVOsBeans.add(4,seatVOsBean)
        }

        adapter.notifyDataSetChanged()

        // The clickable tail of the child-seat note opens the same child-seat popup as the
        // children button.
        val s = "查看说明>"
        val spannableTip = SpannableString(s)
        spannableTip.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (ButtonUtils.isFastDoubleClick()) {
                    return
                }
                showSelectChildren()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The span keeps plain text colour with no underline, so it reads as text and not
                // as a link.
                ds.isUnderlineText = false
                ds.color = resources.getColor(R.color.nc_text_black_1f)
            }
        }, 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        rootBinding.childrenSeatRemark.text = "携儿童/婴儿乘车，须为随行儿童/婴儿预定座位，未预定座位将拒载。 "
        rootBinding.childrenSeatRemark.append(spannableTip)
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        rootBinding.childrenSeatRemark.movementMethod = LinkMovementMethod.getInstance()

        activityVOsBeans.clear()
        val activityVOsBeanList = seatDetail!!.arrangeSectionActivityVOs
        // Only the first activity with type code "21" is preselected. Flags already set on the
        // beans are left as they are.
        for (activityVOsBean in activityVOsBeanList) {
            if (activityVOsBean.activityTypeCode == "21") {
                activityVOsBean.isSelect = true
                break
            }
        }
        activityVOsBeans.addAll(activityVOsBeanList)
        activityAdapter.notifyDataSetChanged()
    }

    override fun onClick(view: View) {
        // Rapid repeat taps are ignored for every view routed here, including those handled by
        // super.onClick.
        if (ButtonUtils.isFastDoubleClick()) {
            return
        }

        // One Intent is shared by all branches; only the branches that start an activity fill it.
        val intent = Intent()
        when (view.id) {
            R.id.agreement -> {
                intent.setClass(this, TopBarWebActivity::class.java)
                intent.putExtra("tapBarTitle", "乘车服务协议")
                intent.putExtra("url", "https://intercity.example/member/passengerRideContract")
                startActivity(intent)
            }
            R.id.children -> showSelectChildren()
            // Tapping the plain name swaps in the edit field, loaded with the current value, and
            // opens the keyboard.
            R.id.connect_name -> {
                switchEditAndTvVisible(infoBinding.etConnectName,infoBinding.connectName,connectPerson!!.userName,true)
                MyHelper.showSoftInput(this, infoBinding.etConnectName)
            }
            R.id.connect_phone -> {
                switchEditAndTvVisible(infoBinding.etConnectPhone,infoBinding.connectPhone,connectPerson!!.mobile,true)
                MyHelper.showSoftInput(this, infoBinding.etConnectPhone)
            }
            R.id.contact_service -> {
                CustomerServicePopWindow(this).showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
            }
            R.id.cost_detail -> showCostDetailPopWindow()
            // The pencil icon toggles: when the keyboard is hidden it opens editing, otherwise it
            // shows the text again and hides the keyboard.
            R.id.iv_modify_name -> {
                switchEditAndTvVisible(infoBinding.etConnectName,infoBinding.connectName,connectPerson!!.userName,!MyHelper.isSoftInputVisible(this))
                if (!MyHelper.isSoftInputVisible(this)) {
                    MyHelper.showSoftInput(this, infoBinding.etConnectName)
                } else {
                    MyHelper.hideSoftInput(this, window.decorView)
                }
            }
            R.id.iv_modify_phone -> {
                switchEditAndTvVisible(infoBinding.etConnectPhone,infoBinding.connectPhone,connectPerson!!.mobile,!MyHelper.isSoftInputVisible(this))
                if (!MyHelper.isSoftInputVisible(this)) {
                    MyHelper.showSoftInput(this, infoBinding.etConnectPhone)
                } else {
                    MyHelper.hideSoftInput(this, window.decorView)
                }
            }
            R.id.ll_agress -> {
                // isSelected is the only state of the checkbox, and getOrderPrepaySimpleRequest
                // reads it to block payment. The text and colour just mirror it.
                if (rootBinding.agreementCheck.isSelected) {
                    rootBinding.agreementCheck.textAndColor(resources.getColor(R.color.nc_text_grey999), "&#xe623;")
                    rootBinding.agreementCheck.isSelected = false
                } else {
                    rootBinding.agreementCheck.textAndColor(resources.getColor(R.color.nc_orange_dp), "&#xe617;")
                    rootBinding.agreementCheck.isSelected = true
                }
            }
            // Radio mode opens the picker to choose only the contact; the rider list is not
            // replaced.
            R.id.ll_connect -> {
                if (selectSeats.size > 0) {
                    showSelectPerson(true)
                } else {
                    MyHelper.showMsg(this, "请先选择座位")
                }
            }
            R.id.ll_end_address -> {
                if (selectSeats.size > 0) {
                    intent.setClass(this, SelectAddressActivity::class.java)
                    // The picker gets the end fences, the line section and the selected seat ids.
                    // Adult seat ids go in a list and the child seat goes in a single extra, so
                    // when several seats are children, the last one in selectSeats order is the
                    // one passed. The result comes back to onActivityResult with endCode.
                    intent.putExtra("fences", endFences as Serializable)
                    intent.putExtra("stationName", seatDetail!!.arrangeLineSectionVO.endStationName)
                    intent.putExtra("parkName", seatDetail!!.arrangeLineSectionVO.endParkName)
                    intent.putExtra("ArrangeLineSectionVOBean", seatDetail!!.arrangeLineSectionVO as Serializable)
                    val ArrangeSeatId = ArrayList<String>()
                    for (bean in selectSeats) {
                        if (bean.isChildren) {
                            intent.putExtra("childrenArrangeSeatId", bean.arrangeSeatId)
                        } else {
                            ArrangeSeatId.add(bean.arrangeSeatId)
                        }
                    }
                    intent.putExtra("arrangeSectionNo", arrangeSectionNo)
                    intent.putExtra("ArrangeSeatId", ArrangeSeatId as Serializable)
                    intent.putExtra("isStart", false)
                    startActivityForResult(intent, endCode)
                } else {
                    MyHelper.showMsg(this, "请先选择座位")
                }
            }
            R.id.ll_person -> {
                // In change mode the rider row is inert, because riders come from the existing
                // order.
                if (choiceTripCarBean==null){
                    if (selectSeats.size > 0) {
                        showSelectPerson(false)
                    } else {
                        MyHelper.showMsg(this, "请先选择座位")
                    }
                }
            }
            R.id.ll_start_address -> {
                if (selectSeats.size > 0) {
                    // Same as the drop-off branch but with the start fences and isStart true; the
                    // result returns with startCode.
                    intent.setClass(this, SelectAddressActivity::class.java)
                    intent.putExtra("fences", startFences as Serializable)
                    intent.putExtra("stationName", seatDetail!!.arrangeLineSectionVO.startStationName)
                    intent.putExtra("parkName", seatDetail!!.arrangeLineSectionVO.startParkName)
                    intent.putExtra("ArrangeLineSectionVOBean", seatDetail!!.arrangeLineSectionVO as Serializable)
                    val ArrangeSeatId = ArrayList<String>()
                    for (bean in selectSeats) {
                        if (bean.isChildren) {
                            intent.putExtra("childrenArrangeSeatId", bean.arrangeSeatId)
                        } else {
                            ArrangeSeatId.add(bean.arrangeSeatId)
                        }
                    }
                    intent.putExtra("arrangeSectionNo", arrangeSectionNo)
                    intent.putExtra("ArrangeSeatId", ArrangeSeatId as Serializable)
                    intent.putExtra("isStart", true)
                    startActivityForResult(intent, startCode)
                } else {
                    MyHelper.showMsg(this, "请先选择座位")
                }
            }
            R.id.pay -> {
                // Change mode submits the seat change directly; otherwise a new order is prepaid.
                if (choiceTripCarBean!=null){
                    changeSeat()
                }else{
                    orderPrepay()
                }
            }
            else -> super.onClick(view)
        }
    }

    /**
     * Shows either the edit field or the text, reloads the edit field with content and puts the
     * cursor at its end.
     */
    private fun switchEditAndTvVisible(editText: EditText,textView: TextView,content:String,show:Boolean){
        editText.visibility = if (show) View.VISIBLE else View.GONE
        textView.visibility = if (show) View.GONE else View.VISIBLE
        editText.setText(content)
        editText.setSelection(editText.text.length)
    }

    private fun showSelectChildren() {
        // The popup is given selectSeats itself. On confirm, the chips, activity points and costs
        // are all recomputed so any child flags it set take effect.
        val popWindow = SelectChildrenPopWindow(this, selectSeats)
        popWindow.setOnSureListener(object : SelectChildrenPopWindow.OnSureListener {
            override fun onSureClick() {
                selectSeatAdapter?.notifyDataSetChanged()
                initActivityData()
                simpleSeatCostDetail()
            }
        })
        popWindow.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
    }

    private fun showSelectPerson(radio: Boolean) {
        // The picker is told whether any selected seat is a child seat, along with how many seats
        // there are.
        var isChildren = false
        for (seatVOsBean in selectSeats) {
            if (seatVOsBean.isChildren) {
                isChildren = true
                break
            }
        }
        // personList is handed to the popup as the earlier picks, which it marks selected again;
        // onSureClick hands back the new picks, which replace the list unless radio is true.
        personPopWindow = SelectPersonPopWindow(this, selectSeats.size, isChildren, radio, this.personList)
        personPopWindow!!.setOnSureListener(object : SelectPersonPopWindow.OnSureListener {
            override fun onSureClick(person: List<Person>) {
                if (!radio) {
                    personList.clear()
                    personList.addAll(person)
                }
                personAdapter?.notifyDataSetChanged()
                val hasPerson = personList.isNotEmpty()
                infoBinding.rvPerson.visibility = if (hasPerson) View.VISIBLE else View.GONE
                infoBinding.selectPerson.visibility = if (hasPerson) View.GONE else View.VISIBLE
                // The contact is replaced in radio mode, or filled in the first time riders are
                // chosen; later rider picks keep an existing contact.
                if (person.isNotEmpty() && (radio || connectPerson == null)) {
                    connectPerson = person[0]
                    infoBinding.contactPerson.visibility = View.VISIBLE
                    infoBinding.connectName.text = connectPerson!!.userName
                    infoBinding.connectPhone.text = connectPerson!!.mobile
                }
            }
        })
        personPopWindow?.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Loads the section; on success it starts the announcement request and fills the screen.
     * ProgressSubscriber presumably shows progress for this call, unlike the DefaultSubscriber
     * calls. AutoDispose drops the subscription on ON_DESTROY so no callback touches a destroyed
     * activity.
     */
    private fun querySectionDetail() {
        services!!.querySectionDetail(arrangeSectionNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : ProgressSubscriber<BaseResponse<SeatDetail>>(this) {
                    override fun success(value: BaseResponse<SeatDetail>) {
                        if (value.data != null) {
                            seatDetail = value.data
                            lineSectionDetail(seatDetail!!.lineSectionId)
                            setData()
                        }
                    }
                })
    }

    /**
     * Loads the line section remark. A JSON null or empty remark hides the announcement block.
     */
    private fun lineSectionDetail(lineSectionId: String) {
        services!!.lineSectionDetail(lineSectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : DefaultSubscriber<BaseResponse<JsonObject>>(this) {
                    override fun success(value: BaseResponse<JsonObject>) {
                        if (value.data != null) {
                            val remark = if (value.data!!["remark"].isJsonNull) "" else value.data!!["remark"].asString
                            rootBinding.clAnnouncement.visibility = if (remark.isNotEmpty()) View.VISIBLE else View.GONE
                            // Html.fromHtml followed by toString decodes entities and drops tags,
                            // and the resulting text is then loaded into the web view as HTML.
                            val data = Html.fromHtml(remark).toString()
                            MyHelper.initWebView(rootBinding.announcement)
                                    .loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
                        }
                    }
                })
    }

    /**
     * Each notice item is reshaped from imgUrl and content into img and content. The notice dialog
     * opens only when at least one item came back.
     */
    private fun explain() {
        services!!.explain()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : DefaultSubscriber<BaseResponse<JsonArray>>(this) {
                    override fun success(value: BaseResponse<JsonArray>) {
                        if (value.data != null) {
                            val jsonArray = JsonArray()
                            for (jsonElement in value.data!!) {
                                val jsonObject = JsonObject()
                                jsonObject.add("img", jsonElement.asJsonObject["imgUrl"])
                                jsonObject.add("content", jsonElement.asJsonObject["content"])
                                jsonArray.add(jsonObject)
                            }
                            if (jsonArray.size() > 0) {
                                val passengerNotice = PassengerNotice()
                                passengerNotice.setContents(jsonArray)
                                passengerNotice.show(supportFragmentManager, "乘客须知")
                            }
                        }
                    }
                })
    }

    /**
     * Splits the section's fences into start and end lists by use type. For an address prefilled
     * in change mode, it also picks the fence that contains its point.
     */
    fun fence() {
        services!!.fence(arrangeSectionNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : DefaultSubscriber<BaseResponse<List<Fence>>>(this) {
                    override fun success(value: BaseResponse<List<Fence>>) {
                        startFences.clear()
                        endFences.clear()
                        // Fences of any other use type are dropped from both lists.
                        for (fence in value.data!!) {
                            if (fence.fenceUseType == "start_park_fence"||fence.fenceUseType == "start_station_fence"||fence.fenceUseType == "start_path_way_fence") {
                                startFences.add(fence)
                                if (startSelectAddress != null && fence.fenceMapPointList?.bd09ll != null) {
                                    // The fence outline becomes a LatLng polygon, and
                                    // SpatialRelationUtil decides whether the address point lies
                                    // inside it.
                                    val latLngs = Stream.of(fence.fenceMapPointList!!.bd09ll).map { LatLng(it.lat, it.lng) }.toList()
                                    if (SpatialRelationUtil.isPolygonContainsPoint(latLngs, LatLng(startSelectAddress!!.bd09llBean.lat, startSelectAddress!!.bd09llBean.lng))) {
                                        val fencePropertyConfig = GsonHelper.fromJson(fence.fencePropertyConfig, FencePropertyConfig::class.java)
                                        // of several fences holding the address, keep the one with the highest howToRide
                                        if (startSelectAddress!!.fence == null) {
                                            startSelectAddress!!.fence = fence
                                        } else {
                                            val fencePropertyConfig1 = GsonHelper.fromJson(startSelectAddress!!.fence!!.fencePropertyConfig, FencePropertyConfig::class.java)
                                            // Strictly greater wins, so on a howToRide tie the
                                            // fence met first in the response stays. Example:
                                            // fences with howToRide 1 then 3 both holding the
                                            // point leave the 3 one.
                                            if (fencePropertyConfig.other_config.howToRide > fencePropertyConfig1.other_config.howToRide) {
                                                startSelectAddress!!.fence = fence
                                            }
                                        }
                                    }
                                }
                            } else if (fence.fenceUseType == "end_park_fence"||fence.fenceUseType == "end_station_fence"||fence.fenceUseType == "end_path_way_fence") {
                                endFences.add(fence)
                                if (endSelectAddress != null && fence.fenceMapPointList?.bd09ll != null) {
                                    val latLngs = Stream.of(fence.fenceMapPointList!!.bd09ll).map { LatLng(it.lat, it.lng) }.toList()
                                    if (SpatialRelationUtil.isPolygonContainsPoint(latLngs, LatLng(endSelectAddress!!.bd09llBean.lat, endSelectAddress!!.bd09llBean.lng))) {
                                        val fencePropertyConfig = GsonHelper.fromJson(fence.fencePropertyConfig, FencePropertyConfig::class.java)
                                        if (endSelectAddress!!.fence == null) {
                                            endSelectAddress!!.fence = fence
                                        } else {
                                            val fencePropertyConfig1 = GsonHelper.fromJson(endSelectAddress!!.fence!!.fencePropertyConfig, FencePropertyConfig::class.java)
                                            if (fencePropertyConfig.other_config.howToRide > fencePropertyConfig1.other_config.howToRide) {
                                                endSelectAddress!!.fence = fence
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // A prefilled address with a matching fence shows its row. One without a
                        // fence is set to null, so shuttle cost skips it and the order checks ask
                        // the user to choose again.
                        if (startSelectAddress != null && startSelectAddress!!.fence != null) {
                            infoBinding.remark2.text = ""
                            infoBinding.separated2.visibility = View.GONE
                            infoBinding.clStartAddress.visibility = View.VISIBLE
                        } else {
                            startSelectAddress = null
                        }
                        if (endSelectAddress != null && endSelectAddress!!.fence != null) {
                            infoBinding.remark3.text = ""
                            infoBinding.separated3.visibility = View.GONE
                            infoBinding.clEndAddress.visibility = View.VISIBLE
                        } else {
                            endSelectAddress = null
                        }
                    }
                })
    }

    /**
     * Asks the server for seat fees of the current selection and then, through
     * simpleShuttleCostDetail, for address fees. With no seats it clears seatCost and reprices at
     * once.
     */
    fun simpleSeatCostDetail() {
        if (selectSeats.size <= 0) {
            seatCost = null
            getPayPrice()
            return
        }

        val seatCostDetailRequest = SeatCostDetailRequest()
        seatCostDetailRequest.arrangeSectionNo = arrangeSectionNo
        val activityVOsBeans = seatDetail!!.arrangeSectionActivityVOs
        // No break, so if several activities were flagged, the last one would be sent; the click
        // handler keeps at most one flagged.
        for (activityVOsBean in activityVOsBeans) {
            if (activityVOsBean.isSelect) {
                seatCostDetailRequest.integralNum = activityVOsBean.integral
                seatCostDetailRequest.activityTypeCode = activityVOsBean.activityTypeCode
            }
        }
        // Seat type 2 marks a child seat and 1 an adult seat; the same coding is used in the order
        // request.
        seatCostDetailRequest.seatCostQueryDTOs = Stream.of(selectSeats).map { seat ->
            val seatCostQueryDTO = SeatCostDetailRequest.SeatCostQueryDTOsBean()
            seatCostQueryDTO.arrangeSeatId = seat.arrangeSeatId
            seatCostQueryDTO.seatType = if (seat.isChildren) 2 else 1
            seatCostQueryDTO
        }.toList()

        services!!.simpleSeatCostDetail(seatCostDetailRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : DefaultSubscriber<BaseResponse<List<OrderCostItem>>>(this) {
                    override fun success(value: BaseResponse<List<OrderCostItem>>) {
                        seatCost = value.data
                        // Address fees are requested only once an address exists. Otherwise the
                        // price is shown from seat fees alone.
                        if (startSelectAddress != null || endSelectAddress != null) {
                            simpleShuttleCostDetail()
                        } else {
                            getPayPrice()
                        }
                    }
                })
    }

    /**
     * Builds one query per chosen address, each with the address fields, its fence id and the
     * selected seat ids. Adult seats go in a list and the last child seat in a single field, the
     * same way the picker extras are built.
     */
    private fun simpleShuttleCostDetail() {
        val simpleShuttleCostDetailRequest = SimpleShuttleCostDetailRequest()
        simpleShuttleCostDetailRequest.arrangeSectionNo = arrangeSectionNo

        val masterShuttleCostQueryDTOsBeans = ArrayList<SimpleShuttleCostDetailRequest.MasterShuttleCostQueryDTOsBean>()
        startSelectAddress?.let {
            val masterShuttleCostQueryDTOsBean = SimpleShuttleCostDetailRequest.MasterShuttleCostQueryDTOsBean()
            masterShuttleCostQueryDTOsBean.addressType = "start"
            masterShuttleCostQueryDTOsBean.bd09llLat = it.bd09llBean.lat
            masterShuttleCostQueryDTOsBean.bd09llIng = it.bd09llBean.lng
            masterShuttleCostQueryDTOsBean.provinceName = it.province
            masterShuttleCostQueryDTOsBean.cityName = it.city
            masterShuttleCostQueryDTOsBean.districtName = it.district
            masterShuttleCostQueryDTOsBean.detail = it.business
            // Relies on every address that reaches this point carrying a fence; fence() sets any
            // prefilled address without one to null.
            masterShuttleCostQueryDTOsBean.arrangeSectionFenceId = Integer.valueOf(it.fence!!.arrangeSectionFenceId)

            val arrangeSeatId = ArrayList<String>()
            for (bean in selectSeats) {
                if (bean.isChildren) {
                    masterShuttleCostQueryDTOsBean.childrenArrangeSeatId = bean.arrangeSeatId
                } else {
                    arrangeSeatId.add(bean.arrangeSeatId)
                }
            }
            masterShuttleCostQueryDTOsBean.arrangeSeatIds = arrangeSeatId
            masterShuttleCostQueryDTOsBeans.add(masterShuttleCostQueryDTOsBean)
        }
        endSelectAddress?.let {
            val masterShuttleCostQueryDTOsBean = SimpleShuttleCostDetailRequest.MasterShuttleCostQueryDTOsBean()
            masterShuttleCostQueryDTOsBean.addressType = "end"
            masterShuttleCostQueryDTOsBean.bd09llLat = it.bd09llBean.lat
            masterShuttleCostQueryDTOsBean.bd09llIng = it.bd09llBean.lng
            masterShuttleCostQueryDTOsBean.provinceName = it.province
            masterShuttleCostQueryDTOsBean.cityName = it.city
            masterShuttleCostQueryDTOsBean.districtName = it.district
            masterShuttleCostQueryDTOsBean.detail = it.business
            masterShuttleCostQueryDTOsBean.arrangeSectionFenceId = Integer.valueOf(it.fence!!.arrangeSectionFenceId)

            val arrangeSeatId = ArrayList<String>()
            for (bean in selectSeats) {
                if (bean.isChildren) {
                    masterShuttleCostQueryDTOsBean.childrenArrangeSeatId = bean.arrangeSeatId
                } else {
                    arrangeSeatId.add(bean.arrangeSeatId)
                }
            }
            masterShuttleCostQueryDTOsBean.arrangeSeatIds = arrangeSeatId
            masterShuttleCostQueryDTOsBeans.add(masterShuttleCostQueryDTOsBean)
        }
        simpleShuttleCostDetailRequest.masterShuttleCostQueryDTOs = masterShuttleCostQueryDTOsBeans

        services!!.simpleShuttleCostDetail(simpleShuttleCostDetailRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : DefaultSubscriber<BaseResponse<List<OrderCostItem>>>(this) {
                    override fun success(value: BaseResponse<List<OrderCostItem>>) {
                        if (value.data!=null){
                            for (orderCostItem in value.data!!) {
                                // Built for every item but used only for the
                                // area_enable_order_range_fence type.
                                val distance = "距" + orderCostItem.itemOtherInfo.parkName + MyHelper.conversionDistance(orderCostItem.itemOtherInfo.distance) + "km(" + orderCostItem.amountCalculateDesc + ")"
                                when (orderCostItem.itemGroup) {
                                    "pick_fee" -> {
                                        // The response replaces the stored pickup and drop-off
                                        // items, so getPayPrice sums the fees for the current
                                        // seats rather than those returned by the picker.
                                        startAddressOrderCostItem = orderCostItem
                                        infoBinding.tvStartAddress.text = orderCostItem.itemTitle
                                        infoBinding.startDistance.text = if (orderCostItem.itemOtherInfo.fenceType == "area_enable_order_range_fence") distance else orderCostItem.amountCalculateDesc
                                        infoBinding.startCost.text = MyHelper.conversionPrice2(orderCostItem.itemAmount)
                                    }
                                    "send_fee" -> {
                                        endAddressOrderCostItem = orderCostItem
                                        // the end title shows the part after "-" when there is one
                                        val titles = orderCostItem.itemTitle.split("-")
                                        infoBinding.tvEndAddress.text = if (titles.size > 1) titles[1] else titles[0]
                                        infoBinding.endDistance.text = if (orderCostItem.itemOtherInfo.fenceType == "area_enable_order_range_fence") distance else orderCostItem.amountCalculateDesc
                                        infoBinding.endCost.text = MyHelper.conversionPrice2(orderCostItem.itemAmount)
                                    }
                                }
                            }
                            // In change mode a new change quote is requested only when seats and
                            // riders match in number. Otherwise the last quote stays on screen.
                            if (choiceTripCarBean!=null){
                                if (selectSeats.size==personList.size){
                                    changeSeatCost()
                                }
                            }else{
                                getPayPrice()
                            }
                        }
                    }
                })
    }

    /**
     * Change mode shows the last change quote, or nothing before a quote exists. A new order shows
     * the items gathered by the latest getPayPrice.
     */
    private fun showCostDetailPopWindow() {
        if (choiceTripCarBean!=null){
            if (null!=changeSeatCost){
                ChangeCostDetailPopWindow(this, this.changeSeatCost).showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
            }
        }else{
            CostDetailPopWindow(this, orderCostItems).showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * Returns null after showing the first failed check, in this order: seats, riders, equal
     * counts, both addresses, contact name, phone format, then the agreement when isAgree is true.
     * Only orderPrepay passes true, so the change paths skip the agreement. connectPerson must be
     * non-null by this point.
     */
    private fun getOrderPrepaySimpleRequest(isAgree:Boolean): OrderPrepaySimpleRequest? {
        if (selectSeats.size == 0) {
            MyHelper.showMsg(this, "请选择座位")
            return null
        }
        if (personList.size == 0) {
            MyHelper.showMsg(this, "请选择乘车人")
            return null
        }
        if (selectSeats.size != personList.size) {
            MyHelper.showMsg(this,"乘车人数与座位数不符，请重新选择")
            return null
        }
        if (startSelectAddress == null) {
            MyHelper.showMsg(this, "请选择上车地址")
            return null
        }
        if (endSelectAddress == null) {
            MyHelper.showMsg(this, "请选择下车地址")
            return null
        }
        if (connectPerson!!.userName.isEmpty()) {
            MyHelper.showMsg(this, "联系人名字不能为空！")
            return null
        }
        if (!MyHelper.isMobile(connectPerson!!.mobile)) {
            MyHelper.showMsg(this, "手机号不正确！")
            return null
        }
        if (!rootBinding.agreementCheck.isSelected&&isAgree) {
            MyHelper.showMsg(this, "请先阅读并同意《乘车服务协议》")
            return null
        }

        val orderPrepaySimpleRequest = OrderPrepaySimpleRequest()
        val contactLists = ArrayList<ContactList>()
        // The only contact sent is the single connectPerson.
        contactLists.add(ContactList(connectPerson!!.userName,connectPerson!!.mobile))
        orderPrepaySimpleRequest.contactList = contactLists

        // One address entry per direction. Each carries the point, the fence id and the ids of all
        // riders, since everyone shares the same pickup and drop-off.
        val passengerAddressListBeans = ArrayList<OrderPrepaySimpleRequest.PassengerAddressListBean>()
        val startPassengerAddressListBean = OrderPrepaySimpleRequest.PassengerAddressListBean()
        startPassengerAddressListBean.addressType = "start"
        startPassengerAddressListBean.provinceName =startSelectAddress!!.province
        startPassengerAddressListBean.cityName =startSelectAddress!!.city
        startPassengerAddressListBean.districtName =startSelectAddress!!.district
        startPassengerAddressListBean.detail =startSelectAddress!!.business
        startPassengerAddressListBean.arrangeSectionFenceId =startSelectAddress!!.fence!!.arrangeSectionFenceId
        val pointXyBean1 = OrderPrepaySimpleRequest.PassengerAddressListBean.PointXyBean()
        pointXyBean1.setBd09ll(startSelectAddress!!.bd09llBean)
        startPassengerAddressListBean.pointXy = pointXyBean1
        val startPassenger = ArrayList<String>()
        for (person in personList) {
            startPassenger.add(person.id)
        }
        startPassengerAddressListBean.passengerIdList = startPassenger
        passengerAddressListBeans.add(startPassengerAddressListBean)

        val endPassengerAddressListBean = OrderPrepaySimpleRequest.PassengerAddressListBean()
        endPassengerAddressListBean.addressType = "end"
        endPassengerAddressListBean.provinceName =endSelectAddress!!.province
        endPassengerAddressListBean.cityName =endSelectAddress!!.city
        endPassengerAddressListBean.districtName =endSelectAddress!!.district
        endPassengerAddressListBean.detail =endSelectAddress!!.business
        endPassengerAddressListBean.arrangeSectionFenceId =endSelectAddress!!.fence!!.arrangeSectionFenceId
        val pointXyBean2 = OrderPrepaySimpleRequest.PassengerAddressListBean.PointXyBean()
        pointXyBean2.setBd09ll(endSelectAddress!!.bd09llBean)
        endPassengerAddressListBean.pointXy = pointXyBean2
        val endPassenger = ArrayList<String>()
        for (person in personList) {
            endPassenger.add(person.id)
        }
        endPassengerAddressListBean.passengerIdList = endPassenger
        passengerAddressListBeans.add(endPassengerAddressListBean)
        orderPrepaySimpleRequest.passengerAddressList = passengerAddressListBeans

        // seats and persons are both sorted so that they can be paired by index
        val newSeatVOsBeans = selectSeats.stream().sorted(Comparator.comparing<SeatDetail.ArrangeSectionSeatVOsBean, Boolean> { it.isChildren }).collect(Collectors.toList())
        val newPersons = personList.stream().sorted(Comparator.comparing<Person, String> { it.userType }).collect(Collectors.toList())
        val passengerSeatListBeans = ArrayList<OrderPrepaySimpleRequest.PassengerSeatListBean>()
        for (i in newSeatVOsBeans.indices) {
            val passengerSeatListBean = OrderPrepaySimpleRequest.PassengerSeatListBean()
            passengerSeatListBean.arrangeSeatId = newSeatVOsBeans[i].arrangeSeatId
            passengerSeatListBean.passengerId = newPersons[i].id
            passengerSeatListBean.seatType = if (newSeatVOsBeans[i].isChildren) 2 else 1
            passengerSeatListBeans.add(passengerSeatListBean)
        }
        orderPrepaySimpleRequest.passengerSeatList = passengerSeatListBeans

        orderPrepaySimpleRequest.arrangeNo = mArrangeNo
        orderPrepaySimpleRequest.arrangeSectionNo = arrangeSectionNo
        orderPrepaySimpleRequest.orderRemark = rootBinding.describe.text.toString()
        // getPayPrice also refreshes the shown price as a side effect of filling this field.
        orderPrepaySimpleRequest.actualPrice = getPayPrice()

        val activityVOsBeans = seatDetail!!.arrangeSectionActivityVOs
        // Same last-flag-wins loop as in simpleSeatCostDetail.
        for (activityVOsBean in activityVOsBeans) {
            if (activityVOsBean.isSelect) {
                orderPrepaySimpleRequest.activityTypeCode = activityVOsBean.activityTypeCode
                orderPrepaySimpleRequest.integralNum = activityVOsBean.integral
            }
        }

        // Change mode adds the order items being changed and the order number. A negative
        // differenceFee gives fundFlowType 2 and any other value gives 1; the amount sent is the
        // absolute value. For example -500 sends type 2 with 500.
        if (choiceTripCarBean!=null){
            val strings = ArrayList<String>()
            for (bean in choiceTripCarBean!!.personList) {
                strings.add(bean.orderItemNo)
            }
            orderPrepaySimpleRequest.orderItemNos = strings
            orderPrepaySimpleRequest.orderNo = choiceTripCarBean!!.orderNo
            changeSeatCost?.let {
                if (it.differenceFee<0){
                    orderPrepaySimpleRequest.fundFlowType = 2
                }else{
                    orderPrepaySimpleRequest.fundFlowType = 1
                }
                orderPrepaySimpleRequest.changeSeatActualPrice = Math.abs(it.differenceFee)
            }
        }
        return orderPrepaySimpleRequest
    }

    /**
     * Validates, including the agreement, then requests a prepay. The prePay JSON has "packagex"
     * replaced with "package" in the whole string before it goes to toWxPay; the outcome arrives
     * through the IPayProc methods.
     */
    fun orderPrepay() {
        val orderPrepaySimpleRequest = getOrderPrepaySimpleRequest(true)
        orderPrepaySimpleRequest?.let {
            services!!.orderSimplePrepay(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(object : ProgressSubscriber<BaseResponse<OrderPrePay>>(this) {
                        override fun success(value: BaseResponse<OrderPrePay>) {
                            if (value.data != null) {
                                val gson = Gson()
                                val payJson = gson.toJson(value.data!!.prePay).replace("packagex", "package")
                                myApp.toWxPay(this@ChoiceDetailActivity, this@ChoiceDetailActivity, payJson)
                            }
                        }
                        override fun onErr(value: BaseResponse<OrderPrePay>) {
                            super.onErr(value)
                            MyHelper.showMsg(this@ChoiceDetailActivity, value.msg)
                        }
                    })
        }
    }

    /**
     * Fetches the change quote for the current selection without the agreement check. On success
     * it stores the quote and shows its difference.
     */
    fun changeSeatCost() {
        val orderPrepaySimpleRequest = getOrderPrepaySimpleRequest(false)
        orderPrepaySimpleRequest?.let {
            services!!.simpleChangeSeatCost(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(object : DefaultSubscriber<BaseResponse<ChangeSeatCost>>(this) {
                        override fun success(value: BaseResponse<ChangeSeatCost>) {
                            changeSeatCost = value.data
                            getPayPrice()
                        }
                        override fun onErr(value: BaseResponse<ChangeSeatCost>) {
                            super.onErr(value)
                            // Error code "-200000" opens a remark popup tied to the original
                            // order, and "250001" only shows the message. Any other code is left
                            // to super.onErr.
                            if ("-200000" == value.code) {
                                val popWindow = BottomRemarkPopWindow(this@ChoiceDetailActivity, choiceTripCarBean!!.orderNo)
                                popWindow.setContent(value.msg)
                                popWindow.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
                            }else if ("250001" == value.code){
                                MyHelper.showMsg(this@ChoiceDetailActivity, value.msg)
                            }
                        }
                    })
        }
    }

    /**
     * Submits the seat change. A prepay in the response goes to payment the same way as in
     * orderPrepay; an empty response is treated as paid at once through paySuccess.
     */
    fun changeSeat() {
        val orderPrepaySimpleRequest = getOrderPrepaySimpleRequest(false)
        orderPrepaySimpleRequest?.let {
            services!!.simpleChangeSeat(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(object : ProgressSubscriber<BaseResponse<OrderPrePay>>(this) {
                        override fun success(value: BaseResponse<OrderPrePay>) {
                            if (value.data != null) {
                                val gson = Gson()
                                val payJson = gson.toJson(value.data!!.prePay).replace("packagex", "package")
                                myApp.toWxPay(this@ChoiceDetailActivity, this@ChoiceDetailActivity, payJson)
                            } else {
                                paySuccess("")
                            }
                        }
                        override fun onErr(value: BaseResponse<OrderPrePay>) {
                            super.onErr(value)
                            if ("-200000" == value.code) {
                                val popWindow = BottomRemarkPopWindow(this@ChoiceDetailActivity, choiceTripCarBean!!.orderNo)
                                popWindow.setContent(value.msg)
                                popWindow.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
                            }
                        }
                    })
        }
    }

    /**
     * Checks whether the chosen address suits the section, then recomputes costs. selectAddress
     * and its fence must be non-null.
     */
    fun sectionSuit(type: String, selectAddress: SelectAddress?) {
        querySectionRequest?.let {
            val gson = Gson()
            // A Gson round trip copies querySectionRequest into a SectionSuitRequest, so the
            // stored request is never changed here.
            val sectionSuitRequest = GsonHelper.fromJson(gson.toJson(it), SectionSuitRequest::class.java)
            sectionSuitRequest.isSeatAndOr = true
            sectionSuitRequest.startParkId = seatDetail!!.startParkId
            sectionSuitRequest.endParkId = seatDetail!!.endParkId

            val addressCostQueryDTOBean = SectionSuitRequest.AddressCostQueryDTOBean()
            addressCostQueryDTOBean.addressType = type
            addressCostQueryDTOBean.bd09llIng = selectAddress!!.bd09llBean.lng
            addressCostQueryDTOBean.bd09llLat = selectAddress.bd09llBean.lat
            addressCostQueryDTOBean.provinceName = selectAddress.province
            addressCostQueryDTOBean.cityName = selectAddress.city
            addressCostQueryDTOBean.districtName = selectAddress.district
            addressCostQueryDTOBean.detail = selectAddress.business
            addressCostQueryDTOBean.arrangeSectionFenceId = selectAddress.fence!!.arrangeSectionFenceId
            val ArrangeSeatId = ArrayList<String>()
            for (bean in selectSeats) {
                if (bean.isChildren) {
                    addressCostQueryDTOBean.childrenArrangeSeatId = bean.arrangeSeatId
                } else {
                    ArrangeSeatId.add(bean.arrangeSeatId)
                }
            }
            addressCostQueryDTOBean.arrangeSeatIds = ArrangeSeatId
            sectionSuitRequest.addressCostQueryDTO = addressCostQueryDTOBean

            services!!.sectionSuit(sectionSuitRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(object : DefaultSubscriber<BaseResponse<JsonObject>>(this) {
                        override fun success(value: BaseResponse<JsonObject>) {
                            simpleSeatCostDetail()
                        }
                        override fun onErr(value: BaseResponse<JsonObject>) {
                            super.onErr(value)
                            MyHelper.showMsg(this@ChoiceDetailActivity, value.msg)
                        }
                    })
        }
    }

    /**
     * Sums itemAmount over seat fees and both address items, parsing each as an integer. For
     * example seat items "3000" and "3000" plus pickup "500" give 6500. A non-numeric amount would
     * throw from Integer.valueOf.
     */
    private fun getPayPrice(): Int {
        var price = 0
        orderCostItems.clear()
        if (seatCost!=null){
            orderCostItems.addAll(seatCost!!)
        }
        if (startAddressOrderCostItem!=null){
            orderCostItems.add(startAddressOrderCostItem!!)
        }

        if (endAddressOrderCostItem!=null){
            orderCostItems.add(endAddressOrderCostItem!!)
        }
        for (bean in orderCostItems) {
            price += Integer.valueOf(bean.itemAmount)
        }
        // Change mode shows the quote's difference, and nothing until a quote exists, but the sum
        // is still returned. New orders show the sum.
        if (choiceTripCarBean!=null){
            if (changeSeatCost!=null){
                rootBinding.payPrice.text = MyHelper.conversionPrice(changeSeatCost!!.differenceFee)
            }
        }else{
            rootBinding.payPrice.text = MyHelper.conversionPrice(price)
        }
        return price
    }

    /**
     * seatTotal counts adult seats only. Each type "11" activity gets the smaller of the member
     * points and activityItemValue × seatTotal, and every other activity gets 0. Example: 250
     * points, value 100 and 2 adult seats cap at 200, so integral is 200; with 150 points it is
     * 150.
     */
    private fun initActivityData() {
        var seatTotal = 0
        for (bean in selectSeats) {
            if (!bean.isChildren) {
                seatTotal += 1
            }
        }
        for (bean in activityVOsBeans) {
            if (bean.activityTypeCode == "11") {
                if (Constants.temporaryIntegral <= NumUtil.getInt(bean.activityItemValue) * seatTotal) {
                    bean.integral = Constants.temporaryIntegral
                } else {
                    bean.integral = NumUtil.getInt(bean.activityItemValue) * seatTotal
                }
            } else {
                bean.integral = 0
            }
        }
        activityAdapter.setSeatTotal(seatTotal)
        activityAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // RESULT_OK requires data, which must carry both the OrderCostItem and the SelectAddress
        // extras.
        if (resultCode == android.app.Activity.RESULT_OK) {
            if (requestCode == startCode) {
                startAddressOrderCostItem = data!!.getSerializableExtra("OrderCostItem") as OrderCostItem
                startSelectAddress = data.getSerializableExtra("SelectAddress") as SelectAddress
                infoBinding.remark2.text = ""
                infoBinding.separated2.visibility = View.GONE
                infoBinding.clStartAddress.visibility = View.VISIBLE
                infoBinding.tvStartAddress.text = startAddressOrderCostItem!!.itemTitle
                // Same distance text rule as the shuttle cost response; the pick_fee row is filled
                // straight from the picker's item.
                val distance1 = "距" + startAddressOrderCostItem!!.itemOtherInfo.parkName + MyHelper.conversionDistance(startAddressOrderCostItem!!.itemOtherInfo.distance) + "km(" + startAddressOrderCostItem!!.amountCalculateDesc + ")"
                infoBinding.startDistance.text = if (startAddressOrderCostItem!!.itemOtherInfo.fenceType == "area_enable_order_range_fence") distance1 else startAddressOrderCostItem!!.amountCalculateDesc
                infoBinding.startCost.text = MyHelper.conversionPrice2(startAddressOrderCostItem!!.itemAmount)
                // sectionSuit recomputes seat and shuttle costs on success, which may replace the
                // item just shown.
                sectionSuit("start", startSelectAddress)
            } else if (requestCode == endCode) {
                endAddressOrderCostItem = data!!.getSerializableExtra("OrderCostItem") as OrderCostItem
                endSelectAddress = data.getSerializableExtra("SelectAddress") as SelectAddress
                infoBinding.remark3.text = ""
                infoBinding.separated3.visibility = View.GONE
                infoBinding.clEndAddress.visibility = View.VISIBLE
                infoBinding.tvEndAddress.text = endAddressOrderCostItem!!.itemTitle
                val distance = "距" + endAddressOrderCostItem!!.itemOtherInfo.parkName + MyHelper.conversionDistance(endAddressOrderCostItem!!.itemOtherInfo.distance) + "km(" + endAddressOrderCostItem!!.amountCalculateDesc + ")"

                infoBinding.endDistance.text = if (endAddressOrderCostItem!!.itemOtherInfo.fenceType == "area_enable_order_range_fence") distance else endAddressOrderCostItem!!.amountCalculateDesc
                infoBinding.endCost.text = MyHelper.conversionPrice2(endAddressOrderCostItem!!.itemAmount)
                sectionSuit("end", endSelectAddress)
            }
            // Change mode asks for a new quote only once both addresses exist. A new order
            // reprices right away with the picker's item, before sectionSuit's recomputation
            // returns.
            if (choiceTripCarBean!=null){
                if (startSelectAddress!=null&&endSelectAddress!=null){
                    changeSeatCost()
                }
            }else{
                getPayPrice()
            }
        } else if (resultCode == 100) {
            finish()
        }
    }

    /**
     * A cancelled payment still leads to the orders tab and closes this screen, the same as a
     * success.
     */
    override fun payCancel() {
        val intent = Intent(this, NavFunctionsActivity::class.java)
        intent.putExtra("navName", "订单")
        intent.putExtra("tabName", "全部")
        intent.putExtra("source", "new")
        startActivity(intent)
        finish()
    }

    /**
     * Failure only shows a toast and stays on this screen, so the user can press pay again.
     */
    override fun payFail(s: String?) {
        toastMsg("支付失败，请重试")
    }

    override fun paySuccess(s: String?) {
        val intent = Intent(this, NavFunctionsActivity::class.java)
        intent.putExtra("navName", "订单")
        intent.putExtra("tabName", "全部")
        intent.putExtra("source", "new")
        startActivity(intent)
        finish()
    }

    /**
     * Drags the touched view vertically. ACTION_DOWN records the start point and the view's top.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        var isMove = false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                LogUtils.e("TAGG", "ACTION_DOWN")
                startX = x
                startY = y
                topY = v.top
            }
            MotionEvent.ACTION_MOVE -> {
                val disX = x - startX
                val offSetY = y - startY
                // Moves only while the finger is between the tops of the top and bottom views.
                // Example: down at y 800 with top 700, moved to 750, lays the view out from 650.
                if (y < rootBinding.bottom.top && y > rootBinding.top.top) {
                    v.layout(v.left, topY + offSetY, v.right, v.height + topY + offSetY)
                }
            }
            MotionEvent.ACTION_UP -> {
                LogUtils.e("TAGG", "ACTION_UP")
                // A move of more than 2 px on either axis is treated as a drag. The position is
                // stored as a bottom margin so the next layout pass keeps it, and the event is
                // consumed so no click fires.
                if (Math.abs(x - startX) > 2 || Math.abs(y - startY) > 2) {
                    val lp = v.layoutParams as ConstraintLayout.LayoutParams
                    lp.setMargins(0, 0, 0, rootBinding.bottom.top - v.bottom)
                    v.layoutParams = lp
                    isMove = true
                }
            }
        }
        // Everything that is not a finished drag goes to the activity's onTouchEvent.
        return if (isMove) true else super.onTouchEvent(event)
    }

    /**
     * Gives outside callers access to the info section's views.
     */
    fun getInfoBinding() = infoBinding

    override fun onDestroy() {
        // Removes the listener registered in initListener before the activity is torn down.
        findViewById<View>(R.id.root).viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDestroy()
    }

    /**
     * Fires on every layout pass of the root view, including keyboard show and hide; each pass
     * schedules a check 200 ms later.
     */
    inner class GlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Gives the outer activity to code that holds only the listener.
         */
        val activity: ChoiceDetailActivity get() = this@ChoiceDetailActivity

        override fun onGlobalLayout() {
            // once the soft keyboard has closed, the contact edit fields lose focus
            Handler().postDelayed({
                if (!MyHelper.isSoftInputVisible(this@ChoiceDetailActivity)) {
                    infoBinding.etConnectName.clearFocus()
                    infoBinding.etConnectPhone.clearFocus()
                }
            }, 200L)
        }
    }
}

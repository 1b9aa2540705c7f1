/*
 * Declares the main Retrofit endpoint set for intercity orders. It covers section and seat
 * queries, prepay, order listing and detail, passengers and contacts, login and member info, saved
 * pickup addresses, and supplement orders for on-board address change, partial refund and seat
 * change. Each method returns an RxJava Observable that sends its request only when subscribed.
 * Most replies are wrapped in BaseResponse, some without a type argument, while submitExpressOrder
 * returns a bare JsonObject. Several paths are declared more than once with different request or
 * response types, so a path change must be repeated on each declaration.
 */
package cn.quadavan.customer.intercity2.http.retrofit;

import cn.quadavan.customer.intercity2.bean.AddressEntity;
import cn.quadavan.customer.intercity2.bean.AllDriverInfo;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.bean.ChangeAddressCost;
import cn.quadavan.customer.intercity2.bean.ChangeAddressDetail;
import cn.quadavan.customer.intercity2.bean.ChangeOrderDetail;
import cn.quadavan.customer.intercity2.bean.ChangeSeatCost;
import cn.quadavan.customer.intercity2.bean.ChangeSeatCostOld;
import cn.quadavan.customer.intercity2.bean.CostEntity;
import cn.quadavan.customer.intercity2.bean.Fence;
import cn.quadavan.customer.intercity2.bean.MainDriverInfo;
import cn.quadavan.customer.intercity2.bean.MemberInfo;
import cn.quadavan.customer.intercity2.bean.NearestPark;
import cn.quadavan.customer.intercity2.bean.OrderCostItem;
import cn.quadavan.customer.intercity2.bean.OrderDetailNew;
import cn.quadavan.customer.intercity2.bean.OrderList;
import cn.quadavan.customer.intercity2.bean.OrderPrePay;
import cn.quadavan.customer.intercity2.bean.PartRefundCost;
import cn.quadavan.customer.intercity2.bean.PartRefundCostDetail;
import cn.quadavan.customer.intercity2.bean.Person;
import cn.quadavan.customer.intercity2.bean.SeatDetail;
import cn.quadavan.customer.intercity2.bean.TripPlan;
import cn.quadavan.customer.intercity2.bean.request.AddPersonRequest;
import cn.quadavan.customer.intercity2.bean.request.AddressDeleteById;
import cn.quadavan.customer.intercity2.bean.request.AddressListByStation;
import cn.quadavan.customer.intercity2.bean.request.ChangeAddressCostRequest;
import cn.quadavan.customer.intercity2.bean.request.CreatePassengerQR;
import cn.quadavan.customer.intercity2.bean.request.IntervalTimeRequest;
import cn.quadavan.customer.intercity2.bean.request.MiddleOrderPayRequest;
import cn.quadavan.customer.intercity2.bean.request.NearestParkRequest;
import cn.quadavan.customer.intercity2.bean.request.OrderDeleteRequest;
import cn.quadavan.customer.intercity2.bean.request.OrderListRequest;
import cn.quadavan.customer.intercity2.bean.request.OrderPrepayRequest;
import cn.quadavan.customer.intercity2.bean.request.OrderPrepaySimpleRequest;
import cn.quadavan.customer.intercity2.bean.request.OrderSeatChangeRequest;
import cn.quadavan.customer.intercity2.bean.request.PartRefundCostRequest;
import cn.quadavan.customer.intercity2.bean.request.QuerySectionRequest;
import cn.quadavan.customer.intercity2.bean.request.ReplacePersonRequest;
import cn.quadavan.customer.intercity2.bean.request.SeatCostDetailRequest;
import cn.quadavan.customer.intercity2.bean.request.SectionSuitRequest;
import cn.quadavan.customer.intercity2.bean.request.ShuttleCostDetailRequest;
import cn.quadavan.customer.intercity2.bean.request.SimpleChangeAddressRequest;
import cn.quadavan.customer.intercity2.bean.request.SimpleShuttleCostDetailRequest;
import cn.quadavan.customer.intercity2.bean.request.SubmitCommentRequest;
import cn.quadavan.customer.intercity2.bean.request.SupplementDeleteRequest;
import cn.quadavan.customer.intercity2.bean.request.TripRequest;
import cn.quadavan.customer.intercity2.bean.request.UpdateConnectRequest;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * desc: 定制通专线接口
 */

public interface IntercityServices {

    /****
    //班次查询
     * startTime startAdr  endTime endAdr pageNo pageSize day fullStation  列表查询，分页多条查询
     */
    @POST( "arrange/query/pageQuerySection")
    Observable<BaseResponse<JsonObject>> pageQuerySection(@Body QuerySectionRequest request);

    /***
    //订单预下单
     * areaListStart areaListEnd arrangeSectionNo number
     */
    @POST("order/prepay")
    Observable<BaseResponse<OrderPrePay>> orderPrepay(@Body OrderPrepayRequest request);
    /**
     * 简易预下单
     */
    @POST("order/simple/prepay")
    Observable<BaseResponse<OrderPrePay>> orderSimplePrepay(@Body OrderPrepaySimpleRequest request);
    /***
    //订单分页查询
     * status  pageNo pageSize
     */
    @POST( "order/middle/page/query")
    Observable<BaseResponse<JsonObject>> OrderQuery2(@Body OrderListRequest request);
    /**
     * Uses the same path, verb and request type as OrderQuery2 above. The only difference is that
     * Gson binds the reply into OrderList instead of leaving a JsonObject. The two declarations
     * must change together, and OrderList must match the server's page shape; otherwise unmatched
     * fields keep their Java defaults rather than failing.
     */
    @POST( "order/middle/page/query")
    Observable<BaseResponse<OrderList>> OrderQuery(@Body OrderListRequest request);
    /***
    //订单详情
     * orderNum  fragmentOrder
     */
    @GET("order/detail/query")
    Observable<BaseResponse<OrderDetailNew>> detailQuery(@Query("orderNum") String orderNum, @Query("fragmentOrder") String fragmentOrder);

    /***取消订单*/
    @POST( "order/cancelled")
    Observable<BaseResponse> cancelled(@Body OrderDeleteRequest request);

    /***订单删除*/
    @POST("order/delete")
    Observable<BaseResponse> delete(@Body OrderDeleteRequest request);
    /***删除补单*/
    @POST("supplement/delete")
    Observable<BaseResponse> delete(@Body SupplementDeleteRequest request);
    /***
    //站点费用详情
     * estimatedTotalTime  list
     */
    @POST( "arrange/query/seat/costDetail")
    Observable<BaseResponse<CostEntity>> seatCostDetail(@Body SeatCostDetailRequest request);

    /*** 线路区间备注*/
    @POST("point/lineSection/getRemark")
    Observable<BaseResponse<String>> getRemark(@Body JsonObject params);

    /**
     * Sends an OrderDeleteRequest body, the same type that cancelled and delete use to identify an
     * order. It returns the supplement number data as raw JSON, and the caller reads the fields it
     * needs by key.
     */
    @POST("supplement/newSupplementNo/query")
    Observable<BaseResponse<JsonObject>> supplementNoQuery(@Body OrderDeleteRequest request);

    /**
     * Looks up parks for one area with a GET. Retrofit drops the areaId parameter when it is null
     * instead of sending an empty value, and the list comes back as an untyped JsonArray.
     */
    @GET("point/park/getListByAreaId")
    Observable<BaseResponse<JsonArray>> getListByAreaId(@Query("areaId") String areaId);


    /**
     * Takes a free-form JsonObject body, so the keys the server expects are set entirely by the
     * caller and nothing here checks them. The car type list comes back as a raw JsonArray.
     */
    @POST("point/line/getCarTypeList")
    Observable<BaseResponse<JsonArray>> getCarTypeList(@Body JsonObject params);

    /***预下单说明*/
    @GET("arrange/query/order/prepay/explain")
    Observable<BaseResponse<JsonArray>> explain();

    /***班次电子围栏*/
    @GET("arrange/query/section/fence")
    Observable<BaseResponse<List<Fence>>> fence(@Query("arrangeSectionNo") String arrangeSectionNo);

    /***查询条件选项*/
    @GET("arrange/query/getQueryOptions")
    Observable<BaseResponse<JsonObject>> getQueryOptions();

    /**
     * 创建推广二维码
     */
    @GET("member/getShareQrcode")
    Observable<BaseResponse<JsonObject>> getShareQrcode();

    /**
     * 延迟创建推广二维码
     */
    @POST("member/delayShareQrcode")
    Observable<BaseResponse<String>> delayShareQrcode();

    /***旧单号再下单*/
    @GET("order/old/orderNo/query")
    Observable<BaseResponse<JsonArray>> query(@Query("orderNo") String orderNo);

    /***
    //提交评论
     */
    @POST("comment/createBatchDyict")
    Observable< BaseResponse> createBatchDyict(@Body SubmitCommentRequest request);

    /*** 评论详情*/
    @GET("comment/getListByOrderNo")
    Observable<BaseResponse > getListByOrderNo(@Query("orderNo")String orderNo);

    /***
    //区间查询
     * startTimeStr endTimeStr
     */
    @POST("arrange/query/section/suit")
    Observable<BaseResponse<JsonObject>> sectionSuit(@Body SectionSuitRequest request);
    /***
    //查询车位座位详情
     * arrangeSectionNo
     */
    @GET("arrange/query/querySectionDetail")
    Observable<BaseResponse<SeatDetail>> querySectionDetail(@Query("arrangeSectionNo") String arrangeSectionNo);


    /**
     * 接送费用详情
     */
    @POST( "arrange/query/shuttle/costDetail")
    Observable<BaseResponse<CostEntity>> shuttleCostDetail(@Body ShuttleCostDetailRequest request);
    /**
     * 查询关联行程
     */
    @POST( "order/getItineraryPlan")
    Observable<BaseResponse<List<TripPlan>>> getItineraryPlan(@Body TripRequest request);
    /***
    //乘车人同步
     * openId
     */
    @POST("member/getContactList")
    Observable<BaseResponse<List<Person>>> getContactList(@Query("isShow") Boolean isShow, @Body Object HashMap);
    /***
    //新增乘车人
     * contactName contactPhone contactIdCard
     */
    @POST("member/addContact")
    Observable<BaseResponse > addContact(@Body AddPersonRequest request);
    /***
    //下单后获取乘车码 ticketIdList
     */
    @POST("qr/createPassengerQR")
    Observable<BaseResponse<JsonObject>> createPassengerQR(@Body CreatePassengerQR request);
    /***
    //乘车人替换
    orderNo variableNo  ticketInfo
     */
    @POST("order/update/passenger")
    Observable<BaseResponse> passenger(@Body ReplacePersonRequest request);

    /***修改联系人*/
    @POST("order/update/contact")
    Observable<BaseResponse> updateContact(@Body UpdateConnectRequest request);

    /**
     * 订单打印（云打印）
     */
    @POST("freeRead/app/index.php?c=entry&i=8&m=dy_express&op=order_submit&do=api_express_v3")
    Observable<JsonObject> submitExpressOrder(@Body RequestBody xparam);


    /***线路儿童座提示*/
    @POST("sys/config/childrenSeatTipsList")
    Observable<BaseResponse<JsonArray>> childrenSeatTipsList();

    /**
     * This is one of two driver lookups for an order. This one is a GET that passes orderNo as a
     * query parameter and binds each element into MainDriverInfo. The next one POSTs an
     * OrderDeleteRequest body and binds into AllDriverInfo, so callers choose by which driver
     * fields they need.
     */
    @GET("order/getDriverByOrderNo")
    Observable<BaseResponse<List<MainDriverInfo>>> getDriverByOrderNo(@Query("orderNo") String orderNo);

    /**
     * Reuses the OrderDeleteRequest body type that is also sent to cancelled, delete and
     * supplementNoQuery. Gson binds the reply into a list of AllDriverInfo.
     */
    @POST("order/getDriverInfoByOrderNo")
    Observable<BaseResponse<List<AllDriverInfo>>> getDriverInfoByOrderNo(@Body OrderDeleteRequest request);


    /*-------------------------------------------------------------登录-------------------------------------------------------------------*/
    /***jscode换Token */
    @POST( "member/loginByMp" )
    Observable<BaseResponse<JsonObject>>loginByMp(@Body JsonObject params);

    /***全局公告详情 */
    @GET( "member/getGlobalBillboard")
    Observable<BaseResponse<String>> getGlobalBillboard();
    /***根据openid获取会员信息 */
    @POST( "member/getMemberInfo")
    Observable<BaseResponse<MemberInfo>> getMemberInfo(@Body Object params);

    /***补单提交
     * oldTicketNoList newPeopleNum newArrangeSectionNo overTime
     ****/
    @POST("supplement/order/refund")
    Observable<BaseResponse> refund(@Body JsonObject xparam);
    /***补单查询
     */
    @GET("supplement/query")
    Observable<BaseResponse<JsonObject>> supplementQuery(@Query("supplementNo") String supplementNo);

    /***改签状态查询*/
    @POST("order/checkModifyStatus")
    Observable<BaseResponse<JsonObject>> checkModifyStatus(@Body JsonObject xparam);
/*-------------------------------------------------------------------------------车上改地址----------------*/
    /***
    //新增上车常用地址
     * bookJson stationId type
     */
    @POST("appMember/addressBook/add")
    Observable<BaseResponse> addressBookAdd(@Body AddressEntity xparam);

    /***
    //根据站点获取上车常用地址列表
     * stationId type
     */
    @POST("appMember/addressBook/getListByStation")
    Observable<BaseResponse<List<AddressEntity>>> getListByStation(@Body AddressListByStation xparam);


    /***删除上车常用地址
     * id
     */
    @POST("appMember/addressBook/deleteById")
    Observable<BaseResponse> deleteById(@Body AddressDeleteById xparam);

    /***查询附近车场*/
    @POST("point/park/getXyList")
    Observable<BaseResponse<List<NearestPark>>> getXyList(@Body NearestParkRequest xparam);


    /***根据车场ID查询下属车场*/
    @GET("point/park/getParkXyById")
    Observable<BaseResponse<List<AddressEntity>>>getParkXyById(@Query("id") String id);



    /***改上车点费用查询
     * orderNo newStationId businessId variableNoList  extraOrder overTime
     */
    @POST("supplement/address/update/cost/query")
    Observable<BaseResponse<ChangeAddressCost>> changeAddressCostQuery(@Body ChangeAddressCostRequest xparam);

    /***改上车点补单提交*/
    @POST("supplement/address/update")
    Observable<BaseResponse<OrderPrePay>> addressUpdate(@Body ChangeAddressCostRequest xparam);

    /***查询改地址补单*/
    @GET("supplement/changeAddress/query")
    Observable<BaseResponse<ChangeAddressDetail>> changeAddressQuery(@Query("supplementNo")String supplementNo);

    /*-------------------------------------------------------------------------------车上退补差价----------------*/
    /***车上部分退费费用查询*/
    @POST("supplement/partRefund/cost/query")
    Observable<BaseResponse<PartRefundCost>> partRefundCost(@Body PartRefundCostRequest xparam);

    /***车上部分退费提交*/
    @POST("supplement/partRefund")
    Observable<BaseResponse> partRefund(@Body PartRefundCostRequest xparam);

    /***部分退费补单查询*/
    @GET("supplement/partRefund/query")
    Observable<BaseResponse<PartRefundCostDetail>> partRefundQuery(@Query("supplementNo") String supplementNo);
    /*-------------------------------------------------------------------------------车上改签------------------*/
    /***改签费用查询*/
    @POST("supplement/change/seat/cost/query")
    Observable<BaseResponse<ChangeSeatCost>> changeSeatCost(@Body OrderPrepayRequest xparam);

    /***票据拆分改签费查询*/
    @POST("supplement/change/seat/cost/query")
    Observable<BaseResponse<ChangeSeatCostOld>> changeSeatCostQuery(@Body OrderSeatChangeRequest xparam);

    /***票据拆分改签提交*/
    @POST("supplement/change/seat")
    Observable<BaseResponse<OrderPrePay>> changeSeat(@Body OrderSeatChangeRequest xparam);

    /***改签提交*/
    @POST("supplement/change/seat")
    Observable<BaseResponse<OrderPrePay>> changeSeat(@Body OrderPrepayRequest xparam);

    /***查询座位改签单详情*/
    @GET("supplement/changeSeat/query")
    Observable<BaseResponse<ChangeOrderDetail>> changeSeat(@Query("supplementNo") String xparam);

    /***补单支付时间查询*/
    @GET("supplement/payTime/query")
    Observable<BaseResponse<Long>> payTimeQuery();

    /***取消补单*/
    @POST( "supplement/cancel")
    Observable<BaseResponse> cancel(@Body SupplementDeleteRequest xparam);

    /***改签间隔时间 */
    @POST("supplement/change/seat/intervalTime")
    Observable<BaseResponse<JsonObject>> intervalTime(@Body IntervalTimeRequest xparam);
    /***线路区间详情 */
    @GET("point/lineSection/getDetail/{lineSectionId}")
    Observable<BaseResponse<JsonObject>> lineSectionDetail(@Path("lineSectionId") String lineSectionId);

    /**
     * Takes no parameters and returns the system tips as one raw JsonObject. With the RxJava call
     * adapter, a non-2xx status reaches subscribers through onError rather than as a BaseResponse.
     */
    @GET("sys/config/getSysTips")
    Observable<BaseResponse<JsonObject>> getSysTips();
    /***组合预下单 */
    @POST("middle/order/prepay")
    Observable<BaseResponse<OrderPrePay>> orderPrepay(@Body MiddleOrderPayRequest xparam);
    /***单点座位费用详情 */
    @POST("arrange/query/simple/seat/costDetail")
    Observable<BaseResponse<List<OrderCostItem>>> simpleSeatCostDetail(@Body SeatCostDetailRequest xparam);
   /***单点接送费用详情 */
    @POST("arrange/query/simple/shuttle/costDetail")
    Observable<BaseResponse<List<OrderCostItem>>> simpleShuttleCostDetail(@Body SimpleShuttleCostDetailRequest xparam);

   /***单点改地址提交*/
    @POST("supplement/simple/change/address")
    Observable<BaseResponse<OrderPrePay>> simpleAddressUpdate(@Body SimpleChangeAddressRequest xparam);
    /***查询简单改地址费用 */
    @POST("supplement/simple/change/address/cost/query")
    Observable<BaseResponse<ChangeAddressCost>> simpleChangeAddressCostQuery(@Body SimpleChangeAddressRequest xparam);
    /***单点改签提交 */
    @POST("supplement/simple/change/seat")
    Observable<BaseResponse<OrderPrePay>> simpleChangeSeat(@Body OrderPrepaySimpleRequest xparam);
    /***获取单点改签费用 */
    @POST("supplement/simple/change/seat/cost/query")
    Observable<BaseResponse<ChangeSeatCost>> simpleChangeSeatCost(@Body OrderPrepaySimpleRequest xparam);
}

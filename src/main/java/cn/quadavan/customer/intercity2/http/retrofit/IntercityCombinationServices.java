/*
 * Declares the Retrofit endpoints for combination intercity trips: section search, cost queries,
 * prepay and order detail. Each method returns an RxJava Observable, so no request is sent until
 * something subscribes. Replies arrive wrapped in BaseResponse, mostly as raw Gson JsonObject or
 * JsonArray for callers to parse. costQuery and combinationCostQuery share one path with different
 * verbs: POST with a body, or GET keyed by bizNo.
 */
package cn.quadavan.customer.intercity2.http.retrofit;

import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.bean.OrderPrePay;
import cn.quadavan.customer.intercity2.bean.request.OrderPrepayZHRequest;
import cn.quadavan.customer.intercity2.bean.request.QuerySectionRequest;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * desc: 定制通专线-组合接口
 */

public interface IntercityCombinationServices{

    /*** 组合班次查询
     */
    @POST("arrange/query/section/combination/query")
   Observable<BaseResponse<JsonObject>> combinationQuery(@Body JsonObject xparam);

    /*** 分页查询
     */
    @POST( "arrange/query/section/combination/page/query")
    Observable<BaseResponse<JsonObject>> pageQuerySection(@Body QuerySectionRequest request);

    /*** 订单费用查询
     */
    @POST("combination/order/cost/query")
    Observable<BaseResponse<JsonObject>> costQuery(@Body OrderPrepayZHRequest body);

    /***获取组合金额详情 */
    @GET("combination/order/cost/query")
    Observable<BaseResponse<JsonObject>> combinationCostQuery(@Query("bizNo")String bizNo);

    /*** 订单预下单
     */
    @POST( "combination/order/prepay")
    Observable<BaseResponse<OrderPrePay>> orderPrepay(@Body OrderPrepayZHRequest request);


    /**
     * Returns the combination order detail for orderNum as raw JSON, with no fragmentOrder
     * parameter.
     */
    @GET("combination/order/detail/query")
    Observable<BaseResponse<JsonObject>> detailQuery(@Query("orderNum")String orderNum);


    /**
     * Retrofit leaves out a query parameter whose value is null, so a missing area id is not sent
     * at all.
     */
    @GET("point/combination/getRemark")
    Observable<BaseResponse<String>> getRemark(@Query("startAreaId") String startAreaId,@Query("endAreaId") String endAreaId);

    //转乘班次查询
    @POST("arrange/query/relation/combination/section/page/query")
   Observable<BaseResponse<JsonArray>> getMoreTrip(@Body JsonObject xparam);

    /**
     * Takes no parameters and returns the whole list as one JsonArray.
     */
    @GET("point/combination/getEfficientList")
    Observable<BaseResponse<JsonArray>> getEfficientList();

}

package cn.quadavan.customer.intercity2.http.retrofit;

import cn.quadavan.customer.intercity2.bean.BaseResponse;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * desc: 定制通专线接口
 */

public interface IntercityServicesOld {

    //保存健康信息 code
    @POST("http://wx.transit.example/freeRead/app/index.php?c=entry&m=hf_special_car&i=8")
    Observable<BaseResponse> saveHealthCodeNewSys(@Query("do") String doParam,
                                                  @Query("op") String op, @Body JsonObject xparam);

    //获取健康码code列表 查询历史健康码 code
    @POST("http://wx.transit.example/freeRead/app/index.php?c=entry&m=hf_special_car&i=8")
    Observable<BaseResponse<JsonObject>> getHealthCodeListByNewSys(@Query("do") String doParam,
                                                                   @Query("op") String op, @Body JsonObject xparam);
}

/*
 * Retrofit service for the statistics server. One GET fetches configuration, with the given string
 * placed into the path. Two form-encoded POSTs send visit and event records, where each map entry
 * becomes one form field. Every call is typed to a String body.
 */
package app.stats.api;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface StatApi {

    /**
     * 获取配置
     *
     * @param paras 路径参数
     */
    @GET("a/conf/{paras}")
    Call<String> getConfig(@Path("paras") String paras);

    /**
     * 添加访问记录
     *
     * @param paras 此参数要放入FormData表单形式
     */
    @FormUrlEncoded
    @POST("stat/addVisitRecord")
    Call<String> addVisitRecord(@FieldMap Map<String, Object> paras);

    /**
     * 添加事件记录
     *
     * @param paras 此参数要放入FormData表单形式
     */
    @FormUrlEncoded
    @POST("stat/addEventRecord")
    Call<String> addEventRecord(@FieldMap Map<String, Object> paras);
}

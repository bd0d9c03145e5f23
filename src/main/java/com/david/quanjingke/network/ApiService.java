/*
 * Declares the HTTP endpoints of the app's backend as a Retrofit interface, so each method only
 * describes a request and Retrofit builds the implementation. Every call returns an RxJava
 * Observable, which sends the request when it is subscribed and emits the decoded body. Most
 * endpoints post to index.php and choose the server action through the r query parameter, passing
 * access_token and store_id as query parameters too. The list endpoints under jq/ take a path id
 * or form fields instead. Every result is wrapped in BaseModel except getWeChat, whose
 * access_token path yields a bare WeChatModel.
 */
package com.david.quanjingke.network;

import com.david.quanjingke.model.AreaTitleModel;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.model.CareFavoritesModel;
import com.david.quanjingke.model.CareTabModel;
import com.david.quanjingke.model.CareTabTitleModel;
import com.david.quanjingke.model.FeaturesModel;
import com.david.quanjingke.model.HomeListModel;
import com.david.quanjingke.model.IntegralModel;
import com.david.quanjingke.model.IsCollectModel;
import com.david.quanjingke.model.JoinVipModel;
import com.david.quanjingke.model.PayVipModel;
import com.david.quanjingke.model.RemoteModel;
import com.david.quanjingke.model.ShareModel;
import com.david.quanjingke.model.SignModel;
import com.david.quanjingke.model.UpLoadModel;
import com.david.quanjingke.model.UserModel;
import com.david.quanjingke.model.WeChatModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    //首页
    @POST("index.php")
    Observable<BaseModel<List<HomeListModel>>> postHomeBanner(@Query("access_token") String token,@Query("store_id") String store_id, @Query("r") String r);


    //发送验证码
    @POST("index.php")
    Observable<BaseModel<Object>> postSend(@Query("r") String r,@Query("event") String event, @Query("mobile") String mobile);

    //Code密码登录
    @FormUrlEncoded
    @POST("index.php")
    Observable<BaseModel<UserModel>> postLogin(@Query("r") String r,@FieldMap Map<String, String> map);


    //密码登录
    @FormUrlEncoded
    @POST("index.php")
    Observable<BaseModel<UserModel>> postLoginPassword(@Query("store_id") String store_id,@Query("r") String r,@FieldMap Map<String, String> map);

    //设置密码
    @FormUrlEncoded
    @POST("index.php")
    Observable<BaseModel<Object>> postSetPassword(@Query("r") String r,@FieldMap Map<String, String> map);


    //更新信息
    @POST("index.php")
    Observable<BaseModel<RemoteModel>> postUpdate(@Query("r") String r,@Query("store_id") String store_id);


    //微信登录
    @FormUrlEncoded
    @POST("index.php")
    Observable<BaseModel<UserModel>> postWeChatLogin(@Query("r") String r, @FieldMap Map<String, String> map);


    //获取微信accessToken
    @GET("access_token")
    Observable<WeChatModel> getWeChat(@QueryMap Map<String, String> map);



    //用户信息
    @POST("index.php")
    Observable<BaseModel<UserModel>> postUserinfo(@Query("store_id") String store_id, @Query("r") String r,@Query("access_token") String token);


    //首页文章列表
    @FormUrlEncoded
    @POST("jq/jqnews")
    Observable<BaseModel<List<HomeListModel>>> postHomeList(@FieldMap Map<String, String> map);


    //首页文章列表(GET)
    @GET("jq/jqnews")
    Observable<BaseModel<List<HomeListModel>>> getHomeList();


    //专区文章列表
    @FormUrlEncoded
    @POST("jq/jqprovince/{id}")
    Observable<BaseModel<List<HomeListModel>>> postAreaList(@Path("id")  String  id,@FieldMap Map<String, String> map);


    //专区文章列表(GET)
    @GET("jq/jqprovince/{id}")
    Observable<BaseModel<List<HomeListModel>>> getAreaList(@Path("id")  String  id);


    //全景专区列表
    @POST("index.php")
    Observable<BaseModel<List<AreaTitleModel>>> postArea(@Query("access_token") String token,@Query("store_id") String store_id, @Query("r") String r);



    //看点专区列表
    @POST("index.php")
    Observable<BaseModel<List<CareTabTitleModel>>> postCareTab(@Query("access_token") String token,@Query("store_id") String store_id, @Query("r") String r);


    //看点列表
    @FormUrlEncoded
    @POST("index.php")
    Observable<BaseModel<List<CareTabModel>>> postCareList(@Query("access_token") String token,@Query("store_id") String store_id, @Query("r") String r, @FieldMap Map<String, String> map);

    //钻石会员列表
    @POST("index.php")
    Observable<BaseModel<List<JoinVipModel>>> postVip(@Query("access_token") String token,@Query("r") String r,@Query("store_id") String store_id);


    //钻石会员专区列表
    @FormUrlEncoded
    @POST("jq/jqzuanshi")
    Observable<BaseModel<List<HomeListModel>>> postVipList(@FieldMap Map<String, String> map);


    //钻石会员专区列表(GET)
    @GET("jq/jqzuanshi")
    Observable<BaseModel<List<HomeListModel>>> getVipList();


    //精选特色专区列表
    @POST("index.php")
    Observable<BaseModel<List<FeaturesModel>>> postFeaturesList(@Query("access_token") String token,@Query("store_id") String store_id, @Query("r") String r);


    //精选特色文章列表
    @FormUrlEncoded
    @POST("jq/jqcalss/{id}")
    Observable<BaseModel<List<HomeListModel>>> postFeaturesList(@Path("id")  String  id,@FieldMap Map<String, String> map);


    //精选特色文章列表(GET)
    @GET("jq/jqcalss/{id}")
    Observable<BaseModel<List<HomeListModel>>> getFeaturesList(@Path("id")  String  id);


    //景区收藏
    @FormUrlEncoded
    @POST("index.php")
    Observable<BaseModel<Object>> postScenicProtCollect(@Query("access_token") String token,@Query("store_id") String store_id, @Query("r") String r, @FieldMap Map<String, String> map);


    //查询是否收藏景区
    @POST("index.php")
    Observable<BaseModel<IsCollectModel>> postIsCollectScenic(@Query("access_token") String token,@Query("store_id") String store_id, @Query("r") String r,@Query("id") String id);

    //看点文章收藏
    @POST("index.php")
    Observable<BaseModel<Object>> postCareCollect(@Query("access_token") String token,@Query("store_id") String store_id, @Query("r") String r,@Query("topic_id") String id,@Query("action")  String action );

    //足迹景区文章
    @POST("index.php")
    Observable<BaseModel<List<HomeListModel>>> postScenicFootprin(@Query("access_token") String token,@Query("store_id") String store_id, @Query("r") String r);


    //看点收藏文章-列表
    @POST("index.php")
    Observable<BaseModel<CareFavoritesModel>> postCareFavorites(@Query("access_token") String token,@Query("store_id") String store_id, @Query("r") String r);

    //看点足迹-列表
    @POST("index.php")
    Observable<BaseModel<CareFavoritesModel>> postCareFootprin(@Query("access_token") String token,@Query("store_id") String store_id, @Query("r") String r);


    //景区收藏文章-列表
    @POST("index.php")
    Observable<BaseModel<List<HomeListModel>>> postScenicFavorites(@Query("access_token") String token,@Query("store_id") String store_id, @Query("r") String r);


    //景区收藏文章-删除
    @FormUrlEncoded
    @POST("index.php")
    Observable<BaseModel<Object>> postDeleteScenicFavorites(@Query("access_token") String token,@Query("store_id") String store_id, @Query("r") String r, @FieldMap Map<String, String> map);


    //景区足迹-删除
    @FormUrlEncoded
    @POST("index.php")
    Observable<BaseModel<Object>> postDeleteFootprin(@Query("access_token") String token,@Query("store_id") String store_id, @Query("r") String r, @FieldMap Map<String, String> map);


    //景区足迹
    @FormUrlEncoded
    @POST("index.php")
    Observable<BaseModel<Object>> postFootScenicProt(@Query("access_token") String token,@Query("store_id") String store_id, @Query("r") String r, @FieldMap Map<String, String> map);


    //签到
    @POST("index.php")
    Observable<BaseModel<Object>> postSign(@Query("store_id") String store_id, @Query("r") String r,@Query("access_token") String token,@Query("today")  String  today);

    //签到列表
    @POST("index.php")
    Observable<BaseModel<SignModel>> postSignList(@Query("store_id") String store_id, @Query("r") String r,@Query("access_token") String token,@Query("today")  String  today);


    //分享成功后调用
    @POST("index.php")
    Observable<BaseModel<Object>> postShareSuccess(@Query("store_id") String store_id, @Query("r") String r,@Query("access_token") String token,@Query("type")  String  type);



    //修改
    @FormUrlEncoded
    @POST("index.php")
    Observable<BaseModel<Object>> postModify(@Query("store_id") String store_id, @Query("r") String r,@Query("access_token") String token,@FieldMap Map<String, String> map);


    //会员支付
    @FormUrlEncoded
    @POST("index.php")
    Observable<BaseModel<PayVipModel>> postPay(@Query("access_token") String token, @Query("r") String r, @Query("store_id") String store_id,@FieldMap Map<String, String> map);


    //积分兑换
    @POST("index.php")
    Observable<BaseModel<Object>> postGiftIntegral(@Query("store_id") String store_id, @Query("r") String r,@Query("access_token") String token,@Query("mobile") String mobile,@Query("integral") String integral);


    //积分列表
    @POST("index.php")
    Observable<BaseModel<IntegralModel>> postIntegralList(@Query("store_id") String store_id, @Query("r") String r, @Query("access_token") String token, @Query("page") int page);

    //上传图片
    @Multipart
    @POST("index.php")
    Observable<BaseModel<UpLoadModel>> loadImage(@Query("store_id") String store_id,@Query("r") String r, @Query("access_token") String token, @Part MultipartBody.Part image);


    //分享
    @FormUrlEncoded
    @POST("api/jqshare")
    Observable<BaseModel<ShareModel>> postShare(@FieldMap Map<String, String> map);



    //首页搜索
    @FormUrlEncoded
    @POST("jq/jqsearch")
    Observable<BaseModel<List<HomeListModel>>> postSearch(@FieldMap Map<String, String> map);



    //看点搜索
    @FormUrlEncoded
    @POST("index.php")
    Observable<BaseModel<List<CareTabModel>>> postSearchCare(@Query("access_token") String token,@Query("store_id") String store_id, @Query("r") String r,@FieldMap Map<String, String> map);

}

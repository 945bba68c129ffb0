/*
 * Declares the HTTP endpoints as a Retrofit interface: Retrofit generates the implementation, and
 * each method becomes one request against the base URL given when the interface is created. Nearly
 * every method is a POST that sends a caller-built RequestBody as it is and returns the raw
 * ResponseBody. Parsing is therefore left to the caller, for example the ResultBodyMapper
 * functions here, which read the body text and turn it into a ResultV2. With Retrofit's RxJava
 * adapter, nothing is sent until the returned Observable is subscribed. Headers are not declared
 * per method; an OkHttp interceptor such as HeaderInterceptor can add them to every request.
 */
package app.network;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import io.reactivex.Observable;

public interface ApiService {
   @POST("/v2app/peiyin/music/qrysampletones")
   Observable<ResponseBody> getSampleTones(@Body RequestBody body);

   @POST("/v2app/peiyin/music/qrysampletext")
   Observable<ResponseBody> queryTexts(@Body RequestBody body);

   @POST("/v2app/peiyin/getmultipinyinapp")
   Observable<ResponseBody> getDuoyinzis(@Body RequestBody body);

   @POST("/v2base/business/qryuserjbviplist")
   Observable<ResponseBody> getVipPrices(@Body RequestBody body);

   @POST("/v2base/iap/datareport")
   Observable<ResponseBody> report(@Body RequestBody body);

   @POST("/v2app/peiyin/work/uptlivework")
   Observable<ResponseBody> updateLiveWork(@Body RequestBody body);

   @POST("/v2base/business/qryupgradevipprice")
   Observable<ResponseBody> getUpgradeVipPrice(@Body RequestBody body);

   @POST("/v2app/peiyin/changesoundapp")
   Observable<ResponseBody> changeSound(@Body RequestBody body);

   @POST("/v2base/business/qryorderinfo")
   Observable<ResponseBody> queryOrder(@Body RequestBody body);

   @POST("/v2base/user/deluser")
   Observable<ResponseBody> cancelAccount(@Body RequestBody body);

   @POST("/v2base/user/qrycashcoinrecord")
   Observable<ResponseBody> getIncome(@Body RequestBody body);

   /**
    * Path segments are case-sensitive in the request URL, so mixed-case ones like this must match
    * the server's spelling exactly.
    */
   @POST("/v2base/share/qryReveDetail")
   Observable<ResponseBody> getIncomeDetail(@Body RequestBody body);

   /**
    * Returns a Call rather than an Observable, so the caller runs it with execute() or enqueue().
    * A Call instance can run only once, so a retry needs clone().
    */
   @POST("/v2base/common/osssign")
   Call<ResponseBody> getOssSign(@Body RequestBody body);

   /**
    * The path has no leading slash, so Retrofit resolves it under the base URL's own path; paths
    * that start with "/" replace that path and start at the host root. For a base URL whose path
    * is /a/, this request goes to /a/v2app/peiyin/work/uptwkfold, while a slash-led path such as
    * /v2app/peiyin/sensitiveapp ignores /a/.
    */
   @POST("v2app/peiyin/work/uptwkfold")
   Observable<ResponseBody> saveFolder(@Body RequestBody body);

   @POST("/v2app/peiyin/sensitiveapp")
   Observable<ResponseBody> checkSensitive(@Body RequestBody body);

   @POST("/v2base/business/updatecrgstatus")
   Observable<ResponseBody> cancelOrder(@Body RequestBody body);

   @POST("/v2base/share/qryzhcfg")
   Observable<ResponseBody> queryZhConfig(@Body RequestBody body);

   @POST("/v2app/peiyin/work/crtmultiwork")
   Observable<ResponseBody> submitMultiWork(@Body RequestBody body);

   @POST("/v2base/user/userlogin")
   Observable<ResponseBody> bindPhone(@Body RequestBody body);

   @POST("/v2app/peiyin/asyncProcess/selectProcess")
   Observable<ResponseBody> queryAsync(@Body RequestBody body);

   @POST("/v2app/peiyin/ismultipinyinapp")
   Observable<ResponseBody> getIntegerList(@Body RequestBody body);

   @POST("/v2app/peiyin/music/qrytextnum")
   Observable<ResponseBody> consumeNums(@Body RequestBody body);

   /**
    * Relative path, resolved under the base URL's path like the folder-saving endpoint above.
    */
   @POST("v2app/peiyin/music/qrylivebytag")
   Observable<ResponseBody> getLiveSamples(@Body RequestBody body);

   @POST("/v2app/peiyin/music/collectzb")
   Observable<ResponseBody> collectZb(@Body RequestBody body);

   @POST("/v2app/coil/qrytaglist")
   Observable<ResponseBody> getReportList(@Body RequestBody body);

   @POST("/v2base/user/qryuserrich")
   Observable<ResponseBody> getUserRich(@Body RequestBody body);

   @POST("/v2base/business/openvip")
   Observable<ResponseBody> createPayOrder(@Body RequestBody body);

   @POST("/v2base/busupgrade/getbusupgradeinfo")
   Observable<ResponseBody> getUpdateInfo(@Body RequestBody body);

   @POST("/v2app/peiyin/music/qrycollectlive")
   Observable<ResponseBody> getLiveTags(@Body RequestBody body);

   /**
    * A GET with no body. Retrofit appends the four arguments as URL-encoded query parameters in
    * declaration order and omits any parameter whose argument is null.
    */
   @GET("/global/log")
   Observable<ResponseBody> reportXiaomi(@Query("appId") String appId, @Query("info") String info, @Query("conv_type") String convType, @Query("customer_id") String customerId);

   @POST("/v2app/peiyin/work/qrylivework")
   Observable<ResponseBody> qryLiveWorkDetail(@Body RequestBody body);

   @POST("/v2base/common/addinvoicerecord")
   Observable<ResponseBody> applyInvoice(@Body RequestBody body);

   @POST("/v2app/coil/crtreport")
   Observable<ResponseBody> submitReport(@Body RequestBody body);

   @POST("/v2app/peiyin/mp32Subtitle")
   Observable<ResponseBody> submitSourceAudio(@Body RequestBody body);

   @POST("/v2app/peiyin/music/qrybgmusicv5")
   Observable<ResponseBody> qryBgMusic(@Body RequestBody body);

   @POST("/v2app/peiyin/changesoundapp/qrylist")
   Observable<ResponseBody> getAudioChangeParams(@Body RequestBody body);

   @POST("/v2app/peiyin/ttsAudio2Text")
   Observable<ResponseBody> convertToMp3(@Body RequestBody body);

   /**
    * Relative path with no leading slash, so it stays under the base URL's path.
    */
   @POST("v2base/notice/isnopay7days")
   Observable<ResponseBody> getBannerInfo(@Body RequestBody body);

   @POST("/v2app/security/green/text")
   Observable<ResponseBody> checkGreenText(@Body RequestBody body);

   @POST("/v2app/peiyin/customerservice")
   Observable<ResponseBody> sendServiceMessage(@Body RequestBody body);

   @POST("/v2base/business/getusercoupon")
   Observable<ResponseBody> useCoupon(@Body RequestBody body);

   @POST("/v2base/user/getsonlist")
   Observable<ResponseBody> getInvites(@Body RequestBody body);

   @POST("/v2base/common/uploadimg")
   Observable<ResponseBody> uploadImage(@Body RequestBody body);

   @POST("/v2base/cdkey/usecdkeyapp")
   Observable<ResponseBody> getKeyInfo(@Body RequestBody body);

   @POST("/v2base/check/specialchar")
   Observable<ResponseBody> checkSpecialChar(@Body RequestBody body);

   @POST("/v2app/peiyin/music/qrylivespeakerv2")
   Observable<ResponseBody> getLiveInfo(@Body RequestBody body);

   @POST("/v2app/peiyin/synctts")
   Observable<ResponseBody> syncTts(@Body RequestBody body);

   @POST("/v2base/common/getcommonparam")
   Observable<ResponseBody> getConfigValue(@Body RequestBody body);

   @POST("/v2app/peiyin/music/qrypylyconfig")
   Observable<ResponseBody> getIndexTest(@Body RequestBody body);

   @POST("/v2app/peiyin/work/crtwork")
   Observable<ResponseBody> saveWorks(@Body RequestBody body);

   @POST("/v2base/common/uploadmp3")
   Observable<ResponseBody> uploadMp3File(@Body RequestBody body);

   @POST("/v2base/thirdlogin/login4wechat")
   Observable<ResponseBody> loginWechat(@Body RequestBody body);

   @POST("/v2base/business/qryusercoupon")
   Observable<ResponseBody> getCouponList(@Body RequestBody body);

   @POST("/v2base/user/qryuserallinfo")
   Observable<ResponseBody> getLoginUserInfo(@Body RequestBody body);

   @POST("/v2base/notice/getnoticeinfo")
   Observable<ResponseBody> getNoticeInfo(@Body RequestBody body);

   @POST("/v2app/peiyin/music/qryttszhubov5")
   Observable<ResponseBody> getSpeakerResponse(@Body RequestBody body);

   @POST("/v2app/peiyin/music/qrycollectzblist")
   Observable<ResponseBody> getSpeakerBeans(@Body RequestBody body);

   @POST("/v2app/peiyin/work/crtlivework")
   Observable<ResponseBody> addLiveWork(@Body RequestBody body);

   /**
    * Relative path, resolved under the base URL's path rather than from the host root.
    */
   @POST("v2app/peiyin/music/qrytaglist")
   Observable<ResponseBody> requestLabelList(@Body RequestBody body);

   /**
    * Relative path, so any path segment in the base URL is kept in front of it.
    */
   @POST("v2app/peiyin/work/crtwkfold")
   Observable<ResponseBody> createFolder(@Body RequestBody body);

   @POST("/v2base/cdkey/qrycdkeys")
   Observable<ResponseBody> queryCdKeys(@Body RequestBody body);

   /**
    * Relative path, resolved under the base URL's path.
    */
   @POST("v2app/peiyin/work/upthigherup")
   Observable<ResponseBody> moveWorks(@Body RequestBody body);

   @POST("/v2app/peiyin/work/qryworklistv2")
   Observable<ResponseBody> searchWorks(@Body RequestBody body);

   @POST("/v2app/peiyin/music/defaultspeaker")
   Observable<ResponseBody> getDefaultSpeakers(@Body RequestBody body);

   @POST("/v2base/common/bootup")
   Observable<ResponseBody> userInit(@Body RequestBody body);

   @POST("/v2app/peiyin/baopin/qryBaopinInfo")
   Observable<ResponseBody> getBaoPinList(@Body RequestBody body);

   @POST("/v2base/business/qrycashout")
   Observable<ResponseBody> getWithdrawList(@Body RequestBody body);

   @POST("/v2base/cdkey/delcdkeys")
   Observable<ResponseBody> deleteCardLogin(@Body RequestBody body);

   @POST("/v2base/business/cashmoney")
   Observable<ResponseBody> withdraw(@Body RequestBody body);

   @POST("/v2app/peiyin/work/qryworklist")
   Observable<ResponseBody> getWorksPage(@Body RequestBody body);

   @POST("/v2base/common/qryinvoicerecord")
   Observable<ResponseBody> getInvoiceRecords(@Body RequestBody body);

   @POST("/v2base/common/getsmscode")
   Observable<ResponseBody> sendSmsCode(@Body RequestBody body);

   @POST("/v2base/business/commissionrate")
   Observable<ResponseBody> getRateConfig(@Body RequestBody body);

   @POST("/api/uploadActiveData")
   Observable<ResponseBody> reportOppo(@Body RequestBody body);

   @POST("/v2base/common/updatedeviceinfo")
   Observable<ResponseBody> registerDevice(@Body RequestBody body);

   /**
    * Relative path, resolved under the base URL's path like the other slash-less endpoints.
    */
   @POST("v2app/peiyin/work/qrywkfolds")
   Observable<ResponseBody> getFolders(@Body RequestBody body);

   @POST("/v2app/peiyin/work/qryliveworklist")
   Observable<ResponseBody> queryLiveWorkList(@Body RequestBody body);

   @POST("/v2app/peiyin/work/qrywork")
   Observable<ResponseBody> getWorks(@Body RequestBody body);

   @POST("/v2app/peiyin/music/qryTtsPreservationCount")
   Observable<ResponseBody> queryTtsPreservationCount(@Body RequestBody body);

   @POST("/v2app/peiyin/music/crtpylyinvest")
   Observable<ResponseBody> getInitFieldTopic(@Body RequestBody body);

   @POST("/v2app/peiyin/music/collectlive")
   Observable<ResponseBody> collectLive(@Body RequestBody body);

   @POST("/v2app/peiyin/tts/qryTtsRecord")
   Observable<ResponseBody> getCharBills(@Body RequestBody body);

   @POST("/v2app/scan/image/ocr")
   Observable<ResponseBody> ocr(@Body RequestBody body);

   @POST("/v2base/user/bindparent")
   Observable<ResponseBody> bindParent(@Body RequestBody body);

   @POST("/v2base/business/cashorder")
   Observable<ResponseBody> createCashOrder(@Body RequestBody body);

   @POST("/v2base/user/updateuserinfo")
   Observable<ResponseBody> saveChangeUserInfo(@Body RequestBody body);

   @POST("/v2base/business/qrycashrecharge")
   Observable<ResponseBody> getCashBills(@Body RequestBody body);

   @POST("/v2app/peiyin/work/uptwork")
   Observable<ResponseBody> deleteWork(@Body RequestBody body);

   /**
    * Posts to the same path as getCashBills, so for the same body the two methods send identical
    * requests.
    */
   @POST("/v2base/business/qrycashrecharge")
   Observable<ResponseBody> getInvoiceDetails(@Body RequestBody body);

   @POST("/v2base/business/qrycoupon")
   Observable<ResponseBody> getCoupons(@Body RequestBody body);

   @POST("/v2base/common/getimgcode")
   Observable<ResponseBody> getImgCode(@Body RequestBody body);

   /**
    * Form-encoded POST: each map entry becomes one name=value field, with the value written via
    * toString() and URL-encoded. Retrofit rejects a null map, key or value with an exception when
    * it builds the request.
    */
   @POST("/api/video/normalParse")
   @FormUrlEncoded
   Observable<ResponseBody> parseNormalVideo(@FieldMap Map<String, Object> fields);

   @Streaming
   @GET
   Observable<ResponseBody> verifyRequest(@Url String url);
}

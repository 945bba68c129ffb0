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

public interface ApiService {
   @POST("/v2app/peiyin/music/qrysampletones")
   ja.d_2<ResponseBody> querySampleTones(@Body RequestBody body);

   @POST("/v2app/peiyin/getmultipinyinapp")
   ja.d_2<ResponseBody> getMultiPinyinApp(@Body RequestBody body);

   @POST("/v2base/business/qryuserjbviplist")
   ja.d_2<ResponseBody> queryUserJbVipList(@Body RequestBody body);

   @POST("/v2base/iap/datareport")
   ja.d_2<ResponseBody> reportIapData(@Body RequestBody body);

   @POST("/v2app/peiyin/work/uptlivework")
   ja.d_2<ResponseBody> updateLiveWork(@Body RequestBody body);

   @POST("/v2base/business/qryupgradevipprice")
   ja.d_2<ResponseBody> queryUpgradeVipPrice(@Body RequestBody body);

   @POST("/v2app/peiyin/changesoundapp")
   ja.d_2<ResponseBody> changeSoundApp(@Body RequestBody body);

   @POST("/v2base/business/qryorderinfo")
   ja.d_2<ResponseBody> queryOrderInfo(@Body RequestBody body);

   @POST("/v2base/user/deluser")
   ja.d_2<ResponseBody> deleteUser(@Body RequestBody body);

   @POST("/v2base/user/qrycashcoinrecord")
   ja.d_2<ResponseBody> queryCashCoinRecord(@Body RequestBody body);

   @POST("/v2base/share/qryReveDetail")
   ja.d_2<ResponseBody> queryReveDetail(@Body RequestBody body);

   @POST("/v2base/common/osssign")
   Call<ResponseBody> signOssUpload(@Body RequestBody body);

   @POST("v2app/peiyin/work/uptwkfold")
   ja.d_2<ResponseBody> updateWorkFolder(@Body RequestBody body);

   @POST("/v2app/peiyin/sensitiveapp")
   ja.d_2<ResponseBody> checkSensitiveApp(@Body RequestBody body);

   @POST("/v2base/business/updatecrgstatus")
   ja.d_2<ResponseBody> updateCrgStatus(@Body RequestBody body);

   @POST("/v2base/share/qryzhcfg")
   ja.d_2<ResponseBody> queryZhConfig(@Body RequestBody body);

   @POST("/v2app/peiyin/work/crtmultiwork")
   ja.d_2<ResponseBody> createMultiWork(@Body RequestBody body);

   @POST("/v2base/user/userlogin")
   ja.d_2<ResponseBody> userLogin(@Body RequestBody body);

   @POST("/v2app/peiyin/asyncProcess/selectProcess")
   ja.d_2<ResponseBody> selectAsyncProcess(@Body RequestBody body);

   @POST("/v2app/peiyin/ismultipinyinapp")
   ja.d_2<ResponseBody> isMultiPinyinApp(@Body RequestBody body);

   @POST("/v2app/peiyin/music/qrytextnum")
   ja.d_2<ResponseBody> queryTextNum(@Body RequestBody body);

   @POST("v2app/peiyin/music/qrylivebytag")
   ja.d_2<ResponseBody> queryLiveByTag(@Body RequestBody body);

   @POST("/v2app/peiyin/music/collectzb")
   ja.d_2<ResponseBody> collectZb(@Body RequestBody body);

   @POST("/v2app/coil/qrytaglist")
   ja.d_2<ResponseBody> queryCoilTagList(@Body RequestBody body);

   @POST("/v2base/user/qryuserrich")
   ja.d_2<ResponseBody> queryUserRich(@Body RequestBody body);

   @POST("/v2base/business/openvip")
   ja.d_2<ResponseBody> openVip(@Body RequestBody body);

   @POST("/v2base/busupgrade/getbusupgradeinfo")
   ja.d_2<ResponseBody> getBusUpgradeInfo(@Body RequestBody body);

   @POST("/v2app/peiyin/music/qrycollectlive")
   ja.d_2<ResponseBody> queryCollectLive(@Body RequestBody body);

   @GET("/global/log")
   ja.d_2<ResponseBody> sendGlobalLog(@Query("appId") String appId, @Query("info") String info, @Query("conv_type") String convType, @Query("customer_id") String customerId);

   @POST("/v2app/peiyin/work/qrylivework")
   ja.d_2<ResponseBody> queryLiveWork(@Body RequestBody body);

   @POST("/v2base/common/addinvoicerecord")
   ja.d_2<ResponseBody> addInvoiceRecord(@Body RequestBody body);

   @POST("/v2app/coil/crtreport")
   ja.d_2<ResponseBody> createReport(@Body RequestBody body);

   @POST("/v2app/peiyin/mp32Subtitle")
   ja.d_2<ResponseBody> mp3ToSubtitle(@Body RequestBody body);

   @POST("/v2app/peiyin/music/qrybgmusicv5")
   ja.d_2<ResponseBody> queryBgMusic(@Body RequestBody body);

   @POST("/v2app/peiyin/changesoundapp/qrylist")
   ja.d_2<ResponseBody> queryChangeSoundList(@Body RequestBody body);

   @POST("/v2app/peiyin/ttsAudio2Text")
   ja.d_2<ResponseBody> ttsAudioToText(@Body RequestBody body);

   @POST("v2base/notice/isnopay7days")
   ja.d_2<ResponseBody> isNoPay7Days(@Body RequestBody body);

   @POST("/v2app/security/green/text")
   ja.d_2<ResponseBody> checkGreenText(@Body RequestBody body);

   @POST("/v2app/peiyin/customerservice")
   ja.d_2<ResponseBody> customerService(@Body RequestBody body);

   @POST("/v2base/business/getusercoupon")
   ja.d_2<ResponseBody> getUserCoupon(@Body RequestBody body);

   @POST("/v2base/user/getsonlist")
   ja.d_2<ResponseBody> getSonList(@Body RequestBody body);

   @POST("/v2base/common/uploadimg")
   ja.d_2<ResponseBody> uploadImage(@Body RequestBody body);

   @POST("/v2base/cdkey/usecdkeyapp")
   ja.d_2<ResponseBody> useCdKeyApp(@Body RequestBody body);

   @POST("/v2base/check/specialchar")
   ja.d_2<ResponseBody> checkSpecialChar(@Body RequestBody body);

   @POST("/v2app/peiyin/music/qrylivespeakerv2")
   ja.d_2<ResponseBody> queryLiveSpeakerV2(@Body RequestBody body);

   @POST("/v2app/peiyin/synctts")
   ja.d_2<ResponseBody> syncTts(@Body RequestBody body);

   @POST("/v2base/common/getcommonparam")
   ja.d_2<ResponseBody> getCommonParam(@Body RequestBody body);

   @POST("/v2app/peiyin/music/qrypylyconfig")
   ja.d_2<ResponseBody> queryPinyinConfig(@Body RequestBody body);

   @POST("/v2app/peiyin/work/crtwork")
   ja.d_2<ResponseBody> createWork(@Body RequestBody body);

   @POST("/v2base/common/uploadmp3")
   ja.d_2<ResponseBody> uploadMp3(@Body RequestBody body);

   @POST("/v2base/thirdlogin/login4wechat")
   ja.d_2<ResponseBody> loginWechat(@Body RequestBody body);

   @POST("/v2base/business/qryusercoupon")
   ja.d_2<ResponseBody> queryUserCoupon(@Body RequestBody body);

   @POST("/v2base/user/qryuserallinfo")
   ja.d_2<ResponseBody> queryUserAllInfo(@Body RequestBody body);

   @POST("/v2base/notice/getnoticeinfo")
   ja.d_2<ResponseBody> getNoticeInfo(@Body RequestBody body);

   @POST("/v2app/peiyin/music/qryttszhubov5")
   ja.d_2<ResponseBody> queryTtsZhuboV5(@Body RequestBody body);

   @POST("/v2app/peiyin/music/qrycollectzblist")
   ja.d_2<ResponseBody> queryCollectZbList(@Body RequestBody body);

   @POST("/v2app/peiyin/work/crtlivework")
   ja.d_2<ResponseBody> createLiveWork(@Body RequestBody body);

   @POST("v2app/peiyin/music/qrytaglist")
   ja.d_2<ResponseBody> queryTagList(@Body RequestBody body);

   @POST("v2app/peiyin/work/crtwkfold")
   ja.d_2<ResponseBody> createWorkFolder(@Body RequestBody body);

   @POST("/v2base/cdkey/qrycdkeys")
   ja.d_2<ResponseBody> queryCdKeys(@Body RequestBody body);

   @POST("v2app/peiyin/work/upthigherup")
   ja.d_2<ResponseBody> updateHigherUp(@Body RequestBody body);

   @POST("/v2app/peiyin/work/qryworklistv2")
   ja.d_2<ResponseBody> queryWorkListV2(@Body RequestBody body);

   @POST("/v2app/peiyin/music/defaultspeaker")
   ja.d_2<ResponseBody> getDefaultSpeaker(@Body RequestBody body);

   @POST("/v2base/common/bootup")
   ja.d_2<ResponseBody> bootUp(@Body RequestBody body);

   @POST("/v2app/peiyin/baopin/qryBaopinInfo")
   ja.d_2<ResponseBody> queryBaopinInfo(@Body RequestBody body);

   @POST("/v2base/business/qrycashout")
   ja.d_2<ResponseBody> queryCashOut(@Body RequestBody body);

   @POST("/v2base/cdkey/delcdkeys")
   ja.d_2<ResponseBody> deleteCdKeys(@Body RequestBody body);

   @POST("/v2base/business/cashmoney")
   ja.d_2<ResponseBody> cashMoney(@Body RequestBody body);

   @POST("/v2app/peiyin/work/qryworklist")
   ja.d_2<ResponseBody> queryWorkList(@Body RequestBody body);

   @POST("/v2base/common/qryinvoicerecord")
   ja.d_2<ResponseBody> queryInvoiceRecord(@Body RequestBody body);

   @POST("/v2base/common/getsmscode")
   ja.d_2<ResponseBody> getSmsCode(@Body RequestBody body);

   @POST("/v2base/business/commissionrate")
   ja.d_2<ResponseBody> queryCommissionRate(@Body RequestBody body);

   @POST("/api/uploadActiveData")
   ja.d_2<ResponseBody> uploadActiveData(@Body RequestBody body);

   @POST("/v2base/common/updatedeviceinfo")
   ja.d_2<ResponseBody> updateDeviceInfo(@Body RequestBody body);

   @POST("v2app/peiyin/work/qrywkfolds")
   ja.d_2<ResponseBody> queryWorkFolders(@Body RequestBody body);

   @POST("/v2app/peiyin/work/qryliveworklist")
   ja.d_2<ResponseBody> queryLiveWorkList(@Body RequestBody body);

   @POST("/v2app/peiyin/work/qrywork")
   ja.d_2<ResponseBody> queryWork(@Body RequestBody body);

   @POST("/v2app/peiyin/music/qryTtsPreservationCount")
   ja.d_2<ResponseBody> queryTtsPreservationCount(@Body RequestBody body);

   @POST("/v2app/peiyin/music/crtpylyinvest")
   ja.d_2<ResponseBody> createPinyinInvest(@Body RequestBody body);

   @POST("/v2app/peiyin/music/collectlive")
   ja.d_2<ResponseBody> collectLive(@Body RequestBody body);

   @POST("/v2app/peiyin/tts/qryTtsRecord")
   ja.d_2<ResponseBody> queryTtsRecord(@Body RequestBody body);

   @POST("/v2app/scan/image/ocr")
   ja.d_2<ResponseBody> scanImageOcr(@Body RequestBody body);

   @POST("/v2base/user/bindparent")
   ja.d_2<ResponseBody> bindParent(@Body RequestBody body);

   @POST("/v2base/business/cashorder")
   ja.d_2<ResponseBody> cashOrder(@Body RequestBody body);

   @POST("/v2base/user/updateuserinfo")
   ja.d_2<ResponseBody> updateUserInfo(@Body RequestBody body);

   @POST("/v2base/business/qrycashrecharge")
   ja.d_2<ResponseBody> queryCashRecharge(@Body RequestBody body);

   @POST("/v2app/peiyin/work/uptwork")
   ja.d_2<ResponseBody> updateWork(@Body RequestBody body);

   @POST("/v2base/business/qrycashrecharge")
   ja.d_2<ResponseBody> queryCashRecharge2(@Body RequestBody body);

   @POST("/v2base/business/qrycoupon")
   ja.d_2<ResponseBody> queryCoupon(@Body RequestBody body);

   @POST("/v2base/common/getimgcode")
   ja.d_2<ResponseBody> getImgCode(@Body RequestBody body);

   @POST("/api/video/normalParse")
   @FormUrlEncoded
   ja.d_2<ResponseBody> parseNormalVideo(@FieldMap Map<String, Object> fields);

   @Streaming
   @GET
   ja.d_2<ResponseBody> downloadFromUrl(@Url String url);
}

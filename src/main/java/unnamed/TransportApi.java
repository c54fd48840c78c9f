/*
 * Declares the HTTP contract for the transport back end. Retrofit reads each method's verb, path
 * and parameter annotations and builds the matching request. Each call returns an RxJava 2
 * Observable that emits a BaseResponse envelope whose type argument names the payload the
 * converter decodes. The interface holds no state: the Retrofit instance that implements it
 * supplies the base URL, converter and call adapter. Every path starts with a slash, so Retrofit
 * treats it as absolute, keeping only the base URL's host and dropping any path the base URL has.
 * Most routes sit under /app or /host, and some operations exist under both, such as the bank-card
 * checks.
 */
package unnamed;

import com.lorvinix.lib.http.BaseResponse;
import com.lorvinix.lib.versionupdate.CheckVersionBean;
import com.velnovio.transport.entity.AcctBalanceAndStreamBean;
import com.velnovio.transport.entity.AppPayResultBean;
import com.velnovio.transport.entity.AuthorizationBean;
import com.velnovio.transport.entity.BiddingDetailBean;
import com.velnovio.transport.entity.CarDetailBean;
import com.velnovio.transport.entity.CheckAppAccountBean;
import com.velnovio.transport.entity.CheckCommitApplyBean;
import com.velnovio.transport.entity.CheckSMSCodeBean;
import com.velnovio.transport.entity.ConfirmVehicleBean;
import com.velnovio.transport.entity.DepositBean;
import com.velnovio.transport.entity.DictionaryEntity;
import com.velnovio.transport.entity.DictionaryTree;
import com.velnovio.transport.entity.EmptyBean;
import com.velnovio.transport.entity.ExpireRemindBean;
import com.velnovio.transport.entity.FourAuthenticationBean;
import com.velnovio.transport.entity.GetAcctBalanceBean;
import com.velnovio.transport.entity.GetClockRecordBean;
import com.velnovio.transport.entity.GetConsultOrComplaintBean;
import com.velnovio.transport.entity.GetDepositDetailBean;
import com.velnovio.transport.entity.GetDepositRuleBean;
import com.velnovio.transport.entity.GetDepositStream;
import com.velnovio.transport.entity.GetGoodsListBean;
import com.velnovio.transport.entity.GetLastQuoteBean;
import com.velnovio.transport.entity.GetPushMsgBean;
import com.velnovio.transport.entity.GetRansomDepositListBean;
import com.velnovio.transport.entity.GetRecruitContractDetailBean;
import com.velnovio.transport.entity.GetRecruitDetailBean;
import com.velnovio.transport.entity.GetTaxStatusBean;
import com.velnovio.transport.entity.GetUnReadMsgCountBean;
import com.velnovio.transport.entity.GetVerificationCodeBean;
import com.velnovio.transport.entity.GetWeatherBean;
import com.velnovio.transport.entity.GrabShipmentOrderBean;
import com.velnovio.transport.entity.HasBindBankCardBean;
import com.velnovio.transport.entity.HasBindCardBean;
import com.velnovio.transport.entity.InfoUploadBean;
import com.velnovio.transport.entity.InsertDriverBean;
import com.velnovio.transport.entity.InsertVehicleBean;
import com.velnovio.transport.entity.LicenseBean;
import com.velnovio.transport.entity.LoginSucBean;
import com.velnovio.transport.entity.MyRecruitBean;
import com.velnovio.transport.entity.MyResourceInfoBean;
import com.velnovio.transport.entity.OneKeyLoginBean;
import com.velnovio.transport.entity.OperationBean;
import com.velnovio.transport.entity.OrderTimeConflictBean;
import com.velnovio.transport.entity.QueryPayOrderBean;
import com.velnovio.transport.entity.QuerySummaryAmtByMonthBean;
import com.velnovio.transport.entity.QuerySummaryAmtListBean;
import com.velnovio.transport.entity.QuerySummaryDetailBean;
import com.velnovio.transport.entity.RoutePlanBean;
import com.velnovio.transport.entity.RowsBean;
import com.velnovio.transport.entity.SearchBankCardBean;
import com.velnovio.transport.entity.SearchBankCardBeanV2;
import com.velnovio.transport.entity.SearchBiddingBean;
import com.velnovio.transport.entity.SearchRecruitBean;
import com.velnovio.transport.entity.SearchRecruitBiddingBean;
import com.velnovio.transport.entity.SearchWaybillBean;
import com.velnovio.transport.entity.TrackResultBean;
import com.velnovio.transport.entity.UserInfo;
import com.velnovio.transport.entity.VehicleAccessBean;
import com.velnovio.transport.entity.VehiclePropFitBean;
import com.velnovio.transport.entity.WayBillDetailBean;
import com.velnovio.transport.entity.body.AddBankCardBody;
import com.velnovio.transport.entity.body.AppPayBody;
import com.velnovio.transport.entity.body.AuthorizationBody;
import com.velnovio.transport.entity.body.BiddingQuoteBody;
import com.velnovio.transport.entity.body.CancelOrderBody;
import com.velnovio.transport.entity.body.ChangePasswordBody;
import com.velnovio.transport.entity.body.ChangeVehicleBody;
import com.velnovio.transport.entity.body.CheckBankCardBody;
import com.velnovio.transport.entity.body.CheckCommitApplyBody;
import com.velnovio.transport.entity.body.CheckDriverInfoBody;
import com.velnovio.transport.entity.body.CheckInitPasswordBean;
import com.velnovio.transport.entity.body.CheckOldPwdBody;
import com.velnovio.transport.entity.body.CheckSMSCodeBody;
import com.velnovio.transport.entity.body.CheckSMSCodeBodyV2;
import com.velnovio.transport.entity.body.CheckVersionBody;
import com.velnovio.transport.entity.body.ClosePayOrderBody;
import com.velnovio.transport.entity.body.CommitApplyBody;
import com.velnovio.transport.entity.body.ConfirmAddBankCardBody;
import com.velnovio.transport.entity.body.CreateConsultOrComplaintBody;
import com.velnovio.transport.entity.body.DepositBody;
import com.velnovio.transport.entity.body.EmptyBody;
import com.velnovio.transport.entity.body.ForgetPayPwdByGetSmsCodeBody;
import com.velnovio.transport.entity.body.FourAuthenticationBody;
import com.velnovio.transport.entity.body.GetAcctBalanceAndStreamBody;
import com.velnovio.transport.entity.body.GetBankNameBody;
import com.velnovio.transport.entity.body.GetConsultOrComplaintBody;
import com.velnovio.transport.entity.body.GetDepositRuleBody;
import com.velnovio.transport.entity.body.GetGoodsListBody;
import com.velnovio.transport.entity.body.GetPushMsgBody;
import com.velnovio.transport.entity.body.GetRecruitDetailBody;
import com.velnovio.transport.entity.body.GetSmsBody;
import com.velnovio.transport.entity.body.GetVerificationCodeBody;
import com.velnovio.transport.entity.body.GetVerificationCodeBodyV2;
import com.velnovio.transport.entity.body.GetWeatherBody;
import com.velnovio.transport.entity.body.InfoUploadBody;
import com.velnovio.transport.entity.body.InitPwdBody;
import com.velnovio.transport.entity.body.LocationBody;
import com.velnovio.transport.entity.body.LoginByPasswordBody;
import com.velnovio.transport.entity.body.LoginForSmsBody;
import com.velnovio.transport.entity.body.MyRecruitBody;
import com.velnovio.transport.entity.body.OneKeyLoginBody;
import com.velnovio.transport.entity.body.OperationBody;
import com.velnovio.transport.entity.body.QueryPayOrderBody;
import com.velnovio.transport.entity.body.QuerySummaryAmtListBody;
import com.velnovio.transport.entity.body.QuerySummaryDetailBody;
import com.velnovio.transport.entity.body.QueryTrackBody;
import com.velnovio.transport.entity.body.RansomDepositBody;
import com.velnovio.transport.entity.body.ReceiptBody;
import com.velnovio.transport.entity.body.ReportExceptionBody;
import com.velnovio.transport.entity.body.SearchBankCardListBody;
import com.velnovio.transport.entity.body.SearchBiddingBody;
import com.velnovio.transport.entity.body.SearchBiddingQuoteBody;
import com.velnovio.transport.entity.body.SearchRecruitBiddingBody;
import com.velnovio.transport.entity.body.SearchRecruitBody;
import com.velnovio.transport.entity.body.SearchWaybillBody;
import com.velnovio.transport.entity.body.SetDefaultCardBody;
import com.velnovio.transport.entity.body.SetOrUpdatePayPasswordBody;
import com.velnovio.transport.entity.body.TaxReportBody;
import com.velnovio.transport.entity.body.UnBandCardBody;
import com.velnovio.transport.entity.body.UpdateClockRecordBody;
import com.velnovio.transport.entity.body.UpdateMsgStatusBody;
import com.velnovio.transport.entity.body.VehicleRefDriverBody;
import com.velnovio.transport.entity.body.WithdrawDepositBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

/**
 * Retrofit checks each method's annotations when that method is first invoked, unless it is
 * configured to validate eagerly. A malformed annotation added here therefore surfaces as an
 * exception on first call, not when the proxy is created.
 */
public interface TransportApi {

    @POST("/app/v2/ocr")
    @Multipart
    io.reactivex.Observable<BaseResponse<String>> ocr(@PartMap Map<String, Object> param,@Part MultipartBody.Part images);

    //首页
    @GET("/app/home")
    io.reactivex.Observable<BaseResponse<List<RowsBean>>> getHome();

    //短信验证登录
    @POST("/app/oauth/phone")
    io.reactivex.Observable<BaseResponse<LoginSucBean>> loginForSmsV2(@Body LoginForSmsBody body);

    /**
     * A DELETE with no parameters sends no request body, and the envelope's payload is decoded as
     * a String.
     */
    @DELETE("/app/user/logout")
    io.reactivex.Observable<BaseResponse<String>> logout();

    @POST("/oauth/one")
    @FormUrlEncoded
    io.reactivex.Observable<BaseResponse<OneKeyLoginBean>> one(@FieldMap Map<String, Object> map);

    /**
     * Sends the OneKeyLoginBody through the body converter instead of as form fields, so a field
     * renamed here is not renamed in one() and the reverse.
     */
    @POST("/app/oauth/one")
    io.reactivex.Observable<BaseResponse<OneKeyLoginBean>> oneV2(@Body OneKeyLoginBody body);

    //密码登录
    @POST("/app/oauth/pass")
    io.reactivex.Observable<BaseResponse<LoginSucBean>> loginByPasswordV2(@Body LoginByPasswordBody body);

    /**
     * A GET on /app/user/init. The POST that sets the initial password targets the child path
     * /app/user/init/password just below.
     */
    @GET("/app/user/init")
    io.reactivex.Observable<BaseResponse<CheckInitPasswordBean>> isNeedInitPassword();

    //密码初始化
    @POST("/app/user/init/password")
    io.reactivex.Observable<BaseResponse> initPasswordV2(@Body InitPwdBody body);

    //修改密码
    @POST("/app/user/password")
    io.reactivex.Observable<BaseResponse> changePasswordV2(@Body ChangePasswordBody body);

    //获取短信
    @POST("/app/oauth/sms")
    io.reactivex.Observable<BaseResponse<String>> getSmsV2(@Body GetSmsBody body);

    //推送位置信息
    @PUT("/app/location")
    io.reactivex.Observable<BaseResponse<String>> pushLocation(@Body LocationBody body);

    //获取车辆属性列表
    @POST("/app/vehiclePropFit/list")
    io.reactivex.Observable<BaseResponse<List<VehiclePropFitBean>>> vehiclePropFit(@Body EmptyBean body);

    //插入车信息
    @POST("/app/vehicle/license")
    io.reactivex.Observable<BaseResponse<Long>> insertVehicleLicense(@Body InsertVehicleBean body);

    //插入司机信息
    @POST("/app/driver/driverAccess")
    io.reactivex.Observable<BaseResponse<Long>> insertDriverAccess(@Body InsertDriverBean body);

    //添加驾驶证
    @POST("/app/driver/license")
    io.reactivex.Observable<BaseResponse<Long>> insertLicense(@Body List<LicenseBean> body);

    //查询司机信息
    @GET("/app/driver/getDriverAccessInfo")
    io.reactivex.Observable<BaseResponse<InsertDriverBean>> getDriverAccessInfo();

    //查询车辆详情
    @POST("/app/vehicle/queryVehicleDetail")
    io.reactivex.Observable<BaseResponse<InsertVehicleBean>> queryVehicleDetail(@Body VehicleAccessBean vehicleAccessBean);

    /**
     * Reuses the VehicleAccessBean request type of queryVehicleDetail, so changing that bean
     * affects both the lookup and the removal request.
     */
    @POST("/app/vehicle/removeVehicle")
    io.reactivex.Observable<BaseResponse<Long>> removeVehicle(@Body VehicleAccessBean vehicleAccessBean);

    //获取车辆信息列表
    @GET("/app/vehicle/getVehicleAccessInfo")
    io.reactivex.Observable<BaseResponse<ArrayList<CarDetailBean>>> getVehicleAccessInfo();

    //关闭app账号
    @POST("/app/driver/closeAppAccount")
    io.reactivex.Observable<BaseResponse<Long>> closeAppAccount();

    //检测开通app账号
    @POST("/app/driver/checkAppAccount")
    io.reactivex.Observable<BaseResponse<CheckAppAccountBean>> checkAppAccount();

    //检查司机信息
    @POST("/app/driver/checkDriverInfo")
    io.reactivex.Observable<BaseResponse<Integer>> checkDriverInfo(@Body CheckDriverInfoBody checkDriverInfoBody);

    //更换运单车辆
    @PUT("/app/shipment/vehicle")
    io.reactivex.Observable<BaseResponse<Long>> changeVehicle(@Body ChangeVehicleBody changeVehicleBody);

    //司机注册
    @GET("/app/driver/register")
    io.reactivex.Observable<BaseResponse> driverRegister();

    //检查是否能报名
    @GET("/app/recruit/signUp/before/info/{driverId}")
    io.reactivex.Observable<BaseResponse> signUpBefore(@Path("driverId") long driverId);

    //司机修改个人信息
    @POST("/app/my/app/more/info")
    io.reactivex.Observable<BaseResponse> editDriverMoreInfo(@Body InfoUploadBody infoUploadBody);

    //司机获取个人信息
    @GET("/app/my/app/more/info")
    io.reactivex.Observable<BaseResponse<InfoUploadBean>> getDriverMoreInfo();

    /**
     * A primitive long id cannot be null and is written into the path in decimal: 42 gives
     * /app/recruit/agreement/detail/42.
     */
    @GET("/app/recruit/agreement/detail/{id}")
    io.reactivex.Observable<BaseResponse<GetRecruitContractDetailBean>> getRecruitContractDetail(@Path("id") long id);

    //更新消息状态
    @PUT("/app/msgPush")
    io.reactivex.Observable<BaseResponse> updateMsgStatus(@Body UpdateMsgStatusBody body);

    //撤销接单
    @POST("/app/shipment/cancel")
    io.reactivex.Observable<BaseResponse<Long>> cancelOrder(@Body CancelOrderBody body);

    //检测能否开始运单
    @GET("/app/task/checkStartTask/{taskId}")
    io.reactivex.Observable<BaseResponse<Boolean>> checkStartTask(@Path("taskId") Long taskId);

    //中转点操作
    @PUT("/app/transitPointOperation")
    io.reactivex.Observable<BaseResponse<OperationBean>> transitPointOperation(@Body OperationBody operationBody);

    //查询天气
    @POST("/app/weather")
    io.reactivex.Observable<BaseResponse<GetWeatherBean>> getWeather(@Body GetWeatherBody body);
    /**
     * 运单
     */

    //查询运单
    @POST("/app/shipment/ltl")
    io.reactivex.Observable<BaseResponse<SearchWaybillBean>> searchWaybill(@Body SearchWaybillBody body);

    //获取运单详情
    @GET("/app/shipment/detail/{id}")
    io.reactivex.Observable<BaseResponse<WayBillDetailBean>> getShipment(@Path("id") String id);


    //获取后台字典
    @POST("/app/oauth/dictionary")
    io.reactivex.Observable<BaseResponse<Map<String, List<DictionaryTree>>>> getDictionaryTree(@Body DictionaryEntity body);

    /**
     * 交易大厅
     */

    //搜索推荐
    @POST("/app/tradehall/searchBidding")
    io.reactivex.Observable<BaseResponse<SearchBiddingBean>> searchBidding(@Body SearchBiddingBody biddingBean);

    //搜索招募单
    @POST("/app/recruit/vennue/search")
    io.reactivex.Observable<BaseResponse<SearchRecruitBean>> searchRecruit(@Body SearchRecruitBody searchRecruitBody);

    //查询保证金规则
    @POST("/app/tradehall/depositConfig/rule")
    io.reactivex.Observable<BaseResponse<GetDepositRuleBean>> getDepositRule(@Body GetDepositRuleBody searchRecruitBody);

    //获取招募单资料
    @POST("/app/tradehall/recruit/bidding/details")
    io.reactivex.Observable<BaseResponse<GetRecruitDetailBean>> getRecruitDetail(@Body GetRecruitDetailBody body);

    //检查报名服务时间
    @POST("/app/recruit/agreement/service/time/check")
    io.reactivex.Observable<BaseResponse<CheckCommitApplyBean>> checkCommitApply(@Body CheckCommitApplyBody checkCommitApplyBody);

    //招募报名
    @POST("/app/bidding/signup")
    io.reactivex.Observable<BaseResponse<Long>> commitApply(@Body CommitApplyBody commitApplyBody);

    //运力报价列表
    @POST("/app/tradehall/searchBiddingQuoteInfo")
    io.reactivex.Observable<BaseResponse<SearchBiddingBean>> searchBiddingQuoteInfo(@Body SearchBiddingQuoteBody searchBiddingQuoteBody);

    //运力最新报价信息
    @GET("/app/tradehall/lastQuoteInfo/{id}")
    io.reactivex.Observable<BaseResponse<GetLastQuoteBean>> getLastQuoteBean(@Path("id") long operator);

    //运力报价
    @POST("/app/bidding/quoteInfo")
    io.reactivex.Observable<BaseResponse> biddingQuote(@Body BiddingQuoteBody body);

    //可确认车辆列表
    @GET("/app/tradehall/getConfirmVehicleList/{vehicleType}/{vehicleLength}")
    io.reactivex.Observable<BaseResponse<List<ConfirmVehicleBean>>> getConfirmVehicleList(@Path("vehicleType") String vehicleType,
                                                                                 @Path("vehicleLength") int vehicleLength);

    //抢单
    @PUT("/app/tradehall/grabNewShipmentOrder/{id}/{vehicleId}")
    io.reactivex.Observable<BaseResponse<GrabShipmentOrderBean>> grabShipmentOrder(@Path("id") Long id,
                                                                     @Path("vehicleId") Long vehicleId);
    /**
     * With a boxed Long path value, passing null makes Retrofit throw IllegalArgumentException
     * while it builds the request, so no request is sent.
     */
    @GET("/app/tradehall/viewBidding/{id}")
    io.reactivex.Observable<BaseResponse<BiddingDetailBean>> getBiddingDetail(@Path("id") Long id);

    /**
     * Here the id is a String, unlike the Long in getBiddingDetail. Retrofit percent-encodes
     * characters that a path segment does not allow before it substitutes the value.
     */
    @GET("/app/tradehall/grabShipmentOrderTimeConflict/{id}")
    io.reactivex.Observable<BaseResponse<OrderTimeConflictBean>> grabShipmentOrderTimeConflict(@Path("id") String id);

    /**
     * A primitive long taskId, while locationRoutePlan takes a String for the same placeholder
     * name. A numeric id yields identical path text through either method.
     */
    @GET("/app/monitor/point/record/{taskId}")
    io.reactivex.Observable<BaseResponse<List<GetClockRecordBean>>> getClockRecord(@Path("taskId")long taskId);

    /**
     * Manual clock-in under /app/monitor, sent as a JSON body. The Long inside the envelope is the
     * only typed result.
     */
    @POST("/app/monitor/manual/clock/in")
    io.reactivex.Observable<BaseResponse<Long>> updateClockRecord(@Body UpdateClockRecordBody body);

    /**
     * Sends an EmptyBody instance, so the converter serialises whatever that object holds. The
     * parameterless POSTs, such as checkAppAccount, instead get an empty request body from
     * Retrofit.
     */
    @POST("/app/msgPush/stat")
    io.reactivex.Observable<BaseResponse<GetUnReadMsgCountBean>> getUnReadCount(@Body EmptyBody body);

    /**
     * Posts the ReportExceptionBody to /app/monitor/abnormalReport, a different route from the
     * clock-in calls above, and decodes the payload as a String.
     */
    @POST("/app/monitor/abnormalReport")
    io.reactivex.Observable<BaseResponse<String>> abnormalReport(@Body ReportExceptionBody body);

    /**
     * A DELETE under /host/trade with the id as a String path segment. A null id throws during
     * request building.
     */
    @DELETE("/host/trade/deleteBankCard/{id}")
    io.reactivex.Observable<BaseResponse<String>> deleteBankCard(@Path("id") String id);

    /**
     * One of three methods on /app/driver/tax/screenshot: this GET reads status, and taxReport and
     * taxUpdate below write to it with POST and PUT.
     */
    @GET("/app/driver/tax/screenshot/status")
    io.reactivex.Observable<BaseResponse<GetTaxStatusBean>> getTaxStatus();

    /**
     * The method name and the route (/app/driver/withdrawCash) differ, so trace server routes by
     * path rather than by name.
     */
    @POST("/app/driver/withdrawCash")
    io.reactivex.Observable<BaseResponse<String>> withdrawDeposit(@Body WithdrawDepositBody body);

    /**
     * A PUT carrying a ReceiptBody. Only the envelope's String payload comes back.
     */
    @PUT("/app/shipment/uploadReceipt")
    io.reactivex.Observable<BaseResponse<String>> uploadReceipt(@Body ReceiptBody body);

    /**
     * Shares the path and the TaxReportBody type with taxUpdate below. Only the verb tells the two
     * apart.
     */
    @POST("/app/driver/tax/screenshot")
    io.reactivex.Observable<BaseResponse<String>> taxReport(@Body TaxReportBody body);

    /**
     * Changing the path here without changing taxReport's would split the POST and PUT routes for
     * the same body type.
     */
    @PUT("/app/driver/tax/screenshot")
    io.reactivex.Observable<BaseResponse<String>> taxUpdate(@Body TaxReportBody body);

    /**
     * The vehicleId is a primitive long, so 0 is sent as a literal segment rather than being
     * rejected as null would be.
     */
    @GET("/app/my/license/expire/remind/{vehicleId}")
    io.reactivex.Observable<BaseResponse<ExpireRemindBean>> expireRemind(@Path("vehicleId") long vehicleId);
    /**
     * 招募协议
     */

    @POST("/app/recruit/agreement/search")
    io.reactivex.Observable<BaseResponse<MyRecruitBean>> searchMyRecruitList(@Body MyRecruitBody myRecruitBody);

    /**
     * A POST under /app/tradehall/recruit. Its response type differs from searchRecruit's,
     * although both search recruit data.
     */
    @POST("/app/tradehall/recruit/bidding/list")
    io.reactivex.Observable<BaseResponse<SearchRecruitBiddingBean>> searchRecruitBiddingList(@Body SearchRecruitBiddingBody searchRecruitBiddingBody);

    /**
     * 文件管理
     */

    @POST("/host/uploadFile")
    @Multipart
    io.reactivex.Observable<BaseResponse<String>> uploadFile(@PartMap Map<String, Object> params ,@Part MultipartBody.Part file);

    /**
     * The PartMap values are already RequestBody, so Retrofit adds them without conversion. This
     * differs from uploadFile, whose Object values pass through the converter. Each element of the
     * list becomes one more part, in list order. The payload is decoded as a List of Long.
     */
    @POST("/app/v2/uploadFile/Multi")
    @Multipart
    io.reactivex.Observable<BaseResponse<List<Long>>> uploadFiles(@PartMap Map<String, RequestBody> params , @Part List<MultipartBody.Part> file);

    /**
     * 账户中心
     */

    @GET("/host/ejzbAcct/getAcctBalance")
    io.reactivex.Observable<BaseResponse<GetAcctBalanceBean>> getAcctBalance();

    /**
     * GetAcctBalanceAndStreamBody is also the request type of getRansomDepositList and
     * getDepositStream, so a field change there alters all three requests.
     */
    @POST("/host/trade/getAcctBalanceAndStream")
    io.reactivex.Observable<BaseResponse<AcctBalanceAndStreamBean>> getAcctBalanceAndStream(@Body GetAcctBalanceAndStreamBody body);

    /**
     * The name is overloaded, and Java picks the overload by arity. This one posts to /host/trade
     * with a body. The no-argument overload below does a GET on /app/trade/bankCards and returns a
     * list of SearchBankCardBeanV2.
     */
    @POST("/host/trade/searchBankCardList")
    io.reactivex.Observable<BaseResponse<SearchBankCardBean>> searchBankCardList(@Body SearchBankCardListBody body);

    /**
     * Takes no parameters, so a GET with no body is sent.
     */
    @GET("/app/trade/bankCards")
    io.reactivex.Observable<BaseResponse<List<SearchBankCardBeanV2>>> searchBankCardList();

    /**
     * Shares ForgetPayPwdByGetSmsCodeBody with checkSmsCodeForgetPayPwd. One body class therefore
     * feeds both the get-code and the check-code routes under /host/trade.
     */
    @POST("/host/trade/forgetPayPwdByGetSmsCode")
    io.reactivex.Observable<BaseResponse<Boolean>> getSmsCode(@Body ForgetPayPwdByGetSmsCodeBody body);

    /**
     * Named as the V2 of getVerificationCode, but it uses a different route under /app/trade and a
     * different payload type: a String instead of GetVerificationCodeBean.
     */
    @POST("/app/trade/authenticationBindCard")
    io.reactivex.Observable<BaseResponse<String>> getVerificationCodeV2(@Body GetVerificationCodeBodyV2 body);

    /**
     * Posts the same body type as getSmsCode to the check route, and the Boolean payload carries
     * the outcome.
     */
    @POST("/host/trade/forgetPayPwdByCheckSmsCode")
    io.reactivex.Observable<BaseResponse<Boolean>> checkSmsCodeForgetPayPwd(@Body ForgetPayPwdByGetSmsCodeBody body);

    /**
     * One route serves both setting and updating the pay password. The payload is a Boolean.
     */
    @POST("/host/trade/setAndUpdatePayPassword")
    io.reactivex.Observable<BaseResponse<Boolean>> setOrUpdatePayPassword(@Body SetOrUpdatePayPasswordBody body);

    /**
     * The /host counterpart of getVerificationCodeV2, decoding into GetVerificationCodeBean.
     */
    @POST("/host/trade/applyBindBankCard")
    io.reactivex.Observable<BaseResponse<GetVerificationCodeBean>> getVerificationCode(@Body GetVerificationCodeBody body);

    /**
     * Posts to /app/certificate/element even though the method is named getBankName. The result is
     * a plain String.
     */
    @POST("/app/certificate/element")
    io.reactivex.Observable<BaseResponse<String>> getBankName(@Body GetBankNameBody body);

    /**
     * The payload is decoded into FourAuthenticationBean under /app/trade.
     */
    @POST("/app/trade/fourAuthentication")
    io.reactivex.Observable<BaseResponse<FourAuthenticationBean>> fourAuthentication(@Body FourAuthenticationBody body);

    /**
     * Sends an AddBankCardBody as JSON to /app/trade/bindCard and decodes a String payload.
     */
    @POST("/app/trade/bindCard")
    io.reactivex.Observable<BaseResponse<String>> bindCard(@Body AddBankCardBody body);

    /**
     * The /host/trade counterpart to the /app/trade confirm route used by checkSMSCodeV2. It
     * decodes a Long instead of a String.
     */
    @POST("/host/trade/confirmAddBankCard")
    io.reactivex.Observable<BaseResponse<Long>> confirmAddBankCard(@Body ConfirmAddBankCardBody body);

    /**
     * A raw BaseResponse with no type argument, so the converter gets no target type for the
     * payload.
     */
    @POST("/app/trade/unBindCard")
    io.reactivex.Observable<BaseResponse> unBindCard(@Body UnBandCardBody body);

    /**
     * tranId is a boxed Long, so null throws while the request is being built.
     */
    @GET("/host/depositTranStream/depositTranDetail/{tranId}")
    io.reactivex.Observable<BaseResponse<GetDepositDetailBean>> getDepositDetail(@Path("tranId") Long tranId);

    /**
     * A parameterless GET under /host/tradeAcct that returns a single Long.
     */
    @GET("/host/tradeAcct/getTradeAcctDepositAmount")
    io.reactivex.Observable<BaseResponse<Long>> getTradeAcctDepositAmount();

    /**
     * Posts a SetDefaultCardBody to /app/trade and decodes a String payload.
     */
    @POST("/app/trade/setDefaultCard")
    io.reactivex.Observable<BaseResponse<String>> setDefaultCard(@Body SetDefaultCardBody body);

    /**
     * Reuses GetAcctBalanceAndStreamBody as its query body even though the route is under
     * /host/depositBill.
     */
    @POST("/host/depositBill/depositList")
    io.reactivex.Observable<BaseResponse<GetRansomDepositListBean>> getRansomDepositList(@Body GetAcctBalanceAndStreamBody body);

    /**
     * BaseResponse<Object> gives the converter no concrete payload class, so the decoded payload's
     * type depends on that converter.
     */
    @POST("/host/depositBill/redeemDeposit")
    io.reactivex.Observable<BaseResponse<Object>> ransomDeposit(@Body RansomDepositBody body);


    /**
     * Also posts GetAcctBalanceAndStreamBody, here to /host/depositTranStream, the same prefix as
     * getDepositDetail.
     */
    @POST("/host/depositTranStream/depositTransList")
    io.reactivex.Observable<BaseResponse<GetDepositStream>> getDepositStream(@Body GetAcctBalanceAndStreamBody body);

    /**
     * A parameterless GET, so it carries no month selector. Any period choice rests with the
     * server.
     */
    @GET("/app/trade/querySummaryAmtByMonth")
    io.reactivex.Observable<BaseResponse<QuerySummaryAmtByMonthBean>> querySummaryAmtByMonth();

    /**
     * The payload is a List, decoded element by element into QuerySummaryAmtListBean.
     */
    @POST("/app/trade/querySummaryAmtList")
    io.reactivex.Observable<BaseResponse<List<QuerySummaryAmtListBean>>> querySummaryAmtList(@Body QuerySummaryAmtListBody body);

    /**
     * Posts a QuerySummaryDetailBody and decodes a single QuerySummaryDetailBean.
     */
    @POST("/app/trade/querySummaryDetail")
    io.reactivex.Observable<BaseResponse<QuerySummaryDetailBean>> querySummaryDetail(@Body QuerySummaryDetailBody body);

    /**
     *订单查询
     */

    @POST("/app/freight/terminalTrsearch")
    io.reactivex.Observable<BaseResponse<TrackResultBean>> queryTrack(@Body QueryTrackBody body);

    /**
     * 支付查询
     */

    @POST("/host/trade/queryPayOrder")
    io.reactivex.Observable<BaseResponse<QueryPayOrderBean>> queryPayOrder(@Body QueryPayOrderBody body);

    /**
     * Shares the /host/trade prefix with queryPayOrder. The payload is an Integer.
     */
    @POST("/host/trade/closePayOrder")
    io.reactivex.Observable<BaseResponse<Integer>> closePayOrder(@Body ClosePayOrderBody body);

    /**
     * Posts to /app/tradehall/appPay and decodes into AppPayResultBean.
     */
    @POST("/app/tradehall/appPay")
    io.reactivex.Observable<BaseResponse<AppPayResultBean>> appPay(@Body AppPayBody body);

    /**
     * This route is /app/depositConfig/vailDeposit, while getDepositRule uses
     * /app/tradehall/depositConfig/rule. The two share no common prefix beyond /app.
     */
    @POST("/app/depositConfig/vailDeposit")
    io.reactivex.Observable<BaseResponse<DepositBean>> vailDeposit(@Body DepositBody body);

    /**
     * Posts a VehicleRefDriverBody and decodes a Long payload.
     */
    @POST("/app/vehicle/ref/driver")
    io.reactivex.Observable<BaseResponse<Long>> vehicleRefDriver(@Body VehicleRefDriverBody body);

    /**
     * The /host/trade variant of the bind check. hasBindCard below queries /app/trade and decodes
     * a different bean type.
     */
    @GET("/host/trade/hasBindBankCard")
    io.reactivex.Observable<BaseResponse<HasBindBankCardBean>> hasBindBankCard();

    /**
     * A parameterless GET that returns HasBindCardBean.
     */
    @GET("/app/trade/hasBindCard")
    io.reactivex.Observable<BaseResponse<HasBindCardBean>> hasBindCard();

    /**
     * A parameterless GET that returns a Boolean.
     */
    @GET("/host/trade/checkHasPayPwd")
    io.reactivex.Observable<BaseResponse<Boolean>> checkHasPayPwd();

    /**
     * Posts to /host/trade/modifyPwdBycheckOldPwd despite the method name. The Boolean payload is
     * the result.
     */
    @POST("/host/trade/modifyPwdBycheckOldPwd")
    io.reactivex.Observable<BaseResponse<Boolean>> checkOldPassword(@Body CheckOldPwdBody body);

    /**
     * The /host/trade SMS check decodes into CheckSMSCodeBean. Its V2 below posts a different body
     * type to /app/trade/confirmBindCard and decodes a String.
     */
    @POST("/host/trade/checkBindBankCardBySmsCode")
    io.reactivex.Observable<BaseResponse<CheckSMSCodeBean>> checkSMSCode(@Body CheckSMSCodeBody body);

    /**
     * Posts a CheckSMSCodeBodyV2 and decodes a String payload.
     */
    @POST("/app/trade/confirmBindCard")
    io.reactivex.Observable<BaseResponse<String>> checkSMSCodeV2(@Body CheckSMSCodeBodyV2 body);

    /**
     * Posts a CheckBankCardBody to /host/trade/checkBankCard and decodes a String.
     */
    @POST("/host/trade/checkBankCard")
    io.reactivex.Observable<BaseResponse<String>> checkBankCard(@Body CheckBankCardBody body);

    /**
     * 个人信息
     */

    //获取个人资料
    @GET("/app/my/queryMyInfo")
    io.reactivex.Observable<BaseResponse<UserInfo>> queryMyInfo();

    //获取个人资源资料
    @GET("/app/my/queryMyResourceInfo")
    io.reactivex.Observable<BaseResponse<MyResourceInfoBean>> queryMyResourceInfo();

    //获取合同
    @GET("/app/shipment/contract/{shipmentId}")
    io.reactivex.Observable<BaseResponse<String>> orderContract(@Path("shipmentId") long shipmentId);
    /**
     * Android更新
     */

    //检测版本更新
    @POST("/app/version/new")
    io.reactivex.Observable<BaseResponse<CheckVersionBean>> checkVersionUpdate(@Body CheckVersionBody body);

    //检测版本更新(无需登录)
    @POST("/app/version/logout")
    io.reactivex.Observable<BaseResponse<CheckVersionBean>> checkVersionNoLogin(@Body CheckVersionBody body);

    /**
     * 运营方推送，关键通知，系统公告，咨询投诉详情
     */

    @POST("/app/resource/feedback/search")
    io.reactivex.Observable<BaseResponse<GetConsultOrComplaintBean>> getConsultOrComplaint(@Body GetConsultOrComplaintBody getConsultOrComplaintBody);

    //-创建咨询投诉
    @POST("/app/resource/feedback")
    io.reactivex.Observable<BaseResponse> createConsultOrComplaint(@Body CreateConsultOrComplaintBody createCon);

    /**
     * One of three routes on the /app/msgPush resource: this POST to /search lists messages,
     * updateMsgStatus sends a PUT to the base path, and getUnReadCount posts to /stat.
     */
    @POST("/app/msgPush/search")
    io.reactivex.Observable<BaseResponse<GetPushMsgBean>> getPushMsg(@Body GetPushMsgBody getPushMsgBody);

    //路线规划
    @GET("/app/monitor/locationRoutePlan/{taskId}")
    io.reactivex.Observable<BaseResponse<RoutePlanBean>> locationRoutePlan(@Path("taskId") String taskId);

    /**
     * The GET, POST and DELETE that follow all target /app/my/app/authorization, so only the verb
     * separates query, grant and revoke. A path change must be applied to all three.
     */
    @GET("/app/my/app/authorization")
    io.reactivex.Observable<BaseResponse<AuthorizationBean>> queryWxAuthorization();

    /**
     * Sends an AuthorizationBody as JSON and decodes the same AuthorizationBean as the query.
     */
    @POST("/app/my/app/authorization")
    io.reactivex.Observable<BaseResponse<AuthorizationBean>> WxAuthorization(@Body AuthorizationBody body);

    /**
     * A DELETE with no body that still decodes an AuthorizationBean payload.
     */
    @DELETE("/app/my/app/authorization")
    io.reactivex.Observable<BaseResponse<AuthorizationBean>> WxUnAuthorized();

    /**
     * Posts a GetGoodsListBody to /app/shipment/point/detail and decodes a List of
     * GetGoodsListBean.
     */
    @POST("/app/shipment/point/detail")
    io.reactivex.Observable<BaseResponse<List<GetGoodsListBean>>> getGoodsList(@Body GetGoodsListBody body);
}

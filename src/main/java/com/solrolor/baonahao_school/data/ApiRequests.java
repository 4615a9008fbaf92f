/*
 * Wraps each remote call the app makes in a static method that returns an RxJava Observable. Each
 * method takes a params object, or a multipart body the caller builds, and asks ApiClient for one
 * of three services: getApiService, getCampusService or getAppHomeService. It then calls the
 * matching endpoint and composes the shared RxTransformers.applySchedulers transformer before
 * handing the stream back. Seven methods also chain a doOnNext action that sees each response
 * before the subscriber does: channels, register, edit member, login, merchant, edit merchant and
 * app version. No state is kept here, loadChannels is the only method that changes its argument,
 * and subscribing and disposing are left to the caller.
 */
package com.solrolor.baonahao_school.data;

import com.solrolor.baonahao_school.api.result.ApplyStatisticsResult;
import com.solrolor.baonahao_school.api.result.ContinueStatisticsResult;
import com.solrolor.baonahao_school.api.result.ExitStatisticsResult;
import com.solrolor.baonahao_school.api.result.TurnStatisticsResult;
import com.solrolor.baonahao_school.data.model.params.StatisticsParams;
import com.solrolor.baonahao_school.data.subscriber.AppVersionSaver;
import com.solrolor.baonahao_school.data.subscriber.ChannelsLoadedAction;
import com.solrolor.baonahao_school.data.subscriber.EditMerchantSaver;
import com.solrolor.baonahao_school.data.subscriber.LoginOnNextAction;
import com.solrolor.baonahao_school.data.subscriber.MemberSaver;
import com.solrolor.baonahao_school.data.subscriber.MerchantSaver;
import com.solrolor.baonahao_school.data.subscriber.RegisterOnNextAction;
import com.solrolor.baonahao_school.data.model.params.AddFeedbackParams;
import com.solrolor.baonahao_school.data.model.params.AddGoodsMarketingParams;
import com.solrolor.baonahao_school.data.model.params.AddLoginLogParams;
import com.solrolor.baonahao_school.data.model.params.AddMemberGoodsParams;
import com.solrolor.baonahao_school.data.model.params.AliPayParams;
import com.solrolor.baonahao_school.data.model.params.AppVersionParams;
import com.solrolor.baonahao_school.data.model.params.AttendanceClassesParams;
import com.solrolor.baonahao_school.data.model.params.AwardParams;
import com.solrolor.baonahao_school.data.model.params.BuyClueParams;
import com.solrolor.baonahao_school.data.model.params.CarouselParams;
import com.solrolor.baonahao_school.data.model.params.ChangeChannelStatusParams;
import com.solrolor.baonahao_school.data.model.params.CheckPayStatusParams;
import com.solrolor.baonahao_school.data.model.params.CommissionParams;
import com.solrolor.baonahao_school.data.model.params.CourseLibraryParams;
import com.solrolor.baonahao_school.data.model.params.EditBlackListStateParams;
import com.solrolor.baonahao_school.data.model.params.EditCommissionRelationParams;
import com.solrolor.baonahao_school.data.model.params.EditMemberGoodsParams;
import com.solrolor.baonahao_school.data.model.params.EditMemberParams;
import com.solrolor.baonahao_school.data.model.params.EditMerchantParams;
import com.solrolor.baonahao_school.data.model.params.EmployeeBIDetailDataParams;
import com.solrolor.baonahao_school.data.model.params.EmployeeBIParams;
import com.solrolor.baonahao_school.data.model.params.GetActivityAddrParams;
import com.solrolor.baonahao_school.data.model.params.GetActivityConditionParams;
import com.solrolor.baonahao_school.data.model.params.GetActivityListParams;
import com.solrolor.baonahao_school.data.model.params.GetActivityParams;
import com.solrolor.baonahao_school.data.model.params.GetAdmissionsOfficerParams;
import com.solrolor.baonahao_school.data.model.params.GetClassLessonsListParams;
import com.solrolor.baonahao_school.data.model.params.GetClassListParams;
import com.solrolor.baonahao_school.data.model.params.GetContactCommunicateParams;
import com.solrolor.baonahao_school.data.model.params.GetContactConditionParams;
import com.solrolor.baonahao_school.data.model.params.GetContactInfoParams;
import com.solrolor.baonahao_school.data.model.params.GetContactListParams;
import com.solrolor.baonahao_school.data.model.params.GetEmployeeDetailsParams;
import com.solrolor.baonahao_school.data.model.params.GetGoodsClassOtmParams;
import com.solrolor.baonahao_school.data.model.params.GetHomeWorkParams;
import com.solrolor.baonahao_school.data.model.params.GetHomeWorkStudentListParams;
import com.solrolor.baonahao_school.data.model.params.GetIntentionCourseParams;
import com.solrolor.baonahao_school.data.model.params.GetIntroduceEmployeeParams;
import com.solrolor.baonahao_school.data.model.params.GetIntroduceStudentParams;
import com.solrolor.baonahao_school.data.model.params.GetIntroduceTeacherParams;
import com.solrolor.baonahao_school.data.model.params.GetLiablerParams;
import com.solrolor.baonahao_school.data.model.params.GetMerchantGoodsClassOtmMarketingParams;
import com.solrolor.baonahao_school.data.model.params.GetMessageListParams;
import com.solrolor.baonahao_school.data.model.params.GetMessageNumParams;
import com.solrolor.baonahao_school.data.model.params.GetSchoolsParams;
import com.solrolor.baonahao_school.data.model.params.GetZiYuanGongHaiListParams;
import com.solrolor.baonahao_school.data.model.params.GoodsInformationParams;
import com.solrolor.baonahao_school.data.model.params.HomeWorkUpdateAnswerParams;
import com.solrolor.baonahao_school.data.model.params.LoadAdmissionOfficerDetailParams;
import com.solrolor.baonahao_school.data.model.params.LoadApplyHarvestParams;
import com.solrolor.baonahao_school.data.model.params.LoadAssociateCampusParams;
import com.solrolor.baonahao_school.data.model.params.LoadAwardDataParams;
import com.solrolor.baonahao_school.data.model.params.LoadAwardRecordsParams;
import com.solrolor.baonahao_school.data.model.params.LoadBoughtClueRecordsParams;
import com.solrolor.baonahao_school.data.model.params.LoadChannelAdmissionOfficersParams;
import com.solrolor.baonahao_school.data.model.params.LoadChannelHarvestParams;
import com.solrolor.baonahao_school.data.model.params.LoadChannelsParams;
import com.solrolor.baonahao_school.data.model.params.LoadClueHarvestParams;
import com.solrolor.baonahao_school.data.model.params.LoadClueRewardParams;
import com.solrolor.baonahao_school.data.model.params.LoadCourseRewardRecordsParams;
import com.solrolor.baonahao_school.data.model.params.LoadHarvestAdmissionsCluesParams;
import com.solrolor.baonahao_school.data.model.params.LoadHarvestRegistrationFeeDetailParams;
import com.solrolor.baonahao_school.data.model.params.LoadHarvestRegistrationFeeParams;
import com.solrolor.baonahao_school.data.model.params.LoadIncomeExpenditureParams;
import com.solrolor.baonahao_school.data.model.params.LoadMerchantDevelopmentPresentSituationParams;
import com.solrolor.baonahao_school.data.model.params.LoadMerchantDevelopmentStatusStatisticsParams;
import com.solrolor.baonahao_school.data.model.params.LoadMyHarvestParams;
import com.solrolor.baonahao_school.data.model.params.LoadMyRecommendParams;
import com.solrolor.baonahao_school.data.model.params.LoadReceiveRewardRecordsParams;
import com.solrolor.baonahao_school.data.model.params.LoadReceiveRewardsParams;
import com.solrolor.baonahao_school.data.model.params.LoadRecommendAdmissionsCluesParams;
import com.solrolor.baonahao_school.data.model.params.LoadRecommendRegistrationFeeParams;
import com.solrolor.baonahao_school.data.model.params.LoadTopUpRecordsParams;
import com.solrolor.baonahao_school.data.model.params.LoginParams;
import com.solrolor.baonahao_school.data.model.params.MemberBalanceParams;
import com.solrolor.baonahao_school.data.model.params.MemberPermissionParams;
import com.solrolor.baonahao_school.data.model.params.MerchantParams;
import com.solrolor.baonahao_school.data.model.params.MyAdsParams;
import com.solrolor.baonahao_school.data.model.params.PasteAdsParams;
import com.solrolor.baonahao_school.data.model.params.RegisterParams;
import com.solrolor.baonahao_school.data.model.params.RegistrationDetailsParams;
import com.solrolor.baonahao_school.data.model.params.RequestVerificationCodeParams;
import com.solrolor.baonahao_school.data.model.params.SaveCommunicationRecordParams;
import com.solrolor.baonahao_school.data.model.params.SaveContactsParams;
import com.solrolor.baonahao_school.data.model.params.SaveDefaultContactParams;
import com.solrolor.baonahao_school.data.model.params.SaveIsToHearParams;
import com.solrolor.baonahao_school.data.model.params.SaveIsToStoreParams;
import com.solrolor.baonahao_school.data.model.params.SearchStudentParams;
import com.solrolor.baonahao_school.data.model.params.UpMessageParams;
import com.solrolor.baonahao_school.data.model.params.WithDrawApplyParams;
import com.solrolor.baonahao_school.data.model.response.AddFeedbackResponse;
import com.solrolor.baonahao_school.data.model.response.AddGoodsMarketingResponse;
import com.solrolor.baonahao_school.data.model.response.AddMemberGoodsResponse;
import com.solrolor.baonahao_school.data.model.response.AdmissionOfficerDetailLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.AliPayParamsResponse;
import com.solrolor.baonahao_school.data.model.response.AppVersionResponse;
import com.solrolor.baonahao_school.data.model.response.ApplyHarvestLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.AssociateCampusLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.AttendanceClassesResponse;
import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.AwardResponse;
import com.solrolor.baonahao_school.data.model.response.BaseResponse;
import com.solrolor.baonahao_school.data.model.response.BlackListStateEditedResponse;
import com.solrolor.baonahao_school.data.model.response.CarouselResponse;
import com.solrolor.baonahao_school.data.model.response.ChannelAdmissionOfficersResponse;
import com.solrolor.baonahao_school.data.model.response.ChannelHarvestLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.ChannelStatusChangedResponse;
import com.solrolor.baonahao_school.data.model.response.ChannelsLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.ClueBoughtResponse;
import com.solrolor.baonahao_school.data.model.response.ClueHarvestLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.CourseLibraryResponse;
import com.solrolor.baonahao_school.data.model.response.EditCommissionRelationResponse;
import com.solrolor.baonahao_school.data.model.response.EditMemberGoodsResponse;
import com.solrolor.baonahao_school.data.model.response.EditMerchantResponse;
import com.solrolor.baonahao_school.data.model.response.EmployeeBIDetailDataResponse;
import com.solrolor.baonahao_school.data.model.response.GetActivityAddrResponse;
import com.solrolor.baonahao_school.data.model.response.GetActivityConditionResponse;
import com.solrolor.baonahao_school.data.model.response.GetActivityListResponse;
import com.solrolor.baonahao_school.data.model.response.GetActivityResponse;
import com.solrolor.baonahao_school.data.model.response.GetAdmissionsOfficerResponse;
import com.solrolor.baonahao_school.data.model.response.GetAwardRecordsResponse;
import com.solrolor.baonahao_school.data.model.response.GetBoughtClueRecordsResponse;
import com.solrolor.baonahao_school.data.model.response.GetClassLessonsListResponse;
import com.solrolor.baonahao_school.data.model.response.GetClassListResponse;
import com.solrolor.baonahao_school.data.model.response.GetClueRewardRecordsResponse;
import com.solrolor.baonahao_school.data.model.response.GetCommissionResponse;
import com.solrolor.baonahao_school.data.model.response.GetContactCommunicateResponse;
import com.solrolor.baonahao_school.data.model.response.GetContactConditionResponse;
import com.solrolor.baonahao_school.data.model.response.GetContactInfoResponse;
import com.solrolor.baonahao_school.data.model.response.GetContactListResponse;
import com.solrolor.baonahao_school.data.model.response.GetCourseRewardRecordsResponse;
import com.solrolor.baonahao_school.data.model.response.GetEmployeeBIResponse;
import com.solrolor.baonahao_school.data.model.response.GetEmployeeDetailsResponse;
import com.solrolor.baonahao_school.data.model.response.GetGoodsClassOtmResponse;
import com.solrolor.baonahao_school.data.model.response.GetHarvestAdmissionsCluesResponse;
import com.solrolor.baonahao_school.data.model.response.GetHarvestReceiveRewardsResponse;
import com.solrolor.baonahao_school.data.model.response.GetHarvestRegistrationFeeDetailResponse;
import com.solrolor.baonahao_school.data.model.response.GetHarvestRegistrationFeeResponse;
import com.solrolor.baonahao_school.data.model.response.GetHomeWorkResponse;
import com.solrolor.baonahao_school.data.model.response.GetHomeWorkStudentListResponse;
import com.solrolor.baonahao_school.data.model.response.GetIntentionCourseResponse;
import com.solrolor.baonahao_school.data.model.response.GetIntroduceEmployeeResponse;
import com.solrolor.baonahao_school.data.model.response.GetIntroduceStudentResponse;
import com.solrolor.baonahao_school.data.model.response.GetIntroduceTeacherResponse;
import com.solrolor.baonahao_school.data.model.response.GetLiablerResponse;
import com.solrolor.baonahao_school.data.model.response.GetMemberPermissionResponse;
import com.solrolor.baonahao_school.data.model.response.GetMerchantGoodsClassOtmMarketingResponse;
import com.solrolor.baonahao_school.data.model.response.GetMessageListResponse;
import com.solrolor.baonahao_school.data.model.response.GetMessageNumResponse;
import com.solrolor.baonahao_school.data.model.response.GetMyHarvestResponse;
import com.solrolor.baonahao_school.data.model.response.GetMyRecommendResponse;
import com.solrolor.baonahao_school.data.model.response.GetReceiveRewardRecordsResponse;
import com.solrolor.baonahao_school.data.model.response.GetRecommendAdmissionsCluesResponse;
import com.solrolor.baonahao_school.data.model.response.GetRecommendRegistrationFeeResponse;
import com.solrolor.baonahao_school.data.model.response.GetSchoolsResponse;
import com.solrolor.baonahao_school.data.model.response.GetTopUpRecordsResponse;
import com.solrolor.baonahao_school.data.model.response.GetZiYuanGongHaiListResponse;
import com.solrolor.baonahao_school.data.model.response.GoodsInformationResponse;
import com.solrolor.baonahao_school.data.model.response.HomeWorkUpdateAnswerResponse;
import com.solrolor.baonahao_school.data.model.response.IncomeExpenditureResponse;
import com.solrolor.baonahao_school.data.model.response.LoginResponse;
import com.solrolor.baonahao_school.data.model.response.MemberBalanceResponse;
import com.solrolor.baonahao_school.data.model.response.MemberResponse;
import com.solrolor.baonahao_school.data.model.response.MerchantDevelopmentPresentSituationLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.MerchantDevelopmentStatusStatisticsLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.MerchantResponse;
import com.solrolor.baonahao_school.data.model.response.MyAdsResponse;
import com.solrolor.baonahao_school.data.model.response.PasteAdsResponse;
import com.solrolor.baonahao_school.data.model.response.PayStatusCheckedResponse;
import com.solrolor.baonahao_school.data.model.response.RegisterResponse;
import com.solrolor.baonahao_school.data.model.response.RegistrationDetailsResponse;
import com.solrolor.baonahao_school.data.model.response.SaveCommunicationRecordResponse;
import com.solrolor.baonahao_school.data.model.response.SaveContactsResponse;
import com.solrolor.baonahao_school.data.model.response.SaveDefaultContactResponse;
import com.solrolor.baonahao_school.data.model.response.SaveHomeWorkResponse;
import com.solrolor.baonahao_school.data.model.response.SaveIsToHearResponse;
import com.solrolor.baonahao_school.data.model.response.SaveIsToStoreResponse;
import com.solrolor.baonahao_school.data.model.response.SignStudentResponse;
import com.solrolor.baonahao_school.data.model.response.UpMessageResponse;
import com.solrolor.baonahao_school.data.model.response.UploadImgHeadResponse;
import com.solrolor.baonahao_school.data.model.response.VerificationCodeResponse;
import com.solrolor.baonahao_school.data.model.response.WithDrawRecordsResponse;
import com.solrolor.baonahao_school.ui.im.params.ConversationMessageParams;
import com.solrolor.baonahao_school.ui.im.params.CreateGroupParams;
import com.solrolor.baonahao_school.ui.im.params.DissolveGroupParams;
import com.solrolor.baonahao_school.ui.im.params.EditGroupInfoParams;
import com.solrolor.baonahao_school.ui.im.params.EditMyAcquaintancesParams;
import com.solrolor.baonahao_school.ui.im.params.GetMyAcquaintancesParams;
import com.solrolor.baonahao_school.ui.im.params.GetOrganizationParams;
import com.solrolor.baonahao_school.ui.im.params.GetRongTokenParams;
import com.solrolor.baonahao_school.ui.im.params.GetUserInfoParams;
import com.solrolor.baonahao_school.ui.im.params.GroupListParams;
import com.solrolor.baonahao_school.ui.im.params.JoinGroupParams;
import com.solrolor.baonahao_school.ui.im.params.QueryGroupUserParams;
import com.solrolor.baonahao_school.ui.im.params.QuitGroupParams;
import com.solrolor.baonahao_school.ui.im.params.SynGroupUserParams;
import com.solrolor.baonahao_school.ui.im.response.CreateGroupResponse;
import com.solrolor.baonahao_school.ui.im.response.DissolveGroupResponse;
import com.solrolor.baonahao_school.ui.im.response.EditGroupInfoResponse;
import com.solrolor.baonahao_school.ui.im.response.EditMyAcquaintancesResponse;
import com.solrolor.baonahao_school.ui.im.response.GetRongTokenResponse;
import com.solrolor.baonahao_school.ui.im.response.GetUserInfoResponse;
import com.solrolor.baonahao_school.ui.im.response.GroupListResponse;
import com.solrolor.baonahao_school.ui.im.response.MyAcquaintancesResponse;
import com.solrolor.baonahao_school.ui.im.response.OrganizationResponse;
import com.solrolor.baonahao_school.ui.im.response.QueryGroupUserResponse;
import com.solrolor.baonahao_school.ui.im.response.QuitGroupResponse;
import com.solrolor.baonahao_school.ui.im.response.SendMessageResponse;
import com.solrolor.baonahao_school.ui.im.response.SynGroupUserResponse;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.rx.RxTransformers;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

/**
 * Holds only static methods and no fields, so every call is independent of the others; any shared
 * state lives behind ApiClient and the doOnNext action classes. The service getter runs anew on
 * each call, so each request uses whatever ApiClient returns at that moment.
 */
public class ApiRequests {

    /**
     * Every method below has the same two steps: the service call builds the Observable for one
     * endpoint, then compose applies RxTransformers.applySchedulers to it. This method checks
     * nothing in the response itself; whatever the service and the transformer emit or signal goes
     * straight to the subscriber.
     */
    public static Observable<AddMemberGoodsResponse> addMemberGoods(AddMemberGoodsParams params){
        return ApiClient.getApiService()
                .addMemberGoods(params)
                .compose(RxTransformers.<AddMemberGoodsResponse>applySchedulers());
    }

    /**
     * The type witness on applySchedulers names the response type outright, so it has to be kept
     * in step with the service method's return type whenever that changes, here and in every other
     * wrapper.
     */
    public static Observable<EditMemberGoodsResponse> editMemberGoods(EditMemberGoodsParams params){
        return ApiClient.getApiService()
                .editMemberGoods(params)
                .compose(RxTransformers.<EditMemberGoodsResponse>applySchedulers());
    }

    /**
     * The stream is typed as plain BaseResponse, not a subtype, so subscribers to this login log
     * call can read only the fields BaseResponse declares.
     */
    public static Observable<BaseResponse> addLoginLog(AddLoginLogParams params){
        return ApiClient.getApiService()
                .addLoginLog(params)
                .compose(RxTransformers.<BaseResponse>applySchedulers());
    }

    /**
     * The income and expenditure filters in LoadIncomeExpenditureParams are sent exactly as the
     * caller set them; nothing is defaulted or checked before the request.
     */
    public static Observable<IncomeExpenditureResponse> loadIncomeExpenditure(LoadIncomeExpenditureParams params){
        return ApiClient.getApiService()
                .loadIncomeExpenditure(params)
                .compose(RxTransformers.<IncomeExpenditureResponse>applySchedulers());
    }

    /**
     * The summary and detail BI calls are independent. Nothing from a GetEmployeeBIResponse is
     * copied into the detail params, so a caller going from summary to detail must fill
     * EmployeeBIDetailDataParams itself.
     */
    public static Observable<GetEmployeeBIResponse> loadEmployeeBI(EmployeeBIParams params){
        return ApiClient.getApiService()
                .loadEmployeeBI(params)
                .compose(RxTransformers.<GetEmployeeBIResponse>applySchedulers());
    }

    /**
     * The detail call is a separate endpoint on the same API service. Its stream does not wait on
     * or reuse loadEmployeeBI, so both can be in flight at once.
     */
    public static Observable<EmployeeBIDetailDataResponse> loadEmployeeBIDetailData(EmployeeBIDetailDataParams params){
        return ApiClient.getApiService()
                .loadEmployeeBIDetailData(params)
                .compose(RxTransformers.<EmployeeBIDetailDataResponse>applySchedulers());
    }

    /**
     * The present-situation and status-statistics calls for merchant development go to two
     * separate endpoints with separate params types. Loading both means two subscriptions, and
     * their results may arrive in either order.
     */
    public static Observable<MerchantDevelopmentPresentSituationLoadedResponse> loadMerchantDevelopmentPresentSituation(LoadMerchantDevelopmentPresentSituationParams params){
        return ApiClient.getApiService()
                .loadMerchantDevelopmentPresentSituation(params)
                .compose(RxTransformers.<MerchantDevelopmentPresentSituationLoadedResponse>applySchedulers());
    }

    /**
     * This is the statistics half of the merchant development pair; its params type is not shared
     * with loadMerchantDevelopmentPresentSituation.
     */
    public static Observable<MerchantDevelopmentStatusStatisticsLoadedResponse> loadMerchantDevelopmentStatusStatistics(LoadMerchantDevelopmentStatusStatisticsParams params){
        return ApiClient.getApiService()
                .loadMerchantDevelopmentStatusStatistics(params)
                .compose(RxTransformers.<MerchantDevelopmentStatusStatisticsLoadedResponse>applySchedulers());
    }

    /**
     * The four statistics loaders all take StatisticsParams and differ only in the service method
     * and the result type. None of them changes its argument, so one filled params object can be
     * passed to all four. The wrappers are named load*, while the service methods they call are
     * get*Statistics.
     */
    public static Observable<ApplyStatisticsResult> loadApplyStatistics(StatisticsParams params){
        return ApiClient.getApiService()
                .getApplyStatistics(params)
                .compose(RxTransformers.<ApplyStatisticsResult>applySchedulers());
    }

    /**
     * Reads the result as ContinueStatisticsResult, a type from the api.result package rather than
     * data.model.response like most responses in this class.
     */
    public static Observable<ContinueStatisticsResult> loadContinueStatistics(StatisticsParams params){
        return ApiClient.getApiService()
                .getContinueStatistics(params)
                .compose(RxTransformers.<ContinueStatisticsResult>applySchedulers());
    }

    /**
     * Same params as the other statistics loaders; the result type TurnStatisticsResult also comes
     * from api.result.
     */
    public static Observable<TurnStatisticsResult> loadTurnStatistics(StatisticsParams params){
        return ApiClient.getApiService()
                .getTurnStatistics(params)
                .compose(RxTransformers.<TurnStatisticsResult>applySchedulers());
    }

    /**
     * The last of the four statistics loaders; ExitStatisticsResult comes from api.result as well.
     */
    public static Observable<ExitStatisticsResult> loadExitStatistics(StatisticsParams params){
        return ApiClient.getApiService()
                .getExitStatistics(params)
                .compose(RxTransformers.<ExitStatisticsResult>applySchedulers());
    }

    /**
     * The goods class otm lookup, addGoodsMarketing and getMerchantGoodsClassOtmMarketing are
     * separate wrappers. Nothing is passed between them here, so any value one call needs from
     * another must be carried over by the caller.
     */
    public static Observable<GetGoodsClassOtmResponse> getGoodsClassOtm(GetGoodsClassOtmParams params){
        return ApiClient.getApiService()
                .getGoodsClassOtm(params)
                .compose(RxTransformers.<GetGoodsClassOtmResponse>applySchedulers());
    }

    /**
     * Writes a marketing entry through the API service. No doOnNext action follows, so nothing is
     * recorded locally when the response arrives.
     */
    public static Observable<AddGoodsMarketingResponse> addGoodsMarketing(AddGoodsMarketingParams params){
        return ApiClient.getApiService()
                .addGoodsMarketing(params)
                .compose(RxTransformers.<AddGoodsMarketingResponse>applySchedulers());
    }

    /**
     * Reads merchant goods marketing data; it is a plain pass-through with no side action.
     */
    public static Observable<GetMerchantGoodsClassOtmMarketingResponse> getMerchantGoodsClassOtmMarketing(GetMerchantGoodsClassOtmMarketingParams params){
        return ApiClient.getApiService()
                .getMerchantGoodsClassOtmMarketing(params)
                .compose(RxTransformers.<GetMerchantGoodsClassOtmMarketingResponse>applySchedulers());
    }


    /**
     * Admissions officer data comes from the API service, not the campus service used by the
     * contact and class methods further down.
     */
    public static Observable<GetAdmissionsOfficerResponse> getAdmissionsOfficer(GetAdmissionsOfficerParams params) {
        return ApiClient.getApiService()
                .getAdmissionsOfficer(params)
                .compose(RxTransformers.<GetAdmissionsOfficerResponse>applySchedulers());
    }

    /**
     * The course library query is passed through unchanged; any paging or filtering lives in
     * CourseLibraryParams.
     */
    public static Observable<CourseLibraryResponse> getCourseLibrary(CourseLibraryParams params) {
        return ApiClient.getApiService()
                .getCourseLibrary(params)
                .compose(RxTransformers.<CourseLibraryResponse>applySchedulers());
    }

    /**
     * Pairs by name with loadMyRecommendRecord below, but the two use different params and
     * response types and are not linked here.
     */
    public static Observable<GetMyRecommendResponse> loadMyRecommend(LoadMyRecommendParams params) {
        return ApiClient.getApiService()
                .loadMyRecommend(params)
                .compose(RxTransformers.<GetMyRecommendResponse>applySchedulers());
    }

    /**
     * Its params and response types sit in the api2 packages and are written out in full because
     * they are not imported. Moving or renaming those classes means editing this signature and the
     * type witness together.
     */
    public static io.reactivex.Observable<com.solrolor.baonahao_school.api2.response.GetMyRecommendRecordResponse> loadMyRecommendRecord(com.solrolor.baonahao_school.api2.engine.params.LoadMyRecommendRecordParams params) {
        return ApiClient.getApiService()
                .loadMyRecommendRecord(params)
                .compose(RxTransformers.<com.solrolor.baonahao_school.api2.response.GetMyRecommendRecordResponse>applySchedulers());
    }

    /**
     * Also spelled with fully qualified api2 types. The response class name
     * GetShareCorseHarvestResponse must be used exactly as it stands wherever this stream is
     * consumed.
     */
    public static io.reactivex.Observable<com.solrolor.baonahao_school.api2.response.GetShareCorseHarvestResponse> loadShareCourseHarvest(com.solrolor.baonahao_school.api2.engine.params.LoadShareCourseHarvestParams params) {
        return ApiClient.getApiService()
                .loadShareCourseHarvest(params)
                .compose(RxTransformers.<com.solrolor.baonahao_school.api2.response.GetShareCorseHarvestResponse>applySchedulers());
    }


    /**
     * The recommend admissions clues and recommend registration fee calls are a pair of
     * independent list loads on the API service.
     */
    public static Observable<GetRecommendAdmissionsCluesResponse> loadRecommendAdmissionsClues(LoadRecommendAdmissionsCluesParams params) {
        return ApiClient.getApiService()
                .loadRecommendAdmissionsClues(params)
                .compose(RxTransformers.<GetRecommendAdmissionsCluesResponse>applySchedulers());
    }

    /**
     * The registration fee side of the recommend pair; it shares nothing with
     * loadRecommendAdmissionsClues at runtime.
     */
    public static Observable<GetRecommendRegistrationFeeResponse> loadRecommendRegistrationFee(LoadRecommendRegistrationFeeParams params) {
        return ApiClient.getApiService()
                .loadRecommendRegistrationFee(params)
                .compose(RxTransformers.<GetRecommendRegistrationFeeResponse>applySchedulers());
    }

    /**
     * Loads the harvest summary. The harvest clue, fee and fee-detail loaders below are separate
     * requests that do not reuse this response.
     */
    public static Observable<GetMyHarvestResponse> loadMyHarvest(LoadMyHarvestParams params) {
        return ApiClient.getApiService()
                .loadMyHarvest(params)
                .compose(RxTransformers.<GetMyHarvestResponse>applySchedulers());
    }


    /**
     * The harvest admissions clue list; its params type is separate from the recommend clue loader
     * above, even though the response shapes may look alike.
     */
    public static Observable<GetHarvestAdmissionsCluesResponse> loadHarvestAdmissionsClues(LoadHarvestAdmissionsCluesParams params) {
        return ApiClient.getApiService()
                .loadHarvestAdmissionsClues(params)
                .compose(RxTransformers.<GetHarvestAdmissionsCluesResponse>applySchedulers());
    }


    /**
     * The registration fee list under harvest; the matching detail call below needs its own params
     * object.
     */
    public static Observable<GetHarvestRegistrationFeeResponse> loadHarvestRegistrationFee(LoadHarvestRegistrationFeeParams params) {
        return ApiClient.getApiService()
                .loadHarvestRegistrationFee(params)
                .compose(RxTransformers.<GetHarvestRegistrationFeeResponse>applySchedulers());
    }

    /**
     * The detail load for one harvest registration fee entry. The caller supplies whatever
     * identifies that entry in LoadHarvestRegistrationFeeDetailParams, since nothing is filled in
     * from the list call.
     */
    public static Observable<GetHarvestRegistrationFeeDetailResponse> loadHarvestRegistrationFeeDetail(LoadHarvestRegistrationFeeDetailParams params) {
        return ApiClient.getApiService()
                .loadHarvestRegistrationFeeDetail(params)
                .compose(RxTransformers.<GetHarvestRegistrationFeeDetailResponse>applySchedulers());
    }

    /**
     * The method name says receive rewards, but the response type is
     * GetHarvestReceiveRewardsResponse, so subscribers must be typed with that class.
     */
    public static Observable<GetHarvestReceiveRewardsResponse> loadReceiveRewards(LoadReceiveRewardsParams params) {
        return ApiClient.getApiService()
                .loadReceiveRewards(params)
                .compose(RxTransformers.<GetHarvestReceiveRewardsResponse>applySchedulers());
    }

    /**
     * Member permissions are fetched fresh on each call; this class does not cache them or run a
     * saver on the result.
     */
    public static Observable<GetMemberPermissionResponse> getMemberPermission(MemberPermissionParams params) {
        return ApiClient.getApiService()
                .getMemberPermission(params)
                .compose(RxTransformers.<GetMemberPermissionResponse>applySchedulers());
    }


    /**
     * The top-up records list, a pass-through with no side action.
     */
    public static Observable<GetTopUpRecordsResponse> loadTopUpRecords(LoadTopUpRecordsParams params) {
        return ApiClient.getApiService()
                .loadTopUpRecords(params)
                .compose(RxTransformers.<GetTopUpRecordsResponse>applySchedulers());
    }

    /**
     * The award records list. loadAwardData and getAward further down are different endpoints with
     * their own params.
     */
    public static Observable<GetAwardRecordsResponse> loadAwardRecords(LoadAwardRecordsParams params) {
        return ApiClient.getApiService()
                .loadAwardRecords(params)
                .compose(RxTransformers.<GetAwardRecordsResponse>applySchedulers());
    }

    /**
     * The method is named loadClueReward, but the response type is GetClueRewardRecordsResponse,
     * the records form.
     */
    public static Observable<GetClueRewardRecordsResponse> loadClueReward(LoadClueRewardParams params) {
        return ApiClient.getApiService()
                .loadClueReward(params)
                .compose(RxTransformers.<GetClueRewardRecordsResponse>applySchedulers());
    }


    /**
     * Lists clues already bought. buyClue below does not refresh this list; the caller must reload
     * it to see a new purchase.
     */
    public static Observable<GetBoughtClueRecordsResponse> loadBoughtClueRecords(LoadBoughtClueRecordsParams params) {
        return ApiClient.getApiService()
                .loadBoughtClueRecords(params)
                .compose(RxTransformers.<GetBoughtClueRecordsResponse>applySchedulers());
    }


    /**
     * The course reward records list, a plain pass-through.
     */
    public static Observable<GetCourseRewardRecordsResponse> loadCourseRewardRecords(LoadCourseRewardRecordsParams params) {
        return ApiClient.getApiService()
                .loadCourseRewardRecords(params)
                .compose(RxTransformers.<GetCourseRewardRecordsResponse>applySchedulers());
    }


    /**
     * The records form of received rewards; it is a separate endpoint from loadReceiveRewards
     * above.
     */
    public static Observable<GetReceiveRewardRecordsResponse> loadReceiveRewardRecords(LoadReceiveRewardRecordsParams params) {
        return ApiClient.getApiService()
                .loadReceiveRewardRecords(params)
                .compose(RxTransformers.<GetReceiveRewardRecordsResponse>applySchedulers());
    }

    /**
     * The admissions officers under a channel. Which channel is queried is set only in the params;
     * there is no default here.
     */
    public static Observable<ChannelAdmissionOfficersResponse> loadChannelAdmissionOfficers(LoadChannelAdmissionOfficersParams params) {
        return ApiClient.getApiService()
                .loadChannelAdmissionOfficers(params)
                .compose(RxTransformers.<ChannelAdmissionOfficersResponse>applySchedulers());
    }


    /**
     * Changing a channel's status does not run ChannelsLoadedAction, which is chained only in
     * loadChannels, so the caller must load the channels again to get the updated list through
     * that path.
     */
    public static Observable<ChannelStatusChangedResponse> changeChannelStatus(ChangeChannelStatusParams params) {
        return ApiClient.getApiService()
                .changeChannelStatus(params)
                .compose(RxTransformers.<ChannelStatusChangedResponse>applySchedulers());
    }

    /**
     * The placeholder is written into the caller's own params object before the request is built.
     * After this returns, the caller's object holds "nothing" instead of the empty value, and
     * reusing it carries that on. A null params throws at once at the field access, rather than
     * being delivered through onError.
     */
    public static Observable<ChannelsLoadedResponse> loadChannels(LoadChannelsParams params) {
        // An empty merchant id is sent as the placeholder "nothing"
        if (Validator.isEmpty(params.merchant_id)){
            params.merchant_id = "nothing";
        }
        // ChannelsLoadedAction is chained before compose, so it runs for each response before the
        // subscriber's onNext. If it throws, RxJava disposes the upstream and delivers the
        // exception to onError, and the subscriber never receives that response.
        return ApiClient.getApiService()
                .loadChannels(params)
                .doOnNext(new ChannelsLoadedAction())
                .compose(RxTransformers.<ChannelsLoadedResponse>applySchedulers());
    }


    /**
     * The channel harvest load, a pass-through on the API service.
     */
    public static Observable<ChannelHarvestLoadedResponse> loadChannelHarvest(LoadChannelHarvestParams params) {
        return ApiClient.getApiService()
                .loadChannelHarvest(params)
                .compose(RxTransformers.<ChannelHarvestLoadedResponse>applySchedulers());
    }


    /**
     * The public name is getApplyHarvest, while the service method it calls is loadApplyHarvest; a
     * search for one name will not find the other.
     */
    public static Observable<ApplyHarvestLoadedResponse> getApplyHarvest(LoadApplyHarvestParams params) {
        return ApiClient.getApiService()
                .loadApplyHarvest(params)
                .compose(RxTransformers.<ApplyHarvestLoadedResponse>applySchedulers());
    }


    /**
     * The clue harvest load, independent of the channel and apply harvest calls around it.
     */
    public static Observable<ClueHarvestLoadedResponse> loadClueHarvest(LoadClueHarvestParams params) {
        return ApiClient.getApiService()
                .loadClueHarvest(params)
                .compose(RxTransformers.<ClueHarvestLoadedResponse>applySchedulers());
    }

    /**
     * The detail for one admissions officer; the id or key it uses must already be set in the
     * params.
     */
    public static Observable<AdmissionOfficerDetailLoadedResponse> loadAdmissionOfficerDetail(LoadAdmissionOfficerDetailParams params) {
        return ApiClient.getApiService()
                .loadAdmissionOfficerDetail(params)
                .compose(RxTransformers.<AdmissionOfficerDetailLoadedResponse>applySchedulers());
    }


    /**
     * Sends a blacklist state change. Lists loaded earlier are not refreshed here, so the caller
     * must reload whatever shows the state.
     */
    public static Observable<BlackListStateEditedResponse> editBlackListState(EditBlackListStateParams params) {
        return ApiClient.getApiService()
                .editBlackListState(params)
                .compose(RxTransformers.<BlackListStateEditedResponse>applySchedulers());
    }

    /**
     * Fetches the payment parameters only. checkPayStatus is a separate call that this class does
     * not sequence, so the caller decides when the status is checked.
     */
    public static Observable<AliPayParamsResponse> getAliPayParams(AliPayParams params) {
        return ApiClient.getApiService()
                .getAliPayParams(params)
                .compose(RxTransformers.<AliPayParamsResponse>applySchedulers());
    }


    /**
     * The status check is a single request with no retry or polling. Checking again means calling
     * this method again and subscribing anew.
     */
    public static Observable<PayStatusCheckedResponse> checkPayStatus(CheckPayStatusParams params) {
        return ApiClient.getApiService()
                .checkPayStatus(params)
                .compose(RxTransformers.<PayStatusCheckedResponse>applySchedulers());
    }

    /**
     * Gets an award through the API service. loadAwardData and loadAwardRecords are separate reads
     * that this call does not update.
     */
    public static Observable<AwardResponse> getAward(AwardParams params) {
        return ApiClient.getApiService()
                .getAward(params)
                .compose(RxTransformers.<AwardResponse>applySchedulers());
    }


    /**
     * Loads award data as a plain read, with no side action on the response.
     */
    public static Observable<AwardDataLoadedResponse> loadAwardData(LoadAwardDataParams params) {
        return ApiClient.getApiService()
                .loadAwardData(params)
                .compose(RxTransformers.<AwardDataLoadedResponse>applySchedulers());
    }

    /**
     * Buys a clue and returns ClueBoughtResponse. Nothing local is updated, so the bought-clue
     * list must be reloaded through loadBoughtClueRecords.
     */
    public static Observable<ClueBoughtResponse> buyClue(BuyClueParams params) {
        return ApiClient.getApiService()
                .buyClue(params)
                .compose(RxTransformers.<ClueBoughtResponse>applySchedulers());
    }


    /**
     * Loads the associated campus data. It runs on the API service even though the class and
     * contact methods below use the campus service.
     */
    public static Observable<AssociateCampusLoadedResponse> loadAssociateCampus(LoadAssociateCampusParams params) {
        return ApiClient.getApiService()
                .loadAssociateCampus(params)
                .compose(RxTransformers.<AssociateCampusLoadedResponse>applySchedulers());
    }



    /**
     * Requests a verification code. Calling it again sends a fresh request each time; nothing here
     * limits repeats.
     */
    public static Observable<VerificationCodeResponse> requestVerificationCode(RequestVerificationCodeParams params) {
        return ApiClient.getApiService()
                .requestVerificationCode(params)
                .compose(RxTransformers.<VerificationCodeResponse>applySchedulers());
    }


    /**
     * RegisterOnNextAction runs on each RegisterResponse before the subscriber sees it. An
     * exception it throws turns into onError for this stream.
     */
    public static Observable<RegisterResponse> register(RegisterParams params) {
        return ApiClient.getApiService()
                .register(params)
                .doOnNext(new RegisterOnNextAction())
                .compose(RxTransformers.<RegisterResponse>applySchedulers());
    }


    /**
     * MemberSaver runs on each MemberResponse ahead of the transformer and the subscriber. If it
     * throws, the subscriber gets onError instead of the response.
     */
    public static Observable<MemberResponse> editMember(EditMemberParams params) {
        return ApiClient.getApiService()
                .editMember(params)
                .doOnNext(new MemberSaver())
                .compose(RxTransformers.<MemberResponse>applySchedulers());
    }


    /**
     * A new LoginOnNextAction is built for each call from the same params object, so it can read
     * the request values together with the response. The action runs before the subscriber's
     * onNext, and if it throws, the login surfaces as an error.
     */
    public static Observable<LoginResponse> login(LoginParams params) {
        return ApiClient.getApiService()
                .login(params)
                .doOnNext(new LoginOnNextAction(params))
                .compose(RxTransformers.<LoginResponse>applySchedulers());
    }


    /**
     * A read of commission data with no side action.
     */
    public static Observable<GetCommissionResponse> getCommission(CommissionParams params) {
        return ApiClient.getApiService()
                .getCommission(params)
                .compose(RxTransformers.<GetCommissionResponse>applySchedulers());
    }


    /**
     * Submits a withdrawal application; the stream is typed with WithDrawRecordsResponse, so
     * subscribers handle the records response type for this submit.
     */
    public static Observable<WithDrawRecordsResponse> withDrawApply(WithDrawApplyParams params) {
        return ApiClient.getApiService()
                .withDrawApply(params)
                .compose(RxTransformers.<WithDrawRecordsResponse>applySchedulers());
    }


    /**
     * Edits a commission relation; getCommission is not rerun, so any shown commission data must
     * be reloaded by the caller.
     */
    public static Observable<EditCommissionRelationResponse> editCommissionRelation(EditCommissionRelationParams params) {
        return ApiClient.getApiService()
                .editCommissionRelation(params)
                .compose(RxTransformers.<EditCommissionRelationResponse>applySchedulers());
    }


    /**
     * A fresh balance read on each call; there is no caching or saver.
     */
    public static Observable<MemberBalanceResponse> getMemberBalance(MemberBalanceParams params) {
        return ApiClient.getApiService()
                .getMemberBalance(params)
                .compose(RxTransformers.<MemberBalanceResponse>applySchedulers());
    }


    /**
     * MerchantSaver runs on each MerchantResponse before it reaches the transformer and the
     * subscriber; a throw inside it becomes onError.
     */
    public static Observable<MerchantResponse> getMerchant(MerchantParams params) {
        return ApiClient.getApiService()
                .getMerchant(params)
                .doOnNext(new MerchantSaver())
                .compose(RxTransformers.<MerchantResponse>applySchedulers());
    }


    /**
     * This uses EditMerchantSaver, a different action class from the MerchantSaver in getMerchant,
     * so the edit and read paths handle their responses separately.
     */
    public static Observable<EditMerchantResponse> editMerchant(EditMerchantParams params){
        return ApiClient.getApiService()
                .editMerchant(params)
                .doOnNext(new EditMerchantSaver())
                .compose(RxTransformers.<EditMerchantResponse>applySchedulers());
    }


    /**
     * The attendance classes list, a pass-through on the API service.
     */
    public static Observable<AttendanceClassesResponse> getAttendanceClasses(AttendanceClassesParams params) {
        return ApiClient.getApiService()
                .getAttendanceClasses(params)
                .compose(RxTransformers.<AttendanceClassesResponse>applySchedulers());
    }


    /**
     * Sends feedback as given in AddFeedbackParams; nothing is added or checked here.
     */
    public static Observable<AddFeedbackResponse> addFeedback(AddFeedbackParams params) {
        return ApiClient.getApiService()
                .addFeedback(params)
                .compose(RxTransformers.<AddFeedbackResponse>applySchedulers());
    }


    /**
     * Submits an ads post through the API service; getMyAds is not refreshed by it.
     */
    public static Observable<PasteAdsResponse> pasteAds(PasteAdsParams params) {
        return ApiClient.getApiService()
                .pasteAds(params)
                .compose(RxTransformers.<PasteAdsResponse>applySchedulers());
    }


    /**
     * Lists the caller's ads; whose ads are meant is set only in MyAdsParams.
     */
    public static Observable<MyAdsResponse> getMyAds(MyAdsParams params) {
        return ApiClient.getApiService()
                .getMyAds(params)
                .compose(RxTransformers.<MyAdsResponse>applySchedulers());
    }


    /**
     * A carousel read with no side action or caching.
     */
    public static Observable<CarouselResponse> getCarousel(CarouselParams params) {
        return ApiClient.getApiService()
                .getCarousel(params)
                .compose(RxTransformers.<CarouselResponse>applySchedulers());
    }


    /**
     * AppVersionSaver runs on each AppVersionResponse before the subscriber. If the saver throws,
     * the version response never reaches onNext and arrives as onError instead.
     */
    public static Observable<AppVersionResponse> getAppVersion(AppVersionParams params) {
        return ApiClient.getApiService()
                .getAppVersion(params)
                .doOnNext(new AppVersionSaver())
                .compose(RxTransformers.<AppVersionResponse>applySchedulers());
    }


    /**
     * A goods information read; the goods it asks for is set only in the params.
     */
    public static Observable<GoodsInformationResponse> getGoodsInformation(GoodsInformationParams params) {
        return ApiClient.getApiService()
                .getGoodsInformation(params)
                .compose(RxTransformers.<GoodsInformationResponse>applySchedulers());
    }


    /**
     * Registration details come as one response object per call.
     */
    public static Observable<RegistrationDetailsResponse> getRegistrationDetails(RegistrationDetailsParams params) {
        return ApiClient.getApiService()
                .getRegistrationDetails(params)
                .compose(RxTransformers.<RegistrationDetailsResponse>applySchedulers());
    }


    /**
     * The message list and message count are separate endpoints. upMessage below does not refresh
     * either, so they must be reloaded to see changes.
     */
    public static Observable<GetMessageListResponse> getMessageList(GetMessageListParams params){
        return ApiClient.getApiService()
                .getMessageList(params)
                .compose(RxTransformers.<GetMessageListResponse>applySchedulers());
    }

    /**
     * The message count read; it is independent of getMessageList and may differ from it if the
     * data changes between the two calls.
     */
    public static Observable<GetMessageNumResponse> getMessageNum(GetMessageNumParams params){
        return ApiClient.getApiService()
                .getMessageNum(params)
                .compose(RxTransformers.<GetMessageNumResponse>applySchedulers());
    }

    /**
     * Sends a message update; the response type UpMessageResponse is its own and not shared with
     * the read calls.
     */
    public static Observable<UpMessageResponse> upMessage(UpMessageParams params){
        return ApiClient.getApiService()
                .upMessage(params)
                .compose(RxTransformers.<UpMessageResponse>applySchedulers());
    }

    /**
     * From here the campus service is used instead of the API service, up to getActivityCondition.
     * Swapping a method between groups means changing its service getter, not just moving it.
     */
    public static Observable<GetClassListResponse> getClassList(GetClassListParams params) {
        return ApiClient.getCampusService()
                .getClassList(params)
                .compose(RxTransformers.<GetClassListResponse>applySchedulers());
    }


    /**
     * Lesson lists for a class; the class is identified in the params, and getClassList is not
     * called first.
     */
    public static Observable<GetClassLessonsListResponse> getClassLessonsList(GetClassLessonsListParams params) {
        return ApiClient.getCampusService()
                .getClassLessonsList(params)
                .compose(RxTransformers.<GetClassLessonsListResponse>applySchedulers());
    }


    /**
     * Employee details come from the campus service, a different source from the employee BI
     * loaders near the top.
     */
    public static Observable<GetEmployeeDetailsResponse> getEmployeeDetails(GetEmployeeDetailsParams params) {
        return ApiClient.getCampusService()
                .getEmployeeDetails(params)
                .compose(RxTransformers.<GetEmployeeDetailsResponse>applySchedulers());
    }

    /**
     * Updates a homework answer with a params object, unlike saveHomeWork below, which takes a raw
     * multipart body.
     */
    public static Observable<HomeWorkUpdateAnswerResponse> updateHomeWorkAnswer(HomeWorkUpdateAnswerParams params) {
        return ApiClient.getCampusService()
                .updateHomeWorkAnswer(params)
                .compose(RxTransformers.<HomeWorkUpdateAnswerResponse>applySchedulers());
    }


    /**
     * The multipart body is forwarded exactly as the caller built it. Every part, files included,
     * has to be assembled beforehand, since this method adds no parts or fields.
     */
    public static Observable<SaveHomeWorkResponse> saveHomeWork(MultipartBody body) {
        return ApiClient.getCampusService()
                .saveHomeWork(body)
                .compose(RxTransformers.<SaveHomeWorkResponse>applySchedulers());
    }


    /**
     * The student list for a homework item; which homework is meant must already be in the params.
     */
    public static Observable<GetHomeWorkStudentListResponse> getHomeWorkStudentList(GetHomeWorkStudentListParams params) {
        return ApiClient.getCampusService()
                .getHomeWorkStudentList(params)
                .compose(RxTransformers.<GetHomeWorkStudentListResponse>applySchedulers());
    }

    /**
     * Reads homework through the campus service. saveHomeWork and updateHomeWorkAnswer do not
     * refresh a result fetched earlier.
     */
    public static Observable<GetHomeWorkResponse> getHomeWork(GetHomeWorkParams params) {
        return ApiClient.getCampusService()
                .getHomeWork(params)
                .compose(RxTransformers.<GetHomeWorkResponse>applySchedulers());
    }

    /**
     * The contact list read. The contact info and contact communication calls below are separate
     * requests for a single contact.
     */
    public static Observable<GetContactListResponse> getContactList(GetContactListParams params) {
        return ApiClient.getCampusService()
                .getContactList(params)
                .compose(RxTransformers.<GetContactListResponse>applySchedulers());
    }


    /**
     * Contact info for one contact, independent of the list call.
     */
    public static Observable<GetContactInfoResponse> getContactInfo(GetContactInfoParams params) {
        return ApiClient.getCampusService()
                .getContactInfo(params)
                .compose(RxTransformers.<GetContactInfoResponse>applySchedulers());
    }


    /**
     * A contact's communication history. saveCommunicationRecord below writes to it but does not
     * reload it.
     */
    public static Observable<GetContactCommunicateResponse> getContactCommunicate(GetContactCommunicateParams params) {
        return ApiClient.getCampusService()
                .getContactCommunicate(params)
                .compose(RxTransformers.<GetContactCommunicateResponse>applySchedulers());
    }


    /**
     * A single activity read on the campus service; getActivityList and getActivityAddr are
     * separate endpoints.
     */
    public static Observable<GetActivityResponse> getActivity(GetActivityParams params) {
        return ApiClient.getCampusService()
                .getActivity(params)
                .compose(RxTransformers.<GetActivityResponse>applySchedulers());
    }


    /**
     * Saves a default contact. The contact list is not reloaded, so the caller must call
     * getContactList again to see the change.
     */
    public static Observable<SaveDefaultContactResponse> saveDefaultContact(SaveDefaultContactParams params) {
        return ApiClient.getCampusService()
                .saveDefaultContact(params)
                .compose(RxTransformers.<SaveDefaultContactResponse>applySchedulers());
    }

    /**
     * The introduce student, teacher and employee loaders are three separate campus-service reads
     * with their own params and response types.
     */
    public static Observable<GetIntroduceStudentResponse> getIntroduceStudent(GetIntroduceStudentParams params) {
        return ApiClient.getCampusService()
                .getIntroduceStudent(params)
                .compose(RxTransformers.<GetIntroduceStudentResponse>applySchedulers());
    }


    /**
     * The teacher variant of the introduce loaders.
     */
    public static Observable<GetIntroduceTeacherResponse> getIntroduceTeacher(GetIntroduceTeacherParams params) {
        return ApiClient.getCampusService()
                .getIntroduceTeacher(params)
                .compose(RxTransformers.<GetIntroduceTeacherResponse>applySchedulers());
    }


    /**
     * The employee variant of the introduce loaders.
     */
    public static Observable<GetIntroduceEmployeeResponse> getIntroduceEmployee(GetIntroduceEmployeeParams params) {
        return ApiClient.getCampusService()
                .getIntroduceEmployee(params)
                .compose(RxTransformers.<GetIntroduceEmployeeResponse>applySchedulers());
    }


    /**
     * The schools list from the campus service, a pass-through.
     */
    public static Observable<GetSchoolsResponse> getSchools(GetSchoolsParams params){
        return ApiClient.getCampusService()
                .getSchools(params)
                .compose(RxTransformers.<GetSchoolsResponse>applySchedulers());
    }

    /**
     * Contact condition data, likely used as filter options; it is fetched fresh on each call with
     * no caching here.
     */
    public static Observable<GetContactConditionResponse> getContactCondition(GetContactConditionParams params){
        return ApiClient.getCampusService()
                .getContactCondition(params)
                .compose(RxTransformers.<GetContactConditionResponse>applySchedulers());
    }

    /**
     * Activity address data as a separate read from getActivity.
     */
    public static Observable<GetActivityAddrResponse> getActivityAddr(GetActivityAddrParams params){
        return ApiClient.getCampusService()
                .getActivityAddr(params)
                .compose(RxTransformers.<GetActivityAddrResponse>applySchedulers());
    }




    /**
     * Saves contacts as given in SaveContactsParams. The caller must reload getContactList
     * afterwards to see the saved state.
     */
    public static Observable<SaveContactsResponse> saveContacts(SaveContactsParams params){
        return ApiClient.getCampusService()
                .saveContacts(params)
                .compose(RxTransformers.<SaveContactsResponse>applySchedulers());
    }


    /**
     * Writes a communication record; getContactCommunicate is not rerun.
     */
    public static Observable<SaveCommunicationRecordResponse> saveCommunicationRecord(SaveCommunicationRecordParams params){
        return ApiClient.getCampusService()
                .saveCommunicationRecord(params)
                .compose(RxTransformers.<SaveCommunicationRecordResponse>applySchedulers());
    }

    /**
     * Saves the is-to-hear value. Its pair saveIsToStore below is a separate request, so updating
     * both means two calls.
     */
    public static Observable<SaveIsToHearResponse> saveIsToHear(SaveIsToHearParams params){
        return ApiClient.getCampusService()
                .saveIsToHear(params)
                .compose(RxTransformers.<SaveIsToHearResponse>applySchedulers());
    }

    /**
     * The store variant of the pair above, with its own response type.
     */
    public static Observable<SaveIsToStoreResponse> saveIsToStore(SaveIsToStoreParams params){
        return ApiClient.getCampusService()
                .saveIsToStore(params)
                .compose(RxTransformers.<SaveIsToStoreResponse>applySchedulers());
    }


    /**
     * The intention course read from the campus service.
     */
    public static Observable<GetIntentionCourseResponse> getIntentionCourse(GetIntentionCourseParams params){
        return ApiClient.getCampusService()
                .getIntentionCourse(params)
                .compose(RxTransformers.<GetIntentionCourseResponse>applySchedulers());
    }

    /**
     * The activity list. Whatever filters it applies come from GetActivityListParams alone.
     */
    public static Observable<GetActivityListResponse> getActivityList(GetActivityListParams params){
        return ApiClient.getCampusService()
                .getActivityList(params)
                .compose(RxTransformers.<GetActivityListResponse>applySchedulers());
    }

    /**
     * Like saveHomeWork, this takes a caller-built MultipartBody and forwards it unchanged; the
     * image part has to be in the body already.
     */
    public static Observable<UploadImgHeadResponse> uploadImgHead(MultipartBody body){
        return ApiClient.getCampusService()
                .uploadImgHead(body)
                .compose(RxTransformers.<UploadImgHeadResponse>applySchedulers());
    }


    /**
     * The liabler read; its name is used as it stands in the params and response types.
     */
    public static Observable<GetLiablerResponse> getLiabler(GetLiablerParams params){
        return ApiClient.getCampusService()
                .getLiabler(params)
                .compose(RxTransformers.<GetLiablerResponse>applySchedulers());
    }

    /**
     * Activity condition data, the last campus-service call before the app-home group.
     */
    public static Observable<GetActivityConditionResponse> getActivityCondition(GetActivityConditionParams params){
        return ApiClient.getCampusService()
                .getActivityCondition(params)
                .compose(RxTransformers.<GetActivityConditionResponse>applySchedulers());
    }

    /**
     * From here the app-home service is used for the token, messaging and group calls, apart from
     * the last two methods, which go back to the campus service.
     */
    public static Observable<GetRongTokenResponse> getRongToken(GetRongTokenParams params){
        return ApiClient.getAppHomeService()
                .getRongToken(params)
                .compose(RxTransformers.<GetRongTokenResponse>applySchedulers());
    }


    /**
     * sendMessage and sendGroupMessage both take ConversationMessageParams and return
     * SendMessageResponse. They differ only in which service method they call, so choosing between
     * them decides the endpoint, not the payload type.
     */
    public static Observable<SendMessageResponse> sendMessage(ConversationMessageParams params){
        // The params are passed as given, so whatever identifies the target conversation must
        // already be set in them; nothing is added here.
        return ApiClient.getAppHomeService()
                .sendMessage(params)
                .compose(RxTransformers.<SendMessageResponse>applySchedulers());
    }

    /**
     * It uses the same payload and response types as sendMessage, and only the endpoint differs.
     */
    public static Observable<SendMessageResponse> sendGroupMessage(ConversationMessageParams params){
        return ApiClient.getAppHomeService()
                .sendGroupMessage(params)
                .compose(RxTransformers.<SendMessageResponse>applySchedulers());
    }

    /**
     * Reads the acquaintance list; editMyAcquaintances below does not refresh it.
     */
    public static Observable<MyAcquaintancesResponse> getMyAcquaintances(GetMyAcquaintancesParams params){
        return ApiClient.getAppHomeService()
                .getMyAcquaintances(params)
                .compose(RxTransformers.<MyAcquaintancesResponse>applySchedulers());
    }


    /**
     * Edits acquaintances. The caller must call getMyAcquaintances again to see the result.
     */
    public static Observable<EditMyAcquaintancesResponse> editMyAcquaintances(EditMyAcquaintancesParams params){
        return ApiClient.getAppHomeService()
                .editMyAcquaintances(params)
                .compose(RxTransformers.<EditMyAcquaintancesResponse>applySchedulers());
    }


    /**
     * The group list read. Creating, dissolving, joining or quitting a group through the methods
     * below does not reload it.
     */
    public static Observable<GroupListResponse> getGroupList(GroupListParams params){
        return ApiClient.getAppHomeService()
                .getGroupList(params)
                .compose(RxTransformers.<GroupListResponse>applySchedulers());
    }


    /**
     * The sync request for group users; queryGroupUser is a separate read and is not triggered by
     * this.
     */
    public static Observable<SynGroupUserResponse> synGroupUser(SynGroupUserParams params){
        return ApiClient.getAppHomeService()
                .synGroupUser(params)
                .compose(RxTransformers.<SynGroupUserResponse>applySchedulers());
    }


    /**
     * Reads group users, independent of synGroupUser, and may run before or after it depending on
     * when each is subscribed.
     */
    public static Observable<QueryGroupUserResponse> queryGroupUser(QueryGroupUserParams params){
        return ApiClient.getAppHomeService()
                .queryGroupUser(params)
                .compose(RxTransformers.<QueryGroupUserResponse>applySchedulers());
    }


    /**
     * The organization read from the app-home service.
     */
    public static Observable<OrganizationResponse> getOrganization(GetOrganizationParams params){
        return ApiClient.getAppHomeService()
                .getOrganization(params)
                .compose(RxTransformers.<OrganizationResponse>applySchedulers());
    }


    /**
     * Creates a group and returns CreateGroupResponse. The group list is not reloaded.
     */
    public static Observable<CreateGroupResponse> createGroup(CreateGroupParams params){
        return ApiClient.getAppHomeService()
                .createGroup(params)
                .compose(RxTransformers.<CreateGroupResponse>applySchedulers());
    }


    /**
     * Dissolves a group as a single request, with no follow-up call made here.
     */
    public static Observable<DissolveGroupResponse> dissolveGroup(DissolveGroupParams params){
        return ApiClient.getAppHomeService()
                .dissolveGroup(params)
                .compose(RxTransformers.<DissolveGroupResponse>applySchedulers());
    }


    /**
     * Quits a group. The joinGroup method below shares its response type.
     */
    public static Observable<QuitGroupResponse> quitGroup(QuitGroupParams params){
        return ApiClient.getAppHomeService()
                .quitGroup(params)
                .compose(RxTransformers.<QuitGroupResponse>applySchedulers());
    }


    /**
     * This stream is typed QuitGroupResponse, the same type quitGroup uses, so join results are
     * read through that class.
     */
    public static Observable<QuitGroupResponse> joinGroup(JoinGroupParams params){
        return ApiClient.getAppHomeService()
                .joinGroup(params)
                .compose(RxTransformers.<QuitGroupResponse>applySchedulers());
    }


    /**
     * Reads user info from the app-home service, fresh on each call.
     */
    public static Observable<GetUserInfoResponse> getUserInfo(GetUserInfoParams params){
        return ApiClient.getAppHomeService()
                .getUserInfo(params)
                .compose(RxTransformers.<GetUserInfoResponse>applySchedulers());
    }


    /**
     * Edits group info; any group data loaded earlier must be reloaded to see the edit.
     */
    public static Observable<EditGroupInfoResponse> editGroupInfo(EditGroupInfoParams params){
        return ApiClient.getAppHomeService()
                .editGroupInfo(params)
                .compose(RxTransformers.<EditGroupInfoResponse>applySchedulers());
    }

    /**
     * Goes back to the campus service although it comes after the app-home group; its getter is
     * getCampusService.
     */
    public static Observable<GetZiYuanGongHaiListResponse> getZiYuanGongHaiList(GetZiYuanGongHaiListParams params){
        return ApiClient.getCampusService()
                .getZiYuanGongHaiList(params)
                .compose(RxTransformers.<GetZiYuanGongHaiListResponse>applySchedulers());
    }


    /**
     * A student search on the campus service; the stream is typed SignStudentResponse.
     */
    public static Observable<SignStudentResponse> searchStudent(SearchStudentParams params){
        return ApiClient.getCampusService()
                .searchStudent(params)
                .compose(RxTransformers.<SignStudentResponse>applySchedulers());
    }
}

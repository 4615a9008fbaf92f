/*
 * Declares the HTTP endpoints the app calls, as one Retrofit service interface in which each
 * method sends a single POST to a path relative to the base URL of the Retrofit instance that
 * builds it. Most methods take one request object, which Retrofit serializes as the body through
 * its registered converter. Five methods instead take a ready-built OkHttp MultipartBody for
 * uploads. Every method returns an RxJava 2 Observable, so a matching call adapter must be
 * registered on that Retrofit instance, and no request is sent until something subscribes. The
 * interface has no fields, so the endpoints share no state here.
 */
package com.solrolor.baonahao_school.data.api;

import com.solrolor.baonahao_school.api.result.ApplyStatisticsResult;
import com.solrolor.baonahao_school.api.result.ContinueStatisticsResult;
import com.solrolor.baonahao_school.api.result.ExitStatisticsResult;
import com.solrolor.baonahao_school.api.result.TurnStatisticsResult;
import com.solrolor.baonahao_school.data.model.params.StatisticsParams;
import com.solrolor.baonahao_school.data.model.params.ActivityListParams;
import com.solrolor.baonahao_school.data.model.params.AddContactParams;
import com.solrolor.baonahao_school.data.model.params.AddEmployeeCallRecordParams;
import com.solrolor.baonahao_school.data.model.params.AddFeedbackParams;
import com.solrolor.baonahao_school.data.model.params.AddGoodsMarketingParams;
import com.solrolor.baonahao_school.data.model.params.AddLoginLogParams;
import com.solrolor.baonahao_school.data.model.params.AddMemberGoodsParams;
import com.solrolor.baonahao_school.data.model.params.AddMerchantNewParams;
import com.solrolor.baonahao_school.data.model.params.AliPayParams;
import com.solrolor.baonahao_school.data.model.params.AlipayTradePrecreateParams;
import com.solrolor.baonahao_school.data.model.params.AppVersionParams;
import com.solrolor.baonahao_school.data.model.params.ApplyWithdrawParams;
import com.solrolor.baonahao_school.data.model.params.ArchiveAddParams;
import com.solrolor.baonahao_school.data.model.params.ArchiveGetStudentListParams;
import com.solrolor.baonahao_school.data.model.params.AssessAddParams;
import com.solrolor.baonahao_school.data.model.params.AssessGetListParams;
import com.solrolor.baonahao_school.data.model.params.AttendanceClassesParams;
import com.solrolor.baonahao_school.data.model.params.AwardParams;
import com.solrolor.baonahao_school.data.model.params.BindCardParams;
import com.solrolor.baonahao_school.data.model.params.BuyClueParams;
import com.solrolor.baonahao_school.data.model.params.CampusReSignUpDetailParams;
import com.solrolor.baonahao_school.data.model.params.CarouselParams;
import com.solrolor.baonahao_school.data.model.params.ChangeChannelStatusParams;
import com.solrolor.baonahao_school.data.model.params.CheckPayStatusParams;
import com.solrolor.baonahao_school.data.model.params.ClassReSignUpParams;
import com.solrolor.baonahao_school.data.model.params.CommentStudentListParams;
import com.solrolor.baonahao_school.data.model.params.CommissionParams;
import com.solrolor.baonahao_school.data.model.params.CouponAuditOperatorParams;
import com.solrolor.baonahao_school.data.model.params.CouponAuditParams;
import com.solrolor.baonahao_school.data.model.params.CourseLibraryParams;
import com.solrolor.baonahao_school.data.model.params.CrmAssignClueParams;
import com.solrolor.baonahao_school.data.model.params.CrmGetTimeCodeParams;
import com.solrolor.baonahao_school.data.model.params.CrmOperateLogParams;
import com.solrolor.baonahao_school.data.model.params.CrmOverviewParams;
import com.solrolor.baonahao_school.data.model.params.DelHomeworkParams;
import com.solrolor.baonahao_school.data.model.params.DialoutParams;
import com.solrolor.baonahao_school.data.model.params.EditBlackListStateParams;
import com.solrolor.baonahao_school.data.model.params.EditCommissionRelationParams;
import com.solrolor.baonahao_school.data.model.params.EditMemberGoodsParams;
import com.solrolor.baonahao_school.data.model.params.EditMemberParams;
import com.solrolor.baonahao_school.data.model.params.EditMerchantParams;
import com.solrolor.baonahao_school.data.model.params.EmployeeBIDetailDataParams;
import com.solrolor.baonahao_school.data.model.params.EmployeeBIParams;
import com.solrolor.baonahao_school.data.model.params.FinanceDetailParams;
import com.solrolor.baonahao_school.data.model.params.FinanceParams;
import com.solrolor.baonahao_school.data.model.params.GetAchieveParams;
import com.solrolor.baonahao_school.data.model.params.GetActivitiesPosterParams;
import com.solrolor.baonahao_school.data.model.params.GetActivityAddrParams;
import com.solrolor.baonahao_school.data.model.params.GetActivityConditionParams;
import com.solrolor.baonahao_school.data.model.params.GetActivityListParams;
import com.solrolor.baonahao_school.data.model.params.GetActivityParams;
import com.solrolor.baonahao_school.data.model.params.GetAdmissionsOfficerParams;
import com.solrolor.baonahao_school.data.model.params.GetAnswerDetailParams;
import com.solrolor.baonahao_school.data.model.params.GetApplyStateParams;
import com.solrolor.baonahao_school.data.model.params.GetAtteCourseListParams;
import com.solrolor.baonahao_school.data.model.params.GetAuthListParams;
import com.solrolor.baonahao_school.data.model.params.GetCardbinParams;
import com.solrolor.baonahao_school.data.model.params.GetClassLessonsListParams;
import com.solrolor.baonahao_school.data.model.params.GetClassListParams;
import com.solrolor.baonahao_school.data.model.params.GetClassStudentsParams;
import com.solrolor.baonahao_school.data.model.params.GetCommentClassParams;
import com.solrolor.baonahao_school.data.model.params.GetCommunicationConditionParams;
import com.solrolor.baonahao_school.data.model.params.GetConditionParams;
import com.solrolor.baonahao_school.data.model.params.GetConfParams;
import com.solrolor.baonahao_school.data.model.params.GetContactCommunicateParams;
import com.solrolor.baonahao_school.data.model.params.GetContactConditionParams;
import com.solrolor.baonahao_school.data.model.params.GetContactInfoParams;
import com.solrolor.baonahao_school.data.model.params.GetContactListParams;
import com.solrolor.baonahao_school.data.model.params.GetContactParamParams;
import com.solrolor.baonahao_school.data.model.params.GetContactParams;
import com.solrolor.baonahao_school.data.model.params.GetDataAuthCanpusParams;
import com.solrolor.baonahao_school.data.model.params.GetEmployeeDetailsParams;
import com.solrolor.baonahao_school.data.model.params.GetFinishedLessonParams;
import com.solrolor.baonahao_school.data.model.params.GetGoodsClassOtmParams;
import com.solrolor.baonahao_school.data.model.params.GetGoodsLibParams;
import com.solrolor.baonahao_school.data.model.params.GetHomeWorkParams;
import com.solrolor.baonahao_school.data.model.params.GetHomeWorkStudentListParams;
import com.solrolor.baonahao_school.data.model.params.GetHomeworkSaiXuanGoodsListParams;
import com.solrolor.baonahao_school.data.model.params.GetHomeworksParams;
import com.solrolor.baonahao_school.data.model.params.GetIntentionCourseParams;
import com.solrolor.baonahao_school.data.model.params.GetIntroduceEmployeeParams;
import com.solrolor.baonahao_school.data.model.params.GetIntroduceStudentParams;
import com.solrolor.baonahao_school.data.model.params.GetIntroduceTeacherParams;
import com.solrolor.baonahao_school.data.model.params.GetLabelDetailParams;
import com.solrolor.baonahao_school.data.model.params.GetLessonListParams;
import com.solrolor.baonahao_school.data.model.params.GetLessonStudentListParams;
import com.solrolor.baonahao_school.data.model.params.GetLiablerParams;
import com.solrolor.baonahao_school.data.model.params.GetMakeUpLogParams;
import com.solrolor.baonahao_school.data.model.params.GetMakeUpStudentParams;
import com.solrolor.baonahao_school.data.model.params.GetMenuParams;
import com.solrolor.baonahao_school.data.model.params.GetMerchantAllParams;
import com.solrolor.baonahao_school.data.model.params.GetMerchantGoodsClassOtmMarketingParams;
import com.solrolor.baonahao_school.data.model.params.GetMessageListParams;
import com.solrolor.baonahao_school.data.model.params.GetMessageNumParams;
import com.solrolor.baonahao_school.data.model.params.GetMyCardListParams;
import com.solrolor.baonahao_school.data.model.params.GetOpenCourseDateParams;
import com.solrolor.baonahao_school.data.model.params.GetOverviewParams;
import com.solrolor.baonahao_school.data.model.params.GetPayDetailParams;
import com.solrolor.baonahao_school.data.model.params.GetQrzPushStatusParams;
import com.solrolor.baonahao_school.data.model.params.GetReciveCommentParams;
import com.solrolor.baonahao_school.data.model.params.GetRecommendGoodsParams;
import com.solrolor.baonahao_school.data.model.params.GetRecordParams;
import com.solrolor.baonahao_school.data.model.params.GetRegimentActivitiesListParams;
import com.solrolor.baonahao_school.data.model.params.GetSchoolsParams;
import com.solrolor.baonahao_school.data.model.params.GetShareInfoParams;
import com.solrolor.baonahao_school.data.model.params.GetStartAdParams;
import com.solrolor.baonahao_school.data.model.params.GetStudentLabelDetailParams;
import com.solrolor.baonahao_school.data.model.params.GetStudentLabelListParams;
import com.solrolor.baonahao_school.data.model.params.GetStudentLessonCountDetailParams;
import com.solrolor.baonahao_school.data.model.params.GetStudentLessonCountParams;
import com.solrolor.baonahao_school.data.model.params.GetStudentWarningParams;
import com.solrolor.baonahao_school.data.model.params.GetZiYuanGongHaiListParams;
import com.solrolor.baonahao_school.data.model.params.GoodsInformationParams;
import com.solrolor.baonahao_school.data.model.params.GrowthByClassParams;
import com.solrolor.baonahao_school.data.model.params.GrowthByStudentListParams;
import com.solrolor.baonahao_school.data.model.params.HomeWorkUpdateAnswerParams;
import com.solrolor.baonahao_school.data.model.params.LeadClassDetailParams;
import com.solrolor.baonahao_school.data.model.params.LeadClassParams;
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
import com.solrolor.baonahao_school.data.model.params.MerchantReSignUpParams;
import com.solrolor.baonahao_school.data.model.params.MyAdsParams;
import com.solrolor.baonahao_school.data.model.params.NewEditAttendanceParams;
import com.solrolor.baonahao_school.data.model.params.OrderDetailParams;
import com.solrolor.baonahao_school.data.model.params.OverviewParams;
import com.solrolor.baonahao_school.data.model.params.ParentScoreDetailParams;
import com.solrolor.baonahao_school.data.model.params.ParentScoreParams;
import com.solrolor.baonahao_school.data.model.params.PasteAdsParams;
import com.solrolor.baonahao_school.data.model.params.PreOrderParams;
import com.solrolor.baonahao_school.data.model.params.RawGrowthParams;
import com.solrolor.baonahao_school.data.model.params.RegisterParams;
import com.solrolor.baonahao_school.data.model.params.RegistrationDetailsParams;
import com.solrolor.baonahao_school.data.model.params.RequestVerificationCodeParams;
import com.solrolor.baonahao_school.data.model.params.SaveCommunicationRecordParams;
import com.solrolor.baonahao_school.data.model.params.SaveConfParams;
import com.solrolor.baonahao_school.data.model.params.SaveContactsParams;
import com.solrolor.baonahao_school.data.model.params.SaveDefaultContactParams;
import com.solrolor.baonahao_school.data.model.params.SaveIsToHearParams;
import com.solrolor.baonahao_school.data.model.params.SaveIsToStoreParams;
import com.solrolor.baonahao_school.data.model.params.SearchStudentParams;
import com.solrolor.baonahao_school.data.model.params.SetDefaultCardParams;
import com.solrolor.baonahao_school.data.model.params.StudentDetailParams;
import com.solrolor.baonahao_school.data.model.params.TeachingClassHourDetailParams;
import com.solrolor.baonahao_school.data.model.params.TeachingClassHourParams;
import com.solrolor.baonahao_school.data.model.params.UnBindCardParams;
import com.solrolor.baonahao_school.data.model.params.UpMessageParams;
import com.solrolor.baonahao_school.data.model.params.UpdateMakeUpLessonParams;
import com.solrolor.baonahao_school.data.model.params.UpdateResignupStatusParams;
import com.solrolor.baonahao_school.data.model.params.UpdateShareStateParams;
import com.solrolor.baonahao_school.data.model.params.VdCaptchaParams;
import com.solrolor.baonahao_school.data.model.params.VerifyAuthParams;
import com.solrolor.baonahao_school.data.model.params.WithDrawApplyParams;
import com.solrolor.baonahao_school.data.model.response.ActivityListResponse;
import com.solrolor.baonahao_school.data.model.response.AddContactResponse;
import com.solrolor.baonahao_school.data.model.response.AddEmployeeCallRecordResponse;
import com.solrolor.baonahao_school.data.model.response.AddFeedbackResponse;
import com.solrolor.baonahao_school.data.model.response.AddGoodsMarketingResponse;
import com.solrolor.baonahao_school.data.model.response.AddMemberGoodsResponse;
import com.solrolor.baonahao_school.data.model.response.AddMerchantNewResponse;
import com.solrolor.baonahao_school.data.model.response.AdmissionOfficerDetailLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.AliPayParamsResponse;
import com.solrolor.baonahao_school.data.model.response.AlipayTradePrecreateResponse;
import com.solrolor.baonahao_school.data.model.response.AppVersionResponse;
import com.solrolor.baonahao_school.data.model.response.ApplyHarvestLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.ApplyWithdrawResponse;
import com.solrolor.baonahao_school.data.model.response.ArchiveAddResponse;
import com.solrolor.baonahao_school.data.model.response.ArchiveGetStudentListResponse;
import com.solrolor.baonahao_school.data.model.response.AssessAddResponse;
import com.solrolor.baonahao_school.data.model.response.AssessGetListResponse;
import com.solrolor.baonahao_school.data.model.response.AssociateCampusLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.AttendanceClassesResponse;
import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.AwardResponse;
import com.solrolor.baonahao_school.data.model.response.BaseResponse;
import com.solrolor.baonahao_school.data.model.response.BindCardResponse;
import com.solrolor.baonahao_school.data.model.response.BlackListStateEditedResponse;
import com.solrolor.baonahao_school.data.model.response.CampusReSignUpDetailResponse;
import com.solrolor.baonahao_school.data.model.response.CarouselResponse;
import com.solrolor.baonahao_school.data.model.response.ChannelAdmissionOfficersResponse;
import com.solrolor.baonahao_school.data.model.response.ChannelHarvestLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.ChannelStatusChangedResponse;
import com.solrolor.baonahao_school.data.model.response.ChannelsLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.ClassReSignUpResponse;
import com.solrolor.baonahao_school.data.model.response.ClueBoughtResponse;
import com.solrolor.baonahao_school.data.model.response.ClueHarvestLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.CommentStudentListResponse;
import com.solrolor.baonahao_school.data.model.response.CouponAuditOperatorResponse;
import com.solrolor.baonahao_school.data.model.response.CourseLibraryResponse;
import com.solrolor.baonahao_school.data.model.response.CrmAssignClueResponse;
import com.solrolor.baonahao_school.data.model.response.CrmGetTimeCodeResponse;
import com.solrolor.baonahao_school.data.model.response.CrmOperateLogResponse;
import com.solrolor.baonahao_school.data.model.response.CrmOverviewResponse;
import com.solrolor.baonahao_school.data.model.response.DelHomeworkResponse;
import com.solrolor.baonahao_school.data.model.response.DialoutResponse;
import com.solrolor.baonahao_school.data.model.response.EditCommissionRelationResponse;
import com.solrolor.baonahao_school.data.model.response.EditHomeworkResponse;
import com.solrolor.baonahao_school.data.model.response.EditMemberGoodsResponse;
import com.solrolor.baonahao_school.data.model.response.EditMerchantResponse;
import com.solrolor.baonahao_school.data.model.response.EmployeeBIDetailDataResponse;
import com.solrolor.baonahao_school.data.model.response.FinanceDetailResponse;
import com.solrolor.baonahao_school.data.model.response.FinanceResponse;
import com.solrolor.baonahao_school.data.model.response.GetAchieveResponse;
import com.solrolor.baonahao_school.data.model.response.GetActivitiesPosterResponse;
import com.solrolor.baonahao_school.data.model.response.GetActivityAddrResponse;
import com.solrolor.baonahao_school.data.model.response.GetActivityConditionResponse;
import com.solrolor.baonahao_school.data.model.response.GetActivityListResponse;
import com.solrolor.baonahao_school.data.model.response.GetActivityResponse;
import com.solrolor.baonahao_school.data.model.response.GetAdmissionsOfficerResponse;
import com.solrolor.baonahao_school.data.model.response.GetAnswerDetailResponse;
import com.solrolor.baonahao_school.data.model.response.GetApplyStateResponse;
import com.solrolor.baonahao_school.data.model.response.GetAtteCourseListResponse;
import com.solrolor.baonahao_school.data.model.response.GetAuthListResponse;
import com.solrolor.baonahao_school.data.model.response.GetAwardRecordsResponse;
import com.solrolor.baonahao_school.data.model.response.GetBoughtClueRecordsResponse;
import com.solrolor.baonahao_school.data.model.response.GetCardbinResponse;
import com.solrolor.baonahao_school.data.model.response.GetClassLessonsListResponse;
import com.solrolor.baonahao_school.data.model.response.GetClassListResponse;
import com.solrolor.baonahao_school.data.model.response.GetClassStudentsResponse;
import com.solrolor.baonahao_school.data.model.response.GetClueRewardRecordsResponse;
import com.solrolor.baonahao_school.data.model.response.GetCommentClassResponse;
import com.solrolor.baonahao_school.data.model.response.GetCommissionResponse;
import com.solrolor.baonahao_school.data.model.response.GetCommunicationConditionResponse;
import com.solrolor.baonahao_school.data.model.response.GetConditionResponse;
import com.solrolor.baonahao_school.data.model.response.GetConfResponse;
import com.solrolor.baonahao_school.data.model.response.GetContactCommunicateResponse;
import com.solrolor.baonahao_school.data.model.response.GetContactConditionResponse;
import com.solrolor.baonahao_school.data.model.response.GetContactInfoResponse;
import com.solrolor.baonahao_school.data.model.response.GetContactListResponse;
import com.solrolor.baonahao_school.data.model.response.GetContactParamResponse;
import com.solrolor.baonahao_school.data.model.response.GetContactResponse;
import com.solrolor.baonahao_school.data.model.response.GetCourseRewardRecordsResponse;
import com.solrolor.baonahao_school.data.model.response.GetDataAuthCanpusResponse;
import com.solrolor.baonahao_school.data.model.response.GetEmployeeBIResponse;
import com.solrolor.baonahao_school.data.model.response.GetEmployeeDetailsResponse;
import com.solrolor.baonahao_school.data.model.response.GetFinishedLessonResponse;
import com.solrolor.baonahao_school.data.model.response.GetGoodsClassOtmResponse;
import com.solrolor.baonahao_school.data.model.response.GetGoodsLibResponse;
import com.solrolor.baonahao_school.data.model.response.GetHarvestAdmissionsCluesResponse;
import com.solrolor.baonahao_school.data.model.response.GetHarvestReceiveRewardsResponse;
import com.solrolor.baonahao_school.data.model.response.GetHarvestRegistrationFeeDetailResponse;
import com.solrolor.baonahao_school.data.model.response.GetHarvestRegistrationFeeResponse;
import com.solrolor.baonahao_school.data.model.response.GetHomeWorkResponse;
import com.solrolor.baonahao_school.data.model.response.GetHomeWorkStudentListResponse;
import com.solrolor.baonahao_school.data.model.response.GetHomeworkSaiXuanGoodsListResponse;
import com.solrolor.baonahao_school.data.model.response.GetHomeworksResponse;
import com.solrolor.baonahao_school.data.model.response.GetIntentionCourseResponse;
import com.solrolor.baonahao_school.data.model.response.GetIntroduceEmployeeResponse;
import com.solrolor.baonahao_school.data.model.response.GetIntroduceStudentResponse;
import com.solrolor.baonahao_school.data.model.response.GetIntroduceTeacherResponse;
import com.solrolor.baonahao_school.data.model.response.GetLabelDetailResponse;
import com.solrolor.baonahao_school.data.model.response.GetLessonListResponse;
import com.solrolor.baonahao_school.data.model.response.GetLessonStudentListResponse;
import com.solrolor.baonahao_school.data.model.response.GetLiablerResponse;
import com.solrolor.baonahao_school.data.model.response.GetMakeUpLogResponse;
import com.solrolor.baonahao_school.data.model.response.GetMakeUpStudentResponse;
import com.solrolor.baonahao_school.data.model.response.GetMemberPermissionResponse;
import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.data.model.response.GetMerchantAllResponse;
import com.solrolor.baonahao_school.data.model.response.GetMerchantGoodsClassOtmMarketingResponse;
import com.solrolor.baonahao_school.data.model.response.GetMessageListResponse;
import com.solrolor.baonahao_school.data.model.response.GetMessageNumResponse;
import com.solrolor.baonahao_school.data.model.response.GetMyCardListResponse;
import com.solrolor.baonahao_school.data.model.response.GetMyHarvestResponse;
import com.solrolor.baonahao_school.data.model.response.GetMyRecommendResponse;
import com.solrolor.baonahao_school.data.model.response.GetOpenCourseDateResponse;
import com.solrolor.baonahao_school.data.model.response.GetOverviewResponse;
import com.solrolor.baonahao_school.data.model.response.GetPayDetailResponse;
import com.solrolor.baonahao_school.data.model.response.GetQrzPushStatusResponse;
import com.solrolor.baonahao_school.data.model.response.GetReceiveRewardRecordsResponse;
import com.solrolor.baonahao_school.data.model.response.GetReciveCommentResponse;
import com.solrolor.baonahao_school.data.model.response.GetRecommendAdmissionsCluesResponse;
import com.solrolor.baonahao_school.data.model.response.GetRecommendGoodsResponse;
import com.solrolor.baonahao_school.data.model.response.GetRecommendRegistrationFeeResponse;
import com.solrolor.baonahao_school.data.model.response.GetRecordResponse;
import com.solrolor.baonahao_school.data.model.response.GetRegimentActivitiesListResponse;
import com.solrolor.baonahao_school.data.model.response.GetSchoolsResponse;
import com.solrolor.baonahao_school.data.model.response.GetShareInfoResponse;
import com.solrolor.baonahao_school.data.model.response.GetStartAdResponse;
import com.solrolor.baonahao_school.data.model.response.GetStudentLabelDetailResponse;
import com.solrolor.baonahao_school.data.model.response.GetStudentLabelListResponse;
import com.solrolor.baonahao_school.data.model.response.GetStudentLessonCountDetailResponse;
import com.solrolor.baonahao_school.data.model.response.GetStudentLessonCountResponse;
import com.solrolor.baonahao_school.data.model.response.GetStudentWarningResponse;
import com.solrolor.baonahao_school.data.model.response.GetTopUpRecordsResponse;
import com.solrolor.baonahao_school.data.model.response.GetZiYuanGongHaiListResponse;
import com.solrolor.baonahao_school.data.model.response.GoodsInformationResponse;
import com.solrolor.baonahao_school.data.model.response.GrowthByClassListResponse;
import com.solrolor.baonahao_school.data.model.response.GrowthByStudentListResponse;
import com.solrolor.baonahao_school.data.model.response.HomeWorkUpdateAnswerResponse;
import com.solrolor.baonahao_school.data.model.response.IncomeExpenditureResponse;
import com.solrolor.baonahao_school.data.model.response.LeadClassDetailResponse;
import com.solrolor.baonahao_school.data.model.response.LeadClassResponse;
import com.solrolor.baonahao_school.data.model.response.LoginResponse;
import com.solrolor.baonahao_school.data.model.response.MemberBalanceResponse;
import com.solrolor.baonahao_school.data.model.response.MemberResponse;
import com.solrolor.baonahao_school.data.model.response.MerchantDevelopmentPresentSituationLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.MerchantDevelopmentStatusStatisticsLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.MerchantReSignUpResponse;
import com.solrolor.baonahao_school.data.model.response.MerchantResponse;
import com.solrolor.baonahao_school.data.model.response.MyAdsResponse;
import com.solrolor.baonahao_school.data.model.response.NewEditAttendanceResponse;
import com.solrolor.baonahao_school.data.model.response.OrderDetailResponse;
import com.solrolor.baonahao_school.data.model.response.OverviewResponse;
import com.solrolor.baonahao_school.data.model.response.ParentScoreDetailResponse;
import com.solrolor.baonahao_school.data.model.response.ParentScoreResponse;
import com.solrolor.baonahao_school.data.model.response.PasteAdsResponse;
import com.solrolor.baonahao_school.data.model.response.PayStatusCheckedResponse;
import com.solrolor.baonahao_school.data.model.response.PreOrderResponse;
import com.solrolor.baonahao_school.data.model.response.RawGrowthConfigResponse;
import com.solrolor.baonahao_school.data.model.response.RegisterResponse;
import com.solrolor.baonahao_school.data.model.response.RegistrationDetailsResponse;
import com.solrolor.baonahao_school.data.model.response.SaveCircleMsgResponse;
import com.solrolor.baonahao_school.data.model.response.SaveCommunicationRecordResponse;
import com.solrolor.baonahao_school.data.model.response.SaveConfResponse;
import com.solrolor.baonahao_school.data.model.response.SaveContactsResponse;
import com.solrolor.baonahao_school.data.model.response.SaveDefaultContactResponse;
import com.solrolor.baonahao_school.data.model.response.SaveHomeWorkResponse;
import com.solrolor.baonahao_school.data.model.response.SaveIsToHearResponse;
import com.solrolor.baonahao_school.data.model.response.SaveIsToStoreResponse;
import com.solrolor.baonahao_school.data.model.response.SaveStudentLabelDetailResponse;
import com.solrolor.baonahao_school.data.model.response.SetDefaultCardResponse;
import com.solrolor.baonahao_school.data.model.response.SignStudentResponse;
import com.solrolor.baonahao_school.data.model.response.StudentDetailResponse;
import com.solrolor.baonahao_school.data.model.response.TeachingClassHourDetailResponse;
import com.solrolor.baonahao_school.data.model.response.TeachingClassHourResponse;
import com.solrolor.baonahao_school.data.model.response.UnBindCardResponse;
import com.solrolor.baonahao_school.data.model.response.UpMessageResponse;
import com.solrolor.baonahao_school.data.model.response.UpdateMakeUpLessonResponse;
import com.solrolor.baonahao_school.data.model.response.UpdateResignupStatusResponse;
import com.solrolor.baonahao_school.data.model.response.UpdateShareStateResponse;
import com.solrolor.baonahao_school.data.model.response.UploadImgHeadResponse;
import com.solrolor.baonahao_school.data.model.response.VdCaptchaResponse;
import com.solrolor.baonahao_school.data.model.response.VerificationCodeResponse;
import com.solrolor.baonahao_school.data.model.response.VerifyAuthResponse;
import com.solrolor.baonahao_school.data.model.response.WithDrawRecordsResponse;
import com.solrolor.baonahao_school.data.model.response.exceptions.GetCouponAuditResponse;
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

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
    //登录
    @POST("app/login/InstitutionLogin/login")
    Observable<LoginResponse> login(@Body LoginParams params);

    //机构列表
    @POST("Market/getSchools")
    Observable<GetSchoolsResponse> getSchools(@Body GetSchoolsParams params);

    //获取验证码
    @POST("app/msg/Sms/getVerifyCode")
    Observable<VerificationCodeResponse> requestVerificationCode(@Body RequestVerificationCodeParams params);

    //注册
    @POST("app/member/Member/addMember")
    Observable<RegisterResponse> register(@Body RegisterParams params);

    //校区列表
    @POST("Merchant/getAll")
    Observable<GetMerchantAllResponse> getMerchantAll(@Body GetMerchantAllParams params);

    //权限校验
    @POST("Authority/checkAuth")
    Observable<VerifyAuthResponse> verifyAuth(@Body VerifyAuthParams params);

    //招生情况
    @POST("Market/getCommunicationCondition")
    Observable<GetCommunicationConditionResponse> getCommunicationCondition(@Body GetCommunicationConditionParams params);

    //款项明细
    @POST("Distribution/getPayDetail")
    Observable<GetPayDetailResponse> getPayDetail(@Body GetPayDetailParams params);

    //保存联系人
    @POST("Market/saveContacts")
    Observable<SaveContactsResponse> saveContacts(@Body SaveContactsParams params);

    //检索某张意向表
    @POST("Market/getContactParam")
    Observable<GetContactParamResponse> getContactParam(@Body GetContactParamParams params);

    //联系人总表
    @POST("Market/getContactList")
    Observable<GetContactListResponse> getContactList(@Body GetContactListParams params);

    //查询联系人信息
    @POST("MerchantClass/getContact")
    Observable<GetContactResponse> getContact(@Body GetContactParams params);

    //基础信息
    @POST("Market/getContactInfo")
    Observable<GetContactInfoResponse> getContactInfo(@Body GetContactInfoParams params);

    //更改基础信息中的默认联系人
    @POST("Market/saveDefaultContact")
    Observable<SaveDefaultContactResponse> saveDefaultContact(@Body SaveDefaultContactParams params);

    //招生情况列表
    @POST("Market/getContactCondition")
    Observable<GetContactConditionResponse> getContactCondition(@Body GetContactConditionParams params);

    //沟通记录
    @POST("Market/getContactCommunicate")
    Observable<GetContactCommunicateResponse> getContactCommunicate(@Body GetContactCommunicateParams params);

    //意向课程
    @POST("Market/getIntentionCourse")
    Observable<GetIntentionCourseResponse> getIntentionCourse(@Body GetIntentionCourseParams params);

    //是否需要回访
    @POST("Market/saveIsToHear")
    Observable<SaveIsToHearResponse> saveIsToHear(@Body SaveIsToHearParams params);

    //是否进店
    @POST("Market/saveIsToStore")
    Observable<SaveIsToStoreResponse> saveIsToStore(@Body SaveIsToStoreParams params);

    //保存沟通记录
    @POST("Market/saveCommunicationRecord")
    Observable<SaveCommunicationRecordResponse> saveCommunicationRecord(@Body SaveCommunicationRecordParams params);

    //分销模块
    //获取商品
    @POST("Distribution/getGoodsLib")
    Observable<GetGoodsLibResponse> getGoodsLib(@Body GetGoodsLibParams params);

    //首页总览
    @POST("Distribution/getOverview")
    Observable<GetOverviewResponse> getOverview(@Body GetOverviewParams params);

    //收益记录
    @POST("Distribution/getRecord")
    Observable<GetRecordResponse> getRecord(@Body GetRecordParams params);

    //排行榜
    @POST("Distribution/getAchieve")
    Observable<GetAchieveResponse> getAchieve(@Body GetAchieveParams params);

    //分销配置页数据填充
    @POST("Distribution/getConf")
    Observable<GetConfResponse> getConf(@Body GetConfParams params);

    //分销页更改转介绍按钮状态
    @POST("Distribution/saveConf")
    Observable<SaveConfResponse> saveConf(@Body SaveConfParams params);

    //获取推荐的分销商品
    @POST("Distribution/getRecommendGoods")
    Observable<GetRecommendGoodsResponse> getRecommendGoods(@Body GetRecommendGoodsParams params);

    //分销商品 获取分享的内容
    @POST("Distribution/getShareInfo")
    Observable<GetShareInfoResponse> getShareInfo(@Body GetShareInfoParams params);

    //分销商品取消推荐
    @POST("Distribution/updateShareState")
    Observable<UpdateShareStateResponse> updateShareState(@Body UpdateShareStateParams params);

    //<---分销模块

    //获取检测更新的版本信息
    @POST("app/basedata/ReleaseRecords/getReleaseRecords")
    Observable<AppVersionResponse> getAppVersion(@Body AppVersionParams params);

    //校区裂变模块

    //确定绑卡
    @POST("Fission/bindCard")
    Observable<BindCardResponse> bindCard(@Body BindCardParams params);

    //绑卡换卡解绑
    @POST("Fission/unBindCard")
    Observable<UnBindCardResponse> unbindCard(@Body UnBindCardParams params);

    //优惠券申请列表
    @POST("DiscountActivity/getCouponApplicationList")
    Observable<GetCouponAuditResponse> getCouponAudit(@Body CouponAuditParams body);

    //优惠券审核
    @POST("DiscountActivity/reviewApplication")
    Observable<CouponAuditOperatorResponse> getCouponAuditOperator(@Body CouponAuditOperatorParams params);

    //设置默认卡
    @POST("Fission/setDefaultCard")
    Observable<SetDefaultCardResponse> setDefaultCard(@Body SetDefaultCardParams params);

    //我的卡列表
    @POST("Fission/getMyCardList")
    Observable<GetMyCardListResponse> getMyCardList(@Body GetMyCardListParams params);
    //<---校区裂变模块

    //获取图形验证码
    @POST("Authority/vdCaptcha")
    Observable<VdCaptchaResponse> getVdCaptcha(@Body VdCaptchaParams params);

    //续报统计
    @POST("DataStatistic/classReSignUp")
    Observable<ClassReSignUpResponse> getClassReSignUp(@Body ClassReSignUpParams params);

    //续报统计列表
    @POST("DataStatistic/merchantReSignUp")
    Observable<MerchantReSignUpResponse> getMerchantReSignUp(@Body MerchantReSignUpParams params);

    //概览
    @POST("DataStatistic/overview")
    Observable<OverviewResponse> getOverview(@Body OverviewParams params);

    //评分详情
    @POST("DataStatistic/parentScoreDetail")
    Observable<ParentScoreDetailResponse> getParentScoreDetail(@Body ParentScoreDetailParams body);

    //家长评分
    @POST("DataStatistic/parentScore")
    Observable<ParentScoreResponse> getParentScore(@Body ParentScoreParams body);

    //分校区详情
    @POST("DataStatistic/campusReSignUpDetail")
    Observable<CampusReSignUpDetailResponse> getCampusReSignUpDetail(@Body CampusReSignUpDetailParams body);

    //续报统计详情
    @POST("DataStatistic/leadClassDetail")
    Observable<LeadClassDetailResponse> getLeadClassDetail(@Body LeadClassDetailParams body);

    //折线图
    @POST("DataStatistic/teachingClassHour")
    Observable<TeachingClassHourResponse> getTeachingClassHour(@Body TeachingClassHourParams body);

    //财务数据
    @POST("DataStatistic/finance")
    Observable<FinanceResponse> getFinance(@Body FinanceParams body);

    //财务详情
    @POST("DataStatistic/financeDetail")
    Observable<FinanceDetailResponse> getFinanceDetail(@Body FinanceDetailParams body);

    //折线图
    @POST("DataStatistic/teachingClassHourDetail")
    Observable<TeachingClassHourDetailResponse> getTeachingClassHourDetail(@Body TeachingClassHourDetailParams body);

    //课时统计详情
    @POST("DataStatistic/studentDetail")
    Observable<StudentDetailResponse> getStudentDetail(@Body StudentDetailParams body);

    //报班统计
    @POST("DataStatistic/applyStatistics")
    Observable<ApplyStatisticsResult> getApplyStatistics(@Body StatisticsParams params);

    //续报统计（按校区）
    @POST("DataStatistic/continueStatistics")
    Observable<ContinueStatisticsResult> getContinueStatistics(@Body StatisticsParams params);

    //转班统计
    @POST("DataStatistic/turnStatistics")
    Observable<TurnStatisticsResult> getTurnStatistics(@Body StatisticsParams params);

    //退班统计
    @POST("DataStatistic/exitStatistics")
    Observable<ExitStatisticsResult> getExitStatistics(@Body StatisticsParams params);

    //微信支付-获取微信预付单号
    @POST("Pay/preorder")
    Observable<PreOrderResponse> preOrder(@Body PreOrderParams params);

    //获取支付宝相应的签名
    @POST("Pay/alipayTradePrecreate")
    Observable<AlipayTradePrecreateResponse> alipayTradePrecreate(@Body AlipayTradePrecreateParams params);

    //查询支付状态
    @POST("app/activity/Finance/checkPayStatusOnLine")
    Observable<PayStatusCheckedResponse> checkPayStatus(@Body CheckPayStatusParams params);

    /**
     * 获取首页启动广告
     */
    @POST("app/basedata/Ad/getStartAd")
    Observable<GetStartAdResponse> getStartAd(@Body GetStartAdParams body);

    /**
     * 银行卡BIN获取相关信息
     */
    @POST("MybankCard/getCardbin")
    Observable<GetCardbinResponse> getCardBin(@Body GetCardbinParams body);

    /**
     * 钱包-当前余额
     */
    @POST("app/pay/MerchantMemberParentBank/getMemberBalance")
    Observable<MemberBalanceResponse> getMemberBalance(@Body MemberBalanceParams body);

    /**
     * 查询订单详情
     */
    @POST("Purchase/orderdetail")
    Observable<OrderDetailResponse> getOrderDetail(@Body OrderDetailParams body);

    /**
     * 获取报名详情
     */
    @POST("app/activity/GoodsClassOtmMarketing/getMerchantGoodsRegisterDetails")
    Observable<RegistrationDetailsResponse> getRegistrationDetails(@Body RegistrationDetailsParams body);

    //获取组织架构
    @POST("Im/getOrganizationalStructure")
    Observable<OrganizationResponse> getOrganization(@Body GetOrganizationParams params);

    //获取当前用户唯一Token
    @POST("Im/getToken")
    Observable<GetRongTokenResponse> getRongToken(@Body GetRongTokenParams params);

    //获取用户信息
    @POST("Im/getUserInfo")
    Observable<GetUserInfoResponse> getUserInfo(@Body GetUserInfoParams params);

    //获取群列表
    @POST("Im/getGroupList")
    Observable<GroupListResponse> getGroupList(@Body GroupListParams params);

    //创建群
    @POST("Im/createGroup")
    Observable<CreateGroupResponse> createGroup(@Body CreateGroupParams params);

    //修改群
    @POST("Im/editGroup")
    Observable<EditGroupInfoResponse> editGroupInfo(@Body EditGroupInfoParams params);

    //解散群
    @POST("Im/dismiss")
    Observable<DissolveGroupResponse> dissolveGroup(@Body DissolveGroupParams params);

    //加入群
    @POST("Im/joinGroup")
    Observable<QuitGroupResponse> joinGroup(@Body JoinGroupParams params);

    //发布私信
    @POST("Im/publishPrivate")
    Observable<SendMessageResponse> sendMessage(@Body ConversationMessageParams body);

    //同步融云群用户信息
    @POST("Im/synGroupUser")
    Observable<SynGroupUserResponse> synGroupUser(@Body SynGroupUserParams params);

    //获取群成员
    @POST("Im/queryGroupUser")
    Observable<QueryGroupUserResponse> queryGroupUser(@Body QueryGroupUserParams params);

    //发布群信息
    @POST("Im/publishGroup")
    Observable<SendMessageResponse> sendGroupMessage(@Body ConversationMessageParams body);

    //退群
    @POST("Im/quit")
    Observable<QuitGroupResponse> quitGroup(@Body QuitGroupParams params);

    //修改我的好友信息
    @POST("Im/editMyAcquaintances")
    Observable<EditMyAcquaintancesResponse> editMyAcquaintances(@Body EditMyAcquaintancesParams params);

    //获取我的好友信息
    @POST("Im/getMyAcquaintances")
    Observable<MyAcquaintancesResponse> getMyAcquaintances(@Body GetMyAcquaintancesParams params);

    //获取首页轮播图
    @POST("app/basedata/Carousel/getCarousel")
    Observable<CarouselResponse> getCarousel(@Body CarouselParams carouselParam);

    //获取客户意向详情页资源
    @POST("MerchantClass/getAtteCourseList")
    Observable<GetAtteCourseListResponse> getAtteCourseList(@Body GetAtteCourseListParams atteCourseListParams);

    //分配线索
    @POST("Market/assignClue")
    Observable<CrmAssignClueResponse> assignCrmClue(@Body CrmAssignClueParams body);

    //获取线索建立时间和录单配置
    @POST("Market/getTimeCode")
    Observable<CrmGetTimeCodeResponse> getCrmTimeCode(@Body CrmGetTimeCodeParams body);

    //记录呼叫请求
    @POST("Crm/addCallRecord")
    Observable<AddEmployeeCallRecordResponse> addEmployeeCallRecord(@Body AddEmployeeCallRecordParams body);

    //拨打电话
    @POST("Market/dialout")
    Observable<DialoutResponse> dialout(@Body DialoutParams body);

    //获取负责人
    @POST("Market/getLiabler")
    Observable<GetLiablerResponse> getLiabler(@Body GetLiablerParams body);

    //获取线索流转信息
    @POST("Market/operateLog")
    Observable<CrmOperateLogResponse> getCrmOperateLog(@Body CrmOperateLogParams body);

    //获取未分配的线索列表
    @POST("Market/getNoAllocateClue")
    Observable<GetZiYuanGongHaiListResponse> getZiYuanGongHaiList(@Body GetZiYuanGongHaiListParams body);

    //获取线索总览信息
    @POST("Market/overview")
    Observable<CrmOverviewResponse> getCrmOverview(@Body CrmOverviewParams body);

    //获取招生情况列表
    @POST("Market/getActivityCondition")
    Observable<GetActivityConditionResponse> getActivityCondition(@Body GetActivityConditionParams body);

    //获取活动列表
    @POST("Market/getActivityList")
    Observable<GetActivityListResponse> getActivityList(@Body GetActivityListParams body);

    //获取活动详情
    @POST("Market/getActivity")
    Observable<GetActivityResponse> getActivity(@Body GetActivityParams body);

    //获取活动地址
    @POST("Market/getActivityAddr")
    Observable<GetActivityAddrResponse> getActivityAddr(@Body GetActivityAddrParams body);

    //获取报名状态
    @POST("Market/getApplyState")
    Observable<GetApplyStateResponse> getApplyState(@Body GetApplyStateParams body);

    //获取商品化数据
    @POST("app/activity/Goods/getGoods")
    Observable<CourseLibraryResponse> getCourseLibrary(@Body CourseLibraryParams body);

    /**
     * Posts GoodsInformationParams to the GoodsClassOtmMarketing controller, which also serves
     * getRegistrationDetails, getMerchantGoodsClassOtmMarketing and getGoodsClassOtm, so all four
     * share that path prefix. The returned Observable is cold: nothing is sent until subscription,
     * and each new subscription sends a fresh request, including one made by a retry operator.
     * With the standard RxJava 2 adapter, a 2xx body is emitted once as GoodsInformationResponse
     * and then the stream completes. A non-2xx status arrives through onError as an HttpException,
     * and a network failure arrives as an IOException.
     */
    @POST("app/activity/GoodsClassOtmMarketing/getGoodsInformation")
    Observable<GoodsInformationResponse> getGoodsInformation(@Body GoodsInformationParams params);

    /**
     * 获取课堂的课消数和已课
     */
    @POST("MerchantClass/getClassLessonsList")
    Observable<GetClassLessonsListResponse> getClassLessonsList(@Body GetClassLessonsListParams body);

    /**
     * 添加登录日志
     */
    @POST("app/log/EmployeeLoginLog/addEmployeeLoginLog")
    Observable<BaseResponse> addLoginLog(@Body AddLoginLogParams body);

    /**
     * 上传图片
     */
    @POST("Market/uploadImg")
    Observable<UploadImgHeadResponse> uploadImgHead(@Body MultipartBody body);

    /**
     * 关于开课日期
     */
    @POST("MerchantClass/getOpenCourseDate")
    Observable<GetOpenCourseDateResponse> getOpenCourseDate(@Body GetOpenCourseDateParams body);

    /**
     * Loads the message list from the MessageManagement controller, which also serves
     * getMessageNum and upMessage below. Every endpoint here is a POST, and OkHttp's response
     * cache stores only GET responses, so each subscription goes to the server. A screen that
     * shows both the list and the unread count must subscribe to both calls separately, and
     * nothing here keeps their results consistent with each other.
     */
    @POST("app/message/MessageManagement/getMessageList")
    Observable<GetMessageListResponse> getMessageList(@Body GetMessageListParams body);

    /**
     * Fetches only the unread message count, separately from the list. After upMessage succeeds, a
     * displayed count stays stale until this Observable is subscribed again, because neither call
     * updates any state the other reads. Subscribing to both at once gives no ordering guarantee
     * between their results.
     */
    @POST("app/message/MessageManagement/getMessageUnreadNumber")
    Observable<GetMessageNumResponse> getMessageNum(@Body GetMessageNumParams body);

    /**
     * Sends an UpMessageParams body to the MessageManagement controller and emits an
     * UpMessageResponse. Because the call is a POST, re-subscribing sends the same body again, for
     * example through retry after a timeout; nothing here prevents the repeat. A fresh unread
     * count reflects this change only if getMessageNum is subscribed after this Observable has
     * emitted its result.
     */
    @POST("app/message/MessageManagement/upMessage")
    Observable<UpMessageResponse> upMessage(@Body UpMessageParams body);

    //已课数
    @POST("Homework/getFinishedLesson")
    Observable<GetFinishedLessonResponse> getFinishedLesson(@Body GetFinishedLessonParams body);

    //作业列表
    @POST("Homework/getHomeworks")
    Observable<GetHomeworksResponse> getHomeworks(@Body GetHomeworksParams body);

    //发布作业
    @POST("Homework/saveHomework")
    Observable<SaveHomeWorkResponse> saveHomeWork(@Body MultipartBody body);

    //考勤签到
    @POST("StudentSign/getSignStudentList")
    Observable<SignStudentResponse> searchStudent(@Body SearchStudentParams body);

    //考勤页的考勤班级列表
    @POST("MerchantClass/getMyClassList")
    Observable<GetClassListResponse> getClassList(@Body GetClassListParams body);

    //学生管理列表
    @POST("Archive/getStudentList")
    Observable<ArchiveGetStudentListResponse> getArchiveStudentList(@Body ArchiveGetStudentListParams body);

    /**
     * Saves a student label detail as a MultipartBody, unlike getStudentLabelList and
     * getStudentLabelDetail, which take params objects. The caller builds the whole body,
     * including parts and part names, and Retrofit sends it unchanged. The multipart type is
     * whatever the caller set on MultipartBody.Builder: OkHttp's builder defaults to
     * multipart/mixed, and form fields need setType(MultipartBody.FORM). The boundary comes from
     * the body itself and is written into the Content-Type header.
     */
    @POST("Comment/saveStudentLabelDetail")
    Observable<SaveStudentLabelDetailResponse> saveStudentLabelDetail(@Body MultipartBody body);

    //获取学生标签列表
    @POST("Comment/getStudentLabelList")
    Observable<GetStudentLabelListResponse> getStudentLabelList(@Body GetStudentLabelListParams body);

    //获取学生标签详情
    @POST("Comment/getStudentLabelDetail")
    Observable<GetStudentLabelDetailResponse> getStudentLabelDetail(@Body GetStudentLabelDetailParams body);

    //课程评价
    @POST("Comment/getReciveComment")
    Observable<GetReciveCommentResponse> getReceivedComment(@Body GetReciveCommentParams body);

    //课程标签
    @POST("Comment/getLabelDetail")
    Observable<GetLabelDetailResponse> getLabelDetail(@Body GetLabelDetailParams body);

    //课堂评价课程下拉列表
    @POST("Comment/getCommentClass")
    Observable<GetCommentClassResponse> getCommentClass(@Body GetCommentClassParams body);

    /**
     * Deletes a homework through Homework/delHomework with a DelHomeworkParams body, whereas
     * saveHomeWork and editHomework take multipart bodies. The Observable is cold, so the delete
     * is sent only on subscription, and an operator such as retry or repeat sends it again. A list
     * loaded through getHomeworks shows the deletion only after a new subscription, since this
     * interface neither caches nor invalidates results.
     */
    @POST("Homework/delHomework")
    Observable<DelHomeworkResponse> deleteHomework(@Body DelHomeworkParams body);

    //获取学生列表
    @POST("MerchantClass/getLessonStudentList")
    Observable<GetLessonStudentListResponse> getLessonStudentList(@Body GetLessonStudentListParams body);

    //判断当前登录用户是否授权了圈子暖心
    @POST("CircleClass/getAuthList")
    Observable<GetAuthListResponse> getAuthList(@Body GetAuthListParams body);

    //圈子暖心的发布信息
    @POST("CircleClass/saveMsg")
    Observable<SaveCircleMsgResponse> saveCircleMsg(@Body MultipartBody body);

    //投放广告
    @POST("app/basedata/Ad/getPostedAdlist")
    Observable<PasteAdsResponse> pasteAds(@Body PasteAdsParams body);

    //查看我的广告
    @POST("app/basedata/Ad/getMyAdlist")
    Observable<MyAdsResponse> getMyAds(@Body MyAdsParams body);

    //获取作业单详情
    @POST("Homework/getHomework")
    Observable<GetHomeWorkResponse> getHomeWork(@Body GetHomeWorkParams body);

    //删除上一次的错题
    @POST("Homework/updateAnswer")
    Observable<HomeWorkUpdateAnswerResponse> updateHomeWorkAnswer(@Body HomeWorkUpdateAnswerParams body);

    //编辑作业
    @POST("Homework/editHomework")
    Observable<EditHomeworkResponse> editHomework(@Body MultipartBody body);

    //获取推荐商品 老师选题出题
    @POST("Homework/getHomeworkGoodsList")
    Observable<GetHomeworkSaiXuanGoodsListResponse> getHomeworkSaiXuanGoodsList(@Body GetHomeworkSaiXuanGoodsListParams body);

    //获取学生列表
    @POST("Homework/getStudentList")
    Observable<GetHomeWorkStudentListResponse> getHomeWorkStudentList(@Body GetHomeWorkStudentListParams body);

    //查看活动海报
    @POST("RegimentActivities/getActivitiesPoster")
    Observable<GetActivitiesPosterResponse> getActivitiesPoster(@Body GetActivitiesPosterParams body);

    //获取活动列表
    @POST("RegimentActivities/getActivitiesList")
    Observable<GetRegimentActivitiesListResponse> getRegimentActivitiesList(@Body GetRegimentActivitiesListParams body);

    //关注板块选择学员请求数据接口
    @POST("MerchantClass/getClassStudents")
    Observable<GetClassStudentsResponse> getClassStudent(@Body GetClassStudentsParams body);

    //添加联系人
    @POST("MerchantClass/addContact")
    Observable<AddContactResponse> addContact(@Body AddContactParams body);

    //获取支付宝签名
    @POST("app/member/Member/alipaySign")
    Observable<AliPayParamsResponse> getAliPayParams(@Body AliPayParams body);

    //数据权限列表
    @POST("Authority/menus")
    Observable<GetMenuResponse> getMenu(@Body GetMenuParams body);

    //员工详情
    @POST("Employee/getEmployeeDetails")
    Observable<GetEmployeeDetailsResponse> getEmployeeDetails(@Body GetEmployeeDetailsParams body);

    /**
     * Posts CommentStudentListParams to the Comment controller, which also backs the label,
     * received-comment, comment-class and lesson-list calls in this interface. Its response type,
     * CommentStudentListResponse, is separate from the types those calls use. Changing this model
     * therefore does not alter how the other Comment endpoints are parsed.
     */
    @POST("Comment/commentStudentList")
    Observable<CommentStudentListResponse> getCommentStudentList(@Body CommentStudentListParams body);

    /**
     * Updates a make-up lesson through MerchantClass/updateMakeUpLesson; getMakeUpLog and
     * getMakeUpStudent below are the matching reads. The three are independent requests with no
     * shared state here. To reload the log or the student list after an update, chain that
     * subscription after this Observable emits, for instance with flatMap. Subscribing to all
     * three at once lets the reads finish before the write lands.
     */
    @POST("MerchantClass/updateMakeUpLesson")
    Observable<UpdateMakeUpLessonResponse> updateMakeUpLesson(@Body UpdateMakeUpLessonParams body);

    /**
     * Reads the make-up lesson log for the given GetMakeUpLogParams. Each subscription sends a new
     * POST, and OkHttp's response cache stores only GET responses, so a repeated subscription is
     * never answered from that cache.
     */
    @POST("MerchantClass/getMakeUpLog")
    Observable<GetMakeUpLogResponse> getMakeUpLog(@Body GetMakeUpLogParams body);

    /**
     * Loads the students for make-up lessons from MerchantClass/getMakeUpStudent. The
     * MerchantClass controller also serves the class, lesson, contact and attendance calls in this
     * interface. All of them resolve under the same base URL and move together if that base URL
     * changes.
     */
    @POST("MerchantClass/getMakeUpStudent")
    Observable<GetMakeUpStudentResponse> getMakeUpStudent(@Body GetMakeUpStudentParams body);

    /**
     * Posts to GoodsClassOtmMarketing/getMerchantGoodsClassOtmMarketing under the app/ path
     * family, rather than the bare controller paths such as MerchantClass. Both families resolve
     * against the base URL of the Retrofit instance that creates this interface. An exception
     * thrown by the converter while reading the body arrives through onError, just like a network
     * error. Callers that handle only HttpException will therefore miss it.
     */
    @POST("app/activity/GoodsClassOtmMarketing/getMerchantGoodsClassOtmMarketing")
    Observable<GetMerchantGoodsClassOtmMarketingResponse> getMerchantGoodsClassOtmMarketing(@Body GetMerchantGoodsClassOtmMarketingParams body);

    //佣金详情
    @POST("app/activity/CommissionRelation/getCommissionList")
    Observable<GetCommissionResponse> getCommission(@Body CommissionParams body);

    //审批作业
    @POST("Homework/getAnswerDetail")
    Observable<GetAnswerDetailResponse> getAnswerDetail(@Body GetAnswerDetailParams body);

    //课程列表
    @POST("Comment/getLessonList")
    Observable<GetLessonListResponse> getLessonList(@Body GetLessonListParams body);

    //添加商品营销
    @POST("app/activity/GoodsMarketing/addGoodsMarketing")
    Observable<AddGoodsMarketingResponse> addGoodsMarketing(@Body AddGoodsMarketingParams body);

    //获取分销记录
    @POST("app/activity/Finance/getDistributionReward")
    Observable<GetAwardRecordsResponse> loadAwardRecords(@Body LoadAwardRecordsParams body);

    //添加会员充值套餐接口
    @POST("app/activity/MemberGoods/addMemberGoods")
    Observable<AddMemberGoodsResponse> addMemberGoods(@Body AddMemberGoodsParams body);

    //修改会员充值套餐接口
    @POST("app/activity/MemberGoods/editMemberGoods")
    Observable<EditMemberGoodsResponse> editMemberGoods(@Body EditMemberGoodsParams body);

    //获取活动资源课程列表(有效期内的商品)
    @POST("app/activity/GoodsClassOtmMarketing/getGoodsClassOtm")
    Observable<GetGoodsClassOtmResponse> getGoodsClassOtm(@Body GetGoodsClassOtmParams body);

    //申请提现
    @POST("Wallet/applyWithdraw")
    Observable<ApplyWithdrawResponse> applyWithdraw(@Body ApplyWithdrawParams body);

    //提现记录
    @POST("app/pay/MerchantMemberParentBank/getWithdrawalsRecord")
    Observable<WithDrawRecordsResponse> withDrawApply(@Body WithDrawApplyParams body);

    //获取会员权限
    @POST("app/activity/Jurisdiction/getJurisdiction")
    Observable<GetMemberPermissionResponse> getMemberPermission(@Body MemberPermissionParams body);

    //获取渠道列表
    @POST("app/activity/Channel/getChannel")
    Observable<ChannelsLoadedResponse> loadChannels(@Body LoadChannelsParams body);

    //获取分销专员业绩
    @POST("app/activity/DistributionSpecialist/getDistributionSpecialistAchievement")
    Observable<GetMyHarvestResponse> loadMyHarvest(@Body LoadMyHarvestParams body);

    //获取分销专员推荐信息
    @POST("app/activity/DistributionSpecialist/getDistributionSpecialistRecommend")
    Observable<GetMyRecommendResponse> loadMyRecommend(@Body LoadMyRecommendParams body);

    //获取分销专员某课程的推荐记录
    @POST("app/activity/DistributionSpecialist/getRecommendRecord")
    io.reactivex.Observable<com.solrolor.baonahao_school.api2.response.GetMyRecommendRecordResponse> loadMyRecommendRecord(@Body com.solrolor.baonahao_school.api2.engine.params.LoadMyRecommendRecordParams body);

    //获取分享课程的收获
    @POST("app/activity/DistributionSpecialist/getShareCourseHarvest")
    io.reactivex.Observable<com.solrolor.baonahao_school.api2.response.GetShareCorseHarvestResponse> loadShareCourseHarvest(@Body com.solrolor.baonahao_school.api2.engine.params.LoadShareCourseHarvestParams body);

    //获取已领取的奖励
    @POST("app/activity/DistributionSpecialist/getReceivedReward")
    Observable<GetHarvestReceiveRewardsResponse> loadReceiveRewards(@Body LoadReceiveRewardsParams body);

    //关联校区
    @POST("app/activity/Channel/getCampusList")
    Observable<AssociateCampusLoadedResponse> loadAssociateCampus(@Body LoadAssociateCampusParams body);

    //详情
    @POST("app/activity/Channel/getChannelHarvestPay")
    Observable<ApplyHarvestLoadedResponse> loadApplyHarvest(@Body LoadApplyHarvestParams body);

    //收益统计
    @POST("app/activity/DistributionSpecialist/getPay")
    Observable<GetHarvestRegistrationFeeResponse> loadHarvestRegistrationFee(@Body LoadHarvestRegistrationFeeParams body);

    //收益统计详情
    @POST("app/activity/DistributionSpecialist/gePayDetails")
    Observable<GetHarvestRegistrationFeeDetailResponse> loadHarvestRegistrationFeeDetail(@Body LoadHarvestRegistrationFeeDetailParams body);

    //推荐报名费明细
    @POST("app/activity/DistributionSpecialist/getGoodsDistributionPayDetails")
    Observable<GetRecommendRegistrationFeeResponse> loadRecommendRegistrationFee(@Body LoadRecommendRegistrationFeeParams body);

    //线索购买(充值)流水,
    @POST("app/activity/Finance/getPurchaseClued")
    Observable<GetBoughtClueRecordsResponse> loadBoughtClueRecords(@Body LoadBoughtClueRecordsParams body);

    //收益统计
    @POST("app/activity/Channel/getChannelHarvestHome")
    Observable<ChannelHarvestLoadedResponse> loadChannelHarvest(@Body LoadChannelHarvestParams body);

    //获悉明细
    @POST("app/activity/Channel/getChannelHarvestClue")
    Observable<ClueHarvestLoadedResponse> loadClueHarvest(@Body LoadClueHarvestParams body);

    //招生报名 报名排行
    @POST("app/activity/Channel/getClues")
    Observable<GetHarvestAdmissionsCluesResponse> loadHarvestAdmissionsClues(@Body LoadHarvestAdmissionsCluesParams body);

    //顾问列表
    @POST("app/activity/DistributionSpecialist/getDistributionSpecialist")
    Observable<ChannelAdmissionOfficersResponse> loadChannelAdmissionOfficers(@Body LoadChannelAdmissionOfficersParams body);

    //人力奖励记录
    @POST("app/activity/DistributionSpecialist/getReward")
    Observable<AwardDataLoadedResponse> loadAwardData(@Body LoadAwardDataParams body);

    //收益统计
    @POST("app/bi/IncomeExpense/getIncomeExpense")
    Observable<IncomeExpenditureResponse> loadIncomeExpenditure(@Body LoadIncomeExpenditureParams body);

    //详情
    @POST("app/bi/Development/getDevelopment")
    Observable<MerchantDevelopmentStatusStatisticsLoadedResponse> loadMerchantDevelopmentStatusStatistics(@Body LoadMerchantDevelopmentStatusStatisticsParams body);

    //校区分布情况
    @POST("app/bi/Development/getPresentSituation")
    Observable<MerchantDevelopmentPresentSituationLoadedResponse> loadMerchantDevelopmentPresentSituation(@Body LoadMerchantDevelopmentPresentSituationParams body);

    /**
     * Posts GetQrzPushStatusParams to MerchantClass/getQrzPushStatus and emits one
     * GetQrzPushStatusResponse. With the standard RxJava 2 adapter, disposing the subscription
     * before the response arrives cancels the underlying OkHttp call. A screen that disposes on
     * exit therefore receives no late result.
     */
    @POST("MerchantClass/getQrzPushStatus")
    Observable<GetQrzPushStatusResponse> getQrzPushStatus(@Body GetQrzPushStatusParams body);

    /**
     * Posts NewEditAttendanceParams to MerchantClass/editAttendance; the Java method name does not
     * match the path segment. searchStudent, getClassList and getAttendanceClasses read attendance
     * data through separate requests. After this write, those reads show the change only when
     * subscribed again. Because the call is a POST, a retry re-sends the same edit.
     */
    @POST("MerchantClass/editAttendance")
    Observable<NewEditAttendanceResponse> newEditAttendance(@Body NewEditAttendanceParams body);

    //优惠活动列表
    @POST("DiscountActivity/getActivityList")
    Observable<ActivityListResponse> getActivityList(@Body ActivityListParams body);

    //添加商家反馈
    @POST("app/merchant/Merchant/addMerchantFeedback")
    Observable<AddFeedbackResponse> addFeedback(@Body AddFeedbackParams body);

    //添加商家
    @POST("app/merchant/Merchant/addMerchant")
    Observable<AddMerchantNewResponse> addMerchantNew(@Body AddMerchantNewParams body);

    //添加成长档案
    @POST("Archive/add")
    Observable<ArchiveAddResponse> addArchive(@Body ArchiveAddParams body);

    //添加评估
    @POST("Assess/add")
    Observable<AssessAddResponse> addAssess(@Body AssessAddParams body);

    //评估列表
    @POST("Assess/getList")
    Observable<AssessGetListResponse> getAssessList(@Body AssessGetListParams body);

    //考勤班级列表
    @POST("app/teaching/Attendance/getAttendanceClassList")
    Observable<AttendanceClassesResponse> getAttendanceClasses(@Body AttendanceClassesParams body);

    //添加奖励
    @POST("app/activity/DistributionSpecialist/addAward")
    Observable<AwardResponse> getAward(@Body AwardParams body);

    //购买线索
    @POST("app/activity/Channel/getChannelHarvestCluePurchase")
    Observable<ClueBoughtResponse> buyClue(@Body BuyClueParams body);

    //修改渠道状态
    @POST("app/activity/Channel/editChannel")
    Observable<ChannelStatusChangedResponse> changeChannelStatus(@Body ChangeChannelStatusParams body);

    //修改分销专员状态
    @POST("app/activity/DistributionSpecialist/editDistributionSpecialistState")
    Observable<BlackListStateEditedResponse> editBlackListState(@Body EditBlackListStateParams body);

    //修改佣金关系
    @POST("app/activity/CommissionRelation/editCommissionRelation")
    Observable<EditCommissionRelationResponse> editCommissionRelation(@Body EditCommissionRelationParams body);

    //修改会员信息
    @POST("app/member/Member/editMember")
    Observable<MemberResponse> editMember(@Body EditMemberParams body);

    //修改商家信息
    @POST("app/merchant/Merchant/editMerchant")
    Observable<EditMerchantResponse> editMerchant(@Body EditMerchantParams body);

    //教师详情
    @POST("app/bi/Teacher/getTeacherDetail")
    Observable<EmployeeBIDetailDataResponse> loadEmployeeBIDetailData(@Body EmployeeBIDetailDataParams body);

    //教师排行
    @POST("app/bi/Teacher/getTeacherRank")
    Observable<GetEmployeeBIResponse> loadEmployeeBI(@Body EmployeeBIParams body);

    //获取招生专员
    @POST("app/activity/DistributionSpecialist/getAttache")
    Observable<GetAdmissionsOfficerResponse> getAdmissionsOfficer(@Body GetAdmissionsOfficerParams body);

    //课消筛选条件
    @POST("Consume/getCondition")
    Observable<GetConditionResponse> getCondition(@Body GetConditionParams body);

    //有数据权限的校区
    @POST("Consume/getDataAuthCanpus")
    Observable<GetDataAuthCanpusResponse> getDataAuthCanpus(@Body GetDataAuthCanpusParams body);

    //转介绍员工
    @POST("Market/getIntroduceEmployee")
    Observable<GetIntroduceEmployeeResponse> getIntroduceEmployee(@Body GetIntroduceEmployeeParams body);

    //转介绍学生
    @POST("Market/getIntroduceStudent")
    Observable<GetIntroduceStudentResponse> getIntroduceStudent(@Body GetIntroduceStudentParams body);

    //转介绍老师
    @POST("Market/getIntroduceTeacher")
    Observable<GetIntroduceTeacherResponse> getIntroduceTeacher(@Body GetIntroduceTeacherParams body);

    //学生课时详情
    @POST("Consume/getStudentLessonCountDetail")
    Observable<GetStudentLessonCountDetailResponse> getStudentLessonCountDetail(@Body GetStudentLessonCountDetailParams body);

    //学生课时
    @POST("Consume/getStudentLessonCount")
    Observable<GetStudentLessonCountResponse> getStudentLessonCount(@Body GetStudentLessonCountParams body);

    //学生预警
    @POST("Consume/getStudentWarning")
    Observable<GetStudentWarningResponse> getStudentWarning(@Body GetStudentWarningParams body);

    //成长档案按班级
    @POST("Archive/getGoods")
    Observable<GrowthByClassListResponse> getGrowthByClass(@Body GrowthByClassParams body);

    //成长档案按学生
    @POST("Archive/getStudentStd")
    Observable<GrowthByStudentListResponse> getGrowthByStudentList(@Body GrowthByStudentListParams body);

    //带班统计
    @POST("DataStatistic/leadClass")
    Observable<LeadClassResponse> getLeadClass(@Body LeadClassParams body);

    //分销专员详情
    @POST("app/activity/DistributionSpecialist/geDistributionSpecialistDetails")
    Observable<AdmissionOfficerDetailLoadedResponse> loadAdmissionOfficerDetail(@Body LoadAdmissionOfficerDetailParams body);

    //线索奖金
    @POST("app/activity/Finance/getCluedBonus")
    Observable<GetClueRewardRecordsResponse> loadClueReward(@Body LoadClueRewardParams body);

    //分销结算
    @POST("app/activity/DistributionSpecialist/getDistributionSettlement")
    Observable<GetCourseRewardRecordsResponse> loadCourseRewardRecords(@Body LoadCourseRewardRecordsParams body);

    //奖励奖金
    @POST("app/activity/Finance/getRewardBonus")
    Observable<GetReceiveRewardRecordsResponse> loadReceiveRewardRecords(@Body LoadReceiveRewardRecordsParams body);

    //推荐招生线索
    @POST("app/activity/Channel/getAdmissionsClues")
    Observable<GetRecommendAdmissionsCluesResponse> loadRecommendAdmissionsClues(@Body LoadRecommendAdmissionsCluesParams body);

    //充值记录
    @POST("app/activity/Finance/getRechargeRecord")
    Observable<GetTopUpRecordsResponse> loadTopUpRecords(@Body LoadTopUpRecordsParams body);

    //商家详情
    @POST("app/merchant/Merchant/getMerchantDetail")
    Observable<MerchantResponse> getMerchant(@Body MerchantParams body);

    //成长档案配置
    @POST("Archive/getConfig")
    Observable<RawGrowthConfigResponse> getRawGrowthConfig(@Body RawGrowthParams body);

    //更新续报状态
    @POST("Consume/updateResignupStatus")
    Observable<UpdateResignupStatusResponse> updateResignupStatus(@Body UpdateResignupStatusParams body);
}

/*
 * Singleton front for the app's HTTP endpoints. Each public request method turns a JSON string
 * into a request body, calls the matching ApiService method and maps the MqResult through a
 * per-endpoint function. The call runs on the io scheduler, and the outcome reaches the caller's
 * ResponseCallback on the Android main thread through MqSubscriber. Most methods show one shared
 * blocking loading dialog before the call, some list, label and upload requests skip it, and three
 * take no body at all. The single OkHttp client adds HeaderInterceptor and then
 * LoggingInterceptor, and its base URL is read from the luckprint.api.base system property, with a
 * built-in default.
 */
package com.caldalio.api;

import android.content.Context;
import android.view.KeyEvent;

import com.caldalio.utils.LogUtil;
import com.caldalio.views.LoadingDialog;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApiClient {

    public static final String TAG = ApiClient.class.getSimpleName().toString();

    /**
     * Content type given to every body built here, so the server reads each payload as UTF-8 JSON.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json;charset=utf-8");

    /**
     * Only dialog this client tracks: showLoadingDialog keeps it while it is showing and
     * dismissLoadingDialog clears it, so overlapping requests share a single dialog instead of
     * stacking several.
     */
    private LoadingDialog loadingDialog = null;
    private Retrofit retrofit;
    private ApiService apiService;
    /**
     * Built once in the constructor into the client handed to Retrofit; the built OkHttpClient
     * does not change if this builder is altered afterwards.
     */
    private OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

    /**
     * Returns the one shared client; the holder class is first loaded here, so the OkHttp and
     * Retrofit setup runs on the first call rather than at app start.
     */
    public static ApiClient getInstance() {
        return ApiClient.SingletonHolder.INSTANCE;
    }

    /**
     * Pattern shared by the body-taking request methods: the body is built and the dialog shown
     * synchronously on the calling thread, the network call runs on Schedulers.io(), and the
     * mapped result reaches the callback on the main thread. The call starts as soon as it is
     * subscribed, and the method returns nothing the caller could use to cancel it.
     */
    public void requestMyMileage(final ResponseCallback mCallback, String json) {
        apiService.myMileage(createRequestBodyWithLoading(json)).map(new MyMileageResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestSmsCode(final ResponseCallback mCallback, String json) {
        apiService.getSmsCode(createRequestBodyWithLoading(json)).map(new SmsCodeResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestJokeOperate(final ResponseCallback mCallback, String json) {
        apiService.operateJoke(createRequestBodyWithLoading(json)).map(new JokeOperateResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestLoginByMobile(final ResponseCallback mCallback, String json) {
        apiService.loginByMobile(createRequestBodyWithLoading(json)).map(new LoginByMobileResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestMaterialOperate(final ResponseCallback mCallback, String json) {
        apiService.operateMaterial(createRequestBodyWithLoading(json)).map(new MaterialOperateResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestJokePictureCollectOperate(final ResponseCallback mCallback, String json) {
        apiService.operateJokePictureCollect(createRequestBodyWithLoading(json)).map(new JokePictureCollectResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestMaterialPictureOperate(final ResponseCallback mCallback, String json) {
        apiService.materialPictureOperate(createRequestBodyWithLoading(json)).map(new MaterialPictureOperateResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestUpdatePassword(final ResponseCallback mCallback, String json) {
        apiService.updatePassword(createRequestBodyWithLoading(json)).map(new UpdatePasswordResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestMyMaterialCollect(final ResponseCallback mCallback, String json) {
        apiService.myMaterialCollect(createRequestBodyWithLoading(json)).map(new MyMaterialCollectResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestMyJokeCollect(final ResponseCallback mCallback, String json) {
        apiService.myJokeCollect(createRequestBodyWithLoading(json)).map(new MyJokeCollectResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestWrongQuestionNoteList(final ResponseCallback mCallback, String json) {
        // Uses createRequestBody, so no loading dialog is shown and the full JSON is logged; the
        // mapper is a shared INSTANCE rather than a new object given this client.
        apiService.queryWrongQuestionNoteList(createRequestBody(json)).map(WrongQuestionNoteListResultAction.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestSearchHistoryList(final ResponseCallback mCallback, String json) {
        apiService.querySearchHistoryList(createRequestBody(json)).map(new SearchHistoryListResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestWrongQuestionDetailList(final ResponseCallback mCallback, String json) {
        apiService.queryWrongQuestionDetailList(createRequestBodyWithLoading(json)).map(new WrongQuestionDetailListResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestTransferWrongQuestion(final ResponseCallback mCallback, String json) {
        apiService.transferWrongQuestion(createRequestBodyWithLoading(json)).map(new TransferWrongQuestionResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestRegisterUser(final ResponseCallback mCallback, String json) {
        apiService.registerUser(createRequestBodyWithLoading(json)).map(new RegisterUserResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestSearchFormulaList(final ResponseCallback mCallback, String json) {
        apiService.searchFormulaList(createRequestBodyWithLoading(json)).map(new SearchFormulaListResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestCategoryPageList(final ResponseCallback mCallback, String json) {
        apiService.queryCategoryPageList(createRequestBody(json)).map(new CategoryPageListResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestValidateUpdatePassword(final ResponseCallback mCallback, String json) {
        apiService.validateUpdatePassword(createRequestBodyWithLoading(json)).map(new ValidateUpdatePasswordResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestUpdateHeadPortraitUrl(final ResponseCallback mCallback, String json) {
        apiService.updateHeadPortraitUrl(createRequestBodyWithLoading(json)).map(new UpdateHeadPortraitResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestUpdateMobilePhone(final ResponseCallback mCallback, String json) {
        apiService.updateMobilePhone(createRequestBodyWithLoading(json)).map(new UpdateMobilePhoneResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestUpdateNickName(final ResponseCallback mCallback, String json) {
        apiService.updateNickName(createRequestBodyWithLoading(json)).map(new UpdateNickNameResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestUpdateUserInfo(final ResponseCallback mCallback, String json) {
        apiService.updateUserInfo(createRequestBodyWithLoading(json)).map(UpdateUserInfoResultAction.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestUploadSearchInfo(final ResponseCallback mCallback, String json) {
        apiService.uploadSearchInfo(createRequestBody(json)).map(new UploadSearchInfoResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestGeneralToken(final ResponseCallback mCallback, String json, Context context) {
        // Only request that passes a Context, so its loading dialog is attached to that context
        // instead of the top activity found at call time.
        apiService.generalToken(createRequestBodyWithLoadingContext(json, context)).map(new GeneralTokenResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestUserInfo(final ResponseCallback mCallback) {
        // GET with no body, so no dialog is shown and nothing is logged by this client before the
        // call; the interceptors still add headers and log the exchange.
        apiService.getUserInfo().map(UserInfoResultAction.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestAuthorizedLogin(final ResponseCallback mCallback, String json) {
        apiService.authorizedLogin(createRequestBodyWithLoading(json)).map(AuthorizedLoginResultAction.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestClearSearchHistory(final ResponseCallback mCallback, String json) {
        apiService.clearSearchHistory(createRequestBodyWithLoading(json)).map(new ClearSearchHistoryResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestCollectWrongQuestion(final ResponseCallback mCallback, String json) {
        apiService.collectWrongQuestion(createRequestBodyWithLoading(json)).map(new CollectWrongQuestionResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestCollectPoems(final ResponseCallback mCallback, String json) {
        apiService.collectPoems(createRequestBodyWithLoading(json)).map(new CollectPoemsResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestDeleteCollectPoems(final ResponseCallback mCallback, String json) {
        apiService.deleteCollectPoems(createRequestBodyWithLoading(json)).map(new DeleteCollectPoemsResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestDeleteFormulaCollection(final ResponseCallback mCallback, String json) {
        apiService.deleteFormulaCollection(createRequestBodyWithLoading(json)).map(DeleteFormulaCollectionResultAction.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestDeleteWrongQuestionNote(final ResponseCallback mCallback, String json) {
        apiService.deleteWrongQuestionNote(createRequestBodyWithLoading(json)).map(new DeleteWrongQuestionNoteResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestDeleteWrongQuestion(final ResponseCallback mCallback, String json) {
        apiService.deleteWrongQuestion(createRequestBodyWithLoading(json)).map(new DeleteWrongQuestionResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestCalculationLabel(final ResponseCallback mCallback, String json) {
        apiService.findCalculationLabelByGrade(createRequestBody(json)).map(new CalculationLabelResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestFormulaList(final ResponseCallback mCallback, String json) {
        apiService.findFormulaList(createRequestBodyWithLoading(json)).map(new FormulaListResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestGradeSubject(final ResponseCallback mCallback, String json) {
        apiService.findGradeSubject(createRequestBodyWithLoading(json)).map(new GradeSubjectResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestGushiByAuthor(final ResponseCallback mCallback, String json) {
        apiService.findGushiByAuthor(createRequestBodyWithLoading(json)).map(new GushiByAuthorResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestGushiByDynasty(final ResponseCallback mCallback, String json) {
        apiService.findGushiByDynasty(createRequestBodyWithLoading(json)).map(new GushiByDynastyResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestGushiByLabel(final ResponseCallback mCallback, String json) {
        apiService.findGushiByLabel(createRequestBodyWithLoading(json)).map(new GushiByLabelResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestGushiBySearchKey(final ResponseCallback mCallback, String json) {
        apiService.findGushiBySearchKey(createRequestBodyWithLoading(json)).map(new GushiBySearchKeyResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestGushiCategoryLabel(final ResponseCallback mCallback, String json) {
        apiService.findGushiCategoryLabel(createRequestBodyWithLoading(json)).map(new GushiCategoryLabelResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestPoemsByTitleUri(final ResponseCallback mCallback, String json) {
        apiService.findPoemsByTitleUri(createRequestBodyWithLoading(json)).map(new PoemsByTitleUriResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestSubjectByLabel(final ResponseCallback mCallback, String json) {
        apiService.findSubjectByLabel(createRequestBodyWithLoading(json)).map(new SubjectByLabelResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestResetPassword(final ResponseCallback mCallback, String json) {
        apiService.resetUserPassword(createRequestBodyWithLoading(json)).map(new ResetPasswordResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestMaterialPageList(final ResponseCallback mCallback, String json) {
        apiService.queryMaterialPageList(createRequestBody(json)).map(new MaterialPageListResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestJokePageList(final ResponseCallback mCallback, String json) {
        apiService.queryJokePageList(createRequestBodyWithLoading(json)).map(new JokePageListResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestHotwordList(final ResponseCallback mCallback, String json) {
        apiService.queryHotwordList(createRequestBodyWithLoading(json)).map(new HotwordListResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestRankList(final ResponseCallback mCallback, String json) {
        apiService.queryRankList(createRequestBodyWithLoading(json)).map(new RankListResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    /**
     * 静态内部类实现单例
     */
    private static class SingletonHolder {
        /**
         * Created during class initialisation of the holder, which the JVM runs once and under a
         * lock, so getInstance needs no synchronisation of its own.
         */
        private static final ApiClient INSTANCE = new ApiClient();
    }

    /**
     * 网络请求
     */
    private ApiClient() {
        // init okhttp 3
        clientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        // Added before LoggingInterceptor, and application interceptors run in the order added, so
        // the logged request already carries the device headers and JWTToken.
        clientBuilder.addInterceptor(new HeaderInterceptor());
        // Reads and rebuilds each response body before Retrofit's Gson converter receives it.
        clientBuilder.addInterceptor(new LoggingInterceptor());
        // init retrofit
        retrofit = new Retrofit.Builder()
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(System.getProperty("luckprint.api.base", "https://api.example/api/"))
                .build();
        //返回我们自定义的接口类
        apiService = retrofit.create(ApiService.class);
    }

    public void requestPrint(final ResponseCallback mCallback, String json) {
        // Printing requests take the same dialog-showing path as the other write requests.
        apiService.addPrint(createRequestBodyWithLoading(json)).map(new PrintResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestAddWrongQuestionNote(final ResponseCallback mCallback, String json) {
        // Shows the dialog before the call; the mapper is given this client, as are the other
        // PassThrough mappers.
        apiService.addWrongQuestionNote(createRequestBodyWithLoading(json)).map(new AddWrongQuestionNoteResultPassThrough(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    /**
     * 接口回调
     *
     * @param mCallback 回调
     * @return Subscriber
     */
    private Subscriber createCallback(final ResponseCallback mCallback) {
        // Each request gets a fresh MqSubscriber holding this client and that request's callback,
        // so no subscriber is shared between calls.
        return new MqSubscriber(this, mCallback);
    }

    public void requestCollectionPoems(final ResponseCallback mCallback) {
        // GET with no body, so no dialog is shown; results go through a shared mapper INSTANCE.
        apiService.findCollectionPoems().map(CollectionPoemsResultAction.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestAddCollectionFormula(final ResponseCallback mCallback, String json) {
        // Shows the dialog, like the other write calls, but maps through a shared INSTANCE rather
        // than a mapper given this client.
        apiService.addCollectionFormula(createRequestBodyWithLoading(json)).map(AddCollectionFormulaResultAction.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    public void requestCurrentVersion(final ResponseCallback mCallback) {
        // Takes no body, so no dialog is shown and nothing is logged here before the call.
        apiService.getCurrentVersion().map(CurrentVersionResultAction.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback(mCallback));
    }

    /**
     * 显示加载提示框并创建请求体
     *
     * @return 请求体
     */
    private RequestBody createRequestBodyWithLoading(String json) {
        // Passes a null context, so the dialog is attached to the current top activity.
        return createRequestBodyWithLoadingContext(json, null);
    }

    private RequestBody createRequestBodyWithLoadingContext(String json, Context context) {
        // The dialog appears as soon as the request method is called, before the request is
        // subscribed; if one is already showing it is left as it is.
        showLoadingDialog("正在请求网络，请稍后...", context);
        // Only the length of the request JSON is logged before it is wrapped.
        LogUtil.log("request body length: " + json.length());
        // json must be non-null, because the length call above throws on null before a body is
        // built.
        return RequestBody.create(JSON_MEDIA_TYPE, json);
    }

    /**
     * 显示一个加载提示框
     */
    protected void showLoadingDialog(String msg, Context context) {
        // A dialog that is still showing is kept, so overlapping requests do not stack dialogs;
        // one that was dismissed is replaced with a new one.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (context == null) {
            // With no context, the dialog is attached to whatever activity is on top when the
            // request method runs.
            loadingDialog = new LoadingDialog(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
        } else {
            loadingDialog = new LoadingDialog(context);
        }
        // Outside touches and the normal cancel path are both turned off, so the user can leave
        // the dialog only through the back-key handling below or a dismiss from code.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        // A back key press dismisses and clears the dialog, and returning false leaves the event
        // unconsumed; the request itself keeps running and still reaches its callback.
        loadingDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissLoadingDialog();
            }
            return false;
        });
    }


    /**
     * 关闭加载框
     */
    protected void dismissLoadingDialog() {
        // Hides a dialog that is showing and always drops the reference, so repeated calls are
        // harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * 创建请求体
     *
     * @return 请求体
     */
    private RequestBody createRequestBody(String json) {
        // Logs the full JSON payload, unlike the dialog variant, which logs only its length; this
        // path is used by the requests that show no dialog.
        LogUtil.log(json);
        return RequestBody.create(JSON_MEDIA_TYPE, json);
    }
}

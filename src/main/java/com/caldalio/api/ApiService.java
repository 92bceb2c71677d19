/*
 * Retrofit interface declaring each endpoint as a path relative to the base URL set in ApiClient.
 * Every method returns an RxJava Observable of MqResult, so all responses share one envelope type,
 * which ApiClient passes through per-endpoint map functions. Body-taking methods expect a prebuilt
 * JSON RequestBody rather than typed objects, so field names and payload shape depend entirely on
 * the callers' JSON strings. Only findCollectionPoems and getUserInfo are GET requests; the rest
 * are POST, including getCurrentVersion, which sends no body.
 */
package com.caldalio.api;

import com.caldalio.entity.MqResult;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;

/**
 * ApiClient creates the implementation with retrofit.create. Retrofit's RxJava Observables are
 * cold, so no request is sent until ApiClient subscribes. Paths must stay without a leading slash
 * so they append to the base URL's path instead of replacing it.
 */
public interface ApiService {

    /**
     * 添加错题笔记
     *
     */
    @POST("wrongQuestionNote/addWrongQuestionNote")
    Observable<MqResult> addWrongQuestionNote(@Body RequestBody requestBody);

    /**
     * 删除错题笔记
     *
     */
    @POST("wrongQuestionNote/delWrongQuestionNote")
    Observable<MqResult> deleteWrongQuestionNote(@Body RequestBody requestBody);

    /**
     * 删除错题
     *
     */
    @POST("wrongQuestionNote/delWrongQuestion")
    Observable<MqResult> deleteWrongQuestion(@Body RequestBody requestBody);

    /**
     * 错题笔记列表
     *
     */
    @POST("wrongQuestionNote/queryWrongQuestionNoteList")
    Observable<MqResult> queryWrongQuestionNoteList(@Body RequestBody requestBody);

    /**
     * 转移错题
     *
     */
    @POST("wrongQuestionNote/transferWrongQuestion")
    Observable<MqResult> transferWrongQuestion(@Body RequestBody requestBody);

    /**
     * 错题笔记详情
     *
     */
    @POST("wrongQuestionNote/queryWrongQuestionDetailList")
    Observable<MqResult> queryWrongQuestionDetailList(@Body RequestBody requestBody);

    /**
     * 收藏错题
     */
    @POST("wrongQuestionNote/collectWrongQuestion")
    Observable<MqResult> collectWrongQuestion(@Body RequestBody requestBody);

    /**
     * 查询搜索历史列表
     */
    @POST("wrongQuestionSearch/querySearchHistoryList")
    Observable<MqResult> querySearchHistoryList(@Body RequestBody requestBody);

    /**
     * 查询搜索热词
     */
    @POST("hotword/selList")
    Observable<MqResult> queryHotwordList(@Body RequestBody requestBody);

    /**
     * 上传搜索信息
     *
     */
    @POST("wrongQuestionSearch/uploadSearchInfo")
    Observable<MqResult> uploadSearchInfo(@Body RequestBody requestBody);

    /**
     * 清除所有搜索历史
     */
    @POST("wrongQuestionSearch/clearSearchHistory")
    Observable<MqResult> clearSearchHistory(@Body RequestBody requestBody);

    /**
     * 查询年级科目
     */
    @POST("formula/findGradeSubject")
    Observable<MqResult> findGradeSubject(@Body RequestBody requestBody);

    /**
     * 查询公式列表
     */
    @POST("formula/findFormulaList")
    Observable<MqResult> findFormulaList(@Body RequestBody requestBody);

    /**
     * 添加公式收藏
     */
    @POST("formula/addCollectionFormula")
    Observable<MqResult> addCollectionFormula(@Body RequestBody requestBody);

    /**
     * 删除一条收藏公式
     */
    @POST("formula/delFormulaCollection")
    Observable<MqResult> deleteFormulaCollection(@Body RequestBody requestBody);

    /**
     * 搜索公式
     */
    @POST("formula/searchFormulaList")
    Observable<MqResult> searchFormulaList(@Body RequestBody requestBody);

    /**
     * 按照年级获取计算标签
     */
    @POST("calculationSubject/findCalculationLabelByGrade")
    Observable<MqResult> findCalculationLabelByGrade(@Body RequestBody requestBody);

    /**
     * 根据标签获取计算课程
     */
    @POST("calculationSubject/findSubjectByLabel")
    Observable<MqResult> findSubjectByLabel(@Body RequestBody requestBody);

    /**
     * 获取古诗分类列表
     */
    @POST("gushi/findGushiCategoryLabel")
    Observable<MqResult> findGushiCategoryLabel(@Body RequestBody requestBody);

    /**
     * 获取标签下面的古诗列表
     */
    @POST("gushi/findGushiByLabel")
    Observable<MqResult> findGushiByLabel(@Body RequestBody requestBody);

    /**
     * 查找朝代下面的古诗列表
     */
    @POST("gushi/findGushiByDynasty")
    Observable<MqResult> findGushiByDynasty(@Body RequestBody requestBody);

    /**
     * 获取作者下面的古诗列表
     */
    @POST("gushi/findGushiByAuthor")
    Observable<MqResult> findGushiByAuthor(@Body RequestBody requestBody);

    /**
     * 根据古诗标题搜索或者uri搜索
     */
    @POST("gushi/findPoemsByTitleUri")
    Observable<MqResult> findPoemsByTitleUri(@Body RequestBody requestBody);

    /**
     * 古诗搜索关键词
     */
    @POST("gushi/findGushiBySearchKey")
    Observable<MqResult> findGushiBySearchKey(@Body RequestBody requestBody);

    /**
     * 查询用户所有古诗收藏
     */
    @GET("collectionPoems/findCollectionPoemsByUserId")
    Observable<MqResult> findCollectionPoems();

    /**
     * 收藏诗句
     */
    @POST("collectionPoems/collectPoems")
    Observable<MqResult> collectPoems(@Body RequestBody requestBody);

    /**
     * 取消收藏
     */
    @POST("collectionPoems/delCollectPoems")
    Observable<MqResult> deleteCollectPoems(@Body RequestBody requestBody);

    /**
     * 获取材料列表
     */
    @POST("material/selMaterialPageList")
    Observable<MqResult> queryMaterialPageList(@Body RequestBody requestBody);

    /**
     * 获取笑话列表
     */
    @POST("joke/selJokePageList")
    Observable<MqResult> queryJokePageList(@Body RequestBody requestBody);

    /**
     * 注册用户
     */
    @POST("user/registerUser")
    Observable<MqResult> registerUser(@Body RequestBody requestBody);

    /**
     * 登录接口
     */
    @POST("user/userLoginByMobile")
    Observable<MqResult> loginByMobile(@Body RequestBody requestBody);

    /**
     * 重置用户密码
     */
    @POST("user/resetUserPassWord")
    Observable<MqResult> resetUserPassword(@Body RequestBody requestBody);

    /**
     * 修改密码
     */
    @POST("user/updatePassword")
    Observable<MqResult> updatePassword(@Body RequestBody requestBody);

    /**
     * 获取短信验证码
     */
    @POST("user/getSMSCode")
    Observable<MqResult> getSmsCode(@Body RequestBody requestBody);

    /**
     * 验证密码是否正确
     */
    @POST("user/updatePasswordValidate")
    Observable<MqResult> validateUpdatePassword(@Body RequestBody requestBody);

    /**
     * 修改手机号
     */
    @POST("user/updateMobilePhone")
    Observable<MqResult> updateMobilePhone(@Body RequestBody requestBody);

    /**
     * 获取令牌
     */
    @POST("commons/generalToken")
    Observable<MqResult> generalToken(@Body RequestBody requestBody);

    /**
     * 查询我的材料收藏列表
     */
    @POST("material/myMaterialCollect")
    Observable<MqResult> myMaterialCollect(@Body RequestBody requestBody);

    /**
     * 查询我的笑话收藏
     */
    @POST("joke/myJokeCollect")
    Observable<MqResult> myJokeCollect(@Body RequestBody requestBody);

    /**
     * 材料操作
     */
    @POST("material/materialOperate")
    Observable<MqResult> operateMaterial(@Body RequestBody requestBody);

    /**
     * 笑话操作
     */
    @POST("joke/jokeOperate")
    Observable<MqResult> operateJoke(@Body RequestBody requestBody);

    /**
     * 修改用户个人信息
     */
    @POST("user/updateUserInfo")
    Observable<MqResult> updateUserInfo(@Body RequestBody requestBody);

    /**
     * 修改用户昵称
     */
    @POST("user/updateNickName")
    Observable<MqResult> updateNickName(@Body RequestBody requestBody);

    /**
     * 修改用户头像
     */
    @POST("user/updateHeadPortraitUrl")
    Observable<MqResult> updateHeadPortraitUrl(@Body RequestBody requestBody);

    /**
     * 获取用户个人信息
     */
    @GET("user/getUserInfo")
    Observable<MqResult> getUserInfo();

    /**
     * 获取分类列表
     */
    @POST("category/selCategoryPageList")
    Observable<MqResult> queryCategoryPageList(@Body RequestBody requestBody);

    /**
     * 授权登陆
     */
    @POST("user/authorizedLogin")
    Observable<MqResult> authorizedLogin(@Body RequestBody requestBody);

    /**
     * 材料图片操作
     */
    @POST("material/materialPictureOperate")
    Observable<MqResult> materialPictureOperate(@Body RequestBody requestBody);

    /**
     * 笑话图片收藏操作
     */
    @POST("joke/jokePictureCollectOperate")
    Observable<MqResult> operateJokePictureCollect(@Body RequestBody requestBody);

    /**
     * 获取当前app版本信息
     */
    @POST("version/getCurrentVersion")
    Observable<MqResult> getCurrentVersion();

    /**
     * 添加打印记录
     */
    @POST("printing/printAdd")
    Observable<MqResult> addPrint(@Body RequestBody requestBody);

    /**
     * 获得公里数
     */
    @POST("printing/myMileage")
    Observable<MqResult> myMileage(@Body RequestBody requestBody);

    /**
     * 打印排行榜
     */
    @POST("printing/queryRankList")
    Observable<MqResult> queryRankList(@Body RequestBody requestBody);

}

/*
 * Builds the JSON request body for each server call and hands it, with the caller's
 * ResponseCallback, to the matching ApiClient method. Every method follows the same path: it puts
 * its arguments into a HashMap or a fastjson JSONObject, serializes that to a string, and passes
 * the string and the callback on. A few calls send no body at all. The class keeps no state beyond
 * its single shared instance, so it imposes no call order, and it never invokes the callback
 * itself. Some inputs are reshaped before sending: map-based calls turn ints into strings, zero or
 * empty profile fields and a zero category are left out, and an int type picks one of two fixed
 * collectType labels.
 */
package com.caldalio.api;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.caldalio.config.ResourceLists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Obtained through getInstance. It has no fields and no constructor logic, so the one instance
 * only groups the request builders.
 */
public class ApiRequests {

    /**
     * Holder idiom: the JVM initializes this nested class only when getInstance first touches it.
     * That creates exactly one ApiRequests lazily, with no explicit locking.
     */
    private static class InstanceHolder {
        private static final ApiRequests instance = new ApiRequests();
    }

    public static ApiRequests getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * @Description: 手机注册
     */
    public void registerByPhone(String phone, String password, String code, ResponseCallback callback) {
        // The keys must match the server's field names. mobilePhone, password and validateCode
        // carry the three arguments as given, with no trimming or validation here.
        Map<String, Object> params = new HashMap<>();
        params.put("mobilePhone", phone);
        params.put("password", password);
        params.put("validateCode", code);

        ApiClient.getInstance().requestRegisterUser(callback,JSON.toJSONString(params));

    }

    /**
     * @Description: 发送短信
     */
    public void sendSmsCode(String phone, String codeType, ResponseCallback callback) {
        // codeType is passed through unchanged; this layer does not check it against any set of
        // allowed values.
        Map<String, Object> params = new HashMap<>();
        params.put("mobilePhone", phone);
        params.put("codeType", codeType);

        ApiClient.getInstance().requestSmsCode(callback,JSON.toJSONString(params));

    }

    /**
     * @Description: 密码登录
     */
    public void loginByPassword(String phone, String password, ResponseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobilePhone", phone);
        params.put("password", password);

        ApiClient.getInstance().requestLoginByMobile(callback,JSON.toJSONString(params));

    }

    /**
     * @Description: 查询我的总里程数
     */
    public void queryAll(ResponseCallback callback) {
        // An empty map serializes to {}, so the mileage call still sends a JSON body, just one
        // with no fields.
        Map<String, Object> params = new HashMap();

        ApiClient.getInstance().requestMyMileage(callback,JSON.toJSONString(params));
    }

    /**
     * @Description: 查看用户信息
     */
    public void requestWithoutParams(ResponseCallback callback) {

        JSONObject params = new JSONObject();

        // No request body is passed; ApiClient receives only the callback for the user-info call.
        ApiClient.getInstance().requestUserInfo(callback);
    }


    /**
     * @Description: 修改密码
     */
    public void changePassword(String oldPassword, String newPassword, ResponseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("oldPassword", oldPassword);
        params.put("newPassword", newPassword);

        ApiClient.getInstance().requestUpdatePassword(callback,JSON.toJSONString(params));

    }

    /**
     * @Description: 获取我的收藏段子分页列表
     */
    public void listPagedItems(String pageIndex, String pageSize, ResponseCallback callback) {
        // Page index and size arrive as strings and go out as JSON strings, e.g. "1" and "20". The
        // int-taking paging methods reach the same shape by converting with +"".
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);

        ApiClient.getInstance().requestMyJokeCollect(callback,JSON.toJSONString(params));

    }

    /**
     * @Description: 验证码登录
     */
    public void loginBySmsCode(String phone, String code, ResponseCallback callback) {
        // Same phone-and-code body as verifyPhone; only the ApiClient endpoint differs.
        Map<String, Object> params = new HashMap<>();
        params.put("mobilePhone", phone);
        params.put("validateCode", code);

        ApiClient.getInstance().requestValidateUpdatePassword(callback,JSON.toJSONString(params));

    }

    /**
     * @Description: 更换手机号
     */
    public void verifyPhone(String phone, String code, ResponseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobilePhone", phone);
        params.put("validateCode", code);

        ApiClient.getInstance().requestUpdateMobilePhone(callback,JSON.toJSONString(params));
    }

    /**
     * @Description: 通过诗词类目获取当前类目下的诗词列表
     */
    public void queryByTitleUri(String titleUri, ResponseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("titleUri", titleUri);

        ApiClient.getInstance().requestPoemsByTitleUri(callback,JSON.toJSONString(params));

    }

    /**
     * @Description: 素材操作
     */
    public void collectMaterial(String materialId, ResponseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("materialId", materialId);

        ApiClient.getInstance().requestMaterialOperate(callback,JSON.toJSONString(params));

    }

    /**
     * @Description: 通过关键字搜索公式列表
     */
    public void searchByKeyword(String keyWord, ResponseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyWord", keyWord);

        ApiClient.getInstance().requestSearchFormulaList(callback,JSON.toJSONString(params));

    }

    /**
     * @Description: 更新用户头像
     */
    public void updateHeadPortrait(String headPortraitUrl, ResponseCallback callback) {
        // Only the image URL is sent; this call does not upload the picture itself.
        Map<String, Object> params = new HashMap<>();
        params.put("headPortraitUrl", headPortraitUrl);

        ApiClient.getInstance().requestUpdateHeadPortraitUrl(callback,JSON.toJSONString(params));

    }

    /**
     * @Description: 修改用户昵称
     */
    public void updateNickName(String nickName, ResponseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("nickName", nickName);

        ApiClient.getInstance().requestUpdateNickName(callback,JSON.toJSONString(params));
    }


    /**
     * @Description: 忘记密码
     */
    public void signUp(String phone, String password, String code, ResponseCallback callback) {
        // The reset body uses the same three keys as registerByPhone; only the ApiClient endpoint
        // differs.
        Map<String, Object> params = new HashMap<>();
        params.put("mobilePhone", phone);
        params.put("password", password);
        params.put("validateCode", code);

        ApiClient.getInstance().requestResetPassword(callback,JSON.toJSONString(params));
    }

    /**
     * @Description: 段子/图片数据分享/收藏操作
     */
    public void collectJokePicture(String jokeId, String pictureId, ResponseCallback callback) {
        // Both ids are sent together. By default fastjson skips map entries whose value is null,
        // so passing null for one id omits that key instead of sending null.
        Map<String, Object> params = new HashMap<>();
        params.put("jokeId", jokeId);
        params.put("pictureId", pictureId);

        ApiClient.getInstance().requestJokePictureCollectOperate(callback,JSON.toJSONString(params));

    }

    /**
     * @Description: 素材/图片数据分享/收藏操作
     */
    public void collectMaterialPicture(String materialId, String pictureId, ResponseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("materialId", materialId);
        params.put("pictureId", pictureId);

        ApiClient.getInstance().requestMaterialPictureOperate(callback,JSON.toJSONString(params));

    }

    /**
     * Alias that forwards its arguments unchanged to collectMaterialPicture, so both names reach
     * the same material-picture endpoint.
     */
    public void collectPicture(String materialId, String pictureId, ResponseCallback callback) {
        collectMaterialPicture(materialId, pictureId, callback);
    }

    /**
     * @Description: 段子操作
     */
    public void operateJoke(int jokeId, String operationEnum, ResponseCallback callback) {
        // JSONObject keeps the int jokeId as a JSON number. For example, jokeId 42 is sent as 42,
        // not as "42" the way the map-based calls would send it.
        JSONObject params = new JSONObject();
        params.put("jokeId", jokeId);
        params.put("operationEnum", operationEnum);
        String json = params.toJSONString();
        ApiClient.getInstance().requestJokeOperate(callback,json);

    }

    /**
     * @Description: 获取热点数据排行榜
     */
    public void queryFirstPage(ResponseCallback callback) {
        // Always asks for the first page of 50 entries; callers cannot choose another page or size
        // through this method.
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", "1");
        params.put("pageSize", "50");

        ApiClient.getInstance().requestRankList(callback,JSON.toJSONString(params));
    }


    /**
     * @Description: 查询配置的默认数据列表
     */
    public void requestDefault(ResponseCallback callback) {

        // An empty JSONObject serializes to {}, so the list request is sent with no filter fields.
        JSONObject params = new JSONObject();
        String json = params.toJSONString();
        ApiClient.getInstance().requestWrongQuestionNoteList(callback,json);

    }

    /**
     * @Description: 查询诗词收藏
     */
    public void queryRoot(ResponseCallback callback) {
        JSONObject params = new JSONObject();
        // This endpoint takes only the callback; nothing from this method is serialized.
        ApiClient.getInstance().requestCollectionPoems(callback);

    }

    /**
     * @Description: 通过标签查询古诗词列表
     */
    public void queryByLabel(String label, ResponseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("label", label);

        ApiClient.getInstance().requestGushiByLabel(callback,JSON.toJSONString(params));

    }

    /**
     * @Description: 通过搜索关键字查询
     */
    public void querySearch(String searchKey, ResponseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("searchKey", searchKey);

        ApiClient.getInstance().requestGushiBySearchKey(callback,JSON.toJSONString(params));

    }

    /**
     * @Description: 通过计算标签查询
     */
    public void queryCalculation(String calculationLabel,int limit, ResponseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("calculationLabel", calculationLabel);
        // limit is turned into text, so a limit of 10 is sent as "10".
        params.put("limit", limit+"");

        ApiClient.getInstance().requestSubjectByLabel(callback,JSON.toJSONString(params));

    }

    /**
     * @Description: 通过类目名称查询
     */
    public void queryByCategory(String cateName, ResponseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("cateName", cateName);

        ApiClient.getInstance().requestGushiCategoryLabel(callback,JSON.toJSONString(params));

    }

    /**
     * @Description: 通过年级和学科ID查询通用学科分类
     */
    public void queryBySubject(String gradeSubjectId,String subjectId, ResponseCallback callback) {
        // Both ids go out as strings in one body; neither is checked for emptiness here.
        Map<String, Object> params = new HashMap<>();
        params.put("gradeSubjectId", gradeSubjectId);
        params.put("subjectId", subjectId);

        ApiClient.getInstance().requestGradeSubject(callback,JSON.toJSONString(params));
    }

    /**
     * @Description: 收藏公式
     */
    public void addCollectionFormula(String id, ResponseCallback callback) {
        // The id stays a string in the body. deleteFormulaCollection sends the same single key to
        // the delete endpoint.
        JSONObject params = new JSONObject();
        params.put("id", id);

        String json = params.toJSONString();
        ApiClient.getInstance().requestAddCollectionFormula(callback,json);
    }

    /**
     * @Description: 获取段子分页列表
     */
    public void listPagedRecords(String pageIndex, String pageSize, ResponseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);

        ApiClient.getInstance().requestJokePageList(callback,JSON.toJSONString(params));

    }

    /**
     * @Description: 第三方登录授权
     */
    public void thirdPartyLogin(String authUserId, String nickName, String userGender,String userIcon, ResponseCallback callback) {
        // All four values from the external account are forwarded as strings; userGender and
        // userIcon are not mapped or checked here.
        JSONObject params = new JSONObject();
        params.put("authUserId", authUserId);
        params.put("nickName", nickName);
        params.put("userGender", userGender);
        params.put("userIcon",userIcon);

        String json = params.toJSONString();
        ApiClient.getInstance().requestAuthorizedLogin(callback,json);

    }

    /**
     * @Description: 通过年级搜索标签
     */
    public void queryByGrade(String grade, ResponseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("grade", grade);

        ApiClient.getInstance().requestCalculationLabel(callback,JSON.toJSONString(params));

    }

    /**
     * @Description: 通过学科类型分页查询公式列表
     */
    public void queryGradeSubjectType(String gradeSubjectTypeId,int pageIndex, int pageSize, ResponseCallback callback) {
        // pageIndex and pageSize are converted with +"". So queryGradeSubjectType(id, 2, 20, cb)
        // sends "pageIndex":"2" and "pageSize":"20" next to the type id.
        Map<String, Object> params = new HashMap<>();
        params.put("gradeSubjectTypeId", gradeSubjectTypeId);
        params.put("pageIndex", pageIndex+"");
        params.put("pageSize", pageSize+"");

        ApiClient.getInstance().requestFormulaList(callback,JSON.toJSONString(params));

    }

    /**
     * @Description: 通过作者查询古诗词列表
     */
    public void queryByAuthor(String author, ResponseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("author", author);

        ApiClient.getInstance().requestGushiByAuthor(callback,JSON.toJSONString(params));

    }

    /**
     * @Description: 通过朝代查询古诗词列表
     */
    public void queryByCentury(String century, ResponseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("century", century);

        ApiClient.getInstance().requestGushiByDynasty(callback,JSON.toJSONString(params));

    }

    /**
     * @Description: 删除公式收藏
     */
    public void deleteFormulaCollection(String id, ResponseCallback callback) {

        // Mirror of addCollectionFormula: the same id key, sent to the delete endpoint.
        JSONObject params = new JSONObject();
        params.put("id", id);
        String json = params.toJSONString();
        ApiClient.getInstance().requestDeleteFormulaCollection(callback,json);

    }

    /**
     * @Description: 获取错题详情列表
     */
    public void queryWrongQuestionNote(String userId, int wrongQuestionNoteId, ResponseCallback callback) {

        // userId stays a string, while wrongQuestionNoteId is written as a JSON number.
        JSONObject params = new JSONObject();
        params.put("userId", userId);
        params.put("wrongQuestionNoteId", wrongQuestionNoteId);

        String json = params.toJSONString();
        ApiClient.getInstance().requestWrongQuestionDetailList(callback,json);

    }

    /**
     * @Description: 获取热词汇总数据
     */
    public void getHotWords(ResponseCallback callback) {
        // Sends {} because no fields are added to the map.
        Map<String, Object> params = new HashMap();

        ApiClient.getInstance().requestHotwordList(callback,JSON.toJSONString(params));

    }

    /**
     * @Description: 删除收藏诗词
     */
    public void queryCollectedPoems(String collectionPoemsId, ResponseCallback callback) {
        // Sends collectionPoemsId to the delete-collected-poems endpoint; deleteCollectedPoems
        // below forwards here.
        Map<String, Object> params = new HashMap<>();
        params.put("collectionPoemsId", collectionPoemsId);

        ApiClient.getInstance().requestDeleteCollectPoems(callback,JSON.toJSONString(params));

    }

    /**
     * Alias with the same arguments; it simply calls queryCollectedPoems.
     */
    public void deleteCollectedPoems(String collectionPoemsId, ResponseCallback callback) {
        queryCollectedPoems(collectionPoemsId, callback);
    }


    /**
     * @Description: 更新用户资料，只提交非空字段
     */
    public void updateProfile(long birthdy, String nickname, String sign, String region, String gender, ResponseCallback callback) {
        // Each field is added only when it carries a value, so the server receives only fields the
        // caller set. For example, updateProfile(0, "abc", "", null, "M", cb) sends
        // {"nickName":"abc","userGender":"M"}. The zero birthday and the empty or null strings are
        // dropped.
        JSONObject params = new JSONObject();
        // Zero means no birthday was given. Any other value, negative ones included, is sent as a
        // JSON number.
        if(birthdy!=0){
            params.put("birthday", birthdy);
        }

        // TextUtils.isEmpty treats both null and "" as empty, so neither sends a nickname. A
        // single space is not empty and would be sent.
        if(!TextUtils.isEmpty(nickname)) {
            params.put("nickName", nickname);
        }

        if(!TextUtils.isEmpty(gender)) {
            params.put("userGender", gender);
        }

        if(!TextUtils.isEmpty(region)) {
            params.put("region", region);
        }

        if(!TextUtils.isEmpty(sign)) {
            // The sign argument travels under the key personalizedSignature.
            params.put("personalizedSignature", sign);
        }

        String json = params.toJSONString();

        ApiClient.getInstance().requestUpdateUserInfo(callback,json);
    }


    /**
     * @Description: 清空搜索历史
     */
    public void submitCollect(int collectType, String userId, ResponseCallback callback) {

        JSONObject params = new JSONObject();
        // Only ResourceLists.stateA selects the first label. Any other int, unknown values
        // included, falls through to "OCR".
        if(collectType==ResourceLists.stateA) {
            params.put("collectType", "YOUDAO-SOUTI");
        }else{
            params.put("collectType", "OCR");
        }

        params.put("userId", userId);
        String json = params.toJSONString();

        ApiClient.getInstance().requestClearSearchHistory(callback,json);
    }

    /**
     * @Description: 按语言查询分类分页列表
     */
    public void queryByLanguage(int language, ResponseCallback callback) {
        Map<String, Object> params = new HashMap<>();

        // language is sent as text, e.g. 1 becomes "1".
        params.put("language", language+"");

        ApiClient.getInstance().requestCategoryPageList(callback,JSON.toJSONString(params));

    }

    /**
     * @Description: 收藏诗词
     */
    public void queryPoemsDetail(String poemsId, ResponseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("poemsId", poemsId);

        ApiClient.getInstance().requestCollectPoems(callback,JSON.toJSONString(params));
    }

    /**
     * @Description: 新建错题本
     */
    public void updateIcon(int iconIndex,String name, ResponseCallback callback) {

        // Creates a note from an icon index and a name; iconIndex goes out as a JSON number and
        // name as given.
        JSONObject params = new JSONObject();
        params.put("iconIndex", iconIndex);
        params.put("name", name);
        String json = params.toJSONString();
        ApiClient.getInstance().requestAddWrongQuestionNote(callback,json);

    }

    /**
     * @Description: 查询当前版本信息接口
     */
    public void queryDefault(ResponseCallback callback) {

        JSONObject params = new JSONObject();

        // The version lookup goes out without a body; only the callback is handed over.
        ApiClient.getInstance().requestCurrentVersion(callback);
    }

    /**
     * @Description: 删除错题本
     */
    public void queryById(int id, ResponseCallback callback) {
        JSONObject params = new JSONObject();
        // The id names the note to delete and is sent as a JSON number.
        params.put("id", id);

        String json = params.toJSONString();
        ApiClient.getInstance().requestDeleteWrongQuestionNote(callback,json);
    }

    /**
     * @Description: 删除错题
     */
    public void deleteWrongQuestions(List<Integer> wrongQuestionIds, ResponseCallback callback) {
        JSONObject params = new JSONObject();
        // fastjson writes the list as a JSON array, e.g. [3,7]; an empty list becomes [].
        params.put("wrongQuestionIds", wrongQuestionIds);

        String json = params.toJSONString();
        ApiClient.getInstance().requestDeleteWrongQuestion(callback,json);
    }

    /**
     * @Description: 错题合并与移动,错题在本错题本下
     */
    public void mergeWrongQuestionNotes(int newWrongQuestionNoteId, int oldWrongQuestionNoteId, List<Integer> wrongQuestionIds, ResponseCallback callback) {
        // Carries the target note id, the source note id and the question ids in one body; the id
        // list becomes a JSON array.
        JSONObject params = new JSONObject();
        params.put("newWrongQuestionNoteId", newWrongQuestionNoteId);
        params.put("oldWrongQuestionNoteId", oldWrongQuestionNoteId);
        params.put("wrongQuestionIds", wrongQuestionIds);

        String json = params.toJSONString();
        ApiClient.getInstance().requestTransferWrongQuestion(callback,json);
    }

    /**
     * @Description: 保存错题
     */
    public void submitWrongQuestion(String collectType, String previewUrl, String userId,
                                                int type, int wrongQuestionNoteId, String wrongQuestionContent, ResponseCallback callback) {
        // collectType arrives here as a ready string. submitPreview and queryCollectList instead
        // derive it from an int.
        JSONObject params = new JSONObject();
        params.put("collectType", collectType);
        params.put("previewUrl", previewUrl);
        params.put("userId", userId);
        params.put("wrongQuestionNoteId",wrongQuestionNoteId);
        params.put("wrongQuestionContent", wrongQuestionContent);
        String json = params.toJSONString();
        ApiClient.getInstance().requestCollectWrongQuestion(callback,json);

    }

    /**
     * @Description: 获取搜索历史分页列表
     */
    public void queryCollectList(int type, int startPage, int pageSize, String userId, ResponseCallback callback) {
        JSONObject params = new JSONObject();

        // Same two-way mapping as submitCollect: stateA gives the first label, and every other
        // value gives "OCR".
        if(type==ResourceLists.stateA) {
            params.put("collectType", "YOUDAO-SOUTI");
        }else{
            params.put("collectType", "OCR");
        }

        // limit and startRow are always sent as 0, so only the caller's pageIndex and pageSize
        // decide the page.
        params.put("limit", 0);
        params.put("pageIndex", startPage);
        params.put("pageSize", pageSize);
        params.put("startRow", 0);
        params.put("userId", userId);
        String json = params.toJSONString();

        ApiClient.getInstance().requestSearchHistoryList(callback,json);
    }

    /**
     * @Description: 保存搜索记录
     */
    public void submitPreview(int type, String previewUrl, String userId,
                                       String wrongQuestionContent, ResponseCallback callback) {
        JSONObject params = new JSONObject();

        // Same stateA-or-"OCR" choice as the other history calls, so all three send matching
        // collectType values for the same int.
        if(type==ResourceLists.stateA) {
            params.put("collectType", "YOUDAO-SOUTI");
        }else{
            params.put("collectType", "OCR");
        }

        params.put("previewUrl", previewUrl);
        params.put("userId", userId);
        params.put("wrongQuestionContent", wrongQuestionContent);

        String json = params.toJSONString();

        ApiClient.getInstance().requestUploadSearchInfo(callback,json);
    }

    /**
     * @Description: 获取通用token
     */
    public void fetchWithContext(ResponseCallback callback, Context context) {
        Map<String, Object> params = new HashMap();

        // Unlike the other calls, this one also passes the Android Context to ApiClient, along
        // with an empty {} body.
        ApiClient.getInstance().requestGeneralToken(callback,JSON.toJSONString(params),context);

    }

    /**
     * @Description: 打印时上报
     */
    public void reportMileage(String pictureId,String objectId, String objectType, int mileage, String userId, ResponseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pictureId", pictureId);
        params.put("objectId", objectId);
        params.put("objectType", objectType);
        // mileage is sent as text, so 120 becomes "120".
        params.put("mileage", mileage+"");
        params.put("userId", userId+"");

        ApiClient.getInstance().requestPrint(callback,JSON.toJSONString(params));

    }

    /**
     * @Description: 获取我的素材收藏分页列表
     */
    public void listByPage(int pageIndex, int pageSize, ResponseCallback callback) {
        // Ints become strings, so listByPage(1, 20, cb) sends "pageIndex":"1" and "pageSize":"20".
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex+"");
        params.put("pageSize", pageSize+"");

        ApiClient.getInstance().requestMyMaterialCollect(callback,JSON.toJSONString(params));

    }

    /**
     * @Description: 按内容、语言和分类分页查询，分类为 0 时不传
     */
    public void queryFilteredList(int pageIndex, int pageSize, String context, String userId,
                                                  int language, int categoryId, ResponseCallback callback) {

        // For example, queryFilteredList(1, 20, "sea", "u1", 2, 0, cb) sends pageIndex "1",
        // pageSize "20", language "2", context and userId, and no categoryId key. A categoryId of
        // 5 would add "categoryId":"5".
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex+"");
        params.put("pageSize", pageSize+"");
        params.put("language", language+"");
        // context is a String sent under the key context; it is not an Android Context.
        params.put("context", context);
        params.put("userId", userId);
        if(categoryId!=0) {
            params.put("categoryId", categoryId + "");
        }

        ApiClient.getInstance().requestMaterialPageList(callback,JSON.toJSONString(params));

    }

    /**
     * Alias that forwards every argument unchanged to queryFilteredList.
     */
    public void searchMaterial(int pageIndex, int pageSize, String context, String userId,
                                           int language, int categoryId, ResponseCallback callback) {
        queryFilteredList(pageIndex, pageSize, context, userId, language, categoryId, callback);
    }

}

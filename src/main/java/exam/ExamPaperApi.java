/*
 * Wraps the skill-certification exam endpoints as static calls that hand a path, a request body
 * and the caller's callback to a fresh ApiClient. Two call shapes appear. Calls that take a
 * ready-made request object (SubmitOptionPo, ExamUpVideoPo, UpDiplomaPo) pass it straight through
 * as the body. Id-based calls wrap a single Long in a one-entry map. Nothing is returned or
 * cached; each result reaches the caller only through the callback.
 */
package exam;

import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.skill.ExamUpVideoPo;
import com.soltatro.framework.network.bean.skill.QuestionAppDto;
import com.soltatro.framework.network.bean.skill.SubmitDto;
import com.soltatro.framework.network.bean.skill.SubmitOptionPo;
import com.soltatro.framework.network.bean.skill.UpDiplomaPo;
import com.soltatro.framework.network.bean.skill.UpVideoDetailsDto;

import com.soltatro.framework.network.request.callback.ResultCallback;
import app.lib.base.network.client.http.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Description：技能认证-试卷
 *
 */
public class ExamPaperApi {

    /**
     * 选择题提交到服务器
     *
     * @param submitOptionPo 提交选择题参数
     */
    public static void submitRadio(SubmitOptionPo submitOptionPo,
                                   ResultCallback<SubmitDto> iCallback) {
        // The caller-built SubmitOptionPo is passed directly as the body instead of being copied
        // into a map, so its own fields make up the request.
        new ApiClient().request("/v1/artisan/exam/paper/submitRadio", submitOptionPo,
                iCallback);
    }

    /**
     * 视频题预览
     *
     * @param questionId 题目id
     */
    public static void getUpVideoDetails(Long questionId,
                                         ResultCallback<UpVideoDetailsDto> iCallback) {
        Map<String, Object> params = new HashMap<>();
        // questionId is a boxed Long, so a null value is put as a null entry rather than failing
        // here.
        params.put("questionId", questionId);
        new ApiClient().request("/v1/artisan/exam/paper/getUpVideoDetails", params,
                iCallback);
    }

    /**
     * 搜索试卷(选择题)
     *
     * @param materialId 试卷id
     */
    public static void searchOptionQuestionList(Long materialId,
                                                ResultCallback<ReturnList<QuestionAppDto>> iCallback) {
        Map<String, Object> params = new HashMap<>();
        // materialId is the only parameter. The questions come back together in one ReturnList,
        // with no paging fields sent.
        params.put("materialId", materialId);
        new ApiClient().request("/v1/artisan/exam/paper/searchOptionQuestionList",
                params, iCallback);
    }

    /**
     * 获取证书
     *
     * @param materialId 试卷id
     */
    public static void submitMaterialQuestion(Long materialId,
                                              ResultCallback<Object> iCallback) {
        Map<String, Object> params = new HashMap<>();
        // Sends the same materialId key as searchOptionQuestionList, but the callback is typed
        // Object.
        params.put("materialId", materialId);
        new ApiClient().request("/v1/artisan/exam/paper/submitMaterialQuestion",
                params, iCallback);
    }

    /**
     * 上传视频
     *
     * @param examUpVideoPo 上传视频参数
     */
    public static void upVideo(ExamUpVideoPo examUpVideoPo,
                               ResultCallback<Object> iCallback) {
        // Like submitRadio, the ExamUpVideoPo object is the request body itself.
        new ApiClient().request("/v1/artisan/exam/paper/upVideo", examUpVideoPo,
                iCallback);
    }

    /**
     * 删除视频
     */
    public static void delVideo(Long id, ResultCallback<Object> iCallback) {
        Map<String, Object> params = new HashMap<>();
        // The id parameter is sent under the key questionId, the same key getUpVideoDetails uses.
        params.put("questionId", id);
        new ApiClient().request("/v1/artisan/exam/paper/delVideo", params, iCallback);
    }

    /**
     * 更换证书
     */
    public static void upDiploma(UpDiplomaPo upDiplomaPo,
                                 ResultCallback<Object> iCallback) {
        // The UpDiplomaPo object is sent directly as the body, with no map built here.
        new ApiClient().request("/v1/artisan/exam/paper/upDiploma", upDiplomaPo,
                iCallback);
    }
}

/*
 * Base of the session request types: a subclass encodes the parameter into a body, and request
 * posts that body through HttpExecutor. The reply is then either decoded into the result type or
 * reduced to its code and message. Subclasses choose the encoder and decoder by overriding
 * encodeBody and serialize. The result type is read from the generic arguments of the concrete
 * subclass, so each request is built as an anonymous subclass with both type arguments filled in.
 */
package network.session.request;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ruking.frame.library.utils.Logger;

import app.core.base.network.session.crypto.JsonCodec;
import app.core.base.network.session.crypto.ParamEncoder;

import io.reactivex.annotations.NonNull;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 网络请求基类
 *
 */
public abstract class BaseRequest<TParam, TResult> {

    /**
     * 编码请求参数
     */
    protected String encodeBody(@NonNull String path, @NonNull TParam param) {
        return new ParamEncoder().encodeForCreateSession(path, param);
    }

    /**
     * Package-private here; each subclass in this document makes it public and builds the body
     * with encodeBody before calling request.
     */
    abstract ResultBean<TResult> execute(@NonNull String path, @NonNull TParam param);

    /**
     * 解密返回数据
     */
    protected String serialize(Object data) {
        return JsonCodec.decodeForCreateSession(data);
    }

    //region 请求方法

    /**
     * 根据Path和请求体，获取返回数据，并进行处理
     */
    protected ResultBean<TResult> request(@NonNull String path, String body, @NonNull TParam param) {
        HttpExecutor executor = new HttpExecutor();
        ResultBean<Object> result = executor.postJson(path, body);
        // Only the code "00000000" takes the decoding path; any other code, including the one
        // HttpExecutor sets on failure, goes to convertResult, which subclasses may override.
        if (result.getCode().equals("00000000")) {
            return decodeData(result, path);
        } else {
            return convertResult(result, path, param);
        }
    }

    /**
     * 转换结果
     */
    protected ResultBean<TResult> convertResult(ResultBean<Object> result, @NonNull String path, @NonNull TParam param) {
        // Keeps only code and message; data and error info from the reply are dropped.
        ResultBean<TResult> tResult = new ResultBean<>();
        tResult.setCode(result.getCode());
        tResult.setMsg(result.getMsg());
        return tResult;
    }

    /**
     * 解密数据
     */
    protected ResultBean<TResult> decodeData(ResultBean<Object> result, @NonNull String path) {
        ResultBean<TResult> resultBean = new ResultBean<>();
        resultBean.setCode(result.getCode());
        resultBean.setErrInfo(result.getErrInfo());
        resultBean.setMsg(result.getMsg());
        // With no data, the result carries code, error info and message, and its data field stays
        // null.
        if (result.getData() != null) {
            String json = serialize(result.getData());
            Logger.d("demo", path + "--返回的解密Json长度：" + (json == null ? 0 : json.length()), null);
            // Any failure here, including a ClassCastException from getResultType, replaces the
            // whole result with code "99999999" and a format-error message.
            try {
                Type type = getResultType();
                resultBean.setData(new Gson().fromJson(json, type));
            } catch (Exception e) {
                Logger.e("demo", path + "--返回数据格式有误：" + e.getMessage());
                resultBean = new ResultBean<>();
                resultBean.setCode("99999999");
                resultBean.setMsg("返回数据格式有误");
            }
        }
        return resultBean;
    }
    //endregion

    /**
     * 获取返回类型
     * <p>
     * 示例：SessionAwareRequest<Map<String, Object>, RsaKeyBean>
     * 获取的就是RsaKeyBean
     */
    protected Type getResultType() {
        Type superType = getClass().getGenericSuperclass();
        if (superType == null) {
            return new TypeToken<Object>() {
            }.getType();
        }
        // Example: new CreateSessionRequest<Map<String, Object>, SessionBean>() {} has that
        // parameterized type as its generic superclass, so index 1 gives SessionBean; a class
        // whose direct superclass is not parameterized fails this cast.
        ParameterizedType parameterizedType = (ParameterizedType) superType;
        return parameterizedType.getActualTypeArguments()[1];
    }
}

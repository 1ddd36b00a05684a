/*
 * A Retrofit interface for a single multipart POST to a full address given at call time. Each map
 * entry becomes a named form part, and the file is sent as a separate part after them.
 */
package app.base.core.network.api.service;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * The object storage's form post: the signed fields and the file, to the address the MD5 check gave.
 */
public interface ObsApi {

    @Multipart
    @POST
    Call<ResponseBody> uploadFile(@Url String url, @PartMap Map<String, RequestBody> fields, @Part MultipartBody.Part file);
}

/*
 * Sends text fields and files in one multipart POST; each PartMap entry becomes a named part, and
 * each MultipartBody.Part carries its own name and file name.
 */
package com.daltalix.common.service;

import com.daltalix.common.entitle.FileInfoDto;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * File upload; the answer lists the stored files.
 */
public interface FileUploadService {

    @Multipart
    @POST("docker/upms/file/uploadFiles")
    Observable<FileInfoDto> uploadFiles(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);
}

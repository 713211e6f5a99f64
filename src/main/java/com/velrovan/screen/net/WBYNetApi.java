/*
 * Retrofit interface of four form-encoded POST calls relative to the base URL of the Retrofit in
 * WBYBaseNet. Each sends a single field named params and emits the reply parsed into WBYBase
 * through an RxJava Observable.
 */
package com.velrovan.screen.net;

import com.velrovan.screen.entity.WBYBase;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Backend calls. Each posts the parameters encoded by WBYApplication.setParams.
 */
public interface WBYNetApi {

    @FormUrlEncoded
    @POST("check")
    Observable<WBYBase> check(@Field("params") String params);

    @FormUrlEncoded
    @POST("getLoadData")
    Observable<WBYBase> getLoadData(@Field("params") String params);

    @FormUrlEncoded
    @POST("login")
    Observable<WBYBase> login(@Field("params") String params);

    @FormUrlEncoded
    @POST("feedback")
    Observable<WBYBase> feedback(@Field("params") String params);
}

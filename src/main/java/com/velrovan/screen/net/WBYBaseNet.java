package com.velrovan.screen.net;

import com.velrovan.screen.url.WBYUrlValueUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Keeps one Retrofit on the stored API URL until destroyApi drops it.
 */
public class WBYBaseNet {
    private static final WBYBaseNet INSTANCE = new WBYBaseNet();

    private Retrofit retrofit;

    public static WBYBaseNet getInstance() {
        return INSTANCE;
    }

    public synchronized <T> T createService(Class<T> service) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(WBYUrlValueUtils.getApiUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }

    /**
     * The next createService builds a new Retrofit on the URL stored by then.
     */
    public synchronized void destroyApi() {
        retrofit = null;
    }
}

/*
 * Fetches an API base url from one of two check urls and retries between them on failure. checkUrl
 * stores both urls and the listener in static fields, resets the attempt count and requests the
 * first url. getUrl runs an OkHttp GET on a new thread, passes the body through
 * WBYNetStringUtil.responseString, parses it into WBYGetUrlEntity with WBYGsonUtil and reports the
 * joined url. Failures go to failListener, which uses the shared count to choose the next url.
 */
package com.velrovan.screen.url;

import com.velrovan.screen.net.WBYNetStringUtil;
import com.velrovan.screen.tools.WBYGsonUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/*
get url
 */
public class WBYGetUrlUtils {

    /**
     * Set by checkUrl, and passed to every retry, so it receives each success and the final
     * failure.
     */
    private static GetUrlListener successListener;
    // Retries up to 8 times, alternating between the two check urls
    private static CheckUrlListener failListener = new CheckUrlListener() {
        @Override
        public void fail() {
            // The count starts at 1 in checkUrl. Even counts retry checkUrl2 and odd counts retry
            // checkUrl1, so requests go url1, url2, url1 and so on. Retrying stops once the count
            // reaches 8, giving at most seven requests, and the caller is told of the failure.
            requestTimes++;
            if (requestTimes >= 8) {
                successListener.fail();
                return;
            }
            if (requestTimes % 2 == 0) {
                getUrl(checkUrl2, successListener);
            } else {
                getUrl(checkUrl1, successListener);
            }
        }
    };
    private static String checkUrl1 = "";
    private static String checkUrl2 = "";
    /**
     * Attempts made in the current checkUrl round, read and changed both by checkUrl and by the
     * request threads.
     */
    private static int requestTimes = 0;

    /*
    get Url
     */
    public static void checkUrl(String checkUrl1, String checkUrl2, GetUrlListener listener) {
        WBYGetUrlUtils.successListener = listener;
        WBYGetUrlUtils.checkUrl1 = checkUrl1;
        WBYGetUrlUtils.checkUrl2 = checkUrl2;

        // Counts this first request as attempt 1, so the first retry (count 2) goes to checkUrl2.
        requestTimes = 1;
        getUrl(checkUrl1, successListener);
    }

    /*
    get url
     */
    public static void getUrl(final String url, final GetUrlListener listener) {
        // The blocking execute call runs off the caller's thread, so listener callbacks arrive on
        // this new thread rather than the caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Request request = new Request.Builder().url(url).get().build();
                    OkHttpClient httpClient = new OkHttpClient();
                    Response response = httpClient.newCall(request).execute();

                    String result = null;
                    if (response.body() != null) {
                        result = response.body().string();
                    } else {
                        failListener.fail();
                    }

                    String decodeString = WBYNetStringUtil.responseString(result);
                    WBYGetUrlEntity getUrlEntity = WBYGsonUtil.GsonToBean(decodeString, WBYGetUrlEntity.class);
                    if (getUrlEntity != null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(getUrlEntity.getPact_url());
                        stringBuilder.append(getUrlEntity.getDomain_url());
                        // With pact_url "p" and domain_url "d" the result is "pd", and a field
                        // missing from the JSON is appended as the text null.
                        listener.success(stringBuilder.toString());
                    } else {
                        failListener.fail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Network errors and parse errors each count as one failed attempt and lead to
                    // the next retry.
                    failListener.fail();
                }
            }
        }).start();

    }

    public interface GetUrlListener {
        void success(String url);

        void fail();
    }

    public interface CheckUrlListener {
        void fail();
    }
}

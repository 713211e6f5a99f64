/*
 * Launch screen that asks for storage access on Android 6 and later, then makes sure a working API
 * address is known, checks it, loads the app configuration and opens the main or login screen.
 * Control runs onCreate → checkUrl → (address lookup when none is stored) → reCheck →
 * getConfigData → next. A failed check clears the stored address and starts the lookup again. The
 * static helpers split HTML around img tags, pull out image sources and colour regex matches; they
 * share no state with the launch flow.
 */
package com.velrovan.screen.ac;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.velrovan.screen.R;
import com.velrovan.screen.WBYApplication;
import com.velrovan.screen.WBYConstants;
import com.velrovan.screen.base.WBYBase;
import com.velrovan.screen.databinding.ActivityStartBinding;
import com.velrovan.screen.entity.WBYLoadData;
import com.velrovan.screen.net.WBYBaseNet;
import com.velrovan.screen.net.WBYNetApi;
import com.velrovan.screen.tools.WBYCommonParams;
import com.velrovan.screen.tools.WBYGsonUtil;
import com.velrovan.screen.tools.WBYSystemUtil;
import com.velrovan.screen.url.WBYUrlValueUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.functions.Action1;

public class WBYStart extends WBYBase {

    private ActivityStartBinding startBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startBinding = DataBindingUtil.setContentView(this, R.layout.activity_start);

        // Runtime permissions exist only from API 23, so older devices skip the request. On both
        // paths checkUrl still runs, and a refusal only shows a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermission = new RxPermissions(WBYStart.this);
            rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean granted) {
                    if (!granted) {
                        Toast.makeText(getBaseContext(), "有未授权权限，部分功能可能无法正常使用", Toast.LENGTH_SHORT).show();
                    }

                    checkUrl();
                }
            });
        } else {
            checkUrl();
        }
    }

    /**
     * Splits text into ordered pieces that are either plain text or one whole img tag with a
     * double-quoted src. For example, a<img src="x">b gives three pieces: a, the tag, and b. Empty
     * text gives an empty list. Because '.' does not match line breaks, a tag spread over several
     * lines is not split out.
     */
    public static List<String> cutStringByImgTag(String text) {
        List<String> textList = new ArrayList<String>();
        int idx = 0;
        Pattern pattern = Pattern.compile("<img.*?src=\\\"(.*?)\\\".*?>");
        Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            // Adjacent tags, or a tag at the very start, would leave an empty piece here, so
            // nothing is added in that case.
            if (matcher.start() > idx) {
                textList.add(text.substring(idx, matcher.start()));
            }
            textList.add(text.substring(matcher.start(), matcher.end()));
            idx = matcher.end();
        }

        // Keeps any text after the last tag. With no match, idx stays 0 and the whole text becomes
        // the single piece.
        if (idx != text.length()) {
            textList.add(text.substring(idx, text.length()));
        }

        return textList;
    }

    /**
     * Walks every img or IMG tag and overwrites the result each time, so it returns the src of the
     * last tag that has a quoted src, or null if none has one. The opening and closing quote
     * groups are matched separately, so single and double quotes are both accepted.
     */
    public static String getImgSrc(String htmlStr) {
        String img = null;
        Pattern p_image;
        Matcher m_image;
        String regEx_img = "<(img|IMG)(.*?)(/>|></img>|>)";
        p_image = Pattern.compile(regEx_img);
        m_image = p_image.matcher(htmlStr);
        boolean found = m_image.find();
        while (found) {
            String attrs = m_image.group(2);
            Matcher m = Pattern.compile("(src|SRC)=(\"|')(.*?)(\"|')").matcher(attrs);
            if (m.find()) {
                img = m.group(3);
            }
            found = m_image.find();
        }
        return img;
    }

    /**
     * An empty stored address means no address has been resolved yet, or the last one was dropped
     * after a failed check. In that case the two constant URLs are used to look one up before
     * checking. Otherwise the check runs at once.
     */
    private void checkUrl() {
        if (WBYUrlValueUtils.getApiUrl().equals("")) {
            checkUrl(WBYConstants.CHECK_URL_1, WBYConstants.CHECK_URL_2, new RequestListener() {
                @Override
                public void success() {
                    reCheck();
                }

                @Override
                public void fail() {
                    showConnectionFailed();
                }
            });
        } else {
            reCheck();
        }
    }

    /**
     * The target is compiled as a regular expression, so its metacharacters act as pattern syntax
     * and are not matched literally. Every match gets a foreground colour span. Empty text or no
     * match returns the text with no spans.
     */
    public static SpannableStringBuilder highlight(String text, String target) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        CharacterStyle span;

        Pattern p = Pattern.compile(target);
        Matcher m = p.matcher(text);
        while (m.find()) {
            //需要重复！
            span = new ForegroundColorSpan(Color.parseColor("#EE5C42"));
            spannable.setSpan(span, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }

    /**
     * Checks the current address with the common parameters. Only code 1000 moves on to loading
     * the configuration. Any other code does nothing, and the launch screen stays.
     */
    private void reCheck() {
        WBYBaseNet.getInstance().createService(WBYNetApi.class).check(WBYApplication.setParams(WBYCommonParams.commonParams()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<com.velrovan.screen.entity.WBYBase>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(com.velrovan.screen.entity.WBYBase wbyBase) {
                        if (wbyBase.getCode() == 1000) {
                            getConfigData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Dropping the API instance and clearing the stored address makes the next
                        // lookup resolve a new address instead of reusing the failing one.
                        WBYBaseNet.getInstance().destroyApi();
                        WBYUrlValueUtils.setApiUrl("");

                        checkUrl(WBYConstants.CHECK_URL_1, WBYConstants.CHECK_URL_2, new RequestListener() {
                            @Override
                            public void success() {
                                reCheck();
                            }

                            @Override
                            public void fail() {
                                showConnectionFailed();
                            }
                        });
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the configuration request. os is always sent as 1. uniqueId is sent only when it is
     * not 0, because 0 means no id has been saved yet.
     */
    private void getConfigData() {
        Map<String,String> params = new HashMap<>();
        params.put("packName",getPackageName());
        params.put("appVersion", WBYSystemUtil.getAppVersion(getBaseContext()));
        params.put("appChannel",WBYSystemUtil.getAppMetaData(getBaseContext()));
        params.put("mingcheng",getString(R.string.app_name));
        params.put("os","1");
        if (WBYApplication.getUniqueId()!=0){
            params.put("uniqueId", WBYApplication.getUniqueId()+"");
        }

        WBYBaseNet.getInstance().createService(WBYNetApi.class).getLoadData(WBYApplication.setParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<com.velrovan.screen.entity.WBYBase>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(com.velrovan.screen.entity.WBYBase wbyBase) {
                        // On code 1000 the data payload is parsed into WBYLoadData and kept
                        // app-wide for later screens. The id the server hands out is saved only
                        // the first time, so a saved id is never replaced.
                        if (wbyBase.getCode() == 1000) {
                            WBYLoadData wbyLoadData = WBYGsonUtil.GsonToBean(wbyBase.getData(), WBYLoadData.class);
                            WBYApplication.setWBYLoadData(wbyLoadData);
                            if (WBYApplication.getUniqueId()==0){
                                WBYApplication.saveUniqueId(wbyLoadData.getUniqueId());
                            }
                            next();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showConnectionFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Tells the user that the launch cannot go on. The URL lookup reports its failure off the main
     * thread, so the message is shown on it.
     */
    private void showConnectionFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("网络连接失败，请检查网络后重新打开应用");
            }
        });
    }

    /**
     * The stored login state chooses the main or the login screen. finish removes this screen so
     * Back does not return to it.
     */
    private void next() {
        if (WBYApplication.getLoginState()) {
            startActivity(new Intent(getBaseContext(), WBYMain.class));
        } else {
            startActivity(new Intent(getBaseContext(), WBYLogin.class));
        }

        finish();
    }

    /**
     * Runs cutStringByImgTag and sorts each piece. A piece containing both "<img" and "src=" goes
     * to the image list through getImgSrc, and every other piece goes to the text list. For
     * example, a<img src="x">b gives ["x"] when isPic is true and ["a", "b"] when it is false.
     */
    public static ArrayList<String> getTextFromHtml(String html,boolean isPic) {
        ArrayList<String> imgUrl = new ArrayList<>();
        ArrayList<String> textList = new ArrayList<>();

        List<String> text = cutStringByImgTag(html);
        for (int i = 0; i < text.size(); i++) {
            String source = text.get(i);
            if (source.contains("<img") && source.contains("src=")) {
                imgUrl.add(getImgSrc(source));
            } else {
                textList.add(source);
            }
        }

        return isPic?imgUrl:textList;
    }
}

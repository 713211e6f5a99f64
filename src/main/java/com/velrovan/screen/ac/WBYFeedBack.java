/*
 * Collects feedback text and submits it. The layout's text-change binding calls
 * onAfterTextChanged, which keeps the latest text in content. The ok click checks that text and
 * calls send, which posts it with the saved user id through WBYNetApi.feedback. The reply is
 * handled on the main thread: code 1000 thanks the user and closes the screen, while any other
 * code or a network error shows a toast and leaves the screen open for another try.
 */
package com.velrovan.screen.ac;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velrovan.screen.R;
import com.velrovan.screen.WBYApplication;
import com.velrovan.screen.base.WBYBase;
import com.velrovan.screen.databinding.ActivityFeedbackBinding;
import com.velrovan.screen.net.WBYBaseNet;
import com.velrovan.screen.net.WBYNetApi;

import java.util.HashMap;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Feedback screen: ok sends the typed text to the backend.
 */
public class WBYFeedBack extends WBYBase {

    private ActivityFeedbackBinding feedbackBinding;
    /**
     * Starts empty, so pressing ok before any typing is treated as no input.
     */
    private String content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedbackBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        feedbackBinding.setFeedbackHandler(new FeedBackHandler());
    }

    public class FeedBackHandler {
        public void onAfterTextChanged(Editable s) {
            content = s.toString();
        }

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.ok:
                    // Whitespace alone counts as empty, but send posts the untrimmed text.
                    if (TextUtils.isEmpty(content.trim())) {
                        showToast("请输入反馈内容");
                    } else {
                        send();
                    }
                    break;
            }
        }
    }

    private void send() {
        HashMap<String, String> params = new HashMap<>();
        // Concatenating with "" turns the id into its decimal string.
        params.put("userId", WBYApplication.getSavedUserId() + "");
        params.put("content", content);

        // The request runs on an IO thread and its result is observed on the main thread, because
        // the toasts and finish touch the UI.
        WBYBaseNet.getInstance().createService(WBYNetApi.class).feedback(WBYApplication.setParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<com.velrovan.screen.entity.WBYBase>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(com.velrovan.screen.entity.WBYBase wbyBase) {
                        if (wbyBase.getCode() == 1000) {
                            showToast("感谢您的反馈");
                            finish();
                        } else {
                            showToast("提交失败，请重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("网络错误，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

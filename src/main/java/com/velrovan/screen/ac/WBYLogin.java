/*
 * Shows the terms dialog on every creation and logs the device in when the login button is
 * clicked. The dialog reports a choice index: 0 calls removeALLActivity, and any other index
 * dismisses the dialog. login sends the device's uniqueId through WBYNetApi.login. A 1000 reply
 * stores the user id and login state, opens WBYMain and closes this screen, while other codes and
 * network errors only show a toast.
 */
package com.velrovan.screen.ac;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velrovan.screen.R;
import com.velrovan.screen.WBYApplication;
import com.velrovan.screen.base.WBYBase;
import com.velrovan.screen.databinding.ActivityLoginBinding;
import com.velrovan.screen.dlg.WBYTermsDlg;
import com.velrovan.screen.net.WBYBaseNet;
import com.velrovan.screen.net.WBYNetApi;
import com.velrovan.screen.tools.WBYGsonUtil;

import java.util.HashMap;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Login screen. The terms dialog opens first: notUse leaves the app, agreement closes it.
 */
public class WBYLogin extends WBYBase {

    private ActivityLoginBinding loginBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        loginBinding.setLoginHandler(new LoginHandler());

        // Final so the dialog's own listener can dismiss it.
        final WBYTermsDlg termsDlg = new WBYTermsDlg(this);
        termsDlg.setOnItemClickListener(new WBYTermsDlg.OnItemClickListener() {
            @Override
            public void onClick(int index) {
                if (index == 0) {
                    removeALLActivity();
                } else {
                    termsDlg.dismiss();
                }
            }
        });
        termsDlg.show();
    }

    public class LoginHandler {
        public void onClick(View view) {
            // Every click routed to this handler starts a login, whichever view it came from.
            login();
        }
    }

    /**
     * Logs this device in by its uniqueId; only code 1000 saves the user and opens the main screen.
     */
    private void login() {
        HashMap<String, String> params = new HashMap<>();
        params.put("uniqueId", WBYApplication.getUniqueId() + "");

        WBYBaseNet.getInstance().createService(WBYNetApi.class).login(WBYApplication.setParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<com.velrovan.screen.entity.WBYBase>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(com.velrovan.screen.entity.WBYBase wbyBase) {
                        if (wbyBase.getCode() == 1000) {
                            // The reply's data is parsed as a Long user id; both the id and the
                            // login state are saved before WBYMain is started.
                            WBYApplication.saveUserId(WBYGsonUtil.GsonToBean(wbyBase.getData(), Long.class));
                            WBYApplication.saveLoginState(true);
                            // Calling finish after startActivity removes the login screen from the
                            // back stack, so back from the main screen does not return here.
                            startActivity(new Intent(getBaseContext(), WBYMain.class));
                            finish();
                        } else {
                            showToast("登录失败，请重试");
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

/*
 * Dialog that inflates dialog_dan_mu with data binding and installs a DanHandler, which the layout
 * calls on text changes and clicks. Each text change is kept in danMu. Confirm with non-blank text
 * passes it to the listener and closes the dialog. Blank text only shows a toast and leaves the
 * dialog open.
 */
package com.velrovan.screen.dlg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.velrovan.screen.R;
import com.velrovan.screen.databinding.DialogDanMuBinding;

/**
 * Danmaku input. confirm hands the typed text to the listener, which must be set before.
 */
public class WBYDanMuDlg extends Dialog {
    private DialogDanMuBinding danMuBinding;
    /**
     * Starting at "" lets confirm be pressed before any typing without a null text, and that case
     * shows the toast.
     */
    private String danMu = "";
    private ItemClickListener listener;

    public WBYDanMuDlg(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        danMuBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_dan_mu, null, false);
        danMuBinding.setDanHandler(new DanHandler());
        setContentView(danMuBinding.getRoot());
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onClick(String danMu);
    }

    public class DanHandler {
        public void onAfterTextChanged(Editable s) {
            // Keeps the text untrimmed, and only the check in onClick trims, so "  hi " passes and
            // reaches the listener with its spaces.
            danMu = s.toString();
        }

        public void onClick(View view) {
            // Ids other than cancel and confirm fall through the switch and are ignored.
            switch (view.getId()) {
                case R.id.cancel:
                    dismiss();
                    break;
                case R.id.confirm:
                    if (TextUtils.isEmpty(danMu.trim())) {
                        Toast.makeText(getContext(), "请输入弹幕内容", Toast.LENGTH_SHORT).show();
                    } else {
                        listener.onClick(danMu);
                        dismiss();
                    }
                    break;
            }
        }
    }
}

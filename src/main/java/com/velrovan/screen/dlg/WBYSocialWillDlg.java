/*
 * Shows a dialog with three social-intent choices, highlights the one the caller passed in, and
 * reports the tapped choice. onCreate inflates the data-binding layout and attaches a
 * SocialWillHandler. init then gives the matching view select_bg and the others unselect_bg. A tap
 * passes the matching socialWill string to the listener from setOnItemClickListener and closes the
 * dialog.
 */
package com.velrovan.screen.dlg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.velrovan.screen.R;
import com.velrovan.screen.databinding.DialogSocialWillBinding;

public class WBYSocialWillDlg extends Dialog {
    private DialogSocialWillBinding socialWillBinding;
    /**
     * Order matches the views one, two and three, and init compares social against these same
     * literals.
     */
    private String[] socialWill = {"恋爱脱单","认识朋友","找人聊天"};
    private String social;
    private ItemClickListener listener;

    private WBYSocialWillDlg(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Applies DialogStyle through the private constructor; social is read by init when onCreate
     * runs.
     */
    public WBYSocialWillDlg(@NonNull Context context,String social) {
        this(context,R.style.DialogStyle);
        this.social = social;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        socialWillBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_social_will,null,false);
        // The layout's click bindings call SocialWillHandler.onClick with the tapped view.
        socialWillBinding.setSocialWillHandler(new SocialWillHandler());
        setContentView(socialWillBinding.getRoot());
        init();

    }

    private void init(){
        // There is no default branch, so a social value outside the three literals leaves every
        // view with its layout background.
        switch (social){
            case "恋爱脱单":
                socialWillBinding.one.setBackgroundResource(R.drawable.select_bg);
                socialWillBinding.two.setBackgroundResource(R.drawable.unselect_bg);
                socialWillBinding.three.setBackgroundResource(R.drawable.unselect_bg);
                break;
            case "认识朋友":
                socialWillBinding.one.setBackgroundResource(R.drawable.unselect_bg);
                socialWillBinding.two.setBackgroundResource(R.drawable.select_bg);
                socialWillBinding.three.setBackgroundResource(R.drawable.unselect_bg);
                break;
            case "找人聊天":
                socialWillBinding.one.setBackgroundResource(R.drawable.unselect_bg);
                socialWillBinding.two.setBackgroundResource(R.drawable.unselect_bg);
                socialWillBinding.three.setBackgroundResource(R.drawable.select_bg);
                break;
        }
    }

    public void setOnItemClickListener(ItemClickListener listener){
        this.listener = listener;
    }

    public interface ItemClickListener{
        void onClick(String socialWill);
    }

    public class SocialWillHandler{
        public void onClick(View view){
            switch (view.getId()){
                case R.id.one:
                    listener.onClick(socialWill[0]);
                    break;
                case R.id.two:
                    listener.onClick(socialWill[1]);
                    break;
                case R.id.three:
                    listener.onClick(socialWill[2]);
                    break;
            }
            // Runs after every tap, so the dialog closes even when the view id matches none of the
            // cases.
            WBYSocialWillDlg.this.dismiss();
        }
    }


}

/*
 * Fragment that hosts a danmaku view inside a PowerRefreshLayout and hands a FollowHandler to its
 * data binding. Pulling down clears the danmaku view and ends the refresh at once as a success,
 * and pulling up ends the load at once with isFinishing false. The handler switches on the clicked
 * view's id: one id opens the danmaku input dialog, whose chosen text is added to the danmaku
 * view, and another opens a plain dialog with the gift layout.
 */
package com.velrovan.screen.page;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velrovan.screen.R;
import com.velrovan.screen.databinding.DialogGiftBinding;
import com.velrovan.screen.databinding.FragmentFollowBinding;
import com.velrovan.screen.dlg.WBYDanMuDlg;
import com.velrovan.screen.powerrefresh.OnRefreshListener;

/**
 * Follow page: sends danmaku, opens the gift dialog, and refreshes by pulling.
 */
public class WBYFollowPage extends Fragment {

    private FragmentFollowBinding followBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned root itself.
        followBinding = FragmentFollowBinding.inflate(inflater, container, false);
        followBinding.setFollowHandler(new FollowHandler());
        followBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                followBinding.danmakuView.clear();
                // finishRefresh is accepted here because the layout has already set REFRESH_DOING
                // before it calls onRefresh; the header then gets the success flag and the reset
                // follows after a short delay.
                followBinding.refreshLayout.finishRefresh(true);
            }

            @Override
            public void onLoadMore() {
                followBinding.refreshLayout.finishLoadMore(false);
            }
        });
        return followBinding.getRoot();
    }

    public class FollowHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.sendDanmu:
                    WBYDanMuDlg danMuDlg = new WBYDanMuDlg(getContext());
                    danMuDlg.setOnItemClickListener(new WBYDanMuDlg.ItemClickListener() {
                        @Override
                        public void onClick(String danMu) {
                            followBinding.danmakuView.addItem(danMu);
                        }
                    });
                    danMuDlg.show();
                    break;
                case R.id.gift:
                    Dialog giftDlg = new Dialog(getContext(), R.style.DialogStyle);
                    giftDlg.setContentView(DialogGiftBinding.inflate(getLayoutInflater()).getRoot());
                    giftDlg.show();
                    break;
            }
        }
    }
}

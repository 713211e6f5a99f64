/*
 * Hosts the follow page: on first creation it places a WBYFollowPage in the container view.
 */
package com.velrovan.screen.ac;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.velrovan.screen.R;
import com.velrovan.screen.base.WBYBase;
import com.velrovan.screen.databinding.ActivityMainBinding;
import com.velrovan.screen.page.WBYFollowPage;

/**
 * Main screen: shows the follow page in its container.
 */
public class WBYMain extends WBYBase {

    private ActivityMainBinding mainBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // After recreation the fragment manager restores the page itself, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(mainBinding.container.getId(), new WBYFollowPage())
                    .commit();
        }
    }
}

/*
 * Adapter rows for life-image entries. Each row shows the type title, shows the image only when a
 * photo path is set, and shows the text and a delete control only when text is present. Delete and
 * add taps are sent on to the adapter's item-child click listener.
 */
package com.velrovan.screen.ada;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrovan.screen.R;
import com.velrovan.screen.WBYApplication;
import com.velrovan.screen.db.LifeImageData;

import java.util.List;

public class WBYReleaseLifeImageAda extends BaseQuickAdapter<LifeImageData, BaseViewHolder> {

    public WBYReleaseLifeImageAda(int layoutResId, List<LifeImageData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LifeImageData item) {
        helper.setText(R.id.title,item.getLifeTypeStr());

        // Both fields must be non-null, because equals("") is called on them directly. An empty
        // string counts as "not set".
        helper.setGone(R.id.img,!item.getPhoto().equals(""));
        helper.setGone(R.id.context,!item.getContext().equals(""));
        helper.setGone(R.id.delete,!item.getContext().equals(""));

        helper.setText(R.id.context,item.getContext());

        Glide.with(WBYApplication.getmContext())
                .load(item.getPhoto())
                .centerCrop()
                .into((ImageView) helper.getView(R.id.img));

        helper.addOnClickListener(R.id.delete,R.id.add);
    }
}

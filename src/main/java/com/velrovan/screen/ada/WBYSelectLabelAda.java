/*
 * Adapter for selectable labels. Each label gets the selected background when it appears in
 * selectList and the unselected background otherwise.
 */
package com.velrovan.screen.ada;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrovan.screen.R;

import java.util.ArrayList;
import java.util.List;

public class WBYSelectLabelAda extends BaseQuickAdapter<String, BaseViewHolder> {

    private List<String> selectList = new ArrayList<>();

    public WBYSelectLabelAda(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text,item);
        helper.setBackgroundRes(R.id.text,selectList.contains(item)?R.drawable.select_bg:R.drawable.unselect_bg);
    }

    public List<String> getSelectList() {
        return selectList;
    }

    /**
     * Only the reference is stored, so the caller and the adapter share one list. Changes show
     * after the rows are bound again.
     */
    public void setSelectList(List<String> selectList) {
        this.selectList = selectList;
    }
}

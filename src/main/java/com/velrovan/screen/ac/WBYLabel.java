/*
 * Shows every label from the labels string array in a three-column grid and lets the user toggle
 * them. The adapter's select list is the shared state: the incoming extra seeds it, item clicks
 * flip entries in it, and confirm copies it into the result intent.
 */
package com.velrovan.screen.ac;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velrovan.screen.R;
import com.velrovan.screen.ada.WBYSelectLabelAda;
import com.velrovan.screen.base.WBYBase;
import com.velrovan.screen.databinding.ActivityLabelBinding;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Label choice. The labels in the starting intent's LABELS extra start selected; confirm returns
 * the selected ones under the same key.
 */
public class WBYLabel extends WBYBase {
    public static final String LABELS = "labels";

    private ActivityLabelBinding labelBinding;
    private WBYSelectLabelAda labelAda;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelBinding = DataBindingUtil.setContentView(this, R.layout.activity_label);
        labelBinding.setLabelHandler(new LabelHandler());

        // The full list comes from resources; the select list holds only the chosen labels.
        labelAda = new WBYSelectLabelAda(R.layout.item_label, Arrays.asList(getResources().getStringArray(R.array.labels)));
        ArrayList<String> selected = getIntent().getStringArrayListExtra(LABELS);
        // Without the extra, the screen starts with nothing selected.
        if (selected != null) {
            labelAda.getSelectList().addAll(selected);
        }
        labelAda.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String label = labelAda.getData().get(position);
                // remove reports whether the label was present, so one call both unselects a
                // selected label and detects an unselected one, which is then added.
                if (!labelAda.getSelectList().remove(label)) {
                    labelAda.getSelectList().add(label);
                }
                // Redraws only the tapped cell so it shows its new state.
                labelAda.notifyItemChanged(position);
            }
        });
        labelBinding.labelRcv.setLayoutManager(new GridLayoutManager(this, 3));
        labelBinding.labelRcv.setAdapter(labelAda);
    }

    public class LabelHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.confirm:
                    // Copies the select list into a new ArrayList, the type this extra method
                    // takes.
                    setResult(RESULT_OK, new Intent().putStringArrayListExtra(LABELS, new ArrayList<>(labelAda.getSelectList())));
                    finish();
                    break;
            }
        }
    }
}

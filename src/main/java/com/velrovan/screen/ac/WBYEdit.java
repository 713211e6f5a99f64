/*
 * Lets the user edit profile rows on a data-bound screen whose clicks all go to
 * EditHandler.onClick, which switches on the clicked view's id. The back row closes the screen.
 * The social-will row opens WBYSocialWillDlg seeded with the current text and writes the chosen
 * value back. The photo row launches the system image picker, whose result returns through
 * onActivityResult and is loaded into the head photo. Any other clicked row is passed to
 * showInput, which edits its value text in a dialog.
 */
package com.velrovan.screen.ac;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.velrovan.screen.R;
import com.velrovan.screen.base.WBYBase;
import com.velrovan.screen.databinding.ActivityEditBinding;
import com.velrovan.screen.dlg.WBYSocialWillDlg;

/**
 * Profile editing. The photo row picks an image, the social-will row opens its choice dialog, and
 * every other row is edited in one text-input dialog.
 */
public class WBYEdit extends WBYBase {
    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    private static final int PICK_IMAGE = 1;

    private ActivityEditBinding editBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates and sets the layout in one step; the handler is attached right after, so the
        // layout's click bindings reach EditHandler.
        editBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit);
        editBinding.setEditHandler(new EditHandler());
    }

    public class EditHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.socialWillRl:
                    WBYSocialWillDlg socialWillDlg = new WBYSocialWillDlg(WBYEdit.this, editBinding.socialWill.getText().toString());
                    socialWillDlg.setOnItemClickListener(new WBYSocialWillDlg.ItemClickListener() {
                        @Override
                        public void onClick(String socialWill) {
                            editBinding.socialWill.setText(socialWill);
                        }
                    });
                    socialWillDlg.show();
                    break;
                case R.id.headRl:
                    // ACTION_PICK on the external images collection returns the chosen image's
                    // content URI as the result intent's data.
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
                    break;
                default:
                    // Each other row holds its label first and its value second.
                    showInput((TextView) ((ViewGroup) view).getChildAt(1));
                    break;
            }
        }
    }

    /**
     * A non-empty entry replaces the row's text; an empty one leaves it.
     */
    private void showInput(final TextView row) {
        // A new EditText for each dialog, prefilled with the row's current text so the user edits
        // it rather than retyping it.
        final EditText input = new EditText(this);
        input.setText(row.getText());
        new AlertDialog.Builder(this)
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The trimmed text is both tested and stored, so "  Ann " becomes "Ann"
                        // and an entry of only spaces changes nothing.
                        if (!TextUtils.isEmpty(input.getText().toString().trim())) {
                            row.setText(input.getText().toString().trim());
                        }
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick gives RESULT_CANCELED or null data, and in either case the photo stays
        // as it was.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            Glide.with(this).load(data.getData()).circleCrop().into(editBinding.headPhoto);
        }
    }
}

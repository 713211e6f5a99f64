/*
 * Shows a consent dialog whose message links to the user agreement and privacy policy pages, and
 * reports which of two buttons was tapped as an index. It also holds static image helpers that
 * need no dialog instance. createQRImage renders a string as a black-and-white QR bitmap, can
 * overlay a centred logo through addLogo, and writes the result to a stream as JPEG.
 * createVideoThumbnail reads one frame from a content Uri and can shrink it to a mini or micro
 * thumbnail size.
 */
package com.velrovan.screen.dlg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.velrovan.screen.R;
import com.velrovan.screen.WBYApplication;
import com.velrovan.screen.ac.WBYTermsText;

import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.util.HashMap;

public class WBYTermsDlg extends Dialog {
    /**
     * Edge length in pixels of the square micro thumbnail made by createVideoThumbnail.
     */
    public static final int TARGET_SIZE_MICRO_THUMBNAIL = 96;

    public interface OnItemClickListener {
        void onClick(int index);
    }

    private OnItemClickListener listener;


    public WBYTermsDlg(@NonNull Context context) {
        this(context, R.style.DialogStyle);
    }

    /**
     * Returns false for null or empty content, a null stream, a null result from addLogo, or any
     * exception; otherwise it returns the result of writing a quality-100 JPEG. The stream is not
     * closed here.
     */
    public static boolean createQRImage(String content, int widthPix, int heightPix, Bitmap logoBm, OutputStream filePath) {
        if (content == null || "".equals(content) || filePath == null) {
            return false;
        }
        try {

            HashMap<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // H is ZXing's highest error-correction level, giving the most redundancy for the area
            // a logo covers.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // Row-major buffer: module (x, y) goes to index y * widthPix + x, so in a 200x200
            // image (3, 1) lands at 203.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    pixels[y * widthPix + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            if (logoBm != null) {
                // addLogo returns a new bitmap, the input bitmap, or null.
                bitmap = addLogo(bitmap, logoBm);
            }
            if (bitmap != null) {
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, filePath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns null for a missing or zero-size QR image or a drawing failure. It returns the QR
     * bitmap unchanged when the logo is missing or has zero size.
     */
    private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBitmap) {
        if (qrBitmap == null) {
            return null;
        }
        if (logoBitmap == null) {
            return qrBitmap;
        }

        int qrBitmapWidth = qrBitmap.getWidth();
        int qrBitmapHeight = qrBitmap.getHeight();
        int logoBitmapWidth = logoBitmap.getWidth();
        int logoBitmapHeight = logoBitmap.getHeight();

        if (qrBitmapWidth == 0 || qrBitmapHeight == 0) {
            return null;
        }
        if (logoBitmapWidth == 0 || logoBitmapHeight == 0) {
            return qrBitmap;
        }
        // Logo is scaled to a fifth of the image width
        float scaleSize = qrBitmapWidth * 1.0f / 5.0f / logoBitmapWidth;
        Bitmap bitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // Scaling about the centre keeps the logo centred. With a 500 px QR and a 200 px logo,
            // scaleSize is 0.5. The logo is placed at (150, 150) at full size, then shrinks about
            // (250, 250) to 100 px, spanning 200 to 300.
            canvas.scale(scaleSize, scaleSize, qrBitmapWidth / 2, qrBitmapHeight / 2);
            canvas.drawBitmap(logoBitmap, (qrBitmapWidth - logoBitmapWidth) / 2,
                    (qrBitmapHeight - logoBitmapHeight) / 2, null);
            canvas.save();
            canvas.restore();

        } catch (Exception e) {
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }

    private WBYTermsDlg(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_terms);
        // Tapping outside does not dismiss the dialog.
        setCanceledOnTouchOutside(false);
        TextView context = findViewById(R.id.context);
        TextView notUse = findViewById(R.id.notUse);
        TextView agreement = findViewById(R.id.agreement);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        Spannable str1 = new SpannableString("请你务必审慎阅读、充分理解“用户协议”和“隐私政策”各条款，包括但不限于向你提供即时通讯、内容分享等服务，我们需收集你的设备信息、操作日志等个人信息。你可阅读《用户协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务.");
        ssb.append(str1);
        // Offsets count chars of str1 with an exclusive end. 79 to 85 covers 《用户协议》 with its
        // brackets, and 86 to 92 covers 《隐私政策》. Any edit to the text before them must shift these
        // numbers.
        ssb.setSpan(new UserClick(),79,85,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new PrivacyClick(),86,92,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        context.setText(ssb);
        // A transparent highlight hides the selection background that LinkMovementMethod draws on
        // a tapped span.
        context.setHighlightColor(WBYApplication.getmContext().getResources().getColor(android.R.color.transparent));
        // Without a LinkMovementMethod, the TextView does not pass taps to the ClickableSpans.
        context.setMovementMethod(LinkMovementMethod.getInstance());
        notUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports 0 for notUse and 1 for agreement. Neither handler dismisses the dialog,
                // and the listener must be set before the first tap.
                listener.onClick(0);
            }
        });

        agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(1);
            }
        });
    }
    /**
     * Opens WBYTermsText with the title extra 用户协议, started from the dialog's Context.
     */
    private class UserClick extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(getContext(), WBYTermsText.class);
            intent.putExtra("title","用户协议");
            getContext().startActivity(intent);
        }

        /**
         * super applies the default link styling first, then the color is replaced with a fixed
         * blue and the underline is removed.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#3792DA"));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Same as UserClick, but the title extra is 隐私政策.
     */
    private class PrivacyClick extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(getContext(), WBYTermsText.class);
            intent.putExtra("title","隐私政策");
            getContext().startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#3792DA"));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Stores the listener that both buttons report to.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns null if the file cannot be opened or no frame can be read. Any imageType other than
     * MINI_KIND or MICRO_KIND returns the frame at its original size.
     */
    static public Bitmap createVideoThumbnail(Context context, Uri uri, int imageType) {
        Bitmap bitmap = null;
        // The retriever and descriptor are created before the try so the finally block can release
        // them.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        ParcelFileDescriptor fd = null;
        try {
            fd = context.getContentResolver().openFileDescriptor(uri, "r");
            retriever.setDataSource(fd.getFileDescriptor(), 0L, 0x7ffffffffffffffL);
            // A negative time lets the retriever return any frame it considers representative, not
            // one at a set timestamp.
            bitmap = retriever.getFrameAtTime(-1);
        } catch (RuntimeException exception) {
            bitmap = null;
        } catch (FileNotFoundException e) {
            bitmap = null;
        } finally {
            try {
                // Always released, with the file it read, whether or not a frame was read.
                retriever.release();
                if (fd != null) fd.close();
            } catch (Exception ignored) {
                // Ignore failures while cleaning up.
            }
        }

        if (bitmap == null) return null;
        // MINI_KIND caps the longer side at 512 and keeps the aspect ratio: 1920x1080 scales by
        // 512/1920 to 512x288. A frame already within 512 is returned as read.
        if (imageType == MediaStore.Images.Thumbnails.MINI_KIND) {
            final int maxSideLength = 512;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int max = Math.max(width, height);
            if (max > maxSideLength) {
                float scale = maxSideLength / (float) max;
                int w = Math.round(scale * width);
                int h = Math.round(scale * height);
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
            }
        } else if (imageType == MediaStore.Images.Thumbnails.MICRO_KIND) {
            // Scale down the bitmap if it is bigger than we need.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, TARGET_SIZE_MICRO_THUMBNAIL,
                    TARGET_SIZE_MICRO_THUMBNAIL, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        // For MICRO_KIND the result is a 96x96 centre crop, and OPTIONS_RECYCLE_INPUT recycles the
        // full frame.
        return bitmap;
    }
}

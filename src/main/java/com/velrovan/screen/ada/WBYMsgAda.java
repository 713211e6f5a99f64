/*
 * Adapter in which each item is one conversation, given as a list of Chat messages. The row takes
 * the other user's avatar and nickname from the first message, and the preview text and time from
 * the last one, so every list must hold at least one message. The static helpers do a blocking
 * HTTP GET, with redirect handling, and format epoch milliseconds as text.
 */
package com.velrovan.screen.ada;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrovan.screen.R;
import com.velrovan.screen.WBYApplication;
import com.velrovan.screen.db.Chat;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WBYMsgAda extends BaseQuickAdapter<List<Chat>, BaseViewHolder> {

    public WBYMsgAda(int layoutResId, List<List<Chat>> data) {
        super(layoutResId, data);
    }

    /**
     * 连接超时
     */
    private static final int CONNECT_TIMEOUT = 5000;
    /**
     * 读取数据超时
     */
    private static final int READ_TIMEOUT = 5000;

    /**
     * GET请求，String类型参数
     *
     * @param urlString 字符串类型的请求字符串
     * @throws Exception
     */
    public static String executeGet(String urlString) throws Exception {
        // Reads the whole body into memory and decodes it as UTF-8. The finally block closes both
        // streams whether reading succeeds or throws. read returns -1 at the end of the stream,
        // which ends the loop.
        InputStream in = null;
        ByteArrayOutputStream bos = null;
        try {
            in = executeGetInputStream(urlString);
            bos = new ByteArrayOutputStream(1024);
            byte[] buffer = new byte[4096];
            int count = -1;
            while ((count = in.read(buffer)) > 0) {
                bos.write(buffer, 0, count);
            }
            return bos.toString("utf-8");
        } finally {
            if (in != null) {
                in.close();
            }
            if (bos != null) {
                bos.close();
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, List<Chat> item) {
        Glide.with(WBYApplication.getmContext())
                .load(item.get(0).getToUserHeadPhoto())
                .circleCrop()
                .into((ImageView) helper.getView(R.id.head));

        helper.setText(R.id.nick,item.get(0).getToUserNick());
        // The last element of the list is taken as the newest message. Its time is shown as HH:mm,
        // for example 09:05.
        helper.setText(R.id.content,item.get(item.size()-1).getContent());
        helper.setText(R.id.time,longToString((item.get(item.size()-1).getTime()), "HH:mm"));
    }


    /**
     * time is epoch milliseconds. Formatting uses the device's default time zone and locale
     * because the formatter is built with neither.
     */
    public static String longToString(long time, String format) {
        return dateToString(new Date(time), format);
    }

    /**
     * 将Date类型装换成String类型
     *
     * @param date
     * @param formatType
     * @return
     */
    public static String dateToString(Date date, String formatType) {
        return new SimpleDateFormat(formatType).format(date);
    }

    public static InputStream executeGetInputStream(String urlString) throws Exception {
        URL url = new URL(urlString);
        // Both timeouts are 5000 ms. Any status from 200 to 299 returns the body stream.
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(CONNECT_TIMEOUT);
        conn.setReadTimeout(READ_TIMEOUT);
        conn.setRequestMethod("GET");
        int responseStateCode = conn.getResponseCode();
        if (responseStateCode < 200 || responseStateCode > 299) {
            // Only 302 is followed. The Location value is requested again through a new recursive
            // call, and any other non-2xx code throws with the URL and the code.
            if (responseStateCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                //如果是302重定向，getResponseCode()返回302，其新地址在location中
                String newUrl = conn.getHeaderField("location");
                return executeGetInputStream(newUrl);
            }
            String msg = "executeGet network error" + " urlString:" + urlString + " code:" + responseStateCode;
            throw new Exception(msg);
        }
        return conn.getInputStream();
    }
}

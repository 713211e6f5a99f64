/*
 * RecyclerView adapter for chat messages. Each row shows either the sent layout or the received
 * layout, depending on the message's isSend flag. Both avatars load as circles through Glide, and
 * the text goes into the visible side. The StateType enum and the static RectF helpers, scale and
 * rotate, are not used by the binding.
 */
package com.velrovan.screen.ada;

import android.graphics.RectF;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrovan.screen.R;
import com.velrovan.screen.WBYApplication;
import com.velrovan.screen.db.Chat;

import java.util.List;

public class WBYChatAda extends BaseQuickAdapter<Chat, BaseViewHolder> {

    public enum StateType {
        ERROR,//错误
        IDLE,//空的
        PREPARING,//准备中
        PREPARED,//准备完成
        PLAYING ,//播放
        PAUSED ,//暂停
        STOP,  //停止
        RELEASED,//释放
        COMPLETED//播放结束
    }
    public WBYChatAda(int layoutResId, List<Chat> data) {
        super(layoutResId, data);
    }

    /**
     * Grows or shrinks the rectangle around its own centre. For a 10×20 rectangle at scale 2, x is
     * 5 and y is 10, so each side moves outward by that amount and the size becomes 20×40. A scale
     * below 1 makes x and y negative and shrinks it.
     */
    public static void scale(RectF rect, float scale) {
        float width = rect.width();
        float height = rect.height();

        float new_width = width * scale;
        float new_height = height * scale;

        float x = (new_width - width)/2;
        float y = (new_height - height)/2;

        rect.left -= x;
        rect.top -= y;
        rect.right += x;
        rect.bottom += y;
    }

    /**
     * Rotates only the centre point around the pivot and moves the rectangle by that shift. Its
     * width, height and alignment to the axes stay the same. For example, a centre at (1,0) turned
     * 90° around (0,0) ends at (0,1), an offset of (-1,+1).
     */
    public static void rotate(RectF rect, float pivot_x, float pivot_y, float degree) {
        float center_x = rect.centerX();
        float center_y = rect.centerY();

        double radian = Math.toRadians(degree);
        float radian_sin = (float) Math.sin(radian);
        float radian_cos = (float) Math.cos(radian);

        float rotated_point_x = pivot_x + ((center_x - pivot_x)*radian_cos - (center_y - pivot_y)*radian_sin);
        float rotated_point_y = pivot_y + ((center_x - pivot_x)*radian_sin + (center_y - pivot_y)*radian_cos);

        rect.offset(rotated_point_x - center_x, rotated_point_y - center_y);
    }

    @Override
    protected void convert(BaseViewHolder helper, Chat item) {
        // The two calls take opposite flags, so exactly one side of the row is shown for each
        // message.
        helper.setGone(R.id.to_rl,!item.getIsSend());
        helper.setGone(R.id.my_rl,item.getIsSend());

        // Only the user's own avatar has a default head image for loading, error and a null
        // source. The other avatar has none.
        Glide.with(WBYApplication.getmContext())
                .load(item.getUserHeadPhoto())
                .error(R.mipmap.nomarl_head_photo)
                .fallback(R.mipmap.nomarl_head_photo)
                .placeholder(R.mipmap.nomarl_head_photo)
                .circleCrop()
                .into((ImageView) helper.getView(R.id.myHead));

        Glide.with(WBYApplication.getmContext())
                .load(item.getToUserHeadPhoto())
                .circleCrop()
                .into((ImageView) helper.getView(R.id.toHead));

        helper.setText(item.getIsSend()?R.id.myContent:R.id.toContent, item.getContent());
    }
}

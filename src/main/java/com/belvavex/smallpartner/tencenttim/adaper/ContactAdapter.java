/*
 * Binds Conversation rows into item_contact through BaseQuickAdapter: convert fills the avatar,
 * the name, the last message summary, the formatted last time and the unread count for each row.
 * The avatar shows the default drawable when no address is set, and also through Glide's
 * placeholder and error images while loading or when the load fails.
 */
package com.belvavex.smallpartner.tencenttim.adaper;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.tencenttim.model.Conversation;
import com.belvavex.smallpartner.tencenttim.utils.TimeUtil;

import java.util.List;

/**
 * Rows of the conversation list: avatar, name, last message, its time and the unread count.
 */
public class ContactAdapter extends BaseQuickAdapter<Conversation, BaseViewHolder> {

    public ContactAdapter(@Nullable List<Conversation> data) {
        super(R.layout.item_contact, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Conversation item) {
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        // A null or empty avatar skips Glide and sets the default drawable directly.
        if (TextUtils.isEmpty(item.getAvatar())) {
            helper.setImageResource(R.id.iv_avatar, R.drawable.morentouxiang);
        } else {
            // dontAnimate avoids a fade when a recycled row swaps its picture.
            Glide.with(mContext).load(item.getAvatar())
                    .dontAnimate()
                    .placeholder(R.drawable.morentouxiang)
                    .error(R.drawable.morentouxiang)
                    .into(iv_avatar);
        }
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_message, item.getLastMessageSummary());
        // getLastMessageTime gives 0 when there is no message; how that is shown is left to
        // TimeUtil.
        helper.setText(R.id.tv_time, TimeUtil.getTimeStr(item.getLastMessageTime()));
        helper.setText(R.id.tv_unread, String.valueOf(item.getUnreadNum()));
        // The count text is always set but only shown above zero, so a row with 0 unread shows no
        // badge.
        helper.setVisible(R.id.tv_unread, item.getUnreadNum() > 0);
    }
}

/*
 * Binds leave-message entries to rows. Each entry holds a comment (getPinglun) and an optional
 * reply (getHuifu). A row shows the commenter's avatar, sex icon, name, relative time and
 * expandable text, with the reply underneath. The delete button shows only on the signed-in user's
 * own comments. The reply button shows only when that user is the comment's publisher and the
 * entry's status is not "0". Name, delete, reply and reply-text taps go out as BaseQuickAdapter
 * child clicks.
 */
package com.belvavex.smallpartner.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseBooleanArray;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.constant.UrlPath;
import com.belvavex.smallpartner.model.LeaveMess;
import com.belvavex.smallpartner.tencenttim.utils.TimeUtil;
import com.belvavex.smallpartner.ui.view.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LeaveMessAdapter extends BaseQuickAdapter<LeaveMess.ResultBean,BaseViewHolder> {
    private ReplyClickListener listener_comment;
    public LeaveMessAdapter(@Nullable List<LeaveMess.ResultBean> data) {
        super(R.layout.layout_leavemess,data);

    }

    /**
     * 更新回复点击监听事件
     * @param listener_comment
     */
    public void setOnMomentCommentClickListener(ReplyClickListener listener_comment) {
        this.listener_comment = listener_comment;
    }
    /**
     * A single array serves the whole adapter, not one per row. It is passed with each row's
     * adapter position to ExpandableTextView.setText, so whatever that view stores per position
     * outlives view recycling.
     */
    private final SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();

    @Override
    protected void convert(BaseViewHolder helper, LeaveMess.ResultBean item) {
        final CircleImageView civ_avatar = helper.getView(R.id.civ_avatar);
        // getPinglun() is dereferenced throughout convert with no null check, so every entry must
        // carry a comment.
        String portrait = item.getPinglun().getSubImages();
        if(!TextUtils.isEmpty(portrait)){
            if(portrait.startsWith("http")){//以"http"开头，直接加载网址
                Glide.with(mContext).load(portrait)
                        .dontAnimate()
                        .placeholder(R.drawable.morentouxiang)
                        .error(R.drawable.morentouxiang)
                        .into(civ_avatar);
            }else{
                //以文件名形式命名
                Glide.with(mContext).load(UrlPath.imagehost+portrait)
                        .dontAnimate()
                        .placeholder(R.drawable.morentouxiang)
                        .error(R.drawable.morentouxiang)
                        .into(civ_avatar);
            }
        }else{
            //为空，默认头像
            Glide.with(mContext).load(R.drawable.morentouxiang)
                    .dontAnimate()
                    .placeholder(R.drawable.morentouxiang)
                    .error(R.drawable.morentouxiang)
                    .into(civ_avatar);
        }

        String sex = item.getPinglun().getSex();
        if("男".equalsIgnoreCase(sex)){
            helper.setImageResource(R.id.iv_sex,R.drawable.xingbie_nan);
        }else{
            helper.setImageResource(R.id.iv_sex,R.drawable.xingbie_nv);
        }

        helper.setText(R.id.tv_name,item.getPinglun().getNick());
        helper.addOnClickListener(R.id.tv_name);
        helper.setText(R.id.tv_time, TimeUtil.getInterval(item.getPinglun().getCrtime()));
        helper.addOnClickListener(R.id.tv_delete);
        // The uid is null-checked before equals. MyApp.user must already be set when rows bind.
        if(!TextUtils.isEmpty(item.getPinglun().getUid())){
            helper.setVisible(R.id.tv_delete,item.getPinglun().getUid().equals(MyApp.user.getUid()));
        }else{
            helper.setVisible(R.id.tv_delete,false);
        }

        final ExpandableTextView expand_text_view = helper.getView(R.id.expand_text_view);
        String content = item.getPinglun().getRmk();
        // The key is the adapter position, not the item. Inserting or removing entries shifts
        // which stored state a row picks up.
        expand_text_view.setText(content, sparseBooleanArray, helper.getAdapterPosition());

        //发布人为当前用户且状态不为"0"时，才显示回复按钮
        if(item.getPinglun().getFabu_uid().equalsIgnoreCase(MyApp.getUser_2().getUid())){
            // "0".equalsIgnoreCase(null) is false, so an entry with no status shows the reply
            // button to the publisher.
            if("0".equalsIgnoreCase(item.getStatus())){
                helper.setVisible(R.id.tv_reply,false);
            }else{
                helper.setVisible(R.id.tv_reply,true);
            }
        }else{
            helper.setVisible(R.id.tv_reply,false);
        }

        helper.addOnClickListener(R.id.tv_reply);

        // The else branch must hide the block, because a recycled row may still be showing a
        // previous entry's reply.
        if(item.getHuifu()!=null){//若有回复，直接显示回复内容
            helper.setVisible(R.id.ll_leavemess,true);

            // The line pairs the commenter's nick with the reply text. For nick "Li" and reply
            // "ok" it reads "Li:ok", and characters 0 to 2 are coloured blue.
            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(item.getPinglun().getNick() + ":" + item.getHuifu().getRmk());
            ForegroundColorSpan backgroundColorSpan = new ForegroundColorSpan(Color.parseColor("#479EF7"));
            // A null nick prints as "null:…" in the text. isEmpty(null) is true, so in that case
            // no colour span is applied.
            if(!TextUtils.isEmpty(item.getPinglun().getNick())){
                // SPAN_EXCLUSIVE_INCLUSIVE means text inserted right after the name would also
                // take the blue colour.
                spannableStringBuilder2.setSpan(backgroundColorSpan, 0, item.getPinglun().getNick().length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            final AppCompatTextView tv_author = helper.getView(R.id.tv_author);
            tv_author.setText(spannableStringBuilder2);
            helper.addOnClickListener(R.id.tv_author);
        }else{
            helper.setVisible(R.id.ll_leavemess,false);
        }
    }

    public interface ReplyClickListener{
        void onCommentClick(int momentPosition, int commentPosition);
    }

}

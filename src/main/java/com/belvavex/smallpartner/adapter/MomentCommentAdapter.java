/*
 * Lists a post's comments, one line each, as "nick:text" with the nick in blue. An optional
 * three-row cap is applied by overriding getItemCount, so only the first rows are bound and the
 * rest are never shown. Taps on a comment's text go out as child clicks.
 */
package com.belvavex.smallpartner.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.CommentInfo;

import java.util.List;

public class MomentCommentAdapter extends BaseQuickAdapter<CommentInfo,BaseViewHolder> {
    // 是否展开所有评论
    private boolean isCommentExpend = false;
    public MomentCommentAdapter(@Nullable List<CommentInfo> data, boolean isCommentExpend) {
        super(R.layout.layout_moment_comment,data);
        this.isCommentExpend = isCommentExpend;
    }

    /**
     * 修改评论的条目数量
     * @return
     */
    @Override
    public int getItemCount() {
        int commentNum = 3;
        // With the flag false, 5 comments give 3 and 2 comments give 2. With it true, 5 comments
        // give 5.
        commentNum = isCommentExpend?super.getItemCount():(getData().size()>3?commentNum:super.getItemCount());
        return commentNum;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentInfo item) {
        // 评论者昵称:评论内容
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(item.getNick() + ":" + item.getRmk());
        ForegroundColorSpan backgroundColorSpan = new ForegroundColorSpan(Color.parseColor("#479EF7"));
        if(!TextUtils.isEmpty(item.getNick())){
            // The span covers exactly the nick's characters and stops before the ":".
            spannableStringBuilder2.setSpan(backgroundColorSpan, 0, item.getNick().length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        final AppCompatTextView tv_author = helper.getView(R.id.tv_author);
        tv_author.setText(spannableStringBuilder2);
        helper.addOnClickListener(R.id.tv_author);
    }
}

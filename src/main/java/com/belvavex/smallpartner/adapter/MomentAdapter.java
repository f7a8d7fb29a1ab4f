/*
 * Binds feed posts (MomentInfo) to rows with author details, expandable text, a nested
 * three-column image grid, a nested comment list, like state and a follow button. Each bind builds
 * fresh inner adapters for images and comments and passes their clicks outward. Image taps go to
 * MomentImageClickListener and comment taps to MomentCommentClickListener, each with the post's
 * current adapter position plus the inner position. The other buttons report through
 * BaseQuickAdapter child clicks, so the screen tells them apart by view id.
 */
package com.belvavex.smallpartner.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.constant.UrlPath;
import com.belvavex.smallpartner.model.CommentInfo;
import com.belvavex.smallpartner.model.MomentInfo;
import com.belvavex.smallpartner.model.MomentPicture;
import com.belvavex.smallpartner.tencenttim.utils.TimeUtil;
import com.belvavex.smallpartner.ui.view.DividerGridItemDecoration;
import com.belvavex.smallpartner.ui.view.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MomentAdapter extends BaseQuickAdapter<MomentInfo,BaseViewHolder> {

    private MomentImageClickListener listener;
    private MomentCommentClickListener listener_comment;
    public MomentAdapter(@Nullable List<MomentInfo> data) {
        super(R.layout.layout_moment,data);

    }
    /**
     * 更新帖子图片点击监听事件
     * @param listener
     */
    public void setOnMomentImageClickListener(MomentImageClickListener listener) {
        this.listener = listener;
    }

    /**
     * 更新评论点击监听事件
     * @param listener_comment
     */
    public void setOnMomentCommentClickListener(MomentCommentClickListener listener_comment) {
        this.listener_comment = listener_comment;
    }

    /**
     * Shared by all rows and keyed by adapter position, so a post's expanded or collapsed text
     * survives view recycling as long as positions do not shift.
     */
    private final SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();

    @Override
    protected void convert(final BaseViewHolder helper, MomentInfo item) {

        final CircleImageView civ_avatar = helper.getView(R.id.civ_avatar);
        String portrait = item.getSubImages();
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

        helper.addOnClickListener(R.id.civ_avatar);

        helper.setText(R.id.tv_name,item.getNick());
        helper.addOnClickListener(R.id.tv_name);
        helper.addOnClickListener(R.id.tv_delete);
        if(!TextUtils.isEmpty(item.getUid())){
            // The delete button appears only on posts whose uid matches MyApp.user. A null or
            // empty uid hides it.
            helper.setVisible(R.id.tv_delete,item.getUid().equals(MyApp.user.getUid()));
        }else{
            helper.setVisible(R.id.tv_delete,false);
        }

        final ExpandableTextView expand_text_view = helper.getView(R.id.expand_text_view);
        String content = item.getRmk();
        expand_text_view.setText(content, sparseBooleanArray, helper.getAdapterPosition());

        //设置图片网格
        final List<MomentPicture> pictures = item.getPicture();
        final RecyclerView rv_image = (RecyclerView) helper.getView(R.id.rv_image);
        DividerGridItemDecoration itemDecoration = new DividerGridItemDecoration.Builder(mContext)
                .color(R.color.white)
                .size(4)
                .build();
        // The grid's previous decoration is kept in the view's tag. Removing it before adding the
        // new one stops decorations from piling up on a recycled grid, which would widen the gaps
        // on each rebind.
        DividerGridItemDecoration decoration = (DividerGridItemDecoration) rv_image.getTag();
        if (decoration != null) {
            rv_image.removeItemDecoration(decoration);
        }
        rv_image.addItemDecoration(itemDecoration);
        // The tag now belongs to this decoration. Anything else stored in rv_image's tag would
        // break the cast on the next bind.
        rv_image.setTag(itemDecoration);
        rv_image.setLayoutManager(new GridLayoutManager(mContext,3));
        // The picture list is passed as it is, and MomentImageAdapter calls size() on it, so a
        // post needs a non-null list, even if empty.
        MomentImageAdapter imageAdapter = new MomentImageAdapter(pictures);

        imageAdapter.setOnMomentImageClickedListener(new MomentImageAdapter.MomentImageClickedListener() {
            @Override
            public void onClick(int position) {
                if(listener!=null){
                    // The post's position is read when the tap happens, not at bind time. It
                    // reflects any moves since binding and is NO_POSITION (-1) while the row is
                    // being removed.
                    listener.onClick(helper.getAdapterPosition(),position);
                }
            }
        });
        rv_image.setAdapter(imageAdapter);


        //设置评论列表
        final List<CommentInfo> commentList = item.getCommentList();
        helper.setVisible(R.id.tv_comment_all,false);
        // The label follows the post's isExpandedComment flag: "收起评论" when it is true, "查看所有评论"
        // otherwise.
        helper.setText(R.id.tv_comment_all,item.isExpandedComment()?"收起评论":"查看所有评论");
        helper.addOnClickListener(R.id.tv_comment_all);

        final RecyclerView rv_comment = helper.getView(R.id.rv_comment);
        rv_comment.setLayoutManager(new LinearLayoutManager(mContext));

        // Passing true lifts MomentCommentAdapter's three-comment cap, so every comment of the
        // post is bound.
        MomentCommentAdapter momentCommentAdapter = new MomentCommentAdapter(commentList,true);

        momentCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(listener_comment!=null){
                    // The inner position is the comment's index in the post's comment list.
                    listener_comment.onCommentClick(helper.getAdapterPosition(),position);
                }
            }
        });

        rv_comment.setAdapter(momentCommentAdapter);

        helper.setText(R.id.tv_time, TimeUtil.getInterval(item.getCrtime()));
        helper.addOnClickListener(R.id.tv_comment);
        // 0 means not liked; any other value shows the selected icon.
        if(item.getIs_like()==0){
            helper.setImageResource(R.id.tv_dianzan,R.drawable.dianzan_nor);
        }else{
            helper.setImageResource(R.id.tv_dianzan,R.drawable.dianzan_sel);
        }
        helper.addOnClickListener(R.id.tv_dianzan);
        helper.addOnClickListener(R.id.tv_jubao);

        String sex = item.getSex();
        if("男".equalsIgnoreCase(sex)){
            helper.setImageResource(R.id.iv_sex,R.drawable.xingbie_nan);
        }else{
            helper.setImageResource(R.id.iv_sex,R.drawable.xingbie_nv);
        }

        String status = item.getStatus();
        //关注状态为0，可关注
        if("0".equalsIgnoreCase(status)){
            helper.setText(R.id.tv_focus,"关注");
            helper.setTextColor(R.id.tv_focus,mContext.getResources().getColor(R.color.translucentStatus));
            helper.setBackgroundRes(R.id.tv_focus,R.drawable.shouye_shape_xinren);
        }else{
            //其它关注状态，显示已关注
            helper.setText(R.id.tv_focus,"已关注");
            helper.setTextColor(R.id.tv_focus,mContext.getResources().getColor(R.color.orange_light));
            helper.setBackgroundRes(R.id.tv_focus,R.drawable.shouye_shape_havexinren);
        }

        //话题发表人id与用户id一致时，隐藏关注状态
        if(item.getUid()!= null){
            if(item.getUid().equalsIgnoreCase(MyApp.getUser_2().getUid())){
                helper.setVisible(R.id.tv_focus,false);
            }else{
                helper.setVisible(R.id.tv_focus,true);
            }
        }

        helper.addOnClickListener(R.id.tv_focus);
    }

    /**
     * momentPosition is the post's adapter position, and imagePosition is the picture's index
     * within that post.
     */
    public interface MomentImageClickListener{
        void onClick(int momentPosition, int imagePosition);
    }

    public interface MomentCommentClickListener{
        void onCommentClick(int momentPosition, int commentPosition);
    }
}

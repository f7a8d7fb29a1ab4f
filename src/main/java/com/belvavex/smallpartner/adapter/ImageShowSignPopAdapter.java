/*
 * Binds SelectPartnerBean items to the same avatar-and-sex-icon row layout that the sign-up list
 * uses, and adds a selection mark. The avatar is resolved the same way: an "http" value loads
 * directly, any other non-empty value is prefixed with UrlPath.imagehost, and an empty value loads
 * the default drawable. Each item's isSelected flag decides the avatar's ring, so a caller toggles
 * that flag and rebinds the row to show a change of selection. No child clicks are registered
 * here.
 */
package com.belvavex.smallpartner.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.constant.UrlPath;
import com.belvavex.smallpartner.model.SelectPartnerBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ImageShowSignPopAdapter extends BaseQuickAdapter<SelectPartnerBean,BaseViewHolder> {

    public ImageShowSignPopAdapter(@Nullable List<SelectPartnerBean> data) {
        super(R.layout.layout_signpeople_image,data);

    }
    @Override
    protected void convert(final BaseViewHolder helper, final SelectPartnerBean item) {
        // getView is generic, so the view under civ_avatar in the shared layout must really be a
        // CircleImageView. Otherwise this assignment throws ClassCastException; the border calls
        // below depend on that type.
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
        // Both branches set both colour and width because a recycled row would otherwise keep the
        // ring of the item it showed before. A selected item gets a width-2 ring in the
        // translucentStatus colour; an unselected one gets width 0.
        if(item.isSelected()){
            civ_avatar.setBorderColor(mContext.getResources().getColor(R.color.translucentStatus));
            civ_avatar.setBorderWidth(2);
        }else{
            civ_avatar.setBorderColor(mContext.getResources().getColor(R.color.white));
            civ_avatar.setBorderWidth(0);
        }
        String sex = item.getSex();
        // Only "男" gives the male icon; null or any other value shows the female one.
        if("男".equalsIgnoreCase(sex)){
            helper.setImageResource(R.id.iv_sex,R.drawable.xingbie_nan);
        }else{
            helper.setImageResource(R.id.iv_sex,R.drawable.xingbie_nv);
        }
    }

}

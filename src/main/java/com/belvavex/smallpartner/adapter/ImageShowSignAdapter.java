/*
 * Binds each sign-up person to a row that shows an avatar and a sex icon, through
 * BaseQuickAdapter's convert callback. The avatar source comes from the person's image string. A
 * value starting with "http" is loaded as it is, any other non-empty value is appended to
 * UrlPath.imagehost, and an empty or null value loads the default avatar drawable. Taps on the
 * avatar are reported as item-child clicks, which the screen that owns this adapter handles.
 */
package com.belvavex.smallpartner.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.constant.UrlPath;
import com.belvavex.smallpartner.model.CompanionDetail;

import java.util.List;

public class ImageShowSignAdapter extends BaseQuickAdapter<CompanionDetail.BaoMingPeople,BaseViewHolder> {

    public ImageShowSignAdapter(@Nullable List<CompanionDetail.BaoMingPeople> data) {
        super(R.layout.layout_signpeople_image,data);

    }
    @Override
    protected void convert(final BaseViewHolder helper, final CompanionDetail.BaoMingPeople item) {
        final ImageView civ_avatar = helper.getView(R.id.civ_avatar);
        String portrait = item.getSubImages();
        // TextUtils.isEmpty is true for both null and "", so either case falls through to the
        // default avatar.
        if(!TextUtils.isEmpty(portrait)){
            // The check is case-sensitive, so only a lowercase "http" prefix counts as a full
            // address. A value such as "a.jpg" becomes imagehost + "a.jpg".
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

        // The click is registered with BaseQuickAdapter's child-click mechanism, so it reaches
        // whichever OnItemChildClickListener the screen sets.
        helper.addOnClickListener(R.id.civ_avatar);

        String sex = item.getSex();
        // The constant is the receiver, so a null sex gives false here. Only "男" picks the male
        // icon; null, empty or any other value shows the female icon.
        if("男".equalsIgnoreCase(sex)){
            helper.setImageResource(R.id.iv_sex,R.drawable.xingbie_nan);
        }else{
            helper.setImageResource(R.id.iv_sex,R.drawable.xingbie_nv);
        }
    }

}

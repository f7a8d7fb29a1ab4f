/*
 * Fills each row through Glide, the view holder and a nested grid. The delete button is shown only
 * when the item's uid equals the current user's uid read from MyApp, and registering it as a child
 * click is what routes its taps to the adapter's OnItemChildClickListener. Picture taps inside the
 * nested grid are turned into a pair of positions, the row and the picture, and passed to the
 * listener.
 */
package com.belvavex.smallpartner.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.constant.UrlPath;
import com.belvavex.smallpartner.model.AfterWord;
import com.belvavex.smallpartner.model.MomentPicture;
import com.belvavex.smallpartner.tencenttim.utils.TimeUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * Binds one after-word: its author, time, text and a 3-column grid of its pictures. The delete
 * action (tv_delete, shown on the viewer's own) goes to the OnItemChildClickListener, a tap on a
 * picture to the MomentImageClickListener.
 */
public class AfterWordAdapter extends BaseQuickAdapter<AfterWord, BaseViewHolder> {
    private MomentImageClickListener listener;

    public AfterWordAdapter(@Nullable ArrayList<AfterWord> data) {
        super(R.layout.layout_afterword, data);
    }

    public void setOnMomentImageClickListener(MomentImageClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, AfterWord item) {
        String portrait = item.getSubImages();
        // An empty portrait loads null instead of an address; a path starting with "http" is used
        // as is, any other path such as "/a.png" is joined to UrlPath.imagehost.
        Glide.with(mContext).load(TextUtils.isEmpty(portrait) ? null
                : portrait.startsWith("http") ? portrait : UrlPath.imagehost + portrait)
                .dontAnimate()
                .placeholder(R.drawable.morentouxiang)
                .error(R.drawable.morentouxiang)
                .into((ImageView) helper.getView(R.id.civ_avatar));
        // Any sex other than exactly "男", including null, gets the female icon.
        helper.setImageResource(R.id.iv_sex, "男".equals(item.getSex()) ? R.drawable.xingbie_nan : R.drawable.xingbie_nv);
        helper.setText(R.id.tv_name, item.getNick());
        helper.setText(R.id.tv_time, TimeUtil.getInterval(item.getCreate_time()));
        helper.setText(R.id.tv_content, item.getRmk());
        // The null check keeps an item without a uid from ever showing the button; if the current
        // user's uid is null, equals returns false and the button stays hidden.
        helper.setVisible(R.id.tv_delete, item.getUid() != null && item.getUid().equals(MyApp.getUser_2().getUid()));
        helper.addOnClickListener(R.id.tv_delete);

        // Only the picture strings are passed on; a null picture list gives an empty grid.
        ArrayList<String> paths = new ArrayList<>();
        if (item.getPicture() != null) {
            for (MomentPicture picture : item.getPicture()) {
                paths.add(picture.getPicture());
            }
        }
        RecyclerView rv_image = helper.getView(R.id.rv_image);
        // A new layout manager and ImageShowAdapter are made on every bind, because a reused row
        // view still holds the previous item's grid.
        rv_image.setLayoutManager(new GridLayoutManager(mContext, 3));
        ImageShowAdapter imageAdapter = new ImageShowAdapter(paths);
        imageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    // The row position is read at tap time, not bind time, so it stays right after
                    // rows above are inserted or removed; it is RecyclerView.NO_POSITION (-1) if
                    // the row is being removed.
                    listener.onClick(helper.getAdapterPosition(), position);
                }
            }
        });
        rv_image.setAdapter(imageAdapter);
    }

    public interface MomentImageClickListener {
        void onClick(int momentPosition, int imagePosition);
    }
}

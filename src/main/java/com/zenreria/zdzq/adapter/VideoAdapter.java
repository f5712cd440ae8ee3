/*
 * Fills each item_video row from a VideoModel. Glide loads the image at getImgUrl() into
 * iv_video_cover, and getContent() goes into tv_video_title.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.zenreria.zdzq.entity.VideoModel;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {


    public VideoAdapter(List<VideoModel> list){
        super(R.layout.item_video, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, VideoModel videoModel) {
        ImageView ivImg = baseViewHolder.getView(R.id.iv_video_cover);
        // Glide ties the request to the adapter's context. The launcher background shows while the
        // image loads and also if loading fails, and centerCrop fills the ImageView by cropping
        // whatever overflows.
        Glide.with(getContext()).load(videoModel.getImgUrl())
                .placeholder(R.drawable.ic_launcher_background)
                .error(R.drawable.ic_launcher_background)
                .centerCrop()
                .into(ivImg);
        baseViewHolder.setText(R.id.tv_video_title,videoModel.getContent());
    }
}

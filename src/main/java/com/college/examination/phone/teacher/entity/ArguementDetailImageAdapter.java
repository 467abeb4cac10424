/*
 * Shows a list of picture strings, loading each one into its cell's image view.
 */
package com.college.examination.phone.teacher.entity;

import android.content.Context;

import com.college.examination.flat.R;

import java.util.List;

import app.adapter2.BaseQuickAdapter;
import app.adapter2.ItemViewHolder;
import app.download.AppCacheUtils;

/**
 * The pictures of an essay, one image per cell.
 */
public class ArguementDetailImageAdapter extends BaseQuickAdapter<String, ItemViewHolder> {

    public ArguementDetailImageAdapter(Context context, List<String> data) {
        super(R.layout.item_check_image, data);
        // The context is kept in the inherited mContext because convert needs it to load images.
        this.mContext = context;
    }

    @Override
    public void convert(ItemViewHolder helper, String item) {
        // Runs once per cell and passes the string item to AppCacheUtils.loadImage, which loads it
        // into that cell's iv_show_image view.
        AppCacheUtils.loadImage(mContext, item, helper.findView(R.id.iv_show_image));
    }
}

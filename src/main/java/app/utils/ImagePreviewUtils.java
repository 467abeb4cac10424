/*
 * Builds a full-screen Dialog whose only content is a black ImageView filling it. It loads the
 * chosen entry into that view through AppCacheUtils.loadImage, shows the dialog and returns it to
 * the caller.
 */
package app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import app.download.AppCacheUtils;

/**
 * Shows one picture of a list full screen; a tap closes it.
 */
public class ImagePreviewUtils {

    /**
     * @param images   picture URLs
     * @param position the picture shown
     */
    public static Dialog previewImages(Activity activity, List<?> images, int position, boolean showDownload, boolean showIndicator, int duration) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(activity);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // String.valueOf turns any element type into the image string. A position outside 0 to
        // size - 1 makes get throw before the dialog is shown.
        AppCacheUtils.loadImage(activity, String.valueOf(images.get(position)), imageView);
        dialog.show();
        return dialog;
    }
}

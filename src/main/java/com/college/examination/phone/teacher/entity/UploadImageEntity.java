/*
 * Serves two uses: imgPaths from an upload response, and a Bitmap held in memory for one picked
 * image.
 */
package com.college.examination.phone.teacher.entity;

import android.graphics.Bitmap;

import java.util.List;

/**
 * An uploaded batch (the server's paths of the stored images) or, while picking, one picked image.
 */
public class UploadImageEntity {
    private List<String> imgPaths;
    /**
     * transient, so Gson and Java serialization both skip it, and a parsed upload result always
     * has a null bitmap.
     */
    private transient Bitmap bitmap;

    public List<String> getImgPaths() {
        return imgPaths;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

/*
 * Prepares picked photos for upload. loadUploadImage records the photo's file, builds a compressed
 * preview bitmap with compressBitmap and adds it to the adapter, and it takes the file back out if
 * any step fails.
 */
package app.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.phone.teacher.entity.UploadImageEntity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import upload.UploadImageAdapter;

public class ImageUploadUtils {

    //图片压缩尺寸
    public static final float IMG_WIDTH = 480f;
    /**
     * IMG_WIDTH limits the width of landscape or square images and IMG_HEIGHT limits the height of
     * portrait ones.
     */
    public static final float IMG_HEIGHT = 800f;

    /**
     * Re-encodes as JPEG at quality 100, and again at 50 when the first result is too large. The
     * kilobyte count uses integer division, so only outputs of at least 1025 x 1024 = 1,049,600
     * bytes drop to quality 50. The bytes are then read twice, once for bounds only and once to
     * decode with a sample size.
     */
    public static Bitmap compressBitmap(Bitmap source) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();//新建一个字节数组输出流
        source.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if(output.toByteArray().length / 1024 > 1024)//手大于1M就进行压缩
        {
            output.reset();
            source.compress(Bitmap.CompressFormat.JPEG, 50, output);
        }
        ByteArrayInputStream ins = new ByteArrayInputStream(output.toByteArray());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeStream(ins, null, options);//这一次是为了学习压缩的图片尺寸
        options.inJustDecodeBounds = false;
        int width = options.outWidth;
        int height = options.outHeight;
        int sampleSize = 1;
        // The sample size is the limited side divided by its limit, truncated. A 2000x1500 image
        // gives 2000/480 = 4, a 1080x1920 one gives 1920/800 = 2, and images within the limits
        // keep 1.
        if (width >= height && width > IMG_WIDTH) {
            sampleSize = (int) (width / IMG_WIDTH);
        } else if (width < height && height > IMG_HEIGHT) {
            sampleSize = (int) (height / IMG_HEIGHT);
        }
        if(sampleSize <= 0)  sampleSize = 1 ;
        options.inSampleSize = sampleSize;//设置显著倍率
        ins = new ByteArrayInputStream(output.toByteArray());//重新新建一个输入流
        bitmap = BitmapFactory.decodeStream(ins, null, options);

        return bitmap;
    }

    public static void loadUploadImage(Context context, Uri uri, List<File> pictureList, List<UploadImageEntity> list, UploadImageAdapter adapter) {
        // The size before the add, so the catch removes exactly the file this call appended.
        int count = pictureList.size();
        try {

            pictureList.add(UriFileUtils.getFile(uri,context));

            //获取bitmap文件
            Bitmap   originalImage = null;

            originalImage = MediaStore.Images.Media.getBitmap(context.getContentResolver(),uri);

            //压缩bitmap
            originalImage = compressBitmap(originalImage);

            UploadImageEntity entity = new UploadImageEntity();
            entity.setBitmap(originalImage);

            // list is reused as a one-item carrier; it is emptied first so the adapter receives
            // only the new entry.
            list.clear();
            list.add(entity);

            adapter.addData(list);

        } catch (Exception e) {
            e.printStackTrace();
            // a picture with no preview is not uploaded either
            if (pictureList.size() > count) pictureList.remove(count);
            ToastUtils.showShort("照片获取失败");
        }

    }



}

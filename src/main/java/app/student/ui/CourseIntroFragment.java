/*
 * Shows a course introduction: an HTML text block and one image, both filled in lazyLoad.
 * getViewBinding inflates the layout, checks that both views exist and, if a pager has been set,
 * hands the pager the root view under position 0. lazyLoad renders htmlContent with an image
 * getter and a tag handler, measures the real screen width, then loads imageUrl through Glide as a
 * bitmap. The Glide target shrinks an oversized bitmap and sizes the image view to the screen
 * width. htmlContent, imageUrl and pager are set from outside and read only in these two methods.
 */
package app.student.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseFragment;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.student.defined.AutoHeightViewPager;

import app.binding.NestedScrollBinding;
import app.util.ViewFinder;
import html.HtmlImageGetter;
import html.HtmlTagHandler;

public class CourseIntroFragment extends BaseFragment<BasePresenter, NestedScrollBinding> {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Read by lazyLoad, so it must be set before lazyLoad runs.
     */
    public String htmlContent;
    public String imageUrl;
    /**
     * The root view is registered only when this is set before getViewBinding runs; null skips the
     * registration.
     */
    public AutoHeightViewPager pager;

    @Override
    public NestedScrollBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_course_introduce, null, false);
        // id holds the last id looked up, so on failure the exception names the first missing
        // view.
        int id = R.id.iv_course_introduce;
        AppCompatImageView imageView = ViewFinder.findChildViewById(view, R.id.iv_course_introduce);
        if (imageView != null) {
            id = R.id.tv_courde_introduce;
            TextView textView = ViewFinder.findChildViewById(view, R.id.tv_courde_introduce);
            if (textView != null) {
                NestedScrollView rootView = (NestedScrollView) view;
                binding = new NestedScrollBinding(rootView, imageView, textView);
                if (pager != null) {
                    pager.putViewAt(rootView, 0);
                }
                return binding;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoad() {
        binding.textView.setText(Html.fromHtml(htmlContent, new HtmlImageGetter(getContext(),
                binding.textView), new HtmlTagHandler()));

        // If the window manager is missing, the width stays MATCH_PARENT.
        int screenWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Point size = new Point();
            wm.getDefaultDisplay().getRealSize(size);
            screenWidth = size.x;
        }

        final int finalScreenWidth = screenWidth;
        RequestBuilder<Bitmap> requestBuilder = Glide.with(getContext()).asBitmap().load(imageUrl);
        requestBuilder.into(new CustomTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Bitmap bitmap = resource;
                int w = bitmap.getWidth(), h = bitmap.getHeight();

                // 计算缩放倍数（2的幂），使图片占用内存不超过100M
                int scale;
                // The loop doubles scale until the size of w*h at 4 bytes per pixel, divided by
                // scale, is at most 104857600. For example, 8000x5000 gives 160000000, which is
                // over the limit, so scale becomes 2 and 80000000 passes.
                for (scale = 1; w * h * 4 / scale > 104857600; scale *= 2) {
                }

                if (scale > 1) {
                    Matrix matrix = new Matrix();
                    float scalef = 1f / scale;
                    matrix.setScale(scalef, scalef);
                    // A scale of 1 keeps the loaded bitmap; otherwise both sides shrink by
                    // 1/scale.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false);
                }

                ViewGroup.LayoutParams params = binding.imageView.getLayoutParams();
                // An image narrower than the screen is stretched to the screen width, with its
                // height in proportion and computed in long: a 540x300 image on a 1080-wide screen
                // gets height 600. Otherwise the height stays h. When no window manager was found,
                // finalScreenWidth is MATCH_PARENT (-1), so this branch is never taken and the
                // width becomes MATCH_PARENT.
                if (finalScreenWidth > w) {
                    params.height = (int) ((long) finalScreenWidth * h / w);
                } else {
                    params.height = h;
                }
                params.width = finalScreenWidth;
                binding.imageView.setLayoutParams(params);
                binding.imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    @Override
    public void showErrorMsg(String code, String msg) {

    }
}

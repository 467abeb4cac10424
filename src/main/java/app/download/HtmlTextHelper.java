/*
 * Renders an HTML string into a TextView as styled, clickable text. Before parsing, it scans the
 * img tags for written widths and heights and queues them on the HtmlImageGetter. It renames list,
 * font and div tags so Html.fromHtml hands them to HtmlTagHandler. It then rewrites the resulting
 * spans so image and link taps go through ImageClickSpan and LinkClickSpan. Holder is the Drawable
 * that stands in for an image until its bitmap arrives and then sizes it to fit.
 */
package app.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.regex.Matcher;

import app.html.ClickListener;
import app.html.ImageCallback;
import app.span.ImageClickSpan;
import app.span.LinkClickSpan;
import html.HtmlImageGetter;
import html.HtmlTagHandler;

public class HtmlTextHelper {
    public static void setHtmlText(String source, Context context, TextView textView){
        ImageCallback callback = new ImageCallback() {
        };
        ClickListener listener = new ClickListener() {

        };

        // Empty or null input clears the view and skips all parsing.
        if(TextUtils.isEmpty(source)) {
            textView.setText("");
        }else{
            //获取图片信息
            HtmlImageGetter imageGetter = new HtmlImageGetter(textView.getContext(), textView);
            HtmlTagHandler tagHandler = new HtmlTagHandler();
            ArrayList<String> imgList = new ArrayList<>();
            imageGetter.view = textView;
            imageGetter.callback = callback;
            Matcher matcher = HtmlImageGetter.IMAGE_PATTERN.matcher(source);
            // One ImageSize is queued per IMAGE_PATTERN match, in the order the images appear in
            // the source. A width or height that is missing, or that Integer.valueOf rejects,
            // stays -1.
            while (matcher.find()) {
                String image = matcher.group(2).trim();
                int width = -1, height = -1;
                Matcher widthMatcher = HtmlImageGetter.WIDTH_PATTERN.matcher(image);
                if (widthMatcher.find()) {
                    String widthText = widthMatcher.group(2).trim();
                    try {
                        width = Integer.valueOf(widthText);
                    } catch (NumberFormatException ignored) {
                    }
                }
                Matcher heightMatcher = HtmlImageGetter.HEIGHT_PATTERN.matcher(image);
                if (heightMatcher.find()) {
                    String heightText = heightMatcher.group(2).trim();
                    try {
                        height = Integer.valueOf(heightText);
                    } catch (NumberFormatException ignored) {
                    }
                }
                //图片宽高
                HtmlImageGetter.ImageSize size = new HtmlImageGetter.ImageSize(width, height);
                imageGetter.sizes.add(size);
            }

            tagHandler.context = textView.getContext().getApplicationContext();
            tagHandler.paint = textView.getPaint();

            // 处理html中的<ul><li>标签

            // html 解析(替换自定义ul li标签,能使用自带标签)
            String htmlText;
            if (source == null) {
                htmlText = null;
            } else {
                // Renaming makes these tags unknown to Html.fromHtml, so it passes them to
                // tagHandler instead of handling them itself. The replace is case-sensitive, so
                // only lower-case tags are renamed.
                htmlText = ("<html>" + source + "</html>")
                        .replace("<ul", "<HTML_TEXT_TAG_UL")
                        .replace("</ul>", "</HTML_TEXT_TAG_UL>")
                        .replace("<ol", "<HTML_TEXT_TAG_OL")
                        .replace("</ol>", "</HTML_TEXT_TAG_OL>")
                        .replace("<li", "<HTML_TEXT_TAG_LI")
                        .replace("</li>", "</HTML_TEXT_TAG_LI>")
                        .replace("<font", "<HTML_TEXT_TAG_FONT")
                        .replace("</font>", "</HTML_TEXT_TAG_FONT>")
                        .replace("<div", "<HTML_TEXT_TAG_DIV")
                        .replace("</div>", "</HTML_TEXT_TAG_DIV>");
            }
            // 解析html文本
            SpannableStringBuilder htmlString;
            Spanned spanned = Html.fromHtml(htmlText, imageGetter,
                    tagHandler);
            // A SpannableStringBuilder is needed so spans can be removed and added in place. The
            // result of fromHtml is copied only when it is not one already.
            if (spanned instanceof SpannableStringBuilder) {
                htmlString = (SpannableStringBuilder) spanned;
            } else {
                htmlString = new SpannableStringBuilder(spanned);
            }

            //为图片设置点击事件
            imgList.clear();
            int len = htmlString.length();
            // 获取图片
            ImageSpan[] imageSpans = htmlString.getSpans(0, len, ImageSpan.class);
            for(int i = 0; i < imageSpans.length; i++){
                ImageSpan imageSpan = imageSpans[i];
                String url = imageSpan.getSource();
                int start = htmlString.getSpanStart(imageSpan);
                int end = htmlString.getSpanEnd(imageSpan);
                imgList.add(url);
                //使用 ImageClickSpan 处理HTML图片点击
                ImageClickSpan imageClickSpan = new ImageClickSpan(textView.getContext(), imgList, i);
                imageClickSpan.setListener(listener);
                // Any clickable span over the image, a URLSpan included, is removed as a whole so
                // the tap goes to the image. A link that wraps an image therefore never reaches
                // the link pass below.
                ClickableSpan[] clickableSpans = htmlString.getSpans(start, end, ClickableSpan.class);
                if (clickableSpans != null) {
                    for (ClickableSpan clickableSpan : clickableSpans) {
                        htmlString.removeSpan(clickableSpan);
                    }
                }
                htmlString.setSpan(imageClickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            //为link添加点击事件
            URLSpan[] urlSpans = htmlString.getSpans(0, htmlString.length(), URLSpan.class);
            if (urlSpans != null) {
                for (URLSpan urlSpan : urlSpans) {
                    int start = htmlString.getSpanStart(urlSpan);
                    int end = htmlString.getSpanEnd(urlSpan);
                    // Each URLSpan is swapped, over the same range, for a LinkClickSpan carrying
                    // its URL.
                    htmlString.removeSpan(urlSpan);
                    LinkClickSpan linkClickSpan = new LinkClickSpan(textView.getContext(), urlSpan.getURL());
                    linkClickSpan.setListener(listener);
                    htmlString.setSpan(linkClickSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }

            textView.setText(htmlString);
        }
    }

    /**
     * The picture of an img in an HTML text: empty until its image arrives, then the image,
     * scaled down to the text's width.
     */
    public static class Holder extends Drawable {
        public Bitmap bitmap;
        /** The size written on the img, if any. */
        public HtmlImageGetter.ImageSize size;

        /**
         * A null bitmap collapses the bounds to zero. Otherwise a written size wins, a missing
         * height follows the bitmap's aspect ratio, and anything wider than a positive maxWidth is
         * scaled down in proportion. For example, an 800x600 bitmap with no size and maxWidth 400
         * ends at 400x300, and a written width of 200 alone gives 200x150, using integer division.
         */
        public void setBitmap(Bitmap bitmap, int maxWidth) {
            this.bitmap = bitmap;
            if (bitmap == null) {
                setBounds(0, 0, 0, 0);
                return;
            }
            int width = size != null && size.width > 0 ? size.width : bitmap.getWidth();
            int height = size != null && size.height > 0 ? size.height : width * bitmap.getHeight() / bitmap.getWidth();
            if (maxWidth > 0 && width > maxWidth) {
                height = height * maxWidth / width;
                width = maxWidth;
            }
            setBounds(0, 0, width, height);
        }

        @Override
        public void draw(Canvas canvas) {
            if (bitmap != null) {
                // Stretches the whole bitmap into the bounds set by setBitmap; nothing is drawn
                // until a bitmap is set.
                canvas.drawBitmap(bitmap, null, getBounds(), null);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            // Always translucent whatever the bitmap, while setAlpha and setColorFilter have no
            // effect.
            return PixelFormat.TRANSLUCENT;
        }
    }



}

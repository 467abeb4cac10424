/*
 * Holds the placement, size, duration and blending flags of one animated WebP frame, copied from
 * Glide's WebpFrame when built, together with the frame number the caller gives. toString joins
 * every field into one line for logging.
 */
package app.webp;

import com.bumptech.glide.integration.webp.WebpFrame;

public class WebpFrameInfo {

    public final int frameNumber;
    public final int xOffset;
    public final int yOffset;
    public final int width;
    public final int height;
    public final int duration;
    public final boolean blendPreviousFrame;
    public final boolean disposeBackgroundColor;

    public WebpFrameInfo(int frameNumber, WebpFrame frame) {
        this.frameNumber = frameNumber;
        xOffset = frame.getXOffest();
        yOffset = frame.getYOffest();
        width = frame.getWidth();
        height = frame.getHeight();
        duration = frame.getDurationMs();
        blendPreviousFrame = frame.isBlendWithPreviousFrame();
        disposeBackgroundColor = frame.shouldDisposeToBackgroundColor();
    }

    @Override
    public String toString() {
        // The output reads like frameNumber=2, xOffset=0, yOffset=0, width=64, height=64,
        // duration=100, blendPreviousFrame=true, disposeBackgroundColor=false.
        return new StringBuilder("frameNumber=").append(this.frameNumber).append(", xOffset=").append(this.xOffset)
                .append(", yOffset=").append(this.yOffset).append(", width=").append(this.width).append(", height=").append(this.height)
                .append(", duration=").append(this.duration).append(", blendPreviousFrame=").append(this.blendPreviousFrame)
                .append(", disposeBackgroundColor=").append(this.disposeBackgroundColor).toString();
    }
}

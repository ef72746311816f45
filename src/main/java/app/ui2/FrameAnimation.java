/*
 * Abstract AnimationDrawable whose draw skips the parent's frame list and loads numbered PNG
 * assets instead, one per call: framePrefix + currentFrame + ".png", scaled to fit frameWidth by
 * frameHeight with its aspect ratio kept, centered, until frameCount frames have been shown.
 * addFrame still passes frames to the parent and sums their durations. start posts a delayed
 * runnable on a Handler after that total, and subclasses supply onFramesFinished.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public abstract class FrameAnimation extends AnimationDrawable {
    public int frameWidth;
    public int frameHeight;
    public int frameCount;
    /**
     * 1-based number of the next asset; once it passes frameCount, draw paints nothing.
     */
    public int currentFrame;
    public Context context;
    public String framePrefix;
    /**
     * Zero until frames are added, in which case start posts its runnable with no delay.
     */
    public int totalDuration;

    public FrameAnimation(Context context, int width, int height, int frameCount, String framePrefix) {
        this.context = context;
        this.currentFrame = 1;
        this.frameWidth = width;
        this.frameHeight = height;
        this.totalDuration = 0;
        this.frameCount = frameCount;
        this.framePrefix = framePrefix;
    }

    @Override
    public void addFrame(Drawable frame, int duration) {
        super.addFrame(frame, duration);
        this.totalDuration += duration;
    }

    public abstract void onFramesFinished();

    @Override
    public void draw(Canvas canvas) {
        try {
            Log.e(">>>", "draw: current ::" + this.currentFrame + "::totalFrame ::" + this.frameCount);
            if (this.currentFrame <= this.frameCount) {
                String framePath = this.framePrefix + this.currentFrame + ".png";
                // A missing asset throws IOException, which is caught below, so currentFrame stays
                // and the next draw tries the same file.
                InputStream inputStream = this.context.getAssets().open(framePath);
                Bitmap frameBitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();

                // Create scaling matrix
                Matrix scaleMatrix = new Matrix();
                // CENTER keeps the aspect ratio: a 200x100 bitmap into 100x100 scales by 0.5 to
                // 100x50 and is drawn at y = (100 - 50) / 2 = 25.
                scaleMatrix.setRectToRect(
                        new RectF(0, 0, frameBitmap.getWidth(), frameBitmap.getHeight()),
                        new RectF(0, 0, this.frameWidth, this.frameHeight),
                        Matrix.ScaleToFit.CENTER
                );

                // Apply scaling
                Bitmap scaledBitmap = Bitmap.createBitmap(
                        frameBitmap,
                        0, 0,
                        frameBitmap.getWidth(), frameBitmap.getHeight(),
                        scaleMatrix,
                        true
                );

                // Draw scaled bitmap centered
                canvas.drawBitmap(
                        scaledBitmap,
                        (this.frameWidth - scaledBitmap.getWidth()) / 2,
                        (this.frameHeight - scaledBitmap.getHeight()) / 2,
                        null
                );

                this.currentFrame++;
            }
        } catch (IOException error) {
            error.printStackTrace();
            Log.e(">>", "draw: error: " + error.getMessage());
        }
    }


    @Override
    public void start() {
        super.start();
        // new Handler() uses the calling thread's looper, so start must run on a thread that has
        // one; the delay is the total at the time of the call.
        new Handler().postDelayed(new androidx.activity.h_2(this, 12), (long) this.totalDuration);
    }
}

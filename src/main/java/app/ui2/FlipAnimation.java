/*
 * Animation that tilts a view around the X axis with a Camera, pivoting on the given center point.
 * On each frame it derives an angle from the interpolated time, applies a Z translation and the
 * rotation in the camera, and copies the result into the frame's matrix. It then shifts that
 * matrix so the rotation turns about the center instead of the view's origin.
 */
package app.ui2;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import app.log.ErrorLogger;

public final class FlipAnimation extends Animation {
    public final float fromDegrees;
    public final float toDegrees;
    public final float centerX;
    public final float centerY;
    public final float depthZ;
    public final boolean reverse;
    /**
     * Created in initialize; applyTransformation depends on that having run first.
     */
    public Camera camera;

    public FlipAnimation(float centerX, float centerY) {
        this.fromDegrees = 0.0f;
        this.toDegrees = 25.0f;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depthZ = 0.0f;
        this.reverse = false;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        float degrees = ErrorLogger.interpolate(this.toDegrees, this.fromDegrees, interpolatedTime, this.fromDegrees);
        float pivotX = this.centerX;
        float pivotY = this.centerY;
        Camera camera = this.camera;
        Matrix matrix = transformation.getMatrix();
        // save and restore bracket the camera changes, so each frame starts from the same camera
        // state instead of adding onto the previous frame.
        camera.save();
        if (this.reverse) {
            camera.translate(0.0f, 0.0f, this.depthZ * interpolatedTime);
        } else {
            camera.translate(0.0f, 0.0f, this.depthZ * (1.0f - interpolatedTime));
        }
        camera.rotateX(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        // preTranslate moves the pivot to the origin before the rotation, and postTranslate moves
        // it back afterward. For example, with center (50, 20), that point maps to (0, 0), stays
        // fixed while rotating and returns to (50, 20).
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
    }

    @Override
    public final void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // A new Camera is made each time the animation is initialized.
        this.camera = new Camera();
    }
}

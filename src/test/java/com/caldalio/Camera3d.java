package com.caldalio;

import android.graphics.Camera;
import android.graphics.Matrix;

import java.util.ArrayDeque;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's plain stand-in for the platform's 3D camera, which Robolectric lacks (registered in
 * robolectric.properties): rotations about X and Y (degrees) stack up as a 3x3 rotation of the
 * drawing's plane, in view coordinates (y down, z away from the viewer), so that a positive
 * rotateX tips the top edge away and a positive rotateY turns the right edge away. getMatrix is
 * that plane seen in perspective from the camera's default place, 8 inches (576 px) in front.
 */
@Implements(Camera.class)
public class Camera3d {

    private static final double EYE = 576;
    private double[] r = {1, 0, 0, 0, 1, 0, 0, 0, 1};
    private final ArrayDeque<double[]> saved = new ArrayDeque<>();

    @Implementation
    protected void save() {
        saved.push(r.clone());
    }

    @Implementation
    protected void restore() {
        r = saved.pop();
    }

    @Implementation
    protected void rotateX(float deg) {
        double c = cos(deg), s = cos(deg - 90);
        turn(new double[]{1, 0, 0, 0, c, s, 0, -s, c});
    }

    @Implementation
    protected void rotateY(float deg) {
        double c = cos(deg), s = cos(deg - 90);
        turn(new double[]{c, 0, -s, 0, 1, 0, s, 0, c});
    }

    @Implementation
    protected void getMatrix(Matrix matrix) {
        matrix.setValues(new float[]{(float) r[0], (float) r[1], 0, (float) r[3], (float) r[4], 0,
                (float) (r[6] / EYE), (float) (r[7] / EYE), 1});
    }

    /** The cosine, exact at the quarter turns. */
    private static double cos(double deg) {
        return deg % 90 == 0 ? new int[]{1, 0, -1, 0}[(int) ((deg / 90 % 4 + 4) % 4)] : Math.cos(Math.toRadians(deg));
    }

    /** The new rotation acts first, within the ones before it (r = r * t). */
    private void turn(double[] t) {
        double[] m = new double[9];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                m[i * 3 + j] = r[i * 3] * t[j] + r[i * 3 + 1] * t[3 + j] + r[i * 3 + 2] * t[6 + j];
            }
        }
        r = m;
    }
}

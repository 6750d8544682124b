package util;

/**
 * A 3x3 matrix of floats, held row by row in the order android.graphics.Matrix uses for its
 * values.
 */
public class FloatMatrix {

    private final float[] values;

    public FloatMatrix(float[] values) {
        this.values = values.clone();
    }

    /**
     * The inverse matrix (adjugate over determinant).
     */
    public FloatMatrix inverse() {
        float[] m = values;
        // Cofactors, worked in double to keep precision.
        double c00 = (double) m[4] * m[8] - (double) m[5] * m[7];
        double c01 = (double) m[5] * m[6] - (double) m[3] * m[8];
        double c02 = (double) m[3] * m[7] - (double) m[4] * m[6];
        double det = m[0] * c00 + m[1] * c01 + m[2] * c02;
        double c10 = (double) m[2] * m[7] - (double) m[1] * m[8];
        double c11 = (double) m[0] * m[8] - (double) m[2] * m[6];
        double c12 = (double) m[1] * m[6] - (double) m[0] * m[7];
        double c20 = (double) m[1] * m[5] - (double) m[2] * m[4];
        double c21 = (double) m[2] * m[3] - (double) m[0] * m[5];
        double c22 = (double) m[0] * m[4] - (double) m[1] * m[3];
        return new FloatMatrix(new float[]{
                (float) (c00 / det), (float) (c10 / det), (float) (c20 / det),
                (float) (c01 / det), (float) (c11 / det), (float) (c21 / det),
                (float) (c02 / det), (float) (c12 / det), (float) (c22 / det)});
    }

    public float[] getValues() {
        return values.clone();
    }
}

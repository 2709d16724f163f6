/*
 * Stand-in for the host CAD program's transform, not the host's own code. Row vectors: a point p
 * goes to p·dir, and inv is dir's exact inverse. A new Tform is the identity.
 */
package unnamed;

public class Tform {
    public double[][] dir = stretch(1, 1, 1);
    public double[][] inv = stretch(1, 1, 1);

    public void shift(double x, double y, double z) {
        dir = move(x, y, z);
        inv = move(-x, -y, -z);
    }

    // Angles in radians, about X, then Y, then Z, around centre.
    public void rotate(double[] centre, double ax, double ay, double az) {
        set(centre, product(turn(1, 2, ax), turn(2, 0, ay), turn(0, 1, az)),
                product(turn(0, 1, -az), turn(2, 0, -ay), turn(1, 2, -ax)));
    }

    public void scale(double[] centre, double sx, double sy, double sz) {
        set(centre, stretch(sx, sy, sz), stretch(1 / sx, 1 / sy, 1 / sz));
    }

    // res = a·b; res may be a or b.
    public static void matr_matrix(double[][] res, double[][] a, double[][] b) {
        double[][] r = new double[4][4];
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                for (int k = 0; k < 4; k++) {
                    r[i][j] += a[i][k] * b[k][j];
                }
            }
        }
        System.arraycopy(r, 0, res, 0, 4);
    }

    // dir = step around centre, inv = back around centre.
    private void set(double[] c, double[][] step, double[][] back) {
        dir = product(move(-c[0], -c[1], -c[2]), step, move(c[0], c[1], c[2]));
        inv = product(move(-c[0], -c[1], -c[2]), back, move(c[0], c[1], c[2]));
    }

    private static double[][] product(double[][] a, double[][] b, double[][] c) {
        matr_matrix(a, a, b);
        matr_matrix(a, a, c);
        return a;
    }

    private static double[][] move(double x, double y, double z) {
        double[][] m = stretch(1, 1, 1);
        m[3] = new double[]{x, y, z, 1};
        return m;
    }

    private static double[][] turn(int i, int j, double angle) {
        double[][] m = stretch(1, 1, 1);
        m[i][i] = Math.cos(angle);
        m[j][j] = Math.cos(angle);
        m[i][j] = Math.sin(angle);
        m[j][i] = -Math.sin(angle);
        return m;
    }

    private static double[][] stretch(double x, double y, double z) {
        return new double[][]{{x, 0, 0, 0}, {0, y, 0, 0}, {0, 0, z, 0}, {0, 0, 0, 1}};
    }
}

/*
 * Clicks the form's buttons on four meshes with differing maps and a view turned 90 degrees about
 * Z, and checks the stored transforms and the error boxes.
 */
package teldatro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CompletableFuture;
import java.util.stream.IntStream;

import org.junit.Test;

import unnamed.Host;
import unnamed.MATERIAL;
import unnamed.Tform;

public class TeldaTroFormTest {
    private final long ctxt = Host.load(List.of(
            "mesh 1 0 0 0 2 3 4 pigm 2 bump 2",
            "mesh 2 2 3 4 4 6 10 pigm 2",
            "mesh 3 20 20 0 21 21 1",
            "mesh 4 30 30 0 31 31 1 pigm 2 bump 1",
            "view 0 0 90"));

    /**
     * Where map point (x, y, 0) lands under t's row-vector dir; the corners at ±0.5 show the box
     * the map was fitted to.
     */
    private static double[] through(Tform t, double x, double y) {
        return IntStream.range(0, 3).mapToDouble(j -> x * t.dir[0][j] + y * t.dir[1][j] + t.dir[3][j]).toArray();
    }

    private static String error(int key) {
        return TeldaTroString.getString(13) + ": " + TeldaTroString.getString(key);
    }

    /**
     * dir·inv must come out as the identity, so inv stays the inverse of the fitted dir.
     */
    private static void assertIdentity(Tform t) {
        Tform product = new Tform();
        Tform.matr_matrix(product.dir, t.dir, t.inv);
        for (int i = 0; i < 4; i++) {
            assertArrayEquals(new Tform().dir[i], product.dir[i], 1e-9);
        }
    }

    @Test
    public void applyFitsTheMapsToTheMeshesCommonBoxInThePlane() {
        // Meshes 1 and 2 share the box x 0..4, y 0..6, z 0..10, so in YZ the corners span y and z
        // at x 2, the middle.
        TeldaTroForm form = new TeldaTroForm(ctxt, new int[]{1, 2});
        form.planeYZ.doClick();
        form.apply.doClick();
        Tform bump = MATERIAL.attach(ctxt, 1).Bump.tform;
        // Mesh 2 had no bump map, yet it now holds mesh 1's very bump transform.
        assertSame(bump, MATERIAL.attach(ctxt, 2).Bump.tform);
        for (Tform t : new Tform[]{MATERIAL.attach(ctxt, 2).Pigm.tform, bump}) {
            assertIdentity(t);
            assertArrayEquals(new double[]{2, 0, 0}, through(t, -0.5, -0.5), 1e-9);
            assertArrayEquals(new double[]{2, 6, 10}, through(t, 0.5, 0.5), 1e-9);
        }
    }

    @Test
    public void byCurrentViewFitsTheBoxSeenInTheView() {
        TeldaTroForm form = new TeldaTroForm(ctxt, new int[]{1, 2});
        form.byView.doClick();
        form.bump.doClick();
        form.apply.doClick();
        Tform t = MATERIAL.attach(ctxt, 1).Pigm.tform;
        assertIdentity(t);
        // In the rotated view the low corner lands at x 0, y 6 and the high one at x 4, y 0, both
        // at z 5, the middle of 0..10.
        assertArrayEquals(new double[]{0, 6, 5}, through(t, -0.5, -0.5), 1e-9);
        assertArrayEquals(new double[]{4, 0, 5}, through(t, 0.5, 0.5), 1e-9);
        assertArrayEquals(new double[]{0.5, 0.5, 0}, through(MATERIAL.attach(ctxt, 1).Bump.tform, 0.5, 0.5), 1e-9);
    }

    @Test
    public void applyRefusesMeshesWithoutMapsOrWithUvProjection() throws Exception {
        CompletableFuture<String> box = Windows.closeMessageBox();
        new TeldaTroForm(ctxt, new int[]{3}).apply.doClick();
        assertEquals(error(14), Windows.get(box));

        TeldaTroForm form = new TeldaTroForm(ctxt, new int[]{4, 1});
        box = Windows.closeMessageBox();
        // Mesh 4 comes first, so its material is used; its bump is mode 1, so error 15 and neither
        // mesh changes.
        form.apply.doClick();
        assertEquals(error(15), Windows.get(box));
        assertIdentity(MATERIAL.attach(ctxt, 4).Pigm.tform);
        assertArrayEquals(new double[]{0.5, 0.5, 0}, through(MATERIAL.attach(ctxt, 1).Pigm.tform, 0.5, 0.5), 1e-9);

        form.bump.doClick();
        form.apply.doClick();
        // With bump off, the texture fits meshes 4 and 1: x and y 0..31, z 0..4, so 0.5 0.5 lands
        // at 31, 31, 2.
        assertArrayEquals(new double[]{31, 31, 2}, through(MATERIAL.attach(ctxt, 1).Pigm.tform, 0.5, 0.5), 1e-9);
    }

    @Test
    public void selectReplacesTheMeshesOnlyWhenSomeArePickedAndExitCloses() throws Exception {
        TeldaTroForm form = new TeldaTroForm(ctxt, new int[]{1});
        // 1 1 picks mesh 1; 19 19 hits nothing and opens a window to 40 40 holding meshes 3 and 4.
        Host.input = new Scanner("1 1\n19 19\n40 40\n\n");
        form.select.doClick();
        assertArrayEquals(new int[]{1, 3, 4}, form.mesh);

        // -9 -9 hits nothing and the input ends, so no window is made and nothing is picked.
        Host.input = new Scanner("-9 -9\n");
        CompletableFuture<String> box = Windows.closeMessageBox();
        form.select.doClick();
        assertEquals(error(12), Windows.get(box));
        assertArrayEquals(new int[]{1, 3, 4}, form.mesh);

        form.exit.doClick();
        assertFalse(form.isDisplayable());
    }
}

/*
 * Runs bcadmain on a scene of three meshes, a group and a solid, and checks which meshes the form
 * opens with, or that none opens.
 */
package teldatro;

import static org.junit.Assert.assertArrayEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;

import unnamed.Host;
import unnamed.bTeldaTro;

public class PluginStartTest {
    private static final List<String> SCENE = List.of(
            "mesh 7 0 0 0 1 1 1 pigm 2",
            "mesh 3 2 0 0 3 1 1",
            "mesh 4 4 0 0 5 1 1",
            "group 9 3 4",
            "solid 8 6 0 0 7 1 1");

    /**
     * The watcher starts before bcadmain, which does not return while the modal form shows; it
     * reads form.mesh, then closes the form.
     */
    private static int[] formMeshes(long ctxt) throws Exception {
        CompletableFuture<int[]> mesh = Windows.closeWhenShown(TeldaTroForm.class, form -> form.mesh);
        new bTeldaTro().bcadmain(ctxt);
        return Windows.get(mesh);
    }

    @Test
    public void bcadmainOpensTheFormOnTheSelectedMeshesWithGroupsExpanded() throws Exception {
        List<String> scene = new ArrayList<>(SCENE);
        // Group 9 expands to meshes 3 and 4, and solid 8 is dropped, giving 7, 3, 4.
        scene.add("select 7 9 8");
        assertArrayEquals(new int[]{7, 3, 4}, formMeshes(Host.load(scene)));
    }

    @Test
    public void withNoMeshSelectedTheUserPicksByPointAndWindow() throws Exception {
        List<String> scene = new ArrayList<>(SCENE);
        scene.add("select 8");
        // 4.5 0.5 lies in mesh 4's box. -1 -1 hits nothing, so 8 2 closes a window holding meshes
        // 7, 3 and 4, with 4 already picked, giving 4, 7, 3. The solid fits too but is not a mesh.
        Host.input = new Scanner("4.5 0.5\n-1 -1\n8 2\n\n");
        assertArrayEquals(new int[]{4, 7, 3}, formMeshes(Host.load(scene)));
    }

    // A form would keep bcadmain from returning.
    @Test(timeout = 10000)
    public void pickingNothingOpensNoForm() {
        Host.input = new Scanner("\n");
        new bTeldaTro().bcadmain(Host.load(SCENE));
    }
}

/*
 * Stand-in for the host CAD program, not the host itself: it loads a scene from a text file and
 * starts the plug-in as the host does. Scene lines:
 *   mesh ID minX minY minZ maxX maxY maxZ [pigm MODE] [bump MODE]
 *   solid ID minX minY minZ maxX maxY maxZ
 *   group ID MEMBER...
 *   select ID...
 *   view AX AY AZ            (the view's rotation, degrees)
 * A scene's handle (ctxt) is its index among the loaded scenes.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class Host {
    private static final List<Host> scenes = new ArrayList<>();
    /** The host's console, where points are typed. */
    public static Scanner input = new Scanner(System.in);

    final Map<Integer, double[]> boxes = new LinkedHashMap<>();
    final Map<Integer, int[]> groups = new LinkedHashMap<>();
    final Map<Integer, MATERIAL> materials = new HashMap<>();
    int[] selection;
    Tform view = new Tform();
    Tform current = new Tform();

    public static void main(String[] args) throws IOException {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        new bTeldaTro().bcadmain(load(Files.readAllLines(Path.of(args[0]))));
    }

    public static long load(List<String> lines) {
        Host scene = new Host();
        for (String line : lines) {
            String[] w = line.trim().split("\\s+");
            double[] n = new double[w.length];
            for (int i = 1; i < w.length && !w[0].startsWith("#"); i++) {
                n[i] = w[i].matches("pigm|bump") ? 0 : Double.parseDouble(w[i]);
            }
            int[] ids = Arrays.stream(n).mapToInt(d -> (int) d).toArray();
            if (w[0].matches("mesh|solid")) {
                scene.boxes.put(ids[1], Arrays.copyOfRange(n, 2, 8));
            }
            if (w[0].equals("mesh")) {
                MATERIAL m = new MATERIAL(scenes.size(), ids[1]);
                for (int i = 8; i + 1 < w.length; i += 2) {
                    MATERIAL.TextureMap map = new MATERIAL.TextureMap(ids[i + 1], new Tform());
                    if (w[i].equals("pigm")) {
                        m.Pigm = map;
                    } else {
                        m.Bump = map;
                    }
                }
                scene.materials.put(ids[1], m);
            } else if (w[0].equals("group")) {
                scene.groups.put(ids[1], Arrays.copyOfRange(ids, 2, ids.length));
            } else if (w[0].equals("select")) {
                scene.selection = Arrays.copyOfRange(ids, 1, ids.length);
            } else if (w[0].equals("view")) {
                scene.view.rotate(new double[3], Math.toRadians(n[1]), Math.toRadians(n[2]), Math.toRadians(n[3]));
            }
        }
        scenes.add(scene);
        return scenes.size() - 1;
    }

    static Host get(long ctxt) {
        return scenes.get((int) ctxt);
    }

    // Widens min and max by the object's box corners, taken through view when it is given.
    void bound(int id, Tform view, double[] min, double[] max) {
        if (groups.containsKey(id)) {
            for (int member : groups.get(id)) {
                bound(member, view, min, max);
            }
            return;
        }
        double[] b = boxes.get(id);
        for (int c = 0; c < 8; c++) {
            double[] p = {b[(c & 1) * 3], b[1 + (c >> 1 & 1) * 3], b[2 + (c >> 2 & 1) * 3]};
            double[] q = p.clone();
            if (view != null) {
                for (int j = 0; j < 3; j++) {
                    q[j] = p[0] * view.dir[0][j] + p[1] * view.dir[1][j] + p[2] * view.dir[2][j] + view.dir[3][j];
                }
            }
            for (int j = 0; j < 3; j++) {
                min[j] = Math.min(min[j], q[j]);
                max[j] = Math.max(max[j], q[j]);
            }
        }
    }
}

/*
 * Stand-in for the host CAD program's plug-in base class, not the host's own code: it answers from
 * the scene that Host loaded, and asks for points on the console.
 */
package unnamed;

import java.util.stream.IntStream;

public abstract class bCAD {
    public abstract long getVersion();

    public abstract void bcadmain(long ctxt);

    /** The selected ids, null when none. */
    public int[] getSelectedObjects(long ctxt) {
        return Host.get(ctxt).selection;
    }

    /** A group's member ids, null for a plain object. */
    public int[] analyseGroup(long ctxt, int id) {
        return Host.get(ctxt).groups.get(id);
    }

    /** The view rotation: dir takes world coordinates into the view's. */
    public static Tform getViewTform(long ctxt) {
        return Host.get(ctxt).view;
    }

    public static void setTformIdentity(long ctxt) {
        Host.get(ctxt).current = new Tform();
    }

    /** The box around all the objects; with bcsMode, around their box corners in view coordinates. */
    public static void getObjectBound(long ctxt, int[] ids, double[] min, double[] max, boolean bcsMode) {
        Host scene = Host.get(ctxt);
        for (int j = 0; j < 3; j++) {
            min[j] = Double.POSITIVE_INFINITY;
            max[j] = Double.NEGATIVE_INFINITY;
        }
        for (int id : ids) {
            scene.bound(id, bcsMode ? scene.view : null, min, max);
        }
    }

    /** Every object of the scene, groups included. */
    public static int[] getObjectList(long ctxt) {
        Host scene = Host.get(ctxt);
        return IntStream.concat(scene.boxes.keySet().stream().mapToInt(Integer::intValue),
                scene.groups.keySet().stream().mapToInt(Integer::intValue)).toArray();
    }

    /** Asks for a point, read as "x y"; false for the right mouse button (an empty line or the end of input). */
    public static boolean getPoint(long ctxt, String prompt, double[] point) {
        System.out.println(prompt);
        String line = Host.input.hasNextLine() ? Host.input.nextLine().trim() : "";
        if (line.isEmpty()) {
            return false;
        }
        String[] xy = line.split("\\s+");
        point[0] = Double.parseDouble(xy[0]);
        point[1] = Double.parseDouble(xy[1]);
        return true;
    }
}

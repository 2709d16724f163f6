/*
 * The selection editor. runEditor returns at once; the user picks through the host: a point on an
 * object (inside its box seen in XY) picks it, a point on nothing starts a window whose objects are
 * picked, and the right mouse button ends. With mesh-only select only MESH3 objects are kept. When
 * picking ends, o is notified once the thread that ran runEditor waits on it.
 */
package teldatro;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.LockSupport;

import unnamed.MESH3;
import unnamed.OBJECT;
import unnamed.bCAD;

public class SelObj {
    public final Object o = new Object();
    private final long ctxt;
    private boolean meshOnly;
    private final Set<Integer> picked = new LinkedHashSet<>();

    public SelObj(long ctxt) {
        this.ctxt = ctxt;
    }

    public void setMeshOnlySelect(boolean meshOnly) {
        this.meshOnly = meshOnly;
    }

    public void runEditor() {
        Thread caller = Thread.currentThread();
        Thread editor = new Thread(() -> {
            pick();
            // A notify before the caller waits would be lost, so wait until it does.
            while (true) {
                synchronized (o) {
                    if (caller.getState() == Thread.State.WAITING) {
                        o.notifyAll();
                        return;
                    }
                }
                LockSupport.parkNanos(1_000_000);
            }
        });
        editor.setDaemon(true);
        editor.start();
    }

    public int[] getSelectedObjects() {
        return picked.isEmpty() ? null : picked.stream().mapToInt(Integer::intValue).toArray();
    }

    private void pick() {
        List<Integer> objects = new ArrayList<>();
        for (int id : bCAD.getObjectList(ctxt)) {
            if (!meshOnly || OBJECT.attach(ctxt, id) instanceof MESH3) {
                objects.add(id);
            }
        }
        double[] first = new double[2];
        double[] second = new double[2];
        while (bCAD.getPoint(ctxt, TeldaTroString.getString(16), first)) {
            Integer hit = objects.stream().filter(id -> inside(id, first, first, false)).findFirst().orElse(null);
            if (hit != null) {
                picked.add(hit);
            } else if (bCAD.getPoint(ctxt, TeldaTroString.getString(17), second)) {
                objects.stream().filter(id -> inside(id, first, second, true)).forEach(picked::add);
            } else {
                break;
            }
        }
    }

    // With window, whether the object's XY box lies inside the rectangle a-b; else whether the box
    // holds the point a (= b).
    private boolean inside(int id, double[] a, double[] b, boolean window) {
        double[] min = new double[3];
        double[] max = new double[3];
        bCAD.getObjectBound(ctxt, new int[]{id}, min, max, false);
        for (int i = 0; i < 2; i++) {
            double lo = Math.min(a[i], b[i]);
            double hi = Math.max(a[i], b[i]);
            if (window ? min[i] < lo || max[i] > hi : min[i] > lo || max[i] < hi) {
                return false;
            }
        }
        return true;
    }
}

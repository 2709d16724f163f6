/*
 * Stand-in for the host CAD program's material, not the host's own code. attach copies an object's
 * texture (Pigm) and bump (Bump) maps, null when not loaded; apply stores them back and prints
 * them. Map modes: 1 UV projection, 2 planar, 3 cylindrical, 4 spherical.
 */
package unnamed;

import java.util.Arrays;

public class MATERIAL {
    public int ser;
    public TextureMap Pigm;
    public TextureMap Bump;
    private final long ctxt;

    public static class TextureMap {
        public Tform tform;
        public int Mmode;

        TextureMap(int Mmode, Tform tform) {
            this.Mmode = Mmode;
            this.tform = tform;
        }
    }

    MATERIAL(long ctxt, int ser) {
        this.ctxt = ctxt;
        this.ser = ser;
    }

    public static MATERIAL attach(long ctxt, int id) {
        MATERIAL stored = Host.get(ctxt).materials.get(id);
        MATERIAL m = new MATERIAL(ctxt, id);
        if (stored != null) {
            m.Pigm = stored.Pigm == null ? null : new TextureMap(stored.Pigm.Mmode, stored.Pigm.tform);
            m.Bump = stored.Bump == null ? null : new TextureMap(stored.Bump.Mmode, stored.Bump.tform);
        }
        return m;
    }

    public void apply() {
        Host.get(ctxt).materials.put(ser, this);
        System.out.println("object " + ser
                + (Pigm == null ? "" : " texture " + Arrays.deepToString(Pigm.tform.dir))
                + (Bump == null ? "" : " bump " + Arrays.deepToString(Bump.tform.dir)));
    }
}

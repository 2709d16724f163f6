/*
 * The texture stretcher form: fits the texture and bump maps of the first mesh's material to the
 * box of all the meshes (TextureUtils), in a chosen plane, optionally by the current view. Select
 * picks other meshes, Exit closes the form.
 */
package teldatro;

import static teldatro.TeldaTroString.getString;

import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.CheckBox;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.GroupBox;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.RadioButton;

import unnamed.MATERIAL;

public class TeldaTroForm extends Form {
    private final long ctxt;
    /**
     * The meshes Apply works on. Only mesh[0]'s material is read, and selectClick swaps in a new
     * array only when something was picked.
     */
    int[] mesh;
    final RadioButton planeYZ = new RadioButton(getString(5));
    final RadioButton planeXZ = new RadioButton(getString(6));
    final RadioButton planeXY = new RadioButton(getString(7));
    final CheckBox byView = new CheckBox(getString(8));
    final GroupBox applyTo = new GroupBox(getString(9));
    final CheckBox texture = new CheckBox(getString(10));
    final CheckBox bump = new CheckBox(getString(11));
    final Button select = new Button(getString(2));
    final Button apply = new Button(getString(3));
    final Button exit = new Button(getString(4));

    public TeldaTroForm(long ctxt, int[] mesh) {
        this.ctxt = ctxt;
        this.mesh = mesh;
        setText(getString(1));
        applyTo.add(texture);
        applyTo.add(bump);
        add(planeYZ);
        add(planeXZ);
        add(planeXY);
        add(byView);
        add(applyTo);
        add(select);
        add(apply);
        add(exit);
        planeXY.setChecked(true);
        texture.setChecked(true);
        bump.setChecked(true);
        select.addOnClick(this::selectClick);
        apply.addOnClick(this::applyClick);
        exit.addOnClick(sender -> close());
    }

    private void applyClick(Object sender) {
        MATERIAL matr = MATERIAL.attach(ctxt, mesh[0]);
        // A checked box for a map the material lacks is ignored, so that map is left as it is.
        boolean applyTexture = texture.getChecked() && matr.Pigm != null;
        boolean applyBump = bump.getChecked() && matr.Bump != null;
        // Error 14 looks only at what the material has, not at the boxes, so a material with
        // either map passes here even with that box unchecked.
        if (matr.Pigm == null && matr.Bump == null) {
            error(14);
        } else if (applyTexture && matr.Pigm.Mmode == 1 || applyBump && matr.Bump.Mmode == 1) {
            error(15);
        } else {
            // YZ gives 2, XZ gives 4, anything else (XY) gives 1.
            int plane = planeYZ.getChecked() ? 2 : planeXZ.getChecked() ? 4 : 1;
            TextureUtils.setTexture(ctxt, matr, byView.getChecked(), plane, applyTexture, applyBump, mesh);
        }
    }

    /**
     * runEditor returns at once, so this thread blocks in wait. The editor thread notifies only
     * once this thread is WAITING, so the notify is not lost. wait must hold sel.o's monitor or it
     * throws IllegalMonitorStateException.
     */
    private void selectClick(Object sender) {
        SelObj sel = new SelObj(ctxt);
        sel.setMeshOnlySelect(true);
        sel.runEditor();
        try {
            synchronized (sel.o) {
                sel.o.wait();
            }
        } catch (InterruptedException e) {
            // On interrupt the pick is dropped and mesh keeps its old ids.
            return;
        }
        int[] picked = sel.getSelectedObjects();
        if (picked == null) {
            error(12);
        } else {
            mesh = picked;
        }
    }

    /**
     * String 13 is the caption of every error box; the key picks the message.
     */
    private static void error(int key) {
        MessageBox.show(getString(key), getString(13), MessageBox.ICONERROR);
    }
}

/*
 * Builds the transform matrices that stretch a material's texture and bump map over the bounding
 * box of one or more objects. setTexture reads the bounds, getPigmTform turns them into a scale, a
 * rotation and a shift chosen by plane and the map's Mmode, and the result goes into the material
 * and is passed on to the other listed objects. The shift, rotate and scale helpers update a
 * Tform's dir and inv matrices together, so the call order in getPigmTform fixes the order of
 * operations.
 */
package teldatro;

import unnamed.MATERIAL;
import unnamed.Tform;
import unnamed.bCAD;

public class TextureUtils {
    private TextureUtils(){}

    //Сдвигаем transform
    public static void shiftTform(Tform tform, double x, double y, double z){
        // Each step is built as its own Tform and folded into the target. dir is combined with the
        // step's dir, while inv takes the step's inv on the other side, because the inverse of a
        // product takes its factors in reverse order.
        Tform shiftT = new Tform();
        shiftT.shift(x,y,z);
        Tform.matr_matrix(tform.dir, tform.dir, shiftT.dir);
        Tform.matr_matrix(tform.inv, shiftT.inv, tform.inv);
    }

    //Считаем transformation матрицу для текстуры
    //tformView - учитывать ли текущий вид при расчетах
    private static Tform getPigmTform(long ctxt, boolean tformView, int plane, int mapMode, double min[], double max[]) {
        // With min (0,0,0), max (4,6,10), mapMode 2 and plane 2, this gives scale (10,6,1), an
        // angle of -π/2 in the second component, and a shift to the box centre (2,3,5).
        double[] angle = new double[3];
        double[] scale = new double[3];
        double[] shift = new double[3];
        getAngleVal(plane, mapMode, angle);
        getScaleVal(plane, mapMode, min, max, scale);
        getShiftVal(min, max, shift);
        Tform pigmTform = new Tform();
        scaleTform(pigmTform, scale[0], scale[1], scale[2]);
        rotateTform(pigmTform, angle[0], angle[1], angle[2]);
        shiftTform(pigmTform, shift[0], shift[1], shift[2]);
        // When tformView is set, dir is further combined with the view's inverse matrix and inv
        // with the view's direct matrix, so inv keeps mirroring dir.
        if (tformView) {
            Tform viewTform = bCAD.getViewTform(ctxt);
            Tform.matr_matrix(pigmTform.dir, pigmTform.dir, viewTform.inv);
            Tform.matr_matrix(pigmTform.inv, viewTform.dir, pigmTform.inv);
        }
        return pigmTform;
    }

    //Высчитываем масштаб текстуы в зависимости от плоскости проекции и размеров объекта
    private static void getScaleVal(int plane, int mapMode, double[] min, double[] max, double[] scale) {
        // Each extent is taken with Math.abs, so swapped min and max still give a positive size. A
        // mapMode other than 2, 3 or 4 writes nothing, which leaves the zeros of the array
        // getPigmTform created.
        if (mapMode == 2) {
            if (plane == 2) {
                scale[0] = Math.abs(max[2] - min[2]);
                scale[1] = Math.abs(max[1] - min[1]);
                scale[2] = 1;
            } else if (plane == 4) {
                scale[0] = Math.abs(max[0] - min[0]);
                scale[1] = Math.abs(max[2] - min[2]);
                scale[2] = 1;
            } else {
                scale[0] = Math.abs(max[0] - min[0]);
                scale[1] = Math.abs(max[1] - min[1]);
                scale[2] = 1;
            }
        } else if (mapMode == 4) {
            scale[0] = 1;
            scale[1] = 1;
            scale[2] = 1;
        } else if (mapMode == 3) {
            // For mapMode 3 only the second component takes an extent (X for plane 2, Z for plane
            // 4, Y otherwise), and the others stay 1.
            if (plane == 2) {
                scale[0] = 1;
                scale[1] = Math.abs(max[0] - min[0]);
                scale[2] = 1;
            } else if (plane == 4) {
                scale[0] = 1;
                scale[1] = Math.abs(max[2] - min[2]);
                scale[2] = 1;
            } else {
                scale[0] = 1;
                scale[1] = Math.abs(max[1] - min[1]);
                scale[2] = 1;
            }
        }
    }

    // Поворачиваем на заданные углы
    public static void rotateTform(Tform tform, double x, double y, double z){
        Tform rotateT = new Tform();
        rotateT.rotate(new double[3],x,y,z);
        Tform.matr_matrix(tform.dir, tform.dir, rotateT.dir);
        Tform.matr_matrix(tform.inv, rotateT.inv, tform.inv);
    }

    //Масштабируем на заданный масштаб
    public static void scaleTform(Tform tform, double x, double y, double z){
        Tform scaleT = new Tform();
        scaleT.scale(new double[3],x,y,z);
        Tform.matr_matrix(tform.dir, tform.dir, scaleT.dir);
        Tform.matr_matrix(tform.inv, scaleT.inv, tform.inv);
    }

    //В зависимости от плоскости проекции задает углы поворота текстуры
    private static void getAngleVal(int plane, int mapMode, double[] angle) {
        // All angles are reset first, so any case not matched below, including every plane other
        // than 2 and 4, means no rotation.
        angle[0] = 0;
        angle[1] = 0;
        angle[2] = 0;
        if (mapMode == 2) {
            if (plane == 2) {
                angle[1] = -Math.PI / 2;
            } else if (plane == 4) {
                angle[0] = Math.PI / 2;
            }
        } else if (mapMode == 4) {
            if (plane == 2) {
                angle[2] = -Math.PI / 2;
            } else if (plane == 4) {
                angle[0] = Math.PI / 2;
            }
        } else if (mapMode == 3) {
            if (plane == 2) {
                angle[2] = -Math.PI / 2;
            } else if (plane == 4) {
                angle[0] = Math.PI / 2;
            }
        }
    }

    private static void getShiftVal(double[] min, double[] max, double[] shift) {
        // This is the midpoint of the bounds on each axis; for example, min 2 and max 8 give 5.
        shift[0] = (min[0] + max[0]) / 2;
        shift[1] = (min[1] + max[1]) / 2;
        shift[2] = (min[2] + max[2]) / 2;
    }

    //Применяем текстурирование
    //objList - список объектов для текстурирования
    public static void setTexture(long ctxt, MATERIAL matr, boolean bcsMode, int plane, boolean applyTexture, boolean applyBump, int objList[]) {
        bCAD.setTformIdentity(ctxt);
        double min[] = new double[3];
        double max[] = new double[3];
        //Если не задан список объектов для текстурирования - меняем текстуру только в объекте материала
        if (objList == null || objList.length == 0) {
            // Without a list, the bounds come from the material's own object, matr.ser, alone.
            bCAD.getObjectBound(ctxt, new int[]{matr.ser}, min, max, bcsMode);
        } else {
            //Иначе получаем максимальные границы для всех объектов, и с него берем размеры
            // так как текстура на все объекты должна быть одна, а не каждая на свой объект
            bCAD.getObjectBound(ctxt, objList, min, max, bcsMode);
        }
        if (applyTexture) {
            matr.Pigm.tform = getPigmTform(ctxt, bcsMode, plane, matr.Pigm.Mmode, min, max);
        }
        if (applyBump) {
            matr.Bump.tform = getPigmTform(ctxt, bcsMode, plane, matr.Bump.Mmode, min, max);
        }
        matr.apply();
        // The loop starts at index 1, so objList[0] gets no MATERIAL attached here. Every later
        // object receives the same Pigm and Bump objects as matr, by reference, and is then
        // applied.
        if (objList != null && objList.length > 0) {
            for (int i = 1; i < objList.length; i++) {
                MATERIAL v = MATERIAL.attach(ctxt, objList[i]);
                if (applyTexture) {
                    v.Pigm = matr.Pigm;
                }
                if (applyBump) {
                    v.Bump = matr.Bump;
                }
                v.apply();

            }
        }
    }
}

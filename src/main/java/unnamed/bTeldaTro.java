/*
 * Finds mesh objects for the texture form. bcadmain stores the context, expands groups in the
 * current selection through getAllObjects, and keeps only objects that attach as MESH3. If none
 * remain, it opens a mesh-only selection editor and waits for it to close. Any resulting mesh list
 * is handed to TeldaTroForm; with none, no form opens.
 */
package unnamed;

import com.ms.wfc.app.Application;
import com.ms.wfc.io.MemoryStream;

import teldatro.SelObj;
import teldatro.TeldaTroForm;

public class bTeldaTro extends bCAD {
    /**
     * bcadmain sets this before getAllObjects runs, because analyseGroup is called with it.
     */
    private long ctxt;

    @Override
    public long getVersion()
    {
        return 429396249L;
    }

    //Раскрывает группы в наборе объектов в список входящих в них объектов.
    //если на входе пустой набор, то на выходе null
    protected int[] getAllObjects(int selObj[]){
        //если не задан список объектов, либо он пустой, то возвращаем null
        if (selObj == null || selObj.length == 0)
            return null;
        // Ints are written to a byte stream and read back as length/4 ints of 4 bytes each. For
        // example, object 7 plus a group that expands to 3 and 4 gives 12 bytes and {7, 3, 4}.
        // Duplicates are kept.
        MemoryStream minStr = new MemoryStream();
        for (int i = 0; i < selObj.length; i++) {
            int s[]; //Полученный список
            if ((s = analyseGroup(ctxt, selObj[i])) == null) { //Полученный список нулевой? значит обработали один объект и записываем его в поток
                minStr.writeInt(selObj[i]);
            } else { //иначе список ненулевой, записываем все его объекты в поток
                minStr.writeInts(s);
            }
        }
        minStr.setPosition(0);
        return minStr.readInts((int) minStr.getLength() / 4);
    }

    @Override
    public void bcadmain(long ctxt) {
        this.ctxt = ctxt;
        //Получаем выделенные объекты
        int[] sel_obj = getSelectedObjects(ctxt);
        //Получаем из выделенных объектов нужные нам (MESH3)
        int[] mesh = getMeshObject(sel_obj);
        //Если меш из выделенных не нашелся, то запускаем редактор с возможностью
        // выделить только меши
        if (mesh == null) {
            SelObj sel_b = new SelObj(ctxt);
            sel_b.setMeshOnlySelect(true);
            sel_b.runEditor();
            try {
                //"Ожидаем" пока форма не закроется
                // The thread blocks until something notifies on sel_b.o. An interrupt or any other
                // exception leaves mesh null, so no form is opened.
                synchronized (sel_b.o) {
                    sel_b.o.wait();
                }
                mesh = sel_b.getSelectedObjects();
            } catch (Exception ev) {
                mesh = null;
            }
        }
        //Если после редактора или при наличии напрямую меша выделенных объектов - запускаем форму
        if (mesh != null) {
            Application.run(new TeldaTroForm(ctxt, mesh));
        }
    }

    //Возвращает массив меш объектов из переданного массива объектов
    private int[] getMeshObject(int selObj[]) {
        int[] mesh = null;

        //Если в списке переданных объектов что-то есть, то
        if (selObj != null && selObj.length > 0) {
            //Получаем все объекты из выделенных, раскрывая группы
            selObj = getAllObjects(selObj);
            //Создаем поток для хранения списка меш-объектов
            MemoryStream minStr = new MemoryStream();
            //Пробегаем списоком выделенных объектов
            for(int i = 0; i < selObj.length; i++){
                //Если приатачившийся объект является MESH3 -- записываем его номер в поток
                if (OBJECT.attach(ctxt,selObj[i]) instanceof MESH3) {
                    minStr.writeInt(selObj[i]);
                }
            }
            //Если меш объекты есть - буфферим в массив целых и очищаем первоначальный буффер
            if (minStr.getLength() > 0) {
                minStr.setPosition(0);
                mesh = minStr.readInts((int) minStr.getLength() / 4);
                minStr.setLength(0);
            }
        }
        return mesh;
    }
}

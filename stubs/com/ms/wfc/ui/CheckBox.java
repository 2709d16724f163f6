/*
 * Replacement for WFC's com.ms.wfc.ui.CheckBox, not Microsoft's code, on Swing.
 */
package com.ms.wfc.ui;

import javax.swing.JCheckBox;

public class CheckBox extends JCheckBox {
    public CheckBox(String text) {
        super(text);
    }

    public boolean getChecked() {
        return isSelected();
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
    }
}

/*
 * Replacement for WFC's com.ms.wfc.ui.RadioButton, not Microsoft's code, on Swing: one checked
 * among the radio buttons in the same container.
 */
package com.ms.wfc.ui;

import java.awt.Component;
import javax.swing.JRadioButton;

public class RadioButton extends JRadioButton {
    public RadioButton(String text) {
        super(text);
        addActionListener(e -> setChecked(true));
    }

    public boolean getChecked() {
        return isSelected();
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
        if (checked && getParent() != null) {
            for (Component c : getParent().getComponents()) {
                if (c instanceof RadioButton && c != this) {
                    ((RadioButton) c).setSelected(false);
                }
            }
        }
    }
}

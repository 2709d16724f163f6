/*
 * Replacement for WFC's com.ms.wfc.ui.GroupBox, not Microsoft's code: a titled Swing panel.
 */
package com.ms.wfc.ui;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class GroupBox extends JPanel {
    public GroupBox(String text) {
        setBorder(BorderFactory.createTitledBorder(text));
    }
}

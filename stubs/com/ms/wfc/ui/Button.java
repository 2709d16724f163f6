/*
 * Replacement for WFC's com.ms.wfc.ui.Button, not Microsoft's code, on Swing.
 */
package com.ms.wfc.ui;

import javax.swing.JButton;

public class Button extends JButton {
    public Button(String text) {
        super(text);
    }

    public void addOnClick(EventHandler handler) {
        addActionListener(e -> handler.invoke(this));
    }
}

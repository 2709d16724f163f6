/*
 * Replacement for WFC's com.ms.wfc.ui.Form, not Microsoft's code: a modal Swing dialog whose
 * controls stand one under another.
 */
package com.ms.wfc.ui;

import java.awt.Frame;
import java.awt.GridLayout;
import javax.swing.JDialog;

public class Form extends JDialog {
    public Form() {
        super((Frame) null, true);
        setLayout(new GridLayout(0, 1));
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    }

    public void setText(String text) {
        setTitle(text);
    }

    public void close() {
        dispose();
    }
}

/*
 * Replacement for WFC's com.ms.wfc.ui.MessageBox, not Microsoft's code, on Swing.
 */
package com.ms.wfc.ui;

import javax.swing.JOptionPane;

public class MessageBox {
    public static final int ICONERROR = 0x10;

    public static void show(String text, String caption, int style) {
        JOptionPane.showMessageDialog(null, text, caption,
                (style & ICONERROR) != 0 ? JOptionPane.ERROR_MESSAGE : JOptionPane.INFORMATION_MESSAGE);
    }
}

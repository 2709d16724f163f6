/*
 * Replacement for WFC's com.ms.wfc.app.Application, not Microsoft's code, on Swing.
 */
package com.ms.wfc.app;

import com.ms.wfc.ui.Form;

public class Application {
    /** Shows the form and returns when it is closed. */
    public static void run(Form form) {
        form.pack();
        form.setVisible(true);
    }
}

/*
 * Replacement for WFC's com.ms.wfc.ui click handler type, not Microsoft's code.
 */
package com.ms.wfc.ui;

public interface EventHandler {
    void invoke(Object sender);
}

/*
 * A single no-argument callback for a changed selection, carrying no detail of what changed.
 */
package com.prirerex.pgm2.ui.base.listener;

public interface ChecklistListener {
    void onSelectChanged();
}

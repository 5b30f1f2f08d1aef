/*
 * Item click callback whose position and item are both typed Object, so implementations must cast
 * them.
 */
package com.prirerex.pgm2.ui.base.listener;

public interface PgItemClickListener {
    void onItemPositionClick(Object position, Object item);
}

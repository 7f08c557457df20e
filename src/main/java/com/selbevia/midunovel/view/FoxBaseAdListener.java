package com.selbevia.midunovel.view;

/**
 * The events of a splash ad: those of every ad view, and the end of its display time.
 */
public interface FoxBaseAdListener extends FoxListener {
    void onTimeOut();
}

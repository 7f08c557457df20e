package com.selbevia.midunovel.view.video.bean;

/**
 * The landing page's configuration; the page keeps the field without reading it.
 */
public class FoxConfigureBean {
}

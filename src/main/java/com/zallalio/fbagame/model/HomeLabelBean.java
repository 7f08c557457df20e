package com.zallalio.fbagame.model;

/**
 * One item of a DataListBean list; the fields are those that its users read.
 */
public class HomeLabelBean {
}

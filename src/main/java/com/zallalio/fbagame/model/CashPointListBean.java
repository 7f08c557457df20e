package com.zallalio.fbagame.model;

/**
 * Response of the backend API; the fields are those that its users read.
 */
public class CashPointListBean extends BaseBean {
}

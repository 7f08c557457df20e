package com.zallalio.fbagame.model;

/**
 * Bean of the backend API; the fields are those that its users read.
 */
public class DownloadInfo {
}

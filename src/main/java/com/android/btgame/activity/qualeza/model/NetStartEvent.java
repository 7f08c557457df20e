package com.android.btgame.activity.qualeza.model;

/**
 * 启动联网的事件
 */

public class NetStartEvent {
}

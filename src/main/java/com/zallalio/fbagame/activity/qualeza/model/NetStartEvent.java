/*
 * Fieldless class; its instances carry no data beyond their type.
 */
package com.zallalio.fbagame.activity.qualeza.model;

public class NetStartEvent {
    public NetStartEvent() {

    }
}

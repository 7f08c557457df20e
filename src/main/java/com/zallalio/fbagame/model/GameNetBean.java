/*
 * Describes one message as the sample shows it. infoType names its kind, and the nested Data
 * carries userNama, head, ip, gamepath, content and type strings. Both classes are Serializable,
 * so a whole message can be written as one object.
 */
package com.zallalio.fbagame.model;

import java.io.Serializable;

public class GameNetBean implements Serializable {

    /**
     * infoType : notifi
     * data : {"head":"http:..","ip":"172.19.7.xxx","gamepath":"gamepath","content":"发送的消息","type":"game|notifi|"}
     */

    public String infoType;
    /**
     * Null until set, so a message built without setData has no payload to read.
     */
    public Data data;

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static, so a Data can be created and serialized without an outer GameNetBean. It must stay
     * Serializable, or writing a GameNetBean that holds one fails with NotSerializableException.
     */
    public static class Data implements Serializable{
        /**
         * head : http:..
         * ip : 172.19.7.xxx
         * gamepath : gamepath
         * content : 发送的消息
         * type : game|notifi|
         */

        public String userNama;
        /**
         * userNama keeps this spelling in the field and in both accessors, and the sample above
         * does not list it.
         */
        public String head;
        public String ip;
        public String gamepath;
        public String content;
        /**
         * type takes values such as game or notifi as plain text, per the sample, and nothing here
         * checks it.
         */
        public String type;

        public String getUserNama() {
            return userNama;
        }

        public void setUserNama(String userNama) {
            this.userNama = userNama;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getGamepath() {
            return gamepath;
        }

        public void setGamepath(String gamepath) {
            this.gamepath = gamepath;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

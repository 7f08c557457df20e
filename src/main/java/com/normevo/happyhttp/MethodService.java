/*
 * Describes one HTTP call for an interface method: host, path suffix, HTTP method, query or JSON
 * body, optional multipart maps and the declared return type. HappyHttp creates one per method and
 * keeps changing it between calls. call turns the current state into a Request via GsonRequest and
 * wraps it in a Resultable. The constructor used fixes the HTTP method for the object's whole
 * life: a String body means POST and a map means GET.
 */
package com.normevo.happyhttp;

import android.text.TextUtils;

import com.normevo.kwhttp.FilePair;
import com.normevo.kwhttp.GsonProvide;
import com.normevo.kwhttp.GsonRequest;
import com.normevo.kwhttp.Request;
import com.normevo.kwhttp.RequestMethodType;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class MethodService {
    private String host;
    private String urlSuffix;
    private Map<String, Object> query;
    private String body;
    private RequestMethodType httpMethod;
    private Type returnType;
    private Map<String, Object> postMultipartField;
    private Map<String, FilePair> postMultipartFile;

    MethodService(String host,String urlSuffix,String body,Type returnType){
        this.host=host;
        this.urlSuffix=urlSuffix;
        this.body=body;
        this.httpMethod=RequestMethodType.POST;
        this.returnType=returnType;
    }
    MethodService(String host,String urlSuffix,Map<String, Object> param,Type returnType){
        this.host=host;
        this.urlSuffix=urlSuffix;
        this.query=param;
        this.httpMethod=RequestMethodType.GET;
        this.returnType=returnType;
    }

    public String getHost() {
        return host;
    }

    public String getUrlSuffix() {
        return urlSuffix;
    }


    public Map<String, Object> getQuery() {
        return query;
    }

    public String getBody() {
        return body;
    }

    RequestMethodType getHttpMethod() {
        return httpMethod;
    }

    public Type getReturnType() {
        return returnType;
    }


    void setPostMultipartField(Map<String, Object> postMultipartField) {
        this.postMultipartField = postMultipartField;
    }

    void setPostMultipartFile(Map<String, FilePair> postMultipartFile) {
        this.postMultipartFile = postMultipartFile;
    }


    @Override
    public String toString() {
        return "MethodService{" +
                "host='" + host + '\'' +
                ", urlSuffix='" + urlSuffix + '\'' +
                ", query=" + query +
                ", body=" + body +
                ", httpMethod=" + httpMethod +
                ", returnType=" + returnType +
                ", returnRealType=" + getRealType() +
                '}';
    }

    void updateBody(String s) {
        this.body=s;
    }

    void updateQuery(Map<String, Object> query) {
        this.query=query;

    }

    public void updateUrl(String url) {
        this.host=url;
    }


    @SuppressWarnings({"unchecked"})
    public <T> T call(){
        Request request=createRequest(httpMethod);
        return (T) new Resultable<>(request);
    }

    /**
     * Flattens a GET parameter map by calling toString on each key and value, e.g. an Integer 5
     * becomes the string 5.
     */
    private Map<String,String> converse(Map<String, Object> param){
        Map<String,String> newParam=new HashMap<>();
        for(Map.Entry entry:param.entrySet()){
            newParam.put(entry.getKey().toString(),entry.getValue().toString());
        }
        return newParam;
    }

    /**
     * Chooses among three request shapes: GET with the converted query, multipart POST when a file
     * map is set, and JSON POST with the body otherwise. A field map without files does not
     * trigger multipart.
     */
    private Request createRequest(RequestMethodType httpMethod){
        String requestUrl=buildPath(host,urlSuffix);
        if(httpMethod.equals(RequestMethodType.GET)) {
            return GsonRequest.get(requestUrl, converse(query),getRealType());
        }else {
            if(postMultipartFile!=null) {
                Map<String,String> newPostMultipartField=new HashMap<>();
                if(postMultipartField!=null){
                    Gson gson=GsonProvide.Instance.getGson();
                    for(Map.Entry entry:postMultipartField.entrySet()){
                        // Multipart fields must be strings. A String passes through unchanged and
                        // anything else becomes its Gson JSON, e.g. the list [1, 2] is sent as
                        // [1,2] while the string a stays a, without quotes.
                        Object any=entry.getValue();
                        String value;
                        if(any instanceof String){
                            value=(String)any;
                        }else {
                            value=gson.toJson(any);
                        }
                        newPostMultipartField.put(entry.getKey().toString(),value);
                    }
                }
                return GsonRequest.postMultiPart(requestUrl, newPostMultipartField, postMultipartFile,getRealType());
            }else {
                return GsonRequest.postJson(requestUrl,body,getRealType());
            }
        }
    }
    /**
     * Derived on each request from the stored generic return type by Utils.getCallResponseType.
     */
    private Type getRealType(){
        return  com.normevo.happyhttp.Utils.getCallResponseType(this.returnType);
    }
    private static String buildPath(String host, String suffix){
        String path=null;
        if(host!=null) {
            if (!TextUtils.isEmpty(suffix)) {
                if (suffix.startsWith("http://") || suffix.startsWith("https://")) {
                    path = suffix;
                } else {
                    path = host;
                    boolean hostEndsWithSeparator = (host.charAt(host.length() - 1) == File.separatorChar);
                    boolean suffixStartsWithSeparator = (suffix.charAt(0) == File.separatorChar);
                    if (hostEndsWithSeparator && suffixStartsWithSeparator) {
                        path = path.substring(0, path.length() - 1) + suffix;
                    } else if (!hostEndsWithSeparator && !suffixStartsWithSeparator) {
                        path = path + File.separator + suffix;
                    } else {
                        path = path + suffix;
                    }
                }
            }else {
                path=host;
            }
        }
        return path;
    }


}

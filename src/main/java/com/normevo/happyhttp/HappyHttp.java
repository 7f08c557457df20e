/*
 * Turns an annotated Java interface into a working HTTP client. create returns a dynamic proxy,
 * and parseMethod turns each call on it into a MethodService, whose call builds the request and
 * wraps it in a Resultable. On the first call of a method, its Get, Post and Method annotations
 * are read once and the resulting MethodService is cached in mMethodService. Later calls reuse
 * that object and overwrite its query, body, multipart maps and host from the current arguments.
 * The base URL from setUrl is read on every call, an @Url argument overrides it, and each
 * parameter is classified only by its first annotation.
 */
package com.normevo.happyhttp;

import android.text.TextUtils;
import android.util.Pair;

import com.normevo.happyhttp.annotation.Body;
import com.normevo.happyhttp.annotation.Field;
import com.normevo.happyhttp.annotation.Get;
import com.normevo.happyhttp.annotation.Multipart;
import com.normevo.happyhttp.annotation.Post;
import com.normevo.happyhttp.annotation.Query;
import com.normevo.happyhttp.annotation.Url;
import com.normevo.kwhttp.AwHttpLog;
import com.normevo.kwhttp.FilePair;
import com.normevo.kwhttp.GsonProvide;
import com.normevo.kwhttp.RequestMethodType;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class HappyHttp {
    /**
     * Created lazily on the first getInstance call and returned to every later caller.
     */
    private static HappyHttp mInstance;
    private String url;

    /**
     * Holds one MethodService per interface method, changed in place on each call, so two calls of
     * the same method share and overwrite one object.
     */
    public Map<Method, MethodService> mMethodService=new HashMap<>();

    public static HappyHttp getInstance(){
        if(mInstance==null){
            mInstance=new HappyHttp();
        }
        return mInstance;
    }

    /**
     * Read on each proxied call rather than captured by create, so changing it later also
     * redirects methods already cached.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(final Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] { service },
                new InvocationHandler() {

                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args)
                            throws Throwable {
                        // If the method is a method from Object then defer to normal invocation.
                        if (method.getDeclaringClass() == Object.class) {
                            // Methods such as toString and hashCode run against the handler itself
                            // and send no request.
                            return method.invoke(this, args);
                        }
                        MethodService methodService=parseMethod(method,args);
                        AwHttpLog.d("GsonRequest -->: ", "invoke() "+ method.getName());
                        // Returns the Resultable built by MethodService.call, cast to the
                        // interface method's declared return type.
                        return methodService.call();

                    }

                });
    }

    private String getUrl(Method method, Object[] args){
        Annotation[][] annotationsArray=method.getParameterAnnotations();
        if (args != null && annotationsArray.length==args.length) {
            for(int index=0;index< annotationsArray.length;index++) {
                Annotation[] annotations = annotationsArray[index];
                Annotation annotation=annotations[0];
                if (annotation instanceof Url){
                    return args[index].toString();
                }
            }
        }
        return null;
    }
    private Map<String, Object> getQuery(Method method, Object[] args){
        Map<String, Object> query = new HashMap<>();
        Annotation[][] annotationsArray=method.getParameterAnnotations();
        if (args != null && annotationsArray.length==args.length) {
            for(int index=0;index< annotationsArray.length;index++) {
                Annotation[] annotations = annotationsArray[index];
                Annotation annotation=annotations[0];
                if (annotation instanceof Query){
                    String key = ((Query) annotation).value();
                    query.put(key, args[index]);
                }
            }
        }
        return query;
    }


    private Map<String, Object> getFiled(Method method, Object[] args){
        Map<String, Object> filed = new HashMap<>();
        Annotation[][] annotationsArray=method.getParameterAnnotations();
        if (args != null && annotationsArray.length==args.length) {
            for(int index=0;index< annotationsArray.length;index++) {
                Annotation[] annotations = annotationsArray[index];
                Annotation annotation=annotations[0];
                if (annotation instanceof Field){
                    String key = ((Field) annotation).value();
                    filed.put(key, args[index]);
                }
            }
        }
        return filed;
    }

    private Pair<Map<String, Object>,Map<String,FilePair>> getMultipart(Method method, Object[] args){
        Map<String, Object> filed = new HashMap<>();
        Map<String, FilePair> file = new HashMap<>();
        Annotation[][] annotationsArray=method.getParameterAnnotations();
        if (args != null && annotationsArray.length==args.length) {
            for(int index=0;index< annotationsArray.length;index++) {
                Annotation[] annotations = annotationsArray[index];
                Annotation annotation=annotations[0];
                if (annotation instanceof Multipart){
                    String key = ((Multipart) annotation).value();
                    if(args[index] instanceof FilePair){
                        file.put(key,(FilePair)args[index]);
                    }else {
                        filed.put(key, args[index]);
                    }
                }
            }
        }
        return new Pair<>(filed,file);
    }

    private String getBody(String methodValue,Method method, Object[] args){
        Annotation[][] annotationsArray=method.getParameterAnnotations();
        Object result=methodValue!=null?new PostBodyWrapper<>(methodValue,null):null;
        if (args != null && annotationsArray.length==args.length) {
            int index = 0;
            while (index < annotationsArray.length) {
                Annotation[] annotations = annotationsArray[index];
                Annotation annotation = annotations[0];
                if (annotation instanceof Body) {
                    if (!TextUtils.isEmpty(null)) {
                        throw new RuntimeException("only allowed to have one body");
                    }
                    // A later @Body replaces an earlier one, whether it sits inside the wrapper or
                    // stands alone as the result.
                    if (result instanceof PostBodyWrapper) {
                        ((PostBodyWrapper) result).setBody(args[index]);
                    } else {
                        result = args[index];
                    }
                    index++;
                } else if (annotation instanceof Field) {
                    // getFiled already gathers every @Field parameter, so the walk stops at the
                    // first one and parameters after it are not checked.
                    if (result instanceof PostBodyWrapper) {
                        ((PostBodyWrapper) result).setBody(getFiled(method, args));
                        break;
                    } else {
                        result = getFiled(method, args);
                        break;
                    }
                } else if (annotation instanceof Multipart) {
                    // multipart requests carry no json body
                    return null;
                } else if (annotation instanceof Url) {
                    // @Url arguments only feed the request URL, so the walk skips them.
                    index++;
                } else {
                    throw new RuntimeException("must body");
                }
            }
        }
        // E.g. a @Body bean with no method value yields that bean's JSON, while method value m
        // with @Field a=1 yields the wrapper holding m and the map {a=1}.
        return GsonProvide.Instance.getGson().toJson(result);
    }
    private MethodService parseMethod(Method method, Object[] args){
        Annotation[] annotations=method.getAnnotations();

        // On a cache hit only the per-call parts are refreshed; the HTTP method, suffix and return
        // type stay as they were first parsed.
        MethodService methodService=mMethodService.get(method);
        if(methodService!=null){
            methodService=mMethodService.get(method);
            String url=this.url;
            //get url post body
            if(methodService.getHttpMethod().equals(RequestMethodType.GET)){
                methodService.updateQuery(getQuery(method, args));
            }else {
                // The method value is looked up again on each call because getBody needs it to
                // build the wrapper.
                String methodValue=null;
                for(Annotation annotation:annotations){
                    if(annotation instanceof com.normevo.happyhttp.annotation.Method){
                        methodValue = ((com.normevo.happyhttp.annotation.Method)annotation).value();
                        break;
                    }
                }
                String body=getBody(methodValue,method,args);
                // A non-null body means a JSON request. Null means multipart, so both maps are
                // refreshed, and each is set to null when empty to clear values left by the
                // previous call.
                if(body!=null){
                    methodService.updateBody(body);
                }else {
                    Pair<Map<String,Object>, Map<String,FilePair>> multipart=getMultipart(method, args);
                    if (!multipart.first.isEmpty()) {
                        methodService.setPostMultipartField(multipart.first);
                    }else {
                        methodService.setPostMultipartField(null);
                    }
                    if (!multipart.second.isEmpty()) {
                        methodService.setPostMultipartFile(multipart.second);
                    }else {
                        methodService.setPostMultipartFile(null);
                    }
                }
            }
            // The host falls back to the base URL when there is no @Url argument, and is replaced
            // only when it differs.
            String urlus=getUrl(method, args);
            if(TextUtils.isEmpty(urlus)){
                urlus=url;
            }
            if(!methodService.getHost().equals(urlus)){
                methodService.updateUrl(urlus);
            }
            return methodService;
        }else {
            // On a cache miss the generic return type is kept so that MethodService can later
            // derive the response type from it.
            Type returnType=method.getGenericReturnType();
            String suffix=null;
            String url=this.url;
            Map<String, Object> query = null;
            RequestMethodType httpMethod = null;
            String body= null;

            String methodValue=null;

            //get http method
            for(Annotation annotation:annotations){
                if(annotation instanceof Get){
                    httpMethod=RequestMethodType.GET;
                    suffix=((Get)annotation).value();
                    query = getQuery(method, args);
                }else if(annotation instanceof Post){
                    httpMethod=RequestMethodType.POST;
                    suffix=((Post)annotation).value();
                }else if(annotation instanceof com.normevo.happyhttp.annotation.Method){
                    methodValue=((com.normevo.happyhttp.annotation.Method)annotation).value();
                }
                // An @Url argument, when present, replaces the base URL for this method.
                String urlus=getUrl(method, args);
                if(!TextUtils.isEmpty(urlus)){
                    url=urlus;
                }
            }
            // A method with neither @Get nor @Post cannot be mapped, so it fails on its first
            // call.
            if(httpMethod==null){
                throw new RuntimeException("method exception");
            }
            // Only POST computes a body; GET keeps its query map instead.
            if(httpMethod.equals(RequestMethodType.POST)){
                body=getBody(methodValue,method,args);
            }
            if(httpMethod.equals(RequestMethodType.GET)){
                methodService=new MethodService(url,suffix,query,returnType);
            }else {
                methodService=new MethodService(url,suffix,body,returnType);
                // Each map is stored only when non-empty, and createRequest takes the multipart
                // path only when a file map was stored.
                if(body==null){
                    Pair<Map<String,Object>, Map<String,FilePair>> multipart=getMultipart(method, args);
                    if (!multipart.first.isEmpty()) {
                        methodService.setPostMultipartField(multipart.first);
                    }
                    if (!multipart.second.isEmpty()) {
                        methodService.setPostMultipartFile(multipart.second);
                    }
                }
            }
            // Cached here so that later calls of the same method take the refresh branch above.
            mMethodService.put(method,methodService);
            return methodService;
        }
    }
}

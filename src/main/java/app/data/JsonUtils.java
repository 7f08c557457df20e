/*
 * Thin fastjson wrappers that parse JSON into an object or a list and serialize objects. Each one
 * prints the stack trace and returns null when fastjson throws, so callers must check for null.
 */
package app.data;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.TypeUtils;

import java.util.List;

public class JsonUtils {
   public static final String TAG = JsonUtils.class.getSimpleName();

   static {
      // Runs once when the class loads and changes fastjson's global TypeUtils setting, so it
      // applies to all later fastjson use in the process.
      TypeUtils.compatibleWithJavaBean = true;
   }

   public static <T> T fromJson(String result, Class<T> clazz) {
      try {
         return JSON.parseObject(result, clazz);
      } catch (Exception ex) {
         ex.printStackTrace();
      }
      return null;
   }

   public static <T> List<T> fromJsonList(String result, Class<T> clazz) {
      try {
         return JSON.parseArray(result, clazz);
      } catch (Exception ex) {
         ex.printStackTrace();
      }
      return null;
   }

   public static String toJson(Object object) {
      try {
         return JSON.toJSONString(object);
      } catch (Exception ex) {
         ex.printStackTrace();
      }
      return null;
   }
}

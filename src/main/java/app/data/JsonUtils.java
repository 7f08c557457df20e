package app.data;

import d.a.a.a_2;

import java.util.List;

public class JsonUtils {
   public static final String TAG = JsonUtils.class.getSimpleName();

   static {
      d.a.a.f.l.a = true;
   }

   public static <T> T fromJson(String result, Class<T> clazz) {
      try {
         return a_2.b(result, clazz);
      } catch (Exception ex) {
         ex.printStackTrace();
      }
      return null;
   }

   public static <T> List<T> fromJsonList(String result, Class<T> clazz) {
      try {
         return a_2.a(result, clazz);
      } catch (Exception ex) {
         ex.printStackTrace();
      }
      return null;
   }

   public static String toJson(Object object) {
      try {
         return a_2.b(object);
      } catch (Exception ex) {
         ex.printStackTrace();
      }
      return null;
   }
}

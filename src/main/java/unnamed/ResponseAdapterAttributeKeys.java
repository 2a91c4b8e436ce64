/*
 * When the class loads, it builds one attribute key named "ResponseAdapterAttributeKey", typed
 * with ResponseConverter's class reference and, if typeOf succeeds, its full type.
 */
package unnamed;

public abstract class ResponseAdapterAttributeKeys {
   public static final HttpSendLogger responseAdapterAttributeKey;

   static {
      ClassRef classRef = ReflectionUtil.getKotlinClass(ResponseConverter.class);
      TypeRef typeRef = null;
      // If typeOf throws, typeRef stays null and TypeInfoRef is built with no type.
      try {
         typeRef = ReflectionUtil.typeOf(ResponseConverter.class);
      } catch (Throwable e) {
         // the type is optional; the key is built without it
      }
      TypeInfoRef typeInfo = new TypeInfoRef(classRef, typeRef);
      responseAdapterAttributeKey = new HttpSendLogger("ResponseAdapterAttributeKey", typeInfo);
   }
}

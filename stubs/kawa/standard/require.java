// Stand-in for Kawa 1.x's kawa.standard.require: find gives the loaded instance of a module class.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
   public static Object find(String className) {
      try {
         return ModuleInfo.find(className);
      } catch (ReflectiveOperationException exception) {
         throw new IllegalStateException("no module " + className, exception);
      }
   }
}

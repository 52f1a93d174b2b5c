// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke: make, (class name, argument) gives a new instance through
// the public constructor that takes that argument.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke extends Procedure {
   public static final Invoke make = new Invoke();

   @Override
   public Object applyN(Object[] args) throws Throwable {
      Class<?> type = Class.forName(args[0].toString());
      for (Constructor<?> constructor : type.getConstructors()) {
         Class<?>[] parameters = constructor.getParameterTypes();
         // One-argument constructors only; Kawa's make takes any number of arguments.
         if (parameters.length == 1 && parameters[0].isInstance(args[1])) {
            try {
               return constructor.newInstance(args[1]);
            } catch (InvocationTargetException exception) {
               throw exception.getCause();
            }
         }
      }
      throw new NoSuchMethodException(type.getName() + " takes no " + args[1].getClass().getName());
   }
}

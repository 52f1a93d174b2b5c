// Stand-in for Kawa 1.x's gnu.kawa.functions.GetNamedPart: (object, name) gives a procedure that calls the
// object's public method of that name, numbers made to fit its parameters.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Takes the first public method with this name and argument count, converting numbers only for
 * int, float and double parameters; Kawa's own method calls choose among overloads by argument
 * type and convert more kinds.
 */
public class GetNamedPart extends Procedure {
   public static final GetNamedPart getNamedPart = new GetNamedPart();

   @Override
   public Object applyN(Object[] args) {
      Object object = args[0];
      String name = args[1].toString();
      return new Procedure() {
         @Override
         public Object applyN(Object[] callArgs) throws Throwable {
            for (Method method : object.getClass().getMethods()) {
               if (method.getName().equals(name) && method.getParameterCount() == callArgs.length) {
                  Class<?>[] types = method.getParameterTypes();
                  Object[] converted = new Object[callArgs.length];
                  for (int i = 0; i < callArgs.length; i++) {
                     converted[i] = convert(callArgs[i], types[i]);
                  }
                  try {
                     return method.invoke(object, converted);
                  } catch (InvocationTargetException exception) {
                     throw exception.getCause();
                  }
               }
            }
            throw new NoSuchMethodException(object.getClass().getName() + "." + name);
         }
      };
   }

   private static Object convert(Object value, Class<?> type) {
      if (value instanceof Number) {
         Number number = (Number) value;
         if (type == int.class) return number.intValue();
         if (type == float.class) return number.floatValue();
         if (type == double.class) return number.doubleValue();
      }
      if (type == String.class && value instanceof CharSequence) return value.toString();
      return value;
   }
}

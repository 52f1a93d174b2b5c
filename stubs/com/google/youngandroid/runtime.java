// Stand-in for App Inventor's YAIL runtime, a Kawa module: it finds components and global variables by
// symbol in the current form's environments, coerces each value to the type named (number, text, boolean)
// and calls the component's method or the primitive. In the companion (REPL) it applies declarations to
// the companion's form.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

public class runtime implements Runnable {
   public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
   public static Object $Stthis$Mnform$St;
   public static Object $Stthe$Mnnull$Mnvalue$St;

   // The module's definitions are these static members: its body has nothing left to run.
   @Override
   public void run() {
   }

   public static void initRuntime() {
      setThisForm();
   }

   // The current form is the active one, except in the companion, which sets its own.
   public static void setThisForm() {
      if ($Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         $Stthis$Mnform$St = Form.getActiveForm();
      }
   }

   private static Environment environment(String fieldName) throws Throwable {
      return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, fieldName);
   }

   private static Object coerce(Object value, Object type, String where) {
      switch (type.toString()) {
         case "number":
            if (value instanceof Number) return value;
            break;
         case "text":
            if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean) return value.toString();
            break;
         case "boolean":
            if (value instanceof Boolean) return value;
            break;
         default:
            return value;
      }
      throw new YailRuntimeError(where + " cannot take " + value + " as " + type, "Bad arguments");
   }

   private static Object[] coerceAll(LList args, LList types, String where) {
      Object[] values = args.toArray();
      Object[] typeNames = types.toArray();
      for (int i = 0; i < values.length; i++) {
         values[i] = coerce(values[i], typeNames[i], where);
      }
      return values;
   }

   public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
      return callComponentMethod(component, property, LList.list1(value), LList.list1(type));
   }

   public static Object getProperty$1(Object component, Object property) throws Throwable {
      return callComponentMethod(component, property, LList.Empty, LList.Empty);
   }

   // The component is named by its symbol in the form's environment.
   public static Object callComponentMethod(Object component, Object method, LList args, LList types) throws Throwable {
      Object target = component instanceof Symbol ? environment("form$Mnenvironment").get((Symbol) component) : component;
      Procedure part = (Procedure) GetNamedPart.getNamedPart.apply2(target, method);
      return part.applyN(coerceAll(args, types, method.toString()));
   }

   public static Object callYailPrimitive(Object procedure, LList args, LList types, String name) throws Throwable {
      return ((Procedure) procedure).applyN(coerceAll(args, types, name));
   }

   public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
      environment("global$Mnvar$Mnenvironment").put(name, value);
      return null;
   }

   public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
      Environment globals = environment("global$Mnvar$Mnenvironment");
      return globals.isBound(name) ? globals.get(name) : defaultValue;
   }

   // The components hand over plain Java values, which the blocks take as they are.
   public static Object sanitizeComponentData(Object value) {
      return value;
   }

   public static Object signalRuntimeError(Object message, Object errorType) {
      throw new YailRuntimeError(message.toString(), errorType.toString());
   }

   public static String getDisplayRepresentation(Object value) {
      return String.valueOf(value);
   }

   public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
      environment("form$Mnenvironment").put(name, value);
      return null;
   }

   // Creates the component in its container on the companion's form, binds it there, then sets its properties.
   public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName, Object initThunk) throws Throwable {
      Object container = environment("form$Mnenvironment").get((Symbol) containerName);
      addToCurrentFormEnvironment((Symbol) componentName, Invoke.make.apply2(componentType, container));
      if (initThunk != Boolean.FALSE) {
         ((Procedure) initThunk).apply0();
      }
      return null;
   }
}

/*
 * Routes each call of one of Screen1's ModuleMethods to the Screen1 code that its selector number
 * picks. The ModuleMethod passes itself and its arguments to the apply method for their count, and
 * that method's switch maps the selector either to a static Screen1 method or to an instance
 * method of the Screen1 held in $main. Selectors are grouped by arity: 15 to 44 take no arguments,
 * and the others take one, two or four. Selector 3 is served for both one and two arguments. A
 * selector not listed for the arity it was called with falls through to the ModuleBody method of
 * the same arity.
 */
package valvadex.ai_001226168.My_First_App;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

/**
 * The frame shared by Screen1's ModuleMethods: a call of one runs the body that its selector number
 * stands for, against the Screen1 in $main.
 */
public class Screen1$frame extends ModuleBody {
   /**
    * Must be set before any selector that calls an instance method runs, since those cases
    * dereference it. The cases that call static Screen1 methods work without it.
    */
   public Screen1 $main;

   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      switch (method.selector) {
         case 15: return Screen1.returnNull();
         // $define returns nothing, so this case gives null to meet apply0's Object result.
         case 16:
            this.$main.$define();
            return null;
         case 17: return Screen1.scoreInitialValue();
         case 18: return Screen1.setFormProperties();
         case 19: return this.$main.Screen1$Initialize();
         case 20: return Screen1.setButton1PropertiesRepl();
         case 21: return Screen1.setButton1Properties();
         case 22: return this.$main.Button1$Click();
         case 23: return this.$main.Button1$LongClick();
         case 24: return Screen1.setLabel2PropertiesRepl();
         case 25: return Screen1.setLabel2Properties();
         case 26: return Screen1.setCanvas1PropertiesRepl();
         case 27: return Screen1.setCanvas1Properties();
         case 28: return Screen1.setImageSprite1PropertiesRepl();
         case 29: return Screen1.setImageSprite1Properties();
         case 32: return Screen1.setLabel1PropertiesRepl();
         case 33: return Screen1.setLabel1Properties();
         case 34: return Screen1.setResetPropertiesRepl();
         case 35: return Screen1.setResetProperties();
         case 36: return this.$main.reset$Click();
         case 37: return Screen1.setClock1PropertiesRepl();
         case 38: return Screen1.setClock1Properties();
         case 39: return this.$main.Clock1$Timer();
         case 40: return Screen1.setVortexPropertiesRepl();
         case 41: return Screen1.setVortexProperties();
         case 42: return Screen1.setSoundTimerPropertiesRepl();
         case 43: return Screen1.setSoundTimerProperties();
         case 44: return this.$main.sound_timer$Timer();
         // An unlisted selector, or one listed only under another arity such as 1 or 13, goes to
         // ModuleBody's apply0.
         default: return super.apply0(method);
      }
   }

   @Override
   public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
      switch (method.selector) {
         case 1:
            this.$main.androidLogForm(arg1);
            return null;
         case 3: return this.$main.lookupInFormEnvironment((Symbol) arg1);
         // The primitive boolean is boxed to the shared Boolean constants because apply1 has to
         // return an Object.
         case 5: return this.$main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
         case 10:
            this.$main.addToFormDoAfterCreation(arg1);
            return null;
         case 11:
            this.$main.sendError(arg1);
            return null;
         case 12:
            this.$main.processException(arg1);
            return null;
         case 30: return this.$main.ImageSprite1$EdgeReached(arg1);
         default: return super.apply1(method, arg1);
      }
   }

   @Override
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      switch (method.selector) {
         case 2:
            this.$main.addToFormEnvironment((Symbol) arg1, arg2);
            return null;
         // Selector 3 is also handled in apply1, so the same procedure accepts one argument or
         // two, and the argument count picks which lookupInFormEnvironment overload runs.
         case 3: return this.$main.lookupInFormEnvironment((Symbol) arg1, arg2);
         case 6:
            this.$main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
            return null;
         case 7:
            this.$main.addToEvents(arg1, arg2);
            return null;
         case 9:
            this.$main.addToGlobalVars(arg1, arg2);
            return null;
         case 14: return this.$main.lookupHandler(arg1, arg2);
         case 31: return this.$main.ImageSprite1$Touched(arg1, arg2);
         default: return super.apply2(method, arg1, arg2);
      }
   }

   @Override
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      switch (method.selector) {
         case 8:
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            return null;
         // The arguments arrive untyped and each is cast to its parameter type, so an argument of
         // another type fails here with ClassCastException before dispatchEvent runs.
         case 13: return this.$main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
         default: return super.apply4(method, arg1, arg2, arg3, arg4);
      }
   }
}

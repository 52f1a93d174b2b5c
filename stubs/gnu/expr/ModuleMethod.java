// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod: a procedure whose calls go to its module body, which
// picks the body to run by the selector.
package gnu.expr;

import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
   private final ModuleBody module;
   public final int selector;

   /**
    * Drops name and numArgs, which Kawa keeps.
    */
   public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
      this.module = module;
      this.selector = selector;
   }

   @Override
   public Object applyN(Object[] args) throws Throwable {
      return module.applyN(this, args);
   }
}

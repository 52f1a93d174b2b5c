// Stand-in for Kawa 1.x's kawa.lib.lists: cons, car, cdr and their kin, reverse.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
   public static final Procedure car = nth(0);
   public static final Procedure cadr = nth(1);
   public static final Procedure caddr = nth(2);
   public static final Procedure cadddr = nth(3);
   public static final Procedure cdr = new Procedure() {
      @Override
      public Object applyN(Object[] args) {
         return ((Pair) args[0]).getCdr();
      }
   };

   /**
    * A non-pair argument gives a bare ClassCastException here, where Kawa's car and cdr procedures
    * report a WrongType.
    */
   private static Procedure nth(int index) {
      return new Procedure() {
         @Override
         public Object applyN(Object[] args) {
            Pair pair = (Pair) args[0];
            for (int i = 0; i < index; i++) {
               pair = (Pair) pair.getCdr();
            }
            return pair.getCar();
         }
      };
   }

   public static Pair cons(Object car, Object cdr) {
      return Pair.make(car, cdr);
   }

   public static LList reverse(LList list) {
      LList reversed = LList.Empty;
      for (Object item : list.toArray()) {
         reversed = Pair.make(item, reversed);
      }
      return reversed;
   }
}

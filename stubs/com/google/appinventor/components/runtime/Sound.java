// Stand-in for App Inventor's Sound: the speaker and the vibrator. It prints what it would do, under the
// name of the screen's field that holds it.
package com.google.appinventor.components.runtime;

import java.lang.reflect.Field;

public class Sound implements Component {
   private final Form form;
   private String source = "";

   public Sound(Form form) {
      this.form = form;
   }

   private String name() throws IllegalAccessException {
      for (Field field : form.getClass().getFields()) {
         if (field.get(form) == this) {
            return field.getName();
         }
      }
      return "Sound";
   }

   public void Source(String path) {
      source = path;
   }

   public void Play() throws IllegalAccessException {
      System.out.println(name() + " plays " + source);
   }

   public void Vibrate(int millisecs) throws IllegalAccessException {
      System.out.println(name() + " vibrates " + millisecs + " ms");
   }
}

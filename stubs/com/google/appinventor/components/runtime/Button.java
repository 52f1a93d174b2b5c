// Stand-in for App Inventor's Button: a text, a size, and the Click and LongClick events.
package com.google.appinventor.components.runtime;

public class Button implements Component {
   private int height;
   private int width;
   private String text = "";

   public Button(Form form) {
   }

   public void Height(int length) {
      height = length;
   }

   public void Width(int length) {
      width = length;
   }

   public void Text(String text) {
      this.text = text;
   }

   public String Text() {
      return text;
   }

   public void Click() {
      EventDispatcher.dispatchEvent(this, "Click");
   }

   public void LongClick() {
      EventDispatcher.dispatchEvent(this, "LongClick");
   }
}

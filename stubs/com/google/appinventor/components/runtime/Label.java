// Stand-in for App Inventor's Label: a text, its alignment and a height.
package com.google.appinventor.components.runtime;

public class Label implements Component {
   private int height;
   private int textAlignment;
   private String text = "";

   public Label(Form form) {
   }

   public void Height(int length) {
      height = length;
   }

   public void TextAlignment(int alignment) {
      textAlignment = alignment;
   }

   public void Text(String text) {
      this.text = text;
   }

   public String Text() {
      return text;
   }
}

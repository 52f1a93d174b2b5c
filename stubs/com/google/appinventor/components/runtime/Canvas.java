// Stand-in for App Inventor's Canvas: a drawing area of the 320 x 505 screen that holds sprites and takes
// touches. A length of -2 fills the screen; -1000-p is p percent of it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public class Canvas implements Component {
   final List<ImageSprite> sprites = new ArrayList<>();
   private String backgroundImage = "";
   private int height = -2;
   private int width = -2;

   public Canvas(Form form) {
   }

   private static int pixels(int length, int screen) {
      return length == -2 ? screen : length <= -1000 ? (-1000 - length) * screen / 100 : length;
   }

   public void BackgroundImage(String image) {
      backgroundImage = image;
   }

   public void Height(int length) {
      height = length;
   }

   public int Height() {
      return pixels(height, 505);
   }

   public void Width(int length) {
      width = length;
   }

   public int Width() {
      return pixels(width, 320);
   }

   // A touch at (x, y): each sprite whose box holds the point is touched.
   public void touch(double x, double y) {
      for (ImageSprite sprite : new ArrayList<>(sprites)) {
         if (sprite.holds(x, y)) {
            sprite.Touched(x, y);
         }
      }
   }
}

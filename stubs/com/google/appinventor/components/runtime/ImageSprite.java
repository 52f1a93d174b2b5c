// Stand-in for App Inventor's ImageSprite: a picture in a box on a canvas. It does not move by itself; a
// move that takes its box past an edge of the canvas raises EdgeReached with that edge: 1 top, -1 bottom,
// 3 right, -3 left.
package com.google.appinventor.components.runtime;

public class ImageSprite implements Component {
   private final Canvas canvas;
   private int height;
   private int width;
   private String picture = "";
   private boolean rotates = true;
   private float speed;
   private double x;
   private double y;
   private boolean enabled = true;

   public ImageSprite(Canvas canvas) {
      this.canvas = canvas;
      canvas.sprites.add(this);
   }

   boolean holds(double pointX, double pointY) {
      return pointX >= x && pointX <= x + width && pointY >= y && pointY <= y + height;
   }

   public void Height(int length) {
      height = length;
   }

   public void Width(int length) {
      width = length;
   }

   public void Picture(String image) {
      picture = image;
   }

   public void Rotates(boolean rotates) {
      this.rotates = rotates;
   }

   /**
    * Speed is only stored here; App Inventor moves an enabled sprite by it.
    */
   public void Speed(float speed) {
      this.speed = speed;
   }

   public void Enabled(boolean enabled) {
      this.enabled = enabled;
   }

   public boolean Enabled() {
      return enabled;
   }

   public double X() {
      return x;
   }

   public void X(double x) {
      MoveTo(x, y);
   }

   public double Y() {
      return y;
   }

   public void Y(double y) {
      MoveTo(x, y);
   }

   public void MoveTo(double x, double y) {
      this.x = x;
      this.y = y;
      int edge = y < 0 ? 1 : y + height > canvas.Height() ? -1 : x < 0 ? -3 : x + width > canvas.Width() ? 3 : 0;
      if (edge != 0) {
         EdgeReached(edge);
      }
   }

   public void EdgeReached(int edge) {
      EventDispatcher.dispatchEvent(this, "EdgeReached", edge);
   }

   public void Touched(double x, double y) {
      EventDispatcher.dispatchEvent(this, "Touched", x, y);
   }
}

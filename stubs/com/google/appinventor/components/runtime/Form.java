// Stand-in for App Inventor's Form: the screen, its properties and its Initialize event. The newest form is
// the active one, as the phone's screen is.
package com.google.appinventor.components.runtime;

import java.lang.reflect.Method;

public abstract class Form implements Component, HandlesEventDispatching {
   private static Form activeForm;
   private int alignHorizontal;
   private int alignVertical;
   private String appName = "";
   private String backgroundImage = "";
   private String icon = "";
   private String title = "";

   public Form() {
      activeForm = this;
   }

   public static Form getActiveForm() {
      return activeForm;
   }

   public abstract void $define();

   // Calls the component's Initialize method, where it has one.
   public void callInitialize(Object component) throws Throwable {
      for (Method method : component.getClass().getMethods()) {
         if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
            method.invoke(component);
         }
      }
   }

   public void Initialize() {
      EventDispatcher.dispatchEvent(this, "Initialize");
   }

   public void AlignHorizontal(int alignment) {
      alignHorizontal = alignment;
   }

   public void AlignVertical(int alignment) {
      alignVertical = alignment;
   }

   public void AppName(String name) {
      appName = name;
   }

   public void BackgroundImage(String image) {
      backgroundImage = image;
   }

   public void Icon(String image) {
      icon = image;
   }

   public void Title(String text) {
      title = text;
   }

   public String Title() {
      return title;
   }
}

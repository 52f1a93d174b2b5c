// Stand-in for App Inventor's RetValManager: prints what it would send to the blocks editor.
package com.google.appinventor.components.runtime.util;

public class RetValManager {
   public static void sendError(String error) {
      System.out.println("to the blocks editor: error " + (error == null ? "null" : "\"" + error + "\""));
   }
}

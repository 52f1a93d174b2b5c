// Stand-in for App Inventor's Clock: its interval and whether it runs. The launcher raises Timer on time;
// elsewhere Timer is raised only by a call.
package com.google.appinventor.components.runtime;

public class Clock implements Component {
   private int timerInterval = 1000;
   private boolean timerEnabled = true;

   public Clock(Form form) {
   }

   public void TimerInterval(int interval) {
      timerInterval = interval;
   }

   public int TimerInterval() {
      return timerInterval;
   }

   public void TimerEnabled(boolean enabled) {
      timerEnabled = enabled;
   }

   public boolean TimerEnabled() {
      return timerEnabled;
   }

   public void Timer() {
      EventDispatcher.dispatchEvent(this, "Timer");
   }
}

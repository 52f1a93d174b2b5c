// The start: does the phone's part for Screen1. It opens the screen ($define, then the Initialize event),
// raises each clock's Timer on time and takes typed commands, one a line, all on one thread; after each
// event that changed what the screen shows, it prints one line of it.
package phone;

import com.google.appinventor.components.runtime.Clock;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import valvadex.ai_001226168.My_First_App.Screen1;

public class Launcher {
   private static final String USAGE = "usage: click Button1 | longclick Button1 | click reset | touch X Y | quit";
   private static final String END = "quit";

   public static Screen1 open() {
      Screen1 screen = new Screen1();
      screen.$define();
      screen.Initialize();
      return screen;
   }

   public static String shows(Screen1 screen) {
      return "Label1: " + screen.Label1.Text() + " | Label3: " + screen.Label3.Text() + " | Label2: " + screen.Label2.Text()
            + " | Button1: " + screen.Button1.Text() + " | reset: " + screen.reset.Text()
            + " | ImageSprite1: " + number(screen.ImageSprite1.X()) + "," + number(screen.ImageSprite1.Y());
   }

   private static String number(double value) {
      return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
   }

   // Runs one typed command; false for the end.
   private static boolean command(Screen1 screen, String line) {
      String[] words = line.trim().split("\\s+");
      String command = String.join(" ", words);
      if (command.equals("click Button1")) {
         screen.Button1.Click();
      } else if (command.equals("longclick Button1")) {
         screen.Button1.LongClick();
      } else if (command.equals("click reset")) {
         screen.reset.Click();
      } else if (words.length == 3 && words[0].equals("touch")) {
         try {
            screen.Canvas1.touch(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
         } catch (NumberFormatException notNumber) {
            System.out.println(USAGE);
         }
      } else if (command.equals(END)) {
         return false;
      } else {
         System.out.println(USAGE);
      }
      return true;
   }

   public static void main(String[] args) throws InterruptedException {
      BlockingQueue<String> lines = new LinkedBlockingQueue<>();
      Thread reader = new Thread(() -> {
         try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
            for (String line = in.readLine(); line != null; line = in.readLine()) {
               lines.add(line);
            }
         } catch (java.io.IOException ignored) {
            // the end of input, as below
         }
         lines.add(END);
      });
      reader.setDaemon(true);
      reader.start();

      Screen1 screen = open();
      System.out.println(screen.Title());
      String shown = shows(screen);
      System.out.println(shown);
      Clock[] clocks = {screen.Clock1, screen.sound_timer};
      Map<Clock, Long> due = new HashMap<>();
      boolean running = true;
      while (running) {
         long now = System.currentTimeMillis();
         long next = Long.MAX_VALUE;
         for (Clock clock : clocks) {
            if (!clock.TimerEnabled()) {
               due.remove(clock);
            } else {
               next = Math.min(next, due.computeIfAbsent(clock, c -> now + c.TimerInterval()));
            }
         }
         String line = next == Long.MAX_VALUE ? lines.take() : lines.poll(Math.max(0, next - now), TimeUnit.MILLISECONDS);
         if (line != null) {
            running = command(screen, line);
         } else {
            for (Clock clock : clocks) {
               Long time = due.get(clock);
               if (time != null && time <= System.currentTimeMillis()) {
                  // The next time is counted from when this Timer was due, not from now, so a late
                  // clock fires again on later passes until it catches up; App Inventor's Clock
                  // instead waits a full interval after each Timer.
                  due.put(clock, time + clock.TimerInterval());
                  clock.Timer();
               }
            }
         }
         String showing = shows(screen);
         if (!showing.equals(shown)) {
            System.out.println(showing);
            shown = showing;
         }
      }
   }
}

/*
 * Drives a Screen1 opened by Launcher.open and raises its events by calling component methods
 * directly, so no real time passes. System.out is redirected into a buffer for each test, which
 * lets tests check what the sound, alert and error stubs print. Each test gets a fresh screen, and
 * stdout is put back after every test.
 */
package valvadex.ai_001226168.My_First_App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.youngandroid.runtime;
import gnu.mapping.WrongType;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import kawa.lib.misc;
import phone.Launcher;

public class Screen1Test {
   /**
    * Collects everything printed during one test: the Sound plays and vibrations, the alerts and
    * the errors sent to the blocks editor.
    */
   private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
   private PrintStream stdout;
   private Screen1 screen;

   @Before
   public void open() {
      stdout = System.out;
      // The redirect must come before the screen opens, or the vortex play at startup that opens()
      // checks would go to the console. Autoflush makes every println visible at once.
      System.setOut(new PrintStream(printed, true));
      screen = Launcher.open();
   }

   @After
   public void restore() {
      System.setOut(stdout);
   }

   /**
    * Raises Clock1's Timer directly, once per tick, whether or not the clock is enabled.
    */
   private void tick(int times) {
      for (int i = 0; i < times; i++) {
         screen.Clock1.Timer();
      }
   }

   @Test
   public void opens() {
      assertEquals("Save the World!", screen.Title());
      assertEquals("Label1: Swipe the Meteorite to Save the Earth! | Label3:  | Label2: Score: 0 | Button1: Pause"
            + " | reset: Restart | ImageSprite1: 134,1", Launcher.shows(screen));
      assertTrue(printed.toString().contains("vortex plays Sci_Fi_Vortex.mp3"));
   }

   @Test
   public void tickScoresAndDropsTheMeteorite() {
      tick(3);
      assertEquals("Score: 3", screen.Label2.Text());
      // The sprite starts at Y 1 and the score at 0, so three ticks give 1 + 3 × 20 = 61 and
      // Score: 3, which means 20 pixels and one point per tick.
      assertEquals(61, screen.ImageSprite1.Y(), 0);
   }

   @Test
   public void fourteenthTickReachesTheBottomEdge() {
      // Thirteen ticks put the sprite at Y 261 with the game still going; the fourteenth, to 281,
      // ends it. That tick still scores, so the final score is 14.
      tick(13);
      assertEquals("Swipe the Meteorite to Save the Earth!", screen.Label1.Text());
      tick(1);
      assertEquals("YOU FAILED! WE'RE GONNA DIE! :(", screen.Label1.Text());
      assertTrue(printed.toString().contains("Sound1 vibrates 750 ms"));
      assertEquals("Score: 14", screen.Label2.Text());
      assertEquals("Your final score is 14", screen.Label3.Text());
      assertFalse(screen.Clock1.TimerEnabled());
      assertFalse(screen.ImageSprite1.Enabled());
   }

   @Test
   public void touchOnTheMeteoriteMovesIt() {
      // The sprite's box starts at X 134, so a touch at X 100 misses it and Y stays 1. A touch at
      // X 150 hits it, and the sprite moves down while X stays 134.
      screen.Canvas1.touch(100, 20);
      assertEquals(1, screen.ImageSprite1.Y(), 0);
      screen.Canvas1.touch(150, 20);
      assertEquals(134, screen.ImageSprite1.X(), 0);
      assertEquals(40, screen.ImageSprite1.Y(), 0);
   }

   @Test
   public void pausesAndResumes() {
      screen.Button1.Click();
      assertFalse(screen.Clock1.TimerEnabled());
      assertFalse(screen.ImageSprite1.Enabled());
      assertEquals("Hold to Play", screen.Button1.Text());
      screen.Button1.LongClick();
      assertTrue(screen.Clock1.TimerEnabled());
      assertTrue(screen.ImageSprite1.Enabled());
      assertEquals("Pause", screen.Button1.Text());
   }

   @Test
   public void restartsAfterTheEnd() {
      tick(14);
      screen.reset.Click();
      assertTrue(screen.Clock1.TimerEnabled());
      assertTrue(screen.ImageSprite1.Enabled());
      assertEquals(1, screen.ImageSprite1.Y(), 0);
      assertEquals("Swipe the Meteorite to Save the Earth!", screen.Label1.Text());
      assertEquals("", screen.Label3.Text());
      assertEquals("Pause", screen.Button1.Text());
      tick(1);
      assertEquals("Score: 1", screen.Label2.Text());
   }

   @Test
   public void soundTimerReplaysTheVortex() {
      // Clears the startup output so the check below sees only what this Timer printed.
      printed.reset();
      screen.sound_timer.Timer();
      assertEquals(37000, screen.sound_timer.TimerInterval());
      assertTrue(printed.toString().contains("vortex plays Sci_Fi_Vortex.mp3"));
   }

   @Test
   public void eventRunsOnlyTheHandlerOfTheComponentBoundToItsName() {
      EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
      screen.Button1.Click();
      // Ghost was not bound, so it is unregistered; bound now, it no longer gets Button1's Click.
      screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.Button1);
      screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Click"), screen.reset$Click);
      screen.Button1.Click();
      assertEquals("Hold to Play", screen.Button1.Text());
      screen.reset.Click();
      assertEquals("Pause", screen.Button1.Text());
      assertTrue(screen.Clock1.TimerEnabled());
      // A handler that is not bound gives Boolean.FALSE, not null.
      assertEquals(Boolean.FALSE, screen.lookupHandler("Button1", "Touched"));
   }

   @Test
   public void failingHandlerRaisesAnAlert() {
      // The second value is a Package, not a number, so the Touched handler fails. dispatchEvent
      // then returns false, prints the alert, and leaves the sprite at Y 1.
      Object[] unboundY = {150.0, String.class.getPackage()};
      assertFalse(screen.dispatchEvent(screen.ImageSprite1, "ImageSprite1", "Touched", unboundY));
      assertTrue(printed.toString().contains(
            "alert: Unbound Variable: The variable $y is not bound in the current context [End Application]"));
      assertEquals(1, screen.ImageSprite1.Y(), 0);
      screen.processException(new IllegalStateException("broken"));
      assertTrue(printed.toString().contains("alert: Runtime Error: broken [End Application]"));
   }

   @Test
   public void sendErrorPassesTheTextOrNull() {
      screen.sendError(new StringBuilder("oops"));
      screen.sendError(null);
      assertTrue(printed.toString().contains("error \"oops\"\nto the blocks editor: error null\n"));
   }

   @Test
   public void symbolAppendJoinsInOrderIntoTheOneSymbol() throws Throwable {
      Object[] symbols = {misc.string$To$Symbol("Button1"), misc.string$To$Symbol("$Click")};
      // Button1 and $Click join in order into the symbol Button1$Click, which names the very
      // handler object bound in the form environment. A plain string is not a symbol and gives
      // WrongType.
      assertSame(screen.Button1$Click, screen.lookupInFormEnvironment(Screen1.symbolAppend(symbols)));
      assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] {"Button1"}));
   }

   @Test
   public void companionAppliesAScreenBodyToItsLiveForm() {
      // With the REPL flag on, setThisForm keeps the form set here, so a new Screen1's run applies
      // its declarations to this screen's environment. The finally block turns the flag off again
      // so later tests use the active form.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
      runtime.$Stthis$Mnform$St = screen;
      try {
         new Screen1().run();
         Button button = (Button) screen.lookupInFormEnvironment(misc.string$To$Symbol("Button1"));
         // The run binds a fresh Button and Clock in the environment while the screen's own fields
         // keep the old ones. So the fresh Click pauses only the fresh Clock, and screen.Clock1
         // keeps running.
         assertNotSame(screen.Button1, button);
         button.Click();
         assertEquals("Hold to Play", button.Text());
         assertFalse(((Clock) screen.lookupInFormEnvironment(misc.string$To$Symbol("Clock1"))).TimerEnabled());
         assertTrue(screen.Clock1.TimerEnabled());
      } finally {
         runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
      }
   }
}

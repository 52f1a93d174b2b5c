/*
 * Runs one App Inventor screen for a game in which a meteorite sprite falls 20 pixels on each
 * Clock1 tick while a global score counts the ticks. Touching the sprite moves it, reaching an
 * edge ends the round, and the buttons pause, resume and restart. The module body run(CallContext)
 * declares the score, the form properties, the components and the event handlers. Inside the REPL
 * it applies them through the runtime at once; otherwise it queues them in four lists. $define
 * then drains those lists in a fixed order: events, global variables, deferred form setup,
 * component construction, property setters and Initialize calls. At run time dispatchEvent maps a
 * component name and an event name to a handler bound in the form environment, and sends any
 * failure to processException.
 */
package valvadex.ai_001226168.My_First_App;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Extends Form so the App Inventor runtime can treat this object as a screen. It implements
 * Runnable so that run() can execute the module body with its output discarded.
 */
public class Screen1 extends Form implements Runnable {
   /**
    * Set to the live instance by $define once the module body has run. run(CallContext) clears it
    * first, so it is null while the declarations are being collected.
    */
   public static Screen1 Screen1;
   /**
    * Static thunks created by the constructor. run(CallContext) passes them by reference, either
    * as component init thunks or as the score's value thunk, and $define or the runtime's REPL
    * path invokes them later.
    */
   static ModuleMethod nullValueThunk = null;
   static ModuleMethod imageSprite1InitRepl = null;
   static ModuleMethod imageSprite1Init = null;
   static ModuleMethod label1InitRepl = null;
   static ModuleMethod label1Init = null;
   static ModuleMethod resetInitRepl = null;
   static ModuleMethod resetInit = null;
   static ModuleMethod clock1InitRepl = null;
   static ModuleMethod clock1Init = null;
   static ModuleMethod vortexInitRepl = null;
   static ModuleMethod vortexInit = null;
   static ModuleMethod scoreThunk = null;
   static ModuleMethod soundTimerInitRepl = null;
   static ModuleMethod soundTimerInit = null;
   static ModuleMethod formSetupThunk = null;
   static ModuleMethod button1InitRepl = null;
   static ModuleMethod button1Init = null;
   static ModuleMethod label2InitRepl = null;
   static ModuleMethod label2Init = null;
   static ModuleMethod canvas1InitRepl = null;
   static ModuleMethod canvas1Init = null;
   /**
    * Symbols and constants built once in the static initializer. Event symbols such as
    * Button1$Click are the keys under which handlers are bound in the form environment, and
    * lookupHandler finds them again under those keys.
    */
   static final SimpleSymbol symLookupHandler;
   static final SimpleSymbol symDispatchEvent;
   static final SimpleSymbol symSendError;
   static final SimpleSymbol symAddToFormDoAfterCreation;
   static final SimpleSymbol symAddToGlobalVars;
   static final SimpleSymbol symAddToComponents;
   static final SimpleSymbol symAddToEvents;
   static final SimpleSymbol symAddToGlobalVarEnvironment;
   static final SimpleSymbol symIsBoundInFormEnvironment;
   static final SimpleSymbol symLookupInFormEnvironment;
   static final SimpleSymbol symAddToFormEnvironment;
   static final SimpleSymbol symAndroidLogForm;
   static final SimpleSymbol symSoundTimerTimer;
   /**
    * Each component has two identical runtime class names, one for the REPL path and one for the
    * queued path. $define passes the queued one to Invoke.make to construct the component.
    */
   static final FString soundTimerType;
   static final IntNum num37000;
   static final SimpleSymbol symSoundTimer;
   static final FString soundTimerTypeRepl;
   static final FString vortexType;
   static final SimpleSymbol symSource;
   static final FString vortexTypeRepl;
   static final SimpleSymbol symTimer;
   static final SimpleSymbol symClock1Timer;
   static final SimpleSymbol symTextType;
   /**
    * Coercion type lists passed with primitive and method calls: two numbers for + and MoveTo, two
    * texts for join, and a single number for Vibrate.
    */
   static final PairWithPosition timerScoreJoinArgTypes;
   static final SimpleSymbol symNumberType;
   static final PairWithPosition timerMoveToArgTypes;
   static final PairWithPosition timerYSumArgTypes;
   static final PairWithPosition timerScoreSumArgTypes;
   static final FString clock1Type;
   static final IntNum num100;
   static final SimpleSymbol symTimerInterval;
   static final FString clock1TypeRepl;
   static final FString sound1Type;
   static final FString sound1TypeRepl;
   static final SimpleSymbol symResetClick;
   static final PairWithPosition resetMoveToArgTypes;
   static final FString resetType;
   static final IntNum numNeg1010;
   static final SimpleSymbol symReset;
   static final FString resetTypeRepl;
   static final FString label1Type;
   static final SimpleSymbol symTextAlignment;
   static final FString label1TypeRepl;
   static final SimpleSymbol symTouched;
   static final SimpleSymbol symImageSprite1Touched;
   static final PairWithPosition touchedMoveToArgTypes;
   static final PairWithPosition touchedSumArgTypes;
   static final SimpleSymbol symYParam;
   static final SimpleSymbol symMoveTo;
   static final SimpleSymbol symEdgeReached;
   static final SimpleSymbol symImageSprite1EdgeReached;
   static final PairWithPosition finalScoreJoinArgTypes;
   static final PairWithPosition scoreJoinArgTypes;
   static final PairWithPosition vibrateArgTypes;
   static final IntNum num750;
   static final SimpleSymbol symVibrate;
   static final SimpleSymbol symSound1;
   static final SimpleSymbol symLabel1;
   static final FString imageSprite1Type;
   static final IntNum num1;
   static final SimpleSymbol symY;
   static final IntNum num134;
   static final SimpleSymbol symX;
   static final IntNum num10;
   static final SimpleSymbol symSpeed;
   static final SimpleSymbol symRotates;
   static final SimpleSymbol symPicture;
   static final IntNum num40;
   static final FString imageSprite1TypeRepl;
   static final FString canvas1Type;
   static final IntNum numNeg2;
   static final SimpleSymbol symWidth;
   static final IntNum numNeg1060;
   static final SimpleSymbol symCanvas1;
   static final FString canvas1TypeRepl;
   static final FString label2Type;
   static final IntNum num20;
   static final SimpleSymbol symLabel2;
   static final FString label2TypeRepl;
   static final FString label3Type;
   static final SimpleSymbol symLabel3;
   static final FString label3TypeRepl;
   static final SimpleSymbol symLongClick;
   static final SimpleSymbol symButton1LongClick;
   static final SimpleSymbol symClick;
   static final SimpleSymbol symButton1Click;
   static final SimpleSymbol symEnabled;
   static final SimpleSymbol symImageSprite1;
   static final SimpleSymbol symBooleanType;
   static final SimpleSymbol symTimerEnabled;
   static final SimpleSymbol symClock1;
   static final FString button1Type;
   static final SimpleSymbol symText;
   static final IntNum numNeg1007;
   static final SimpleSymbol symHeight;
   static final SimpleSymbol symButton1;
   static final FString button1TypeRepl;
   static final SimpleSymbol symInitialize;
   static final SimpleSymbol symScreen1Initialize;
   static final SimpleSymbol symPlay;
   static final SimpleSymbol symVortex;
   static final SimpleSymbol symTitle;
   static final SimpleSymbol symIcon;
   static final SimpleSymbol symBackgroundImage;
   static final SimpleSymbol symAppName;
   static final SimpleSymbol symAlignVertical;
   static final IntNum num3;
   static final SimpleSymbol symAlignHorizontal;
   static final IntNum num0;
   static final SimpleSymbol symScore;
   static final SimpleSymbol symTheNullValue;
   static final SimpleSymbol symGetMessage;
   static final SimpleSymbol symScreen1;
   /**
    * $define fills the public component fields by name through SlotSet, so each field name must
    * equal its component symbol, for example Button1, reset or sound_timer.
    */
   public Boolean $Stdebug$Mnform$St;
   public Button Button1;
   public Canvas Canvas1;
   public Clock Clock1;
   public ImageSprite ImageSprite1;
   public Label Label1;
   public Label Label2;
   public Label Label3;
   public Sound Sound1;
   /**
    * Queues built by run(CallContext) outside the REPL. Entries are prepended, so each list holds
    * its newest entry first until $define reverses it or walks it.
    */
   public LList components$Mnto$Mncreate;
   public LList events$Mnto$Mnregister;
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Maps component names and full event names to component objects and handler procedures.
    * dispatchEvent and lookupHandler read it.
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   /**
    * $define binds each queued global, such as g$score and *the-null-value*, here.
    */
   public Environment global$Mnvar$Mnenvironment;
   public LList global$Mnvars$Mnto$Mncreate;
   public Button reset;
   public Clock sound_timer;
   public Sound vortex;
   /**
    * Procedure objects for the helpers and handlers. The constructor creates them so they can be
    * passed around and called as Scheme procedures.
    */
   public final ModuleMethod android$Mnlog$Mnform;
   public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
   public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnevents;
   public final ModuleMethod add$Mnto$Mncomponents;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
   public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
   public final ModuleMethod send$Mnerror;
   public final ModuleMethod process$Mnexception;
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod lookup$Mnhandler;
   public final ModuleMethod $define;
   public final ModuleMethod Screen1$Initialize;
   public final ModuleMethod Button1$Click;
   public final ModuleMethod Button1$LongClick;
   public final ModuleMethod ImageSprite1$EdgeReached;
   public final ModuleMethod ImageSprite1$Touched;
   public final ModuleMethod reset$Click;
   public final ModuleMethod Clock1$Timer;
   public final ModuleMethod sound_timer$Timer;

   static {
      // readResolve is used on each new SimpleSymbol to obtain the canonical symbol instance for
      // that name.
      try {
         symLookupHandler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
         symDispatchEvent = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
         symSendError = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
         symAddToFormDoAfterCreation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
         symAddToGlobalVars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
         symAddToComponents = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
         symAddToEvents = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
         symAddToGlobalVarEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
         symIsBoundInFormEnvironment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
         symLookupInFormEnvironment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
         symAddToFormEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
         symAndroidLogForm = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
         symSoundTimerTimer = (SimpleSymbol) new SimpleSymbol("sound_timer$Timer").readResolve();
         soundTimerType = new FString("com.google.appinventor.components.runtime.Clock");
         num37000 = IntNum.make(37000);
         symSoundTimer = (SimpleSymbol) new SimpleSymbol("sound_timer").readResolve();
         soundTimerTypeRepl = new FString("com.google.appinventor.components.runtime.Clock");
         vortexType = new FString("com.google.appinventor.components.runtime.Sound");
         symSource = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
         vortexTypeRepl = new FString("com.google.appinventor.components.runtime.Sound");
         symTimer = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
         symClock1Timer = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
         symTextType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
         // Source positions are attached to these type lists. Only the type symbols inside them
         // affect how arguments are coerced.
         timerScoreJoinArgTypes = PairWithPosition.make(symTextType, PairWithPosition.make(symTextType, LList.Empty, "/tmp/1538422701939_0.06749020676210704-0/youngandroidproject/../src/valvadex/ai_demo_user/My_First_App/Screen1.yail", 479666), "/tmp/1538422701939_0.06749020676210704-0/youngandroidproject/../src/valvadex/ai_demo_user/My_First_App/Screen1.yail", 479660);
         symNumberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
         timerMoveToArgTypes = PairWithPosition.make(symNumberType, PairWithPosition.make(symNumberType, LList.Empty, "/tmp/1538422701939_0.06749020676210704-0/youngandroidproject/../src/valvadex/ai_demo_user/My_First_App/Screen1.yail", 479526), "/tmp/1538422701939_0.06749020676210704-0/youngandroidproject/../src/valvadex/ai_demo_user/My_First_App/Screen1.yail", 479518);
         timerYSumArgTypes = PairWithPosition.make(symNumberType, PairWithPosition.make(symNumberType, LList.Empty, "/tmp/1538422701939_0.06749020676210704-0/youngandroidproject/../src/valvadex/ai_demo_user/My_First_App/Screen1.yail", 479502), "/tmp/1538422701939_0.06749020676210704-0/youngandroidproject/../src/valvadex/ai_demo_user/My_First_App/Screen1.yail", 479494);
         timerScoreSumArgTypes = PairWithPosition.make(symNumberType, PairWithPosition.make(symNumberType, LList.Empty, "/tmp/1538422701939_0.06749020676210704-0/youngandroidproject/../src/valvadex/ai_demo_user/My_First_App/Screen1.yail", 479329), "/tmp/1538422701939_0.06749020676210704-0/youngandroidproject/../src/valvadex/ai_demo_user/My_First_App/Screen1.yail", 479321);
         clock1Type = new FString("com.google.appinventor.components.runtime.Clock");
         num100 = IntNum.make(100);
         symTimerInterval = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
         clock1TypeRepl = new FString("com.google.appinventor.components.runtime.Clock");
         sound1Type = new FString("com.google.appinventor.components.runtime.Sound");
         sound1TypeRepl = new FString("com.google.appinventor.components.runtime.Sound");
         symResetClick = (SimpleSymbol) new SimpleSymbol("reset$Click").readResolve();
         resetMoveToArgTypes = PairWithPosition.make(symNumberType, PairWithPosition.make(symNumberType, LList.Empty, "/tmp/1538422701939_0.06749020676210704-0/youngandroidproject/../src/valvadex/ai_demo_user/My_First_App/Screen1.yail", 422096), "/tmp/1538422701939_0.06749020676210704-0/youngandroidproject/../src/valvadex/ai_demo_user/My_First_App/Screen1.yail", 422088);
         resetType = new FString("com.google.appinventor.components.runtime.Button");
         numNeg1010 = IntNum.make(-1010);
         symReset = (SimpleSymbol) new SimpleSymbol("reset").readResolve();
         resetTypeRepl = new FString("com.google.appinventor.components.runtime.Button");
         label1Type = new FString("com.google.appinventor.components.runtime.Label");
         symTextAlignment = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
         label1TypeRepl = new FString("com.google.appinventor.components.runtime.Label");
         symTouched = (SimpleSymbol) new SimpleSymbol("Touched").readResolve();
         symImageSprite1Touched = (SimpleSymbol) new SimpleSymbol("ImageSprite1$Touched").readResolve();
         touchedMoveToArgTypes = PairWithPosition.make(symNumberType, PairWithPosition.make(symNumberType, LList.Empty, "/tmp/1538422701939_0.06749020676210704-0/youngandroidproject/../src/valvadex/ai_demo_user/My_First_App/Screen1.yail", 331951), "/tmp/1538422701939_0.06749020676210704-0/youngandroidproject/../src/valvadex/ai_demo_user/My_First_App/Screen1.yail", 331943);
         touchedSumArgTypes = PairWithPosition.make(symNumberType, PairWithPosition.make(symNumberType, LList.Empty, "/tmp/1538422701939_0.06749020676210704-0/youngandroidproject/../src/valvadex/ai_demo_user/My_First_App/Screen1.yail", 331927), "/tmp/1538422701939_0.06749020676210704-0/youngandroidproject/../src/valvadex/ai_demo_user/My_First_App/Screen1.yail", 331919);
         symYParam = (SimpleSymbol) new SimpleSymbol("$y").readResolve();
         symMoveTo = (SimpleSymbol) new SimpleSymbol("MoveTo").readResolve();
         symEdgeReached = (SimpleSymbol) new SimpleSymbol("EdgeReached").readResolve();
         symImageSprite1EdgeReached = (SimpleSymbol) new SimpleSymbol("ImageSprite1$EdgeReached").readResolve();
         finalScoreJoinArgTypes = PairWithPosition.make(symTextType, PairWithPosition.make(symTextType, LList.Empty, "/tmp/1538422701939_0.06749020676210704-0/youngandroidproject/../src/valvadex/ai_demo_user/My_First_App/Screen1.yail", 324102), "/tmp/1538422701939_0.06749020676210704-0/youngandroidproject/../src/valvadex/ai_demo_user/My_First_App/Screen1.yail", 324096);
         scoreJoinArgTypes = PairWithPosition.make(symTextType, PairWithPosition.make(symTextType, LList.Empty, "/tmp/1538422701939_0.06749020676210704-0/youngandroidproject/../src/valvadex/ai_demo_user/My_First_App/Screen1.yail", 323876), "/tmp/1538422701939_0.06749020676210704-0/youngandroidproject/../src/valvadex/ai_demo_user/My_First_App/Screen1.yail", 323870);
         vibrateArgTypes = PairWithPosition.make(symNumberType, LList.Empty, "/tmp/1538422701939_0.06749020676210704-0/youngandroidproject/../src/valvadex/ai_demo_user/My_First_App/Screen1.yail", 323735);
         num750 = IntNum.make(750);
         symVibrate = (SimpleSymbol) new SimpleSymbol("Vibrate").readResolve();
         symSound1 = (SimpleSymbol) new SimpleSymbol("Sound1").readResolve();
         symLabel1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
         imageSprite1Type = new FString("com.google.appinventor.components.runtime.ImageSprite");
         num1 = IntNum.make(1);
         symY = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
         num134 = IntNum.make(134);
         symX = (SimpleSymbol) new SimpleSymbol("X").readResolve();
         num10 = IntNum.make(10);
         symSpeed = (SimpleSymbol) new SimpleSymbol("Speed").readResolve();
         symRotates = (SimpleSymbol) new SimpleSymbol("Rotates").readResolve();
         symPicture = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
         num40 = IntNum.make(40);
         imageSprite1TypeRepl = new FString("com.google.appinventor.components.runtime.ImageSprite");
         canvas1Type = new FString("com.google.appinventor.components.runtime.Canvas");
         numNeg2 = IntNum.make(-2);
         symWidth = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
         numNeg1060 = IntNum.make(-1060);
         symCanvas1 = (SimpleSymbol) new SimpleSymbol("Canvas1").readResolve();
         canvas1TypeRepl = new FString("com.google.appinventor.components.runtime.Canvas");
         label2Type = new FString("com.google.appinventor.components.runtime.Label");
         num20 = IntNum.make(20);
         symLabel2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
         label2TypeRepl = new FString("com.google.appinventor.components.runtime.Label");
         label3Type = new FString("com.google.appinventor.components.runtime.Label");
         symLabel3 = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
         label3TypeRepl = new FString("com.google.appinventor.components.runtime.Label");
         symLongClick = (SimpleSymbol) new SimpleSymbol("LongClick").readResolve();
         symButton1LongClick = (SimpleSymbol) new SimpleSymbol("Button1$LongClick").readResolve();
         symClick = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
         symButton1Click = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
         symEnabled = (SimpleSymbol) new SimpleSymbol("Enabled").readResolve();
         symImageSprite1 = (SimpleSymbol) new SimpleSymbol("ImageSprite1").readResolve();
         symBooleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
         symTimerEnabled = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
         symClock1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
         button1Type = new FString("com.google.appinventor.components.runtime.Button");
         symText = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
         numNeg1007 = IntNum.make(-1007);
         symHeight = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
         symButton1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
         button1TypeRepl = new FString("com.google.appinventor.components.runtime.Button");
         symInitialize = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
         symScreen1Initialize = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
         symPlay = (SimpleSymbol) new SimpleSymbol("Play").readResolve();
         symVortex = (SimpleSymbol) new SimpleSymbol("vortex").readResolve();
         symTitle = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
         symIcon = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
         symBackgroundImage = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
         symAppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
         symAlignVertical = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
         num3 = IntNum.make(3);
         symAlignHorizontal = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
         num0 = IntNum.make(0);
         // The score lives under g$score. Every lookup and update of the score in the handlers
         // below uses this symbol.
         symScore = (SimpleSymbol) new SimpleSymbol("g$score").readResolve();
         symTheNullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
         symGetMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
         symScreen1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
      } catch (Throwable thrown) {
         // A failure while building the constants is rethrown unchecked, so initializing the class
         // fails.
         throw rethrow(thrown);
      }
   }

   /**
    * Registers the module and creates one ModuleMethod per helper, handler and thunk over a shared
    * frame. Kawa's ModuleMethod dispatch chooses the body to run by the selector number, so each
    * number must stay unique.
    */
   public Screen1() {
      ModuleInfo.register(this);
      Screen1$frame $main = new Screen1$frame();
      // Gives the frame this screen, so procedures dispatched through the frame act on this
      // instance.
      $main.$main = this;
      this.android$Mnlog$Mnform = new ModuleMethod($main, 1, symAndroidLogForm, 4097);
      this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($main, 2, symAddToFormEnvironment, 8194);
      this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($main, 3, symLookupInFormEnvironment, 8193);
      this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($main, 5, symIsBoundInFormEnvironment, 4097);
      this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($main, 6, symAddToGlobalVarEnvironment, 8194);
      this.add$Mnto$Mnevents = new ModuleMethod($main, 7, symAddToEvents, 8194);
      this.add$Mnto$Mncomponents = new ModuleMethod($main, 8, symAddToComponents, 16388);
      this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($main, 9, symAddToGlobalVars, 8194);
      this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($main, 10, symAddToFormDoAfterCreation, 4097);
      this.send$Mnerror = new ModuleMethod($main, 11, symSendError, 4097);
      this.process$Mnexception = new ModuleMethod($main, 12, "process-exception", 4097);
      this.dispatchEvent = new ModuleMethod($main, 13, symDispatchEvent, 16388);
      this.lookup$Mnhandler = new ModuleMethod($main, 14, symLookupHandler, 8194);
      // This is the only procedure given a source-location property. $define queues it as the
      // value thunk for *the-null-value*.
      ModuleMethod nullValueMethod = new ModuleMethod($main, 15, null, 0);
      nullValueMethod.setProperty("source-location", "/tmp/runtime3173835791274681833.scm:553");
      Screen1.nullValueThunk = nullValueMethod;
      this.$define = new ModuleMethod($main, 16, "$define", 0);
      // Kept in static fields because run(CallContext) queues them by reference when not in the
      // REPL.
      Screen1.scoreThunk = new ModuleMethod($main, 17, null, 0);
      Screen1.formSetupThunk = new ModuleMethod($main, 18, null, 0);
      this.Screen1$Initialize = new ModuleMethod($main, 19, symScreen1Initialize, 0);
      Screen1.button1InitRepl = new ModuleMethod($main, 20, null, 0);
      Screen1.button1Init = new ModuleMethod($main, 21, null, 0);
      this.Button1$Click = new ModuleMethod($main, 22, symButton1Click, 0);
      this.Button1$LongClick = new ModuleMethod($main, 23, symButton1LongClick, 0);
      Screen1.label2InitRepl = new ModuleMethod($main, 24, null, 0);
      Screen1.label2Init = new ModuleMethod($main, 25, null, 0);
      Screen1.canvas1InitRepl = new ModuleMethod($main, 26, null, 0);
      Screen1.canvas1Init = new ModuleMethod($main, 27, null, 0);
      Screen1.imageSprite1InitRepl = new ModuleMethod($main, 28, null, 0);
      Screen1.imageSprite1Init = new ModuleMethod($main, 29, null, 0);
      // These two handlers receive event arguments: EdgeReached takes the edge, and Touched takes
      // x and y.
      this.ImageSprite1$EdgeReached = new ModuleMethod($main, 30, symImageSprite1EdgeReached, 4097);
      this.ImageSprite1$Touched = new ModuleMethod($main, 31, symImageSprite1Touched, 8194);
      Screen1.label1InitRepl = new ModuleMethod($main, 32, null, 0);
      Screen1.label1Init = new ModuleMethod($main, 33, null, 0);
      Screen1.resetInitRepl = new ModuleMethod($main, 34, null, 0);
      Screen1.resetInit = new ModuleMethod($main, 35, null, 0);
      this.reset$Click = new ModuleMethod($main, 36, symResetClick, 0);
      Screen1.clock1InitRepl = new ModuleMethod($main, 37, null, 0);
      Screen1.clock1Init = new ModuleMethod($main, 38, null, 0);
      this.Clock1$Timer = new ModuleMethod($main, 39, symClock1Timer, 0);
      Screen1.vortexInitRepl = new ModuleMethod($main, 40, null, 0);
      Screen1.vortexInit = new ModuleMethod($main, 41, null, 0);
      Screen1.soundTimerInitRepl = new ModuleMethod($main, 42, null, 0);
      Screen1.soundTimerInit = new ModuleMethod($main, 43, null, 0);
      this.sound_timer$Timer = new ModuleMethod($main, 44, symSoundTimerTimer, 0);
   }

   // Declares globals, form properties, components and event handlers: applied at once inside
   // the REPL, otherwise queued for $define.
   public final void run(CallContext $ctx) throws Throwable {
      // Values written on the REPL path go to this consumer. run() installs a VoidConsumer
      // beforehand, so they are dropped when the body runs through run().
      Consumer $result = $ctx.consumer;
      ((Runnable) require.find("com.google.youngandroid.runtime")).run();
      this.$Stdebug$Mnform$St = Boolean.FALSE;
      // The form environment is named after the screen symbol, Screen1. The global environment
      // takes the same name with -global-vars appended, which gives Screen1-global-vars.
      this.form$Mnenvironment = Environment.make(misc.symbol$To$String(symScreen1));
      this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(symScreen1), "-global-vars").toString());
      // Stays null until $define assigns the live instance after this method returns.
      Screen1.Screen1 = null;
      this.form$Mnname$Mnsymbol = symScreen1;
      // All four queues are reset to empty at the start of each run, so a repeated run does not
      // keep earlier entries.
      this.events$Mnto$Mnregister = LList.Empty;
      this.components$Mnto$Mncreate = LList.Empty;
      this.global$Mnvars$Mnto$Mncreate = LList.Empty;
      this.form$Mndo$Mnafter$Mncreation = LList.Empty;
      ((Runnable) require.find("com.google.youngandroid.runtime")).run();
      // The REPL flag counts as set for any value other than Boolean.FALSE. Each conditional below
      // branches on the flag in the same way.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // In the REPL the score is bound to 0 at once. Otherwise its value thunk is queued and
         // $define calls it.
         Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symScore, num0), $result);
      } else {
         this.addToGlobalVars(symScore, Screen1.scoreThunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(symScreen1, symAlignHorizontal, num3, symNumberType);
         runtime.setAndCoerceProperty$Ex(symScreen1, symAlignVertical, num3, symNumberType);
         runtime.setAndCoerceProperty$Ex(symScreen1, symAppName, "Save the World!", symTextType);
         runtime.setAndCoerceProperty$Ex(symScreen1, symBackgroundImage, "beautiful-color-ui-gradients-backgrounds-lush.png", symTextType);
         runtime.setAndCoerceProperty$Ex(symScreen1, symIcon, "asteroid-clipart-meteorite-4.png", symTextType);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(symScreen1, symTitle, "Save the World!", symTextType), $result);
      } else {
         // When not in the REPL, the form properties are wrapped in a Promise over formSetupThunk.
         // $define forces this promise only after the global variables exist.
         this.addToFormDoAfterCreation(new Promise(Screen1.formSetupThunk));
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Each handler is bound under its full event name, here Screen1$Initialize, which is the
         // name lookupHandler builds when the event fires.
         runtime.addToCurrentFormEnvironment(symScreen1Initialize, this.Screen1$Initialize);
      } else {
         this.addToFormEnvironment(symScreen1Initialize, this.Screen1$Initialize);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // In the REPL the event is registered directly with the runtime's current form. Otherwise
         // the pair of screen name and Initialize is queued, and $define registers it.
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
      } else {
         this.addToEvents(symScreen1, symInitialize);
      }

      // Each component field is nulled before the component is declared. $define later stores the
      // constructed object into the field by name.
      this.Button1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(symScreen1, button1TypeRepl, symButton1, Screen1.button1InitRepl), $result);
      } else {
         this.addToComponents(symScreen1, button1Type, symButton1, Screen1.button1Init);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(symButton1Click, this.Button1$Click);
      } else {
         this.addToFormEnvironment(symButton1Click, this.Button1$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
      } else {
         this.addToEvents(symButton1, symClick);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(symButton1LongClick, this.Button1$LongClick);
      } else {
         this.addToFormEnvironment(symButton1LongClick, this.Button1$LongClick);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "LongClick");
      } else {
         this.addToEvents(symButton1, symLongClick);
      }

      this.Label3 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Label3 gets Boolean.FALSE instead of an init thunk, so $define skips its property step.
         // It keeps its default text until EdgeReached or reset$Click sets it.
         Values.writeValues(runtime.addComponentWithinRepl(symScreen1, label3TypeRepl, symLabel3, Boolean.FALSE), $result);
      } else {
         this.addToComponents(symScreen1, label3Type, symLabel3, Boolean.FALSE);
      }

      this.Label2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(symScreen1, label2TypeRepl, symLabel2, Screen1.label2InitRepl), $result);
      } else {
         this.addToComponents(symScreen1, label2Type, symLabel2, Screen1.label2Init);
      }

      this.Canvas1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(symScreen1, canvas1TypeRepl, symCanvas1, Screen1.canvas1InitRepl), $result);
      } else {
         this.addToComponents(symScreen1, canvas1Type, symCanvas1, Screen1.canvas1Init);
      }

      this.ImageSprite1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // ImageSprite1's container is Canvas1, not Screen1. Canvas1 must therefore be declared
         // earlier, because $define looks up each container in the form environment while it
         // constructs components in declaration order.
         Values.writeValues(runtime.addComponentWithinRepl(symCanvas1, imageSprite1TypeRepl, symImageSprite1, Screen1.imageSprite1InitRepl), $result);
      } else {
         this.addToComponents(symCanvas1, imageSprite1Type, symImageSprite1, Screen1.imageSprite1Init);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(symImageSprite1EdgeReached, this.ImageSprite1$EdgeReached);
      } else {
         this.addToFormEnvironment(symImageSprite1EdgeReached, this.ImageSprite1$EdgeReached);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ImageSprite1", "EdgeReached");
      } else {
         this.addToEvents(symImageSprite1, symEdgeReached);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(symImageSprite1Touched, this.ImageSprite1$Touched);
      } else {
         this.addToFormEnvironment(symImageSprite1Touched, this.ImageSprite1$Touched);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ImageSprite1", "Touched");
      } else {
         this.addToEvents(symImageSprite1, symTouched);
      }

      this.Label1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(symScreen1, label1TypeRepl, symLabel1, Screen1.label1InitRepl), $result);
      } else {
         this.addToComponents(symScreen1, label1Type, symLabel1, Screen1.label1Init);
      }

      this.reset = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(symScreen1, resetTypeRepl, symReset, Screen1.resetInitRepl), $result);
      } else {
         this.addToComponents(symScreen1, resetType, symReset, Screen1.resetInit);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(symResetClick, this.reset$Click);
      } else {
         this.addToFormEnvironment(symResetClick, this.reset$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "reset", "Click");
      } else {
         this.addToEvents(symReset, symClick);
      }

      this.Sound1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(symScreen1, sound1TypeRepl, symSound1, Boolean.FALSE), $result);
      } else {
         // Sound1 also has no init thunk. Of the code shown, only EdgeReached uses it, and only
         // for Vibrate.
         this.addToComponents(symScreen1, sound1Type, symSound1, Boolean.FALSE);
      }

      this.Clock1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(symScreen1, clock1TypeRepl, symClock1, Screen1.clock1InitRepl), $result);
      } else {
         this.addToComponents(symScreen1, clock1Type, symClock1, Screen1.clock1Init);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(symClock1Timer, this.Clock1$Timer);
      } else {
         this.addToFormEnvironment(symClock1Timer, this.Clock1$Timer);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
      } else {
         this.addToEvents(symClock1, symTimer);
      }

      this.vortex = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // The vortex sound's init sets its Source. Screen1$Initialize plays it, and so does every
         // sound_timer tick.
         Values.writeValues(runtime.addComponentWithinRepl(symScreen1, vortexTypeRepl, symVortex, Screen1.vortexInitRepl), $result);
      } else {
         this.addToComponents(symScreen1, vortexType, symVortex, Screen1.vortexInit);
      }

      this.sound_timer = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(symScreen1, soundTimerTypeRepl, symSoundTimer, Screen1.soundTimerInitRepl), $result);
      } else {
         this.addToComponents(symScreen1, soundTimerType, symSoundTimer, Screen1.soundTimerInit);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(symSoundTimerTimer, this.sound_timer$Timer);
      } else {
         this.addToFormEnvironment(symSoundTimerTimer, this.sound_timer$Timer);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "sound_timer", "Timer");
      } else {
         this.addToEvents(symSoundTimer, symTimer);
      }

      // Called after every declaration above has been either applied or queued.
      runtime.initRuntime();
   }

   /**
    * Value thunk result for g$score. It is 0, the same value that reset$Click restores.
    */
   static IntNum scoreInitialValue() {
      return num0;
   }

   /**
    * Form properties for the queued path. It sets the same six values that the REPL branch of
    * run(CallContext) sets inline, and returns the result of the last setter.
    */
   static Object setFormProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(symScreen1, symAlignHorizontal, num3, symNumberType);
      runtime.setAndCoerceProperty$Ex(symScreen1, symAlignVertical, num3, symNumberType);
      runtime.setAndCoerceProperty$Ex(symScreen1, symAppName, "Save the World!", symTextType);
      runtime.setAndCoerceProperty$Ex(symScreen1, symBackgroundImage, "beautiful-color-ui-gradients-backgrounds-lush.png", symTextType);
      runtime.setAndCoerceProperty$Ex(symScreen1, symIcon, "asteroid-clipart-meteorite-4.png", symTextType);
      return runtime.setAndCoerceProperty$Ex(symScreen1, symTitle, "Save the World!", symTextType);
   }

   /**
    * Starts the vortex sound once when the screen is initialized. sound_timer$Timer replays the
    * sound on its own schedule after that.
    */
   public Object Screen1$Initialize() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(symVortex, symPlay, LList.Empty, LList.Empty);
   }

   /**
    * Each component's REPL setter and queued setter have identical bodies. A change to one must be
    * made to the other as well, or the app behaves differently under the REPL.
    */
   static Object setButton1PropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(symButton1, symHeight, numNeg1007, symNumberType);
      return runtime.setAndCoerceProperty$Ex(symButton1, symText, "Pause", symTextType);
   }

   static Object setButton1Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(symButton1, symHeight, numNeg1007, symNumberType);
      return runtime.setAndCoerceProperty$Ex(symButton1, symText, "Pause", symTextType);
   }

   /**
    * Pause: disabling Clock1 stops both the score and the fall. The button is relabeled and the
    * sprite is disabled, so touches no longer move it.
    */
   public Object Button1$Click() throws Throwable {
      runtime.setThisForm();
      runtime.setAndCoerceProperty$Ex(symClock1, symTimerEnabled, Boolean.FALSE, symBooleanType);
      runtime.setAndCoerceProperty$Ex(symButton1, symText, "Hold to Play", symTextType);
      return runtime.setAndCoerceProperty$Ex(symImageSprite1, symEnabled, Boolean.FALSE, symBooleanType);
   }

   /**
    * Resume on a long press. It reverses each of the three changes Click makes, so the two
    * handlers toggle the same state back and forth.
    */
   public Object Button1$LongClick() throws Throwable {
      runtime.setThisForm();
      runtime.setAndCoerceProperty$Ex(symClock1, symTimerEnabled, Boolean.TRUE, symBooleanType);
      runtime.setAndCoerceProperty$Ex(symButton1, symText, "Pause", symTextType);
      return runtime.setAndCoerceProperty$Ex(symImageSprite1, symEnabled, Boolean.TRUE, symBooleanType);
   }

   static Object setLabel2PropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(symLabel2, symHeight, num20, symNumberType);
      // Label2 starts as Score: 0 to match the initial g$score. Clock1$Timer rewrites it on each
      // tick.
      return runtime.setAndCoerceProperty$Ex(symLabel2, symText, "Score: 0", symTextType);
   }

   static Object setLabel2Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(symLabel2, symHeight, num20, symNumberType);
      return runtime.setAndCoerceProperty$Ex(symLabel2, symText, "Score: 0", symTextType);
   }

   /**
    * Same three values as the REPL version, set in the same order.
    */
   static Object setCanvas1Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(symCanvas1, symBackgroundImage, "fafac82ba33b615e2a1e814b61eb1627--space-wallpapers.jpg", symTextType);
      runtime.setAndCoerceProperty$Ex(symCanvas1, symHeight, numNeg1060, symNumberType);
      return runtime.setAndCoerceProperty$Ex(symCanvas1, symWidth, numNeg2, symNumberType);
   }

   static Object setCanvas1PropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(symCanvas1, symBackgroundImage, "fafac82ba33b615e2a1e814b61eb1627--space-wallpapers.jpg", symTextType);
      runtime.setAndCoerceProperty$Ex(symCanvas1, symHeight, numNeg1060, symNumberType);
      return runtime.setAndCoerceProperty$Ex(symCanvas1, symWidth, numNeg2, symNumberType);
   }

   /**
    * Places a 40 by 40 sprite at X 134, Y 1, the same point that reset$Click moves it back to. It
    * has speed 10 and does not rotate.
    */
   static Object setImageSprite1PropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(symImageSprite1, symHeight, num40, symNumberType);
      runtime.setAndCoerceProperty$Ex(symImageSprite1, symWidth, num40, symNumberType);
      runtime.setAndCoerceProperty$Ex(symImageSprite1, symPicture, "asteroid-clipart-meteorite-4.png", symTextType);
      runtime.setAndCoerceProperty$Ex(symImageSprite1, symRotates, Boolean.FALSE, symBooleanType);
      runtime.setAndCoerceProperty$Ex(symImageSprite1, symSpeed, num10, symNumberType);
      runtime.setAndCoerceProperty$Ex(symImageSprite1, symX, num134, symNumberType);
      return runtime.setAndCoerceProperty$Ex(symImageSprite1, symY, num1, symNumberType);
   }

   static Object setImageSprite1Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(symImageSprite1, symHeight, num40, symNumberType);
      runtime.setAndCoerceProperty$Ex(symImageSprite1, symWidth, num40, symNumberType);
      runtime.setAndCoerceProperty$Ex(symImageSprite1, symPicture, "asteroid-clipart-meteorite-4.png", symTextType);
      runtime.setAndCoerceProperty$Ex(symImageSprite1, symRotates, Boolean.FALSE, symBooleanType);
      runtime.setAndCoerceProperty$Ex(symImageSprite1, symSpeed, num10, symNumberType);
      runtime.setAndCoerceProperty$Ex(symImageSprite1, symX, num134, symNumberType);
      return runtime.setAndCoerceProperty$Ex(symImageSprite1, symY, num1, symNumberType);
   }

   /**
    * Ends the round. The edge value is sanitized but not otherwise used. The handler shows the
    * failure text in Label1 and vibrates Sound1 for 750 milliseconds. It writes the score into
    * Label2 and Label3, stops Clock1 and disables the sprite.
    */
   public Object ImageSprite1$EdgeReached(Object edge) throws Throwable {
      runtime.sanitizeComponentData(edge);
      runtime.setThisForm();
      runtime.setAndCoerceProperty$Ex(symLabel1, symText, "YOU FAILED! WE'RE GONNA DIE! :(", symTextType);
      runtime.callComponentMethod(symSound1, symVibrate, LList.list1(num750), vibrateArgTypes);
      // join concatenates Score: with the current g$score, so a score of 37 gives Score: 37. If
      // the global is unbound, the lookup falls back to the runtime null value.
      runtime.setAndCoerceProperty$Ex(symLabel2, symText, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("Score: ", runtime.lookupGlobalVarInCurrentFormEnvironment(symScore, runtime.$Stthe$Mnnull$Mnvalue$St)), scoreJoinArgTypes, "join"), symTextType);
      // With Clock1 stopped, neither the score nor the sprite changes, so the score shown here
      // stays final until reset$Click.
      runtime.setAndCoerceProperty$Ex(symClock1, symTimerEnabled, Boolean.FALSE, symBooleanType);
      runtime.setAndCoerceProperty$Ex(symLabel3, symText, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("Your final score is ", runtime.lookupGlobalVarInCurrentFormEnvironment(symScore, runtime.$Stthe$Mnnull$Mnvalue$St)), finalScoreJoinArgTypes, "join"), symTextType);
      return runtime.setAndCoerceProperty$Ex(symImageSprite1, symEnabled, Boolean.FALSE, symBooleanType);
   }

   /**
    * x is sanitized but otherwise ignored, and y is replaced by its sanitized form before use. For
    * example, a touch at y 300 moves the sprite to 320 while its X stays 134.
    */
   public Object ImageSprite1$Touched(Object x, Object y) throws Throwable {
      runtime.sanitizeComponentData(x);
      y = runtime.sanitizeComponentData(y);
      runtime.setThisForm();
      // Moves the sprite to (134, y + 20); a y that is a Package is reported as an unbound variable.
      return runtime.callComponentMethod(symImageSprite1, symMoveTo, LList.list2(num134, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(y instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(symYParam), " is not bound in the current context"), "Unbound Variable") : y, num20), touchedSumArgTypes, "+")), touchedMoveToArgTypes);
   }

   static Object setLabel1PropertiesRepl() throws Throwable {
      // The same text is restored by reset$Click at the start of each new round.
      runtime.setAndCoerceProperty$Ex(symLabel1, symText, "Swipe the Meteorite to Save the Earth!", symTextType);
      return runtime.setAndCoerceProperty$Ex(symLabel1, symTextAlignment, num1, symNumberType);
   }

   static Object setLabel1Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(symLabel1, symText, "Swipe the Meteorite to Save the Earth!", symTextType);
      return runtime.setAndCoerceProperty$Ex(symLabel1, symTextAlignment, num1, symNumberType);
   }

   static Object setResetPropertiesRepl() throws Throwable {
      // Same three values as the REPL version below.
      runtime.setAndCoerceProperty$Ex(symReset, symHeight, numNeg1010, symNumberType);
      runtime.setAndCoerceProperty$Ex(symReset, symWidth, numNeg2, symNumberType);
      return runtime.setAndCoerceProperty$Ex(symReset, symText, "Restart", symTextType);
   }

   static Object setResetProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(symReset, symHeight, numNeg1010, symNumberType);
      runtime.setAndCoerceProperty$Ex(symReset, symWidth, numNeg2, symNumberType);
      return runtime.setAndCoerceProperty$Ex(symReset, symText, "Restart", symTextType);
   }

   /**
    * Restarts a round. It enables Clock1 and the sprite, returns the sprite to (134, 1) and
    * restores Label1. It sets g$score back to 0, clears Label3 and sets Button1 to Pause. Label2
    * keeps the previous score text until the next Clock1 tick rewrites it as Score: 1.
    */
   public Object reset$Click() throws Throwable {
      runtime.setThisForm();
      runtime.setAndCoerceProperty$Ex(symClock1, symTimerEnabled, Boolean.TRUE, symBooleanType);
      runtime.setAndCoerceProperty$Ex(symImageSprite1, symEnabled, Boolean.TRUE, symBooleanType);
      runtime.callComponentMethod(symImageSprite1, symMoveTo, LList.list2(num134, num1), resetMoveToArgTypes);
      runtime.setAndCoerceProperty$Ex(symLabel1, symText, "Swipe the Meteorite to Save the Earth!", symTextType);
      // Rebinding the global replaces the score with 0 rather than adding to it.
      runtime.addGlobalVarToCurrentFormEnvironment(symScore, num0);
      runtime.setAndCoerceProperty$Ex(symLabel3, symText, "", symTextType);
      return runtime.setAndCoerceProperty$Ex(symButton1, symText, "Pause", symTextType);
   }

   static Object setClock1PropertiesRepl() throws Throwable {
      // Clock1 fires every 100 milliseconds, so an uninterrupted round gains 10 points per second.
      return runtime.setAndCoerceProperty$Ex(symClock1, symTimerInterval, num100, symNumberType);
   }

   static Object setClock1Properties() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(symClock1, symTimerInterval, num100, symNumberType);
   }

   /**
    * One tick adds 1 to g$score, moves the sprite to Y + 20 from its current Y, and then shows the
    * new score. From the start position Y 1 the sprite goes to 21, 41 and 61, while Label2 reads
    * Score: 1, 2 and 3.
    */
   public Object Clock1$Timer() throws Throwable {
      runtime.setThisForm();
      runtime.addGlobalVarToCurrentFormEnvironment(symScore, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symScore, runtime.$Stthe$Mnnull$Mnvalue$St), num1), timerScoreSumArgTypes, "+"));
      // X is pinned to 134 on every move, so only Y changes. The sprite keeps falling until
      // something disables Clock1.
      runtime.callComponentMethod(symImageSprite1, symMoveTo, LList.list2(num134, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.getProperty$1(symImageSprite1, symY), num20), timerYSumArgTypes, "+")), timerMoveToArgTypes);
      return runtime.setAndCoerceProperty$Ex(symLabel2, symText, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("Score: ", runtime.lookupGlobalVarInCurrentFormEnvironment(symScore, runtime.$Stthe$Mnnull$Mnvalue$St)), timerScoreJoinArgTypes, "join"), symTextType);
   }

   static Object setVortexPropertiesRepl() throws Throwable {
      // Same source as the REPL version.
      return runtime.setAndCoerceProperty$Ex(symVortex, symSource, "Sci_Fi_Vortex.mp3", symTextType);
   }

   static Object setVortexProperties() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(symVortex, symSource, "Sci_Fi_Vortex.mp3", symTextType);
   }

   static Object setSoundTimerPropertiesRepl() throws Throwable {
      // sound_timer fires every 37000 milliseconds, and each tick runs sound_timer$Timer.
      return runtime.setAndCoerceProperty$Ex(symSoundTimer, symTimerInterval, num37000, symNumberType);
   }

   static Object setSoundTimerProperties() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(symSoundTimer, symTimerInterval, num37000, symNumberType);
   }

   /**
    * Restarts the vortex sound on each sound_timer tick.
    */
   public Object sound_timer$Timer() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(symVortex, symPlay, LList.Empty, LList.Empty);
   }

   public void androidLogForm(Object message) {
   }

   public void addToFormEnvironment(Symbol componentName, Object componentObject) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", componentName, this.form$Mnenvironment, componentObject));
      // A later put under the same name replaces the earlier value.
      this.form$Mnenvironment.put(componentName, componentObject);
   }

   /**
    * Returns default$Mnvalue when the environment has not been created yet or the name is unbound.
    * The one-argument overload passes Boolean.FALSE as that default.
    */
   public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
      boolean bound = this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name);
      return bound ? this.form$Mnenvironment.get(name) : default$Mnvalue;
   }

   /**
    * Unlike the two-argument lookup it has no null check, so it must only be called after
    * run(CallContext) has created the form environment.
    */
   public boolean isBoundInFormEnvironment(Symbol symbol) {
      return this.form$Mnenvironment.isBound(symbol);
   }

   public void addToGlobalVarEnvironment(Symbol symbol, Object object) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, object));
      this.global$Mnvar$Mnenvironment.put(symbol, object);
   }

   /**
    * Prepends a (component . event) pair. $define walks this list without reversing it, so events
    * register in reverse declaration order: sound_timer/Timer first and Screen1/Initialize last.
    */
   public void addToEvents(Object componentName, Object eventName) {
      this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
   }

   /**
    * Prepends a four-element entry: container, type, name, and init thunk or FALSE. $define reads
    * the entry back with car, cadr, caddr and cadddr, so the order inside it must not change.
    */
   public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
      this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
   }

   /**
    * Prepends a (name thunk) entry. $define calls the thunk and binds the result as the variable's
    * value.
    */
   public void addToGlobalVars(Object var, Object val$Mnthunk) {
      this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
   }

   /**
    * Prepends a thunk or promise. $define reverses the list and forces each entry in declaration
    * order.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
   }

   public void sendError(Object error) {
      // A null error is passed on as null, not as the text null.
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * Calls getMessage on the throwable through Kawa's named-part lookup, then shows an alert with
    * an End Application button. The alert is titled with the error type of a YailRuntimeError, or
    * with Runtime Error for any other throwable.
    */
   public void processException(Object ex) {
      try {
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, symGetMessage));
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
      } catch (Throwable thrown) {
         // Any failure while reporting is rethrown unchecked.
         throw rethrow(thrown);
      }
   }

   /**
    * Runs a handler only when the component's name is bound in the form environment and bound to
    * this exact component object. If the name is not bound at all, this screen is unregistered for
    * that event. If the name is bound to a different object, the method returns false and leaves
    * the registration in place.
    */
   @Override
   public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      boolean handled = false;
      SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
      if (this.isBoundInFormEnvironment(componentSymbol)) {
         // The comparison is by identity, so a different object bound under the same name does not
         // match.
         if (this.lookupInFormEnvironment(componentSymbol) == component) {
            // Looks up the handler by the full event name. If nothing is bound under that name,
            // the lookup yields Boolean.FALSE.
            Object handler = this.lookupHandler(componentName, eventName);

            try {
               // The event arguments become a Scheme list, so EdgeReached receives one argument
               // and Touched receives two.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               handled = true;
            } catch (Throwable exception) {
               // A failure leaves handled false. It is logged, its stack trace is printed, and it
               // is shown through processException; it is not rethrown.
               this.androidLogForm(exception.getMessage());
               exception.printStackTrace();
               this.processException(exception);
            }
         }
      } else {
         EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      }

      return handled;
   }

   public Object lookupHandler(Object componentName, Object eventName) {
      // Builds the full event name from the component name and the event name, then turns it into
      // a symbol. A null name is passed on as null.
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
   }

   // Runs the module body, then registers events, creates global variables, applies deferred
   // form properties and creates, initializes and announces each queued component.
   @Override
   public void $define() {
      // The outer try rethrows any throwable from the steps below as unchecked.
      try {
         // Sets Scheme as the default language before the module body runs.
         Language.setDefaults(Scheme.getInstance());

         try {
            // An Exception from the module body is reported, but $define carries on with whatever
            // was queued before the failure.
            this.run();
         } catch (Exception exception) {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }

         // The screen is published and bound under Screen1 before any component is built, because
         // components whose container is Screen1 find it through the form environment.
         Screen1.Screen1 = this;
         this.addToFormEnvironment(symScreen1, this);
         // Walks the events list in stored order, newest first, and registers each (component .
         // event) pair with this screen.
         Object rest = this.events$Mnto$Mnregister;
         while (rest != LList.Empty) {
            Pair pair = (Pair) rest;
            Object eventInfo = pair.getCar();
            Object componentName = lists.car.apply1(eventInfo);
            Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
            rest = pair.getCdr();
         }

         try {
            // *the-null-value* is prepended last, so after the reverse below it is created after
            // g$score.
            this.addToGlobalVars(symTheNullValue, Screen1.nullValueThunk);
            // Reversing restores declaration order. Each value thunk is applied, and its result is
            // bound in the global variable environment.
            rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
            while (rest != LList.Empty) {
               Pair pair = (Pair) rest;
               Object varVal = pair.getCar();
               Object var = lists.car.apply1(varVal);
               Object valThunk = lists.cadr.apply1(varVal);
               this.addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
               rest = pair.getCdr();
            }

            // Deferred form setup, such as the Promise over formSetupThunk, is forced only after
            // the globals exist.
            rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
            while (rest != LList.Empty) {
               Pair pair = (Pair) rest;
               misc.force(pair.getCar());
               rest = pair.getCdr();
            }

            // Three passes run over the same declaration-order list: first every component is
            // constructed and stored, then each init thunk runs, then each component gets
            // Initialize. Because construction follows declaration order, Canvas1 already exists
            // when ImageSprite1 is constructed inside it.
            LList componentsToCreate = lists.reverse(this.components$Mnto$Mncreate);
            rest = componentsToCreate;
            while (rest != LList.Empty) {
               Pair pair = (Pair) rest;
               Object componentInfo = pair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object container = this.lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
               // Invoke.make constructs the class named by the type string, with the container as
               // its argument. For example, it builds a Canvas inside this screen for Canvas1, and
               // an ImageSprite inside that Canvas for ImageSprite1.
               Object component = Invoke.make.apply2(componentType, container);
               // Stores the component in the public field of the same name. The binding on the
               // next step is what dispatchEvent's identity check compares against.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
               this.addToFormEnvironment((Symbol) componentName, component);
               rest = pair.getCdr();
            }

            rest = componentsToCreate;
            while (rest != LList.Empty) {
               Pair pair = (Pair) rest;
               Object componentInfo = pair.getCar();
               Object initThunk = lists.cadddr.apply1(componentInfo);
               // Label3 and Sound1 carry Boolean.FALSE here, so their property step is skipped.
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
               rest = pair.getCdr();
            }

            rest = componentsToCreate;
            while (rest != LList.Empty) {
               Pair pair = (Pair) rest;
               Object componentInfo = pair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               // Initialize is called with the object read back from the field, and only after
               // every component's property thunk has run.
               this.callInitialize(SlotGet.field.apply2(this, componentName));
               rest = pair.getCdr();
            }
         } catch (YailRuntimeError exception) {
            this.processException(exception);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Joins the names of the given symbols into one symbol; for example, Button1 and $Click give
    * Button1$Click. Names are collected in reverse and put back in order with reverseInPlace
    * before string-append. A non-symbol argument raises WrongType.
    */
   public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
      LList symbols = LList.makeList(args, 0);
      LList names = LList.Empty;
      Object rest = symbols;

      while (rest != LList.Empty) {
         Pair pair;
         try {
            pair = (Pair) rest;
         } catch (ClassCastException exception) {
            throw new WrongType(exception, "arg0", -2, rest);
         }

         rest = pair.getCdr();
         Object car = pair.getCar();

         Symbol symbol;
         try {
            symbol = (Symbol) car;
         } catch (ClassCastException exception) {
            throw new WrongType(exception, "symbol->string", 1, car);
         }

         names = Pair.make(misc.symbol$To$String(symbol), names);
      }

      // string-append is applied to the whole list of names at once, so any number of symbols is
      // joined in one call.
      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));

      CharSequence sequence;
      try {
         sequence = (CharSequence) joined;
      } catch (ClassCastException exception) {
         throw new WrongType(exception, "string->symbol", 1, joined);
      }

      return misc.string$To$Symbol(sequence);
   }

   static Object returnNull() {
      return null;
   }

   public Object lookupInFormEnvironment(Symbol symbol) {
      return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
   }

   @Override
   public void run() {
      // Runs the module body with its output discarded. The caller's consumer is swapped for
      // VoidConsumer, and runCleanup then receives the original consumer together with any
      // failure.
      CallContext context = CallContext.getInstance();
      Consumer consumer = context.consumer;
      context.consumer = VoidConsumer.instance;
      Throwable failure;
      try {
         this.run(context);
         failure = null;
      } catch (Throwable thrown) {
         failure = thrown;
      }
      ModuleBody.runCleanup(context, failure, consumer);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets callers write throw rethrow(x) without declaring Throwable.
      throw (T) thrown;
   }
}
